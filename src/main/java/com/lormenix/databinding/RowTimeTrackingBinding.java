/*
 * Binds the row_time_tracking layout, a LinearLayout root with three required descendants. inflate
 * inflates the layout detached, optionally adds the root to parent, then calls bind. bind either
 * returns an instance holding all three views or throws a NullPointerException naming the first
 * missing ID.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowTimeTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView durationMaterialTextView;

  /**
   * Typed LinearLayout, so the element under image_linearLayout must be a LinearLayout or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout imageLinearLayout;

  @NonNull
  public final MaterialTextView modeMaterialTextView;

  private RowTimeTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView durationMaterialTextView,
      @NonNull LinearLayout imageLinearLayout, @NonNull MaterialTextView modeMaterialTextView) {
    this.rootView = rootView;
    this.durationMaterialTextView = durationMaterialTextView;
    this.imageLinearLayout = imageLinearLayout;
    this.modeMaterialTextView = modeMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_time_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeTrackingBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // Lookups run duration, image, mode; a break leaves id on the failing one for the message
    // below.
    missingId: {
      id = R.id.duration_materialTextView;
      MaterialTextView durationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationMaterialTextView == null) {
        break missingId;
      }

      id = R.id.image_linearLayout;
      LinearLayout imageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLinearLayout == null) {
        break missingId;
      }

      id = R.id.mode_materialTextView;
      MaterialTextView modeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (modeMaterialTextView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new RowTimeTrackingBinding((LinearLayout) rootView, durationMaterialTextView,
          imageLinearLayout, modeMaterialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
