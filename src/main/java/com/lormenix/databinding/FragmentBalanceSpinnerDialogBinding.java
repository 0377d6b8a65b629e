/*
 * Binds the fragment_balance_spinner_dialog layout to typed final fields. Its RelativeLayout root
 * holds three image views and six FontTextViews. inflate builds the layout and passes its root to
 * bind. bind checks each child by id in field order and either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

/**
 * Every field is final and filled once by the private constructor. The fields root and rootView
 * are the same view.
 */
public final class FragmentBalanceSpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FontTextView tvDays;

  @NonNull
  public final FontTextView tvDays1;

  @NonNull
  public final FontTextView tvDays2;

  @NonNull
  public final FontTextView tvRequest;

  @NonNull
  public final FontTextView tvRequest1;

  @NonNull
  public final FontTextView tvRequest2;

  private FragmentBalanceSpinnerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull RelativeLayout root, @NonNull FontTextView tvDays, @NonNull FontTextView tvDays1,
      @NonNull FontTextView tvDays2, @NonNull FontTextView tvRequest,
      @NonNull FontTextView tvRequest1, @NonNull FontTextView tvRequest2) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.root = root;
    this.tvDays = tvDays;
    this.tvDays1 = tvDays1;
    this.tvDays2 = tvDays2;
    this.tvRequest = tvRequest;
    this.tvRequest1 = tvRequest1;
    this.tvRequest2 = tvRequest2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no layout params from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach makes the call return the layout root itself, which bind requires.
    // A given parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_balance_spinner_dialog, parent, false);
    // Attaching is done by hand and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceSpinnerDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      // Lookups run iv, iv1 and iv2, then the tvDays views, then the tvRequest views. With iv1 and
      // tvRequest2 both absent, the error names iv1.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, so it is never reported missing. A root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvDays;
      FontTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDays1;
      FontTextView tvDays1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDays1 == null) {
        break missingId;
      }

      id = R.id.tvDays2;
      FontTextView tvDays2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDays2 == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      FontTextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvRequest1;
      FontTextView tvRequest1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest1 == null) {
        break missingId;
      }

      id = R.id.tvRequest2;
      FontTextView tvRequest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest2 == null) {
        break missingId;
      }

      // Reached only if all nine child lookups found a view.
      return new FragmentBalanceSpinnerDialogBinding((RelativeLayout) rootView, iv, iv1, iv2, root,
          tvDays, tvDays1, tvDays2, tvRequest, tvRequest1, tvRequest2);
    }
    // The break left id at the failed lookup, so this names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
