/*
 * Exposes the child views of the row_who_is_out layout, whose root is a LinearLayout. Both inflate
 * overloads delegate to bind, which checks six child IDs in a fixed order, wraps the
 * personalImageHolder view in a nested UserIndicatorLayoutBinding, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * A binding can only be obtained through bind, so its view fields have all passed a null check
 * there.
 */
public final class RowWhoIsOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialTextView durationMaterialTextView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  @NonNull
  public final MaterialTextView jobDescriptionMaterialTextView;

  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  @NonNull
  public final AppCompatImageView treeAppCompatImageView;

  private RowWhoIsOutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull MaterialTextView durationMaterialTextView,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull MaterialTextView jobDescriptionMaterialTextView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder,
      @NonNull AppCompatImageView treeAppCompatImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.durationMaterialTextView = durationMaterialTextView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.jobDescriptionMaterialTextView = jobDescriptionMaterialTextView;
    this.personalImageHolder = personalImageHolder;
    this.treeAppCompatImageView = treeAppCompatImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWhoIsOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWhoIsOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters, and attaching, if
    // asked for, happens next.
    View root = inflater.inflate(R.layout.row_who_is_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWhoIsOutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById is generic, so its result is cast to CardView here; if the layout holds
      // a view of another type at this ID, this line throws a ClassCastException rather than
      // breaking out.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.duration_materialTextView;
      MaterialTextView durationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationMaterialTextView == null) {
        break missingId;
      }

      id = R.id.employeeName_materialTextView;
      MaterialTextView employeeNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.jobDescription_materialTextView;
      MaterialTextView jobDescriptionMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionMaterialTextView == null) {
        break missingId;
      }

      id = R.id.personalImageHolder;
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      // Built before the tree image lookup; if that lookup then fails, this nested binding is
      // simply dropped when bind throws.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      id = R.id.tree_appCompatImageView;
      AppCompatImageView treeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (treeAppCompatImageView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; this is the only exit that returns a binding.
      return new RowWhoIsOutBinding((LinearLayout) rootView, cardView, durationMaterialTextView,
          employeeNameMaterialTextView, jobDescriptionMaterialTextView, binding_personalImageHolder,
          treeAppCompatImageView);
    }
    // Example: if the first five lookups succeed and the tree image is missing, id is
    // R.id.tree_appCompatImageView and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
