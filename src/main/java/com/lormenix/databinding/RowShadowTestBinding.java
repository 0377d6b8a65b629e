/*
 * Gives typed access to the views of the row_shadow_test layout. inflate creates the view tree and
 * hands its root to bind, which looks up one image, one LinearLayout container and one text view
 * by ID and stores them with the root in a new holder with final fields. bind throws when any of
 * the three is absent, so a returned binding always has all of them.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowShadowTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView workItemAppCompatImageView;

  /**
   * The view under this ID must be a LinearLayout, or the generic lookup's result fails its
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout workItemMaterialCardView;

  @NonNull
  public final MaterialTextView workItemMaterialTextView;

  private RowShadowTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView workItemAppCompatImageView,
      @NonNull LinearLayout workItemMaterialCardView,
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
  public static RowShadowTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShadowTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself, not parent; attaching
    // follows as a separate step.
    View root = inflater.inflate(R.layout.row_shadow_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShadowTestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // On a break, id names the first view not found; with all three present the block returns and
    // the throw below is skipped.
    missingId: {
      id = R.id.workItem_appCompatImageView;
      AppCompatImageView workItemAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (workItemAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.workItem_materialCardView;
      LinearLayout workItemMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (workItemMaterialCardView == null) {
        break missingId;
      }

      id = R.id.workItem_materialTextView;
      MaterialTextView workItemMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workItemMaterialTextView == null) {
        break missingId;
      }

      return new RowShadowTestBinding((ConstraintLayout) rootView, workItemAppCompatImageView,
          workItemMaterialCardView, workItemMaterialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
