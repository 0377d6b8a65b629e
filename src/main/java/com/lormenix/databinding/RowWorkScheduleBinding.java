/*
 * Connects the circle image, day name and hours text views of the row_work_schedule layout, rooted
 * in a LinearLayout, to typed fields. Both inflate overloads and direct calls meet in bind, which
 * either returns a binding with every view found or throws a NullPointerException naming the first
 * missing ID.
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

/**
 * getRoot returns the LinearLayout the three view fields were found under.
 */
public final class RowWorkScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView circleAppCompatImageView;

  @NonNull
  public final MaterialTextView dayNameMaterialTextView;

  @NonNull
  public final MaterialTextView hoursMaterialTextView;

  private RowWorkScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView circleAppCompatImageView,
      @NonNull MaterialTextView dayNameMaterialTextView,
      @NonNull MaterialTextView hoursMaterialTextView) {
    this.rootView = rootView;
    this.circleAppCompatImageView = circleAppCompatImageView;
    this.dayNameMaterialTextView = dayNameMaterialTextView;
    this.hoursMaterialTextView = hoursMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWorkScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWorkScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout parameters; attaching, if
    // requested, follows.
    View root = inflater.inflate(R.layout.row_work_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWorkScheduleBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check below skips the return and falls through to the exception.
    missingId: {
      id = R.id.circle_appCompatImageView;
      AppCompatImageView circleAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.dayName_materialTextView;
      MaterialTextView dayNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayNameMaterialTextView == null) {
        break missingId;
      }

      // Example: with the circle and day name found but this lookup null, id equals
      // R.id.hours_materialTextView when the exception message is built.
      id = R.id.hours_materialTextView;
      MaterialTextView hoursMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursMaterialTextView == null) {
        break missingId;
      }

      // Cast assumes a LinearLayout root; reached only after all three checks pass.
      return new RowWorkScheduleBinding((LinearLayout) rootView, circleAppCompatImageView,
          dayNameMaterialTextView, hoursMaterialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
