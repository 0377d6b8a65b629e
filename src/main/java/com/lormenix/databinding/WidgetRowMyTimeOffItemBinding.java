/*
 * Binds the widget_row_my_time_off_item layout, whose ConstraintLayout root holds three linear
 * layouts, two text views and an image view. Each inflate call goes through bind. bind looks up
 * six ids in a fixed order and returns a binding only when all are present; otherwise it throws
 * with the resource name of the first missing id. getRoot returns the same view that bind
 * received.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class WidgetRowMyTimeOffItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentDetailLinearLayout;

  @NonNull
  public final AppCompatTextView dateRangeAppCompatTextView;

  @NonNull
  public final AppCompatImageView iconAppCompageImageView;

  @NonNull
  public final LinearLayout iconBackgroundLinearLayout;

  @NonNull
  public final AppCompatTextView itemNameAppCompatTextView;

  @NonNull
  public final LinearLayout typeLinearLayout;

  private WidgetRowMyTimeOffItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentDetailLinearLayout,
      @NonNull AppCompatTextView dateRangeAppCompatTextView,
      @NonNull AppCompatImageView iconAppCompageImageView,
      @NonNull LinearLayout iconBackgroundLinearLayout,
      @NonNull AppCompatTextView itemNameAppCompatTextView,
      @NonNull LinearLayout typeLinearLayout) {
    this.rootView = rootView;
    this.contentDetailLinearLayout = contentDetailLinearLayout;
    this.dateRangeAppCompatTextView = dateRangeAppCompatTextView;
    this.iconAppCompageImageView = iconAppCompageImageView;
    this.iconBackgroundLinearLayout = iconBackgroundLinearLayout;
    this.itemNameAppCompatTextView = itemNameAppCompatTextView;
    this.typeLinearLayout = typeLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, which is also the view that inflate may have
    // added to the parent.
    return rootView;
  }

  @NonNull
  public static WidgetRowMyTimeOffItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRowMyTimeOffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. addView attaches it only when attachToParent is
    // true, and a null parent then fails there.
    View root = inflater.inflate(R.layout.widget_row_my_time_off_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRowMyTimeOffItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each lookup sets id before searching, so a break always leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.contentDetail_linearLayout;
      LinearLayout contentDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailLinearLayout == null) {
        break missingId;
      }

      id = R.id.dateRange_appCompatTextView;
      AppCompatTextView dateRangeAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.icon_appCompageImageView;
      AppCompatImageView iconAppCompageImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconAppCompageImageView == null) {
        break missingId;
      }

      id = R.id.iconBackground_linearLayout;
      LinearLayout iconBackgroundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconBackgroundLinearLayout == null) {
        break missingId;
      }

      id = R.id.itemName_appCompatTextView;
      AppCompatTextView itemNameAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.type_linearLayout;
      LinearLayout typeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLinearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. That can
      // happen only after all six children were found.
      return new WidgetRowMyTimeOffItemBinding((ConstraintLayout) rootView,
          contentDetailLinearLayout, dateRangeAppCompatTextView, iconAppCompageImageView,
          iconBackgroundLinearLayout, itemNameAppCompatTextView, typeLinearLayout);
    }
    // For example, if only type_linearLayout is absent, the first five lookups succeed, id ends as
    // R.id.type_linearLayout, and the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
