/*
 * Wraps the toolbar_filter layout. inflate creates the views, and bind resolves two ImageViews,
 * the filter icon and the back arrow, then stores them with the RelativeLayout root. bind can also
 * be given any existing view whose tree holds both ids. After that, getRoot and the public final
 * fields are only read and never reassigned.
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

public final class ToolbarFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseListImageViewFilter;

  @NonNull
  public final ImageView taskToolbarBack;

  /**
   * Only bind calls this, once both image views have been found non-null.
   */
  private ToolbarFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baseListImageViewFilter, @NonNull ImageView taskToolbarBack) {
    this.rootView = rootView;
    this.baseListImageViewFilter = baseListImageViewFilter;
    this.taskToolbarBack = taskToolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no container layout params
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attaching happens once, below, only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFilterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the error names
      // baseListImageViewFilter, not taskToolbarBack.
      id = R.id.baseListImageViewFilter;
      ImageView baseListImageViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (baseListImageViewFilter == null) {
        break missingId;
      }

      id = R.id.taskToolbarBack;
      ImageView taskToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (taskToolbarBack == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Another root type throws ClassCastException
      // instead of the missing-view error.
      return new ToolbarFilterBinding((RelativeLayout) rootView, baseListImageViewFilter,
          taskToolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
