/*
 * Wraps the row_filter_timesheet layout, a ConstraintLayout root holding one AppCompatCheckBox,
 * and exposes that checkbox as a typed field. inflate builds the layout and passes it to bind,
 * which either returns the holder or throws, naming the missing id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class RowFilterTimesheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under R.id.radio_appCompatRadioButton, typed and cast as an AppCompatCheckBox.
   */
  @NonNull
  public final AppCompatCheckBox radioAppCompatRadioButton;

  private RowFilterTimesheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox radioAppCompatRadioButton) {
    this.rootView = rootView;
    this.radioAppCompatRadioButton = radioAppCompatRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens by hand below. That step needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_filter_timesheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterTimesheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_appCompatRadioButton;
      AppCompatCheckBox radioAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioAppCompatRadioButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new RowFilterTimesheetBinding((ConstraintLayout) rootView, radioAppCompatRadioButton);
    }
    // With only one lookup, id here is always R.id.radio_appCompatRadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
