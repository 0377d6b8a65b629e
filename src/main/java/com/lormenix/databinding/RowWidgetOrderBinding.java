/*
 * Binds the three child views of the row_widget_order layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, which builds the binding only when every ID is found and
 * otherwise throws a NullPointerException naming the missing one.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowWidgetOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView reorderAppCompatImageView;

  @NonNull
  public final AppCompatImageView startAppCompatImageView;

  @NonNull
  public final MaterialTextView widgetNameMaterialTextView;

  private RowWidgetOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView reorderAppCompatImageView,
      @NonNull AppCompatImageView startAppCompatImageView,
      @NonNull MaterialTextView widgetNameMaterialTextView) {
    this.rootView = rootView;
    this.reorderAppCompatImageView = reorderAppCompatImageView;
    this.startAppCompatImageView = startAppCompatImageView;
    this.widgetNameMaterialTextView = widgetNameMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWidgetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWidgetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout parameters can still come from parent; addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.row_widget_order, parent, false);
    // A null parent here with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWidgetOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the block can name the failed ID.
    int id;
    missingId: {
      id = R.id.reorder_appCompatImageView;
      AppCompatImageView reorderAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (reorderAppCompatImageView == null) {
        break missingId;
      }

      // Example: if the reorder image is found but this lookup returns null, id now holds
      // R.id.start_appCompatImageView and the message names it.
      id = R.id.start_appCompatImageView;
      AppCompatImageView startAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (startAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.widgetName_materialTextView;
      MaterialTextView widgetNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetNameMaterialTextView == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new RowWidgetOrderBinding((LinearLayout) rootView, reorderAppCompatImageView,
          startAppCompatImageView, widgetNameMaterialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
