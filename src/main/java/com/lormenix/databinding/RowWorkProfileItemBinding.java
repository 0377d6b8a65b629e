/*
 * Holds the image, card and text views of the row_work_profile_item layout, whose root is a
 * ConstraintLayout. Inflation goes through bind, which finds each of the three IDs in order and
 * throws a NullPointerException naming the first that is absent.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Instances exist only through bind, so a caller never holds one with a view field that failed its
 * lookup.
 */
public final class RowWorkProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView workItemAppCompatImageView;

  @NonNull
  public final MaterialCardView workItemMaterialCardView;

  @NonNull
  public final MaterialTextView workItemMaterialTextView;

  private RowWorkProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView workItemAppCompatImageView,
      @NonNull MaterialCardView workItemMaterialCardView,
      @NonNull MaterialTextView workItemMaterialTextView) {
    this.rootView = rootView;
    this.workItemAppCompatImageView = workItemAppCompatImageView;
    this.workItemMaterialCardView = workItemMaterialCardView;
    this.workItemMaterialTextView = workItemMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWorkProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWorkProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_work_profile_item, parent, false);
    // Attaching happens after inflation and before bind, so the view is already in parent if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWorkProfileItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; the code after the labelled block reads it to report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.workItem_appCompatImageView;
      AppCompatImageView workItemAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (workItemAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.workItem_materialCardView;
      // The card is fetched by ID like the other views; a view of a different class at this ID
      // makes the assignment throw a ClassCastException.
      MaterialCardView workItemMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (workItemMaterialCardView == null) {
        break missingId;
      }

      id = R.id.workItem_materialTextView;
      MaterialTextView workItemMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workItemMaterialTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new RowWorkProfileItemBinding((ConstraintLayout) rootView, workItemAppCompatImageView,
          workItemMaterialCardView, workItemMaterialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
