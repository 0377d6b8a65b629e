/*
 * Wraps the row_hub_list layout in a ViewBinding. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up each required child by ID and keeps typed
 * references to them in final fields. bind can also be called on its own for a tree inflated
 * elsewhere, and it throws a NullPointerException naming the first ID it cannot find.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowHubListBinding implements ViewBinding {
  /**
   * Root card of the layout, returned by getRoot. It is the view passed to bind, cast, and it is a
   * separate object from workItemMaterialCardView, which bind finds among its descendants.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView workItemAppCompatImageView;

  @NonNull
  public final MaterialCardView workItemMaterialCardView;

  @NonNull
  public final MaterialTextView workItemMaterialTextView;

  private RowHubListBinding(@NonNull MaterialCardView rootView,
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent is passed only so the inflater can
    // derive the root's layout params from it. Attaching happens separately below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.row_hub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHubListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.workItem_appCompatImageView;
      AppCompatImageView workItemAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (workItemAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.workItem_materialCardView;
      MaterialCardView workItemMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (workItemMaterialCardView == null) {
        break missingId;
      }

      id = R.id.workItem_materialTextView;
      MaterialTextView workItemMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workItemMaterialTextView == null) {
        break missingId;
      }

      return new RowHubListBinding((MaterialCardView) rootView, workItemAppCompatImageView,
          workItemMaterialCardView, workItemMaterialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
