/*
 * Binds the row_chips layout, a LinearLayout root holding a name text view and a close image, to
 * typed fields. inflate creates the layout and calls bind, which checks both children in order and
 * throws a NullPointerException naming the first one missing.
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

public final class RowChipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView chipNameMaterialTextView;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  /**
   * The constructor is private, so a binding is created only once bind has found both children.
   */
  private RowChipsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView chipNameMaterialTextView,
      @NonNull AppCompatImageView closeAppCompatImageView) {
    this.rootView = rootView;
    this.chipNameMaterialTextView = chipNameMaterialTextView;
    this.closeAppCompatImageView = closeAppCompatImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below, and only
    // if requested.
    View root = inflater.inflate(R.layout.row_chips, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChipsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.chipName_materialTextView;
      MaterialTextView chipNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (chipNameMaterialTextView == null) {
        break missingId;
      }

      // This view is checked second, so it is reported only when chipName_materialTextView was
      // found.
      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      // The cast expects the root of row_chips to be a LinearLayout and throws ClassCastException
      // for any other root.
      return new RowChipsBinding((LinearLayout) rootView, chipNameMaterialTextView,
          closeAppCompatImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
