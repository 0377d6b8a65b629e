/*
 * Wraps the todays_schedule layout: it keeps its LinearLayout root, four FontTextView children and
 * a RecyclerView. inflate produces the unattached root and passes it to bind. bind checks the five
 * ids in a fixed order and throws on the first one missing. A built instance therefore holds five
 * non-null children.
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

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class TodaysScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dayOff, overNight, todaySchedule and tvSubTitle share the FontTextView type. Each comes from
   * its own id lookup in bind.
   */
  @NonNull
  public final FontTextView dayOff;

  @NonNull
  public final FontTextView overNight;

  /**
   * The only RecyclerView here, found under R.id.rvShifts.
   */
  @NonNull
  public final RecyclerView rvShifts;

  @NonNull
  public final FontTextView todaySchedule;

  @NonNull
  public final FontTextView tvSubTitle;

  /**
   * Private and reached only from bind once every lookup is non-null.
   */
  private TodaysScheduleBinding(@NonNull LinearLayout rootView, @NonNull FontTextView dayOff,
      @NonNull FontTextView overNight, @NonNull RecyclerView rvShifts,
      @NonNull FontTextView todaySchedule, @NonNull FontTextView tvSubTitle) {
    this.rootView = rootView;
    this.dayOff = dayOff;
    this.overNight = overNight;
    this.rvShifts = rvShifts;
    this.todaySchedule = todaySchedule;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaysScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is not done by the inflater. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.todays_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaysScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayOff;
      // The assignment casts to FontTextView, so a view under this id of a different class throws
      // ClassCastException.
      FontTextView dayOff = ViewBindings.findChildViewById(rootView, id);
      if (dayOff == null) {
        break missingId;
      }

      id = R.id.overNight;
      FontTextView overNight = ViewBindings.findChildViewById(rootView, id);
      if (overNight == null) {
        break missingId;
      }

      id = R.id.rvShifts;
      RecyclerView rvShifts = ViewBindings.findChildViewById(rootView, id);
      if (rvShifts == null) {
        break missingId;
      }

      id = R.id.todaySchedule;
      FontTextView todaySchedule = ViewBindings.findChildViewById(rootView, id);
      if (todaySchedule == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout, the type getRoot returns.
      return new TodaysScheduleBinding((LinearLayout) rootView, dayOff, overNight, rvShifts,
          todaySchedule, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the first missing id in check order; for example, a missing rvShifts reports
    // com.lormenix:id/rvShifts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
