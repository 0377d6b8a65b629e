/*
 * Binds layout_requests_filter, whose RelativeLayout root holds two text views, two material
 * buttons, a RecyclerView and a LinearLayout container, and gives callers a typed final field for
 * each. An instance comes from inflate, which inflates and then calls bind, or from bind on an
 * existing view. bind looks the six children up by id in a fixed order. It either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. The
 * binding attaches no listeners and sets no content; callers do that through the fields.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class LayoutRequestsFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView clearMaterialTextView;

  @NonNull
  public final LinearLayout filterSelectorHolder;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MaterialButton statusMaterialButton;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final MaterialButton typeMaterialButton;

  private LayoutRequestsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView clearMaterialTextView,
      @NonNull LinearLayout filterSelectorHolder, @NonNull RecyclerView rvItems,
      @NonNull MaterialButton statusMaterialButton, @NonNull MaterialTextView titleMaterialTextView,
      @NonNull MaterialButton typeMaterialButton) {
    this.rootView = rootView;
    this.clearMaterialTextView = clearMaterialTextView;
    this.filterSelectorHolder = filterSelectorHolder;
    this.rvItems = rvItems;
    this.statusMaterialButton = statusMaterialButton;
    this.titleMaterialTextView = titleMaterialTextView;
    this.typeMaterialButton = typeMaterialButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_requests_filter, parent, false);
    // parent must be non-null when attachToParent is true. The layout is inflated unattached first
    // so that bind receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestsFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported. With the status and type buttons both
    // missing, the block is left at status_materialButton and the type button is never looked up.
    missingId: {
      id = R.id.clear_materialTextView;
      MaterialTextView clearMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearMaterialTextView == null) {
        break missingId;
      }

      id = R.id.filterSelectorHolder;
      // The generic lookup is cast to LinearLayout on assignment. A view of another type under
      // this id throws ClassCastException here rather than the missing-view exception.
      LinearLayout filterSelectorHolder = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorHolder == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.status_materialButton;
      MaterialButton statusMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (statusMaterialButton == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.type_materialButton;
      MaterialButton typeMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (typeMaterialButton == null) {
        break missingId;
      }

      // Reached only after all six views were found, so every constructor argument is non-null;
      // the root cast requires a RelativeLayout.
      return new LayoutRequestsFilterBinding((RelativeLayout) rootView, clearMaterialTextView,
          filterSelectorHolder, rvItems, statusMaterialButton, titleMaterialTextView,
          typeMaterialButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
