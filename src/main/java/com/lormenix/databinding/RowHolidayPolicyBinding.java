/*
 * Wraps the row_holiday_policy layout, a LinearLayout root with a RecyclerView and a
 * MaterialTextView, so row code can reach both without its own id lookups. inflate creates the
 * view and passes it to bind, which finds both children or throws, naming the one it failed to
 * find.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowHolidayPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held. No adapter or layout manager is set here, so the caller has to
   * configure it before it can show items.
   */
  @NonNull
  public final RecyclerView displayHolidaysRecyclerView;

  @NonNull
  public final MaterialTextView holidayNameMaterialTextView;

  private RowHolidayPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView displayHolidaysRecyclerView,
      @NonNull MaterialTextView holidayNameMaterialTextView) {
    this.rootView = rootView;
    this.displayHolidaysRecyclerView = displayHolidaysRecyclerView;
    this.holidayNameMaterialTextView = holidayNameMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHolidayPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHolidayPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.row_holiday_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHolidayPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both children are missing the exception names this id.
      id = R.id.displayHolidays_recyclerView;
      RecyclerView displayHolidaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (displayHolidaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.holidayName_materialTextView;
      MaterialTextView holidayNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (holidayNameMaterialTextView == null) {
        break missingId;
      }

      return new RowHolidayPolicyBinding((LinearLayout) rootView, displayHolidaysRecyclerView,
          holidayNameMaterialTextView);
    }
    // The id still holds whichever lookup broke out; it becomes a name of the form package:id/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
