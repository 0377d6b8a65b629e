/*
 * Binds the calendar dialog layout's view tree to typed fields, so callers reach each child
 * without their own lookups. Either inflate builds the tree and hands its root to bind, or a
 * caller passes bind a tree inflated elsewhere. bind resolves twenty child ids in a fixed order
 * and builds the object only after every lookup succeeds; otherwise it throws, naming the first id
 * it could not find. The root must be a RelativeLayout, which getRoot returns, and an instance
 * holds nothing but these view references.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Every reference is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from; a newly inflated tree needs a new bind call.
 */
public final class FragmentCustomCalendarDIalogBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, whose RelativeLayout return type
   * narrows the View promised by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarGrid;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final FontTextView dateRangeFontTextView;

  @NonNull
  public final AppCompatTextView dialogDone;

  @NonNull
  public final MaterialTextView fixedDaysMaterialTextView;

  @NonNull
  public final LinearLayout llTextWrapper;

  @NonNull
  public final RelativeLayout progressBarRelativeLayout;

  @NonNull
  public final TextView remainingDaysCountAppCompatTextView;

  @NonNull
  public final AppCompatTextView remainingDaysDescAppCompatTextView;

  @NonNull
  public final LinearLayout remainingDaysLinearlayout;

  @NonNull
  public final RelativeLayout rlStartEndDate;

  @NonNull
  public final TextView selectedDaysCountAppCompatTextView;

  @NonNull
  public final TextView selectedDaysDescAppCompatTextView;

  @NonNull
  public final LinearLayout selectedWorkingDaysLinearlayout;

  @NonNull
  public final TextView startBalanceCountAppCompatTextView;

  @NonNull
  public final AppCompatTextView startBalanceDescAppCompatTextView;

  @NonNull
  public final LinearLayout startBalanceLinearlayout;

  @NonNull
  public final MaterialTextView tvApprovedTxt;

  @NonNull
  public final MaterialTextView tvHolidaysTxt;

  @NonNull
  public final MaterialTextView tvPendingTxt;

  private FragmentCustomCalendarDIalogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarGrid, @NonNull AppCompatImageView closeImageView,
      @NonNull FontTextView dateRangeFontTextView, @NonNull AppCompatTextView dialogDone,
      @NonNull MaterialTextView fixedDaysMaterialTextView, @NonNull LinearLayout llTextWrapper,
      @NonNull RelativeLayout progressBarRelativeLayout,
      @NonNull TextView remainingDaysCountAppCompatTextView,
      @NonNull AppCompatTextView remainingDaysDescAppCompatTextView,
      @NonNull LinearLayout remainingDaysLinearlayout, @NonNull RelativeLayout rlStartEndDate,
      @NonNull TextView selectedDaysCountAppCompatTextView,
      @NonNull TextView selectedDaysDescAppCompatTextView,
      @NonNull LinearLayout selectedWorkingDaysLinearlayout,
      @NonNull TextView startBalanceCountAppCompatTextView,
      @NonNull AppCompatTextView startBalanceDescAppCompatTextView,
      @NonNull LinearLayout startBalanceLinearlayout, @NonNull MaterialTextView tvApprovedTxt,
      @NonNull MaterialTextView tvHolidaysTxt, @NonNull MaterialTextView tvPendingTxt) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.closeImageView = closeImageView;
    this.dateRangeFontTextView = dateRangeFontTextView;
    this.dialogDone = dialogDone;
    this.fixedDaysMaterialTextView = fixedDaysMaterialTextView;
    this.llTextWrapper = llTextWrapper;
    this.progressBarRelativeLayout = progressBarRelativeLayout;
    this.remainingDaysCountAppCompatTextView = remainingDaysCountAppCompatTextView;
    this.remainingDaysDescAppCompatTextView = remainingDaysDescAppCompatTextView;
    this.remainingDaysLinearlayout = remainingDaysLinearlayout;
    this.rlStartEndDate = rlStartEndDate;
    this.selectedDaysCountAppCompatTextView = selectedDaysCountAppCompatTextView;
    this.selectedDaysDescAppCompatTextView = selectedDaysDescAppCompatTextView;
    this.selectedWorkingDaysLinearlayout = selectedWorkingDaysLinearlayout;
    this.startBalanceCountAppCompatTextView = startBalanceCountAppCompatTextView;
    this.startBalanceDescAppCompatTextView = startBalanceDescAppCompatTextView;
    this.startBalanceLinearlayout = startBalanceLinearlayout;
    this.tvApprovedTxt = tvApprovedTxt;
    this.tvHolidaysTxt = tvHolidaysTxt;
    this.tvPendingTxt = tvPendingTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent leaves the tree detached, and the root's layout_ attributes have
   * no parent to resolve against.
   */
  @NonNull
  public static FragmentCustomCalendarDIalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomCalendarDIalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. When attaching,
    // LayoutInflater returns the parent instead of the inflated view, and bind needs the layout's
    // own root. The parent is still passed so that layout params are generated from it.
    View root = inflater.inflate(R.layout.fragment_custom_calendar_d_ialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomCalendarDIalogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // A break leaves this block with id still holding the failed lookup and skips the constructor
    // call. Lookups stop at the first absent view: if both dialog_done and tvPendingTxt were
    // absent, only dialog_done would be reported.
    missingId: {
      id = R.id.calendarGrid;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with the right id but a different class throws ClassCastException here rather than
      // being reported as missing.
      MaterialCalendarView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dateRange_fontTextView;
      FontTextView dateRangeFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeFontTextView == null) {
        break missingId;
      }

      id = R.id.dialog_done;
      AppCompatTextView dialogDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogDone == null) {
        break missingId;
      }

      id = R.id.fixedDays_materialTextView;
      MaterialTextView fixedDaysMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (fixedDaysMaterialTextView == null) {
        break missingId;
      }

      id = R.id.llTextWrapper;
      LinearLayout llTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llTextWrapper == null) {
        break missingId;
      }

      id = R.id.progressBar_relativeLayout;
      RelativeLayout progressBarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.remainingDaysCount_appCompatTextView;
      TextView remainingDaysCountAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysCountAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.remainingDaysDesc_appCompatTextView;
      AppCompatTextView remainingDaysDescAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysDescAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.remainingDays_linearlayout;
      LinearLayout remainingDaysLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysLinearlayout == null) {
        break missingId;
      }

      id = R.id.rlStartEndDate;
      RelativeLayout rlStartEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartEndDate == null) {
        break missingId;
      }

      id = R.id.selectedDaysCount_appCompatTextView;
      TextView selectedDaysCountAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedDaysCountAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.selectedDaysDesc_appCompatTextView;
      TextView selectedDaysDescAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedDaysDescAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.selectedWorkingDays_linearlayout;
      LinearLayout selectedWorkingDaysLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedWorkingDaysLinearlayout == null) {
        break missingId;
      }

      id = R.id.startBalanceCount_appCompatTextView;
      TextView startBalanceCountAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (startBalanceCountAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.startBalanceDesc_appCompatTextView;
      AppCompatTextView startBalanceDescAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (startBalanceDescAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.startBalance_linearlayout;
      LinearLayout startBalanceLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (startBalanceLinearlayout == null) {
        break missingId;
      }

      id = R.id.tvApprovedTxt;
      MaterialTextView tvApprovedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedTxt == null) {
        break missingId;
      }

      id = R.id.tvHolidaysTxt;
      MaterialTextView tvHolidaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidaysTxt == null) {
        break missingId;
      }

      id = R.id.tvPendingTxt;
      MaterialTextView tvPendingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTxt == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups succeeded. The cast requires the
      // layout's root to be a RelativeLayout; any other root class throws ClassCastException even
      // though every child was found.
      return new FragmentCustomCalendarDIalogBinding((RelativeLayout) rootView, calendarGrid,
          closeImageView, dateRangeFontTextView, dialogDone, fixedDaysMaterialTextView,
          llTextWrapper, progressBarRelativeLayout, remainingDaysCountAppCompatTextView,
          remainingDaysDescAppCompatTextView, remainingDaysLinearlayout, rlStartEndDate,
          selectedDaysCountAppCompatTextView, selectedDaysDescAppCompatTextView,
          selectedWorkingDaysLinearlayout, startBalanceCountAppCompatTextView,
          startBalanceDescAppCompatTextView, startBalanceLinearlayout, tvApprovedTxt, tvHolidaysTxt,
          tvPendingTxt);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example ending in id/closeImageView when that lookup failed. The message then names the view
    // rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true, and a layout that is
    // out of step with this class fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
