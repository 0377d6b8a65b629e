/*
 * Inflates the fragment_unpaid_deduction_dialog layout and exposes its required views as final
 * fields. The root RelativeLayout is reachable both through getRoot and through the public root
 * field. The inflate overloads lead to bind, which resolves six child views by id in a fixed order
 * and throws a NullPointerException naming the first absent one. The private constructor is
 * reached only when every lookup has succeeded.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentUnpaidDeductionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameHolder;

  /**
   * Refers to the same object as rootView; bind does not look it up by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvSpinnerElements;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitle1;

  @NonNull
  public final TextView unpaidAmount;

  @NonNull
  public final RelativeLayout unpaidTotal;

  private FragmentUnpaidDeductionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameHolder, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvSpinnerElements, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitle1, @NonNull TextView unpaidAmount,
      @NonNull RelativeLayout unpaidTotal) {
    this.rootView = rootView;
    this.nameHolder = nameHolder;
    this.root = root;
    this.rvSpinnerElements = rvSpinnerElements;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.unpaidAmount = unpaidAmount;
    this.unpaidTotal = unpaidTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnpaidDeductionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpaidDeductionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the view is added to it only by the explicit branch
    // below.
    View root = inflater.inflate(R.layout.fragment_unpaid_deduction_dialog, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnpaidDeductionDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.nameHolder;
      TextView nameHolder = ViewBindings.findChildViewById(rootView, id);
      if (nameHolder == null) {
        break missingId;
      }

      // The root is cast from rootView itself, with no id lookup. id therefore still holds
      // R.id.nameHolder here, and this step can fail only with a ClassCastException when the
      // layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvSpinnerElements;
      RecyclerView rvSpinnerElements = ViewBindings.findChildViewById(rootView, id);
      if (rvSpinnerElements == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      FontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Example: if tvTitle and tvTitle1 exist but unpaidAmount does not, id holds
      // R.id.unpaidAmount at the break and unpaidTotal is never searched.
      id = R.id.unpaidAmount;
      TextView unpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (unpaidAmount == null) {
        break missingId;
      }

      id = R.id.unpaidTotal;
      RelativeLayout unpaidTotal = ViewBindings.findChildViewById(rootView, id);
      if (unpaidTotal == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object as root, so the private
      // rootView field and the public root field end up identical.
      return new FragmentUnpaidDeductionDialogBinding((RelativeLayout) rootView, nameHolder, root,
          rvSpinnerElements, tvTitle, tvTitle1, unpaidAmount, unpaidTotal);
    }
    // The message uses the full resource name of the failing id rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
