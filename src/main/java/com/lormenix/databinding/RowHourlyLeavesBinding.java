/*
 * Binds the row_hourly_leaves layout, a ConstraintLayout root. The root holds four text fields
 * (date, day type, start time, end time), each as a TextInputLayout with its TextInputEditText,
 * plus two LinearLayouts named hourly and partial leave. Each field's wrapper and its edit text
 * are exposed separately. inflate creates the view and hands it to bind. bind requires all ten
 * children and throws, naming the first absent one, so a partially filled holder is never
 * returned.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lormenix.R;

public final class RowHourlyLeavesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text for the date field. Its TextInputLayout wrapper is the next field, and bind
   * looks each one up under its own id.
   */
  @NonNull
  public final TextInputEditText dateTextInputEditText;

  @NonNull
  public final TextInputLayout dateTextInputLayout;

  @NonNull
  public final TextInputEditText dayTypeTextInputEditText;

  @NonNull
  public final TextInputLayout dayTypeTextInputLayout;

  @NonNull
  public final TextInputEditText endTimeTextInputEditText;

  @NonNull
  public final TextInputLayout endTimeTextInputLayout;

  /**
   * Only referenced here; what these two LinearLayouts contain is defined by the layout and not
   * checked by this class.
   */
  @NonNull
  public final LinearLayout hourlyLinearLayout;

  @NonNull
  public final LinearLayout partialLeaveLinearLayout;

  @NonNull
  public final TextInputEditText startTimeTextInputEditText;

  @NonNull
  public final TextInputLayout startTimeTextInputLayout;

  private RowHourlyLeavesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText dateTextInputEditText,
      @NonNull TextInputLayout dateTextInputLayout,
      @NonNull TextInputEditText dayTypeTextInputEditText,
      @NonNull TextInputLayout dayTypeTextInputLayout,
      @NonNull TextInputEditText endTimeTextInputEditText,
      @NonNull TextInputLayout endTimeTextInputLayout, @NonNull LinearLayout hourlyLinearLayout,
      @NonNull LinearLayout partialLeaveLinearLayout,
      @NonNull TextInputEditText startTimeTextInputEditText,
      @NonNull TextInputLayout startTimeTextInputLayout) {
    this.rootView = rootView;
    this.dateTextInputEditText = dateTextInputEditText;
    this.dateTextInputLayout = dateTextInputLayout;
    this.dayTypeTextInputEditText = dayTypeTextInputEditText;
    this.dayTypeTextInputLayout = dayTypeTextInputLayout;
    this.endTimeTextInputEditText = endTimeTextInputEditText;
    this.endTimeTextInputLayout = endTimeTextInputLayout;
    this.hourlyLinearLayout = hourlyLinearLayout;
    this.partialLeaveLinearLayout = partialLeaveLinearLayout;
    this.startTimeTextInputEditText = startTimeTextInputEditText;
    this.startTimeTextInputLayout = startTimeTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHourlyLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHourlyLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens through addView only when requested,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_hourly_leaves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHourlyLeavesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this block on null, so the code after the block
    // always knows which view was missing.
    missingId: {
      // Lookups take each field's edit text, then its layout, in this order. The first missing
      // view in that sequence is the one reported.
      id = R.id.date_textInputEditText;
      TextInputEditText dateTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.date_textInputLayout;
      TextInputLayout dateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.dayType_textInputEditText;
      TextInputEditText dayTypeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (dayTypeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.dayType_textInputLayout;
      TextInputLayout dayTypeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayTypeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.endTime_textInputEditText;
      TextInputEditText endTimeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.endTime_textInputLayout;
      TextInputLayout endTimeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.hourly_linearLayout;
      LinearLayout hourlyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourlyLinearLayout == null) {
        break missingId;
      }

      id = R.id.partialLeave_linearLayout;
      LinearLayout partialLeaveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialLeaveLinearLayout == null) {
        break missingId;
      }

      id = R.id.startTime_textInputEditText;
      TextInputEditText startTimeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.startTime_textInputLayout;
      TextInputLayout startTimeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // was found.
      return new RowHourlyLeavesBinding((ConstraintLayout) rootView, dateTextInputEditText,
          dateTextInputLayout, dayTypeTextInputEditText, dayTypeTextInputLayout,
          endTimeTextInputEditText, endTimeTextInputLayout, hourlyLinearLayout,
          partialLeaveLinearLayout, startTimeTextInputEditText, startTimeTextInputLayout);
    }
    // Builds the message from the missing view's resource name and throws instead of returning a
    // holder with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
