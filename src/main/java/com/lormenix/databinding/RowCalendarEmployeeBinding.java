/*
 * Binds the row_calendar_employee layout, whose root is a ConstraintLayout, to five typed child
 * views, including a CircleImageView from the app's own views package. inflate builds the layout
 * and passes it to bind. bind finds all five children in order or throws a NullPointerException
 * naming the first missing id. The binding then exposes the root through getRoot and the children
 * as public final fields.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.custom.CircleImageView;

public final class RowCalendarEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView employeeNameAppCompatTextView;

  /**
   * The field is typed as CircleImageView, so the element with this id in the layout must be of
   * that class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView employeePhotoCircleImageView;

  @NonNull
  public final AppCompatTextView employeeRequestDetailsAppCompatTextView;

  @NonNull
  public final AppCompatTextView initialViewAppCompatTextView;

  @NonNull
  public final LinearLayout typeLinearLayout;

  /**
   * Only bind calls this constructor, so all five fields are views found under the root.
   */
  private RowCalendarEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView employeeNameAppCompatTextView,
      @NonNull CircleImageView employeePhotoCircleImageView,
      @NonNull AppCompatTextView employeeRequestDetailsAppCompatTextView,
      @NonNull AppCompatTextView initialViewAppCompatTextView,
      @NonNull LinearLayout typeLinearLayout) {
    this.rootView = rootView;
    this.employeeNameAppCompatTextView = employeeNameAppCompatTextView;
    this.employeePhotoCircleImageView = employeePhotoCircleImageView;
    this.employeeRequestDetailsAppCompatTextView = employeeRequestDetailsAppCompatTextView;
    this.initialViewAppCompatTextView = initialViewAppCompatTextView;
    this.typeLinearLayout = typeLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller positions the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; a parent, if passed, only provides layout
    // params.
    View root = inflater.inflate(R.layout.row_calendar_employee, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarEmployeeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is updated before every lookup, so the value left in it after a break identifies the
      // missing view.
      id = R.id.employeeName_appCompatTextView;
      // The search covers the descendants of rootView, not rootView itself.
      AppCompatTextView employeeNameAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.employeePhoto_circleImageView;
      CircleImageView employeePhotoCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (employeePhotoCircleImageView == null) {
        break missingId;
      }

      id = R.id.employeeRequestDetails_appCompatTextView;
      AppCompatTextView employeeRequestDetailsAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeRequestDetailsAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.initialView_appCompatTextView;
      AppCompatTextView initialViewAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (initialViewAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.type_linearLayout;
      LinearLayout typeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLinearLayout == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new RowCalendarEmployeeBinding((ConstraintLayout) rootView,
          employeeNameAppCompatTextView, employeePhotoCircleImageView,
          employeeRequestDetailsAppCompatTextView, initialViewAppCompatTextView, typeLinearLayout);
    }
    // Example: if the first four views exist but type_linearLayout does not, id holds
    // R.id.type_linearLayout, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
