/*
 * Gives typed access to three child views of the row_day_info layout: a RelativeLayout and two
 * MaterialTextViews. Inflation always goes through bind, which checks each child in turn. bind
 * either returns a fully populated binding or throws a NullPointerException that names the first
 * missing ID.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowDayInfoBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot. It must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout colorRelativeLayout;

  @NonNull
  public final MaterialTextView dayTypeCountMaterialTextView;

  @NonNull
  public final MaterialTextView dayTypeMaterialTextView;

  private RowDayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout colorRelativeLayout,
      @NonNull MaterialTextView dayTypeCountMaterialTextView,
      @NonNull MaterialTextView dayTypeMaterialTextView) {
    this.rootView = rootView;
    this.colorRelativeLayout = colorRelativeLayout;
    this.dayTypeCountMaterialTextView = dayTypeCountMaterialTextView;
    this.dayTypeMaterialTextView = dayTypeMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the inflater returns the row root rather than
    // the parent. The row is then added to the parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDayInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order: color container, count text, type text. A break at any step
    // skips the rest, and id names the step that failed.
    missingId: {
      id = R.id.color_relativeLayout;
      RelativeLayout colorRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorRelativeLayout == null) {
        break missingId;
      }

      id = R.id.dayTypeCount_materialTextView;
      MaterialTextView dayTypeCountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTypeCountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.dayType_materialTextView;
      MaterialTextView dayTypeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTypeMaterialTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type makes this
      // line throw ClassCastException.
      return new RowDayInfoBinding((ConstraintLayout) rootView, colorRelativeLayout,
          dayTypeCountMaterialTextView, dayTypeMaterialTextView);
    }
    // Example: if the count text view is missing, id still holds
    // R.id.dayTypeCount_materialTextView. Its resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
