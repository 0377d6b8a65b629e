/*
 * Binds the time-off row layout, whose root is a ConstraintLayout, to three AppCompatTextViews, an
 * AppCompatImageView and a LinearLayout found by ID. inflate inflates the layout and hands the
 * root to bind, which checks the five IDs in order and stores the views in final fields. On the
 * first absent ID it throws a NullPointerException naming it instead of returning a partial
 * binding.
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

/**
 * Holds no state beyond the root and five view references, all set once by the private constructor
 * that bind calls.
 */
public final class RowEmployeeTimeoffBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers can use its layout API without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView employeeRequestDetailsAppCompatTextView;

  @NonNull
  public final AppCompatTextView leaveNameAppCompatTextView;

  @NonNull
  public final AppCompatTextView leaveStatusAppCompatTextView;

  /**
   * Declared as AppCompatImageView, so the lookup for this ID succeeds only for a view of that
   * class or a subclass, and any other class fails with a ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView leaveTypeCircleImageView;

  @NonNull
  public final LinearLayout typeLinearLayout;

  private RowEmployeeTimeoffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView employeeRequestDetailsAppCompatTextView,
      @NonNull AppCompatTextView leaveNameAppCompatTextView,
      @NonNull AppCompatTextView leaveStatusAppCompatTextView,
      @NonNull AppCompatImageView leaveTypeCircleImageView,
      @NonNull LinearLayout typeLinearLayout) {
    this.rootView = rootView;
    this.employeeRequestDetailsAppCompatTextView = employeeRequestDetailsAppCompatTextView;
    this.leaveNameAppCompatTextView = leaveNameAppCompatTextView;
    this.leaveStatusAppCompatTextView = leaveStatusAppCompatTextView;
    this.leaveTypeCircleImageView = leaveTypeCircleImageView;
    this.typeLinearLayout = typeLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmployeeTimeoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout params during inflation, and attaching happens through
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static RowEmployeeTimeoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_employee_timeoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmployeeTimeoffBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If leaveStatus_appCompatTextView and type_linearLayout are both missing, the block breaks at
    // the third lookup with id set to the leaveStatus ID, and that is the only ID reported.
    missingId: {
      id = R.id.employeeRequestDetails_appCompatTextView;
      AppCompatTextView employeeRequestDetailsAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeRequestDetailsAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.leaveName_appCompatTextView;
      AppCompatTextView leaveNameAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaveNameAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.leaveStatus_appCompatTextView;
      AppCompatTextView leaveStatusAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaveStatusAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.leaveType_circleImageView;
      AppCompatImageView leaveTypeCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeCircleImageView == null) {
        break missingId;
      }

      id = R.id.type_linearLayout;
      LinearLayout typeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLinearLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws a
      // ClassCastException after all five children were found.
      return new RowEmployeeTimeoffBinding((ConstraintLayout) rootView,
          employeeRequestDetailsAppCompatTextView, leaveNameAppCompatTextView,
          leaveStatusAppCompatTextView, leaveTypeCircleImageView, typeLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
