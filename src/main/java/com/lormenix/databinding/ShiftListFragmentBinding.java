/*
 * Wraps the shift_list_fragment layout: it keeps its RelativeLayout root and sixteen child views
 * found by id. Both inflate overloads inflate the layout and pass its root to bind. bind looks the
 * children up one by one in a fixed order and stops at the first one that is missing. The private
 * constructor is reached only from bind, so an instance exists only once all sixteen lookups
 * succeed, and callers can use any field without a null check.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormenix.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ShiftListFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view passed to bind, cast to RelativeLayout, and not one of
   * the children found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addNewFloatingButton;

  @NonNull
  public final ImageView backMonthCalendar;

  /**
   * Shares the root's RelativeLayout type but is a separate child found under
   * R.id.calendarContainer; toolbarHeader is the same kind of case.
   */
  @NonNull
  public final RelativeLayout calendarContainer;

  @NonNull
  public final ViewPager calendarViewPager;

  @NonNull
  public final TextView monthOrWeek;

  @NonNull
  public final ImageView nextMonthCalendar;

  @NonNull
  public final ImageView shiftBackButton;

  @NonNull
  public final FrameLayout shiftFragmentContainer;

  @NonNull
  public final TextView shiftListTextTitle;

  /**
   * Typed ImageView and bound to R.id.shiftListView, a different id from shiftsListView, which
   * holds the RecyclerView.
   */
  @NonNull
  public final ImageView shiftListView;

  /**
   * A view class from the Lottie library, found by id like the platform widgets; bind does no type
   * check beyond the assignment.
   */
  @NonNull
  public final LottieAnimationView shiftProgressBar;

  @NonNull
  public final FrameLayout shiftProgressBarContainer;

  @NonNull
  public final FrameLayout shiftProgressBarLoadMoreContainer;

  @NonNull
  public final RecyclerView shiftsListView;

  /**
   * Comes from the materialcalendarview library and is bound to R.id.shiiftCalendar, the name used
   * as-is in the resource ids.
   */
  @NonNull
  public final MaterialCalendarView shiiftCalendar;

  @NonNull
  public final RelativeLayout toolbarHeader;

  private ShiftListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNewFloatingButton, @NonNull ImageView backMonthCalendar,
      @NonNull RelativeLayout calendarContainer, @NonNull ViewPager calendarViewPager,
      @NonNull TextView monthOrWeek, @NonNull ImageView nextMonthCalendar,
      @NonNull ImageView shiftBackButton, @NonNull FrameLayout shiftFragmentContainer,
      @NonNull TextView shiftListTextTitle, @NonNull ImageView shiftListView,
      @NonNull LottieAnimationView shiftProgressBar,
      @NonNull FrameLayout shiftProgressBarContainer,
      @NonNull FrameLayout shiftProgressBarLoadMoreContainer, @NonNull RecyclerView shiftsListView,
      @NonNull MaterialCalendarView shiiftCalendar, @NonNull RelativeLayout toolbarHeader) {
    this.rootView = rootView;
    this.addNewFloatingButton = addNewFloatingButton;
    this.backMonthCalendar = backMonthCalendar;
    this.calendarContainer = calendarContainer;
    this.calendarViewPager = calendarViewPager;
    this.monthOrWeek = monthOrWeek;
    this.nextMonthCalendar = nextMonthCalendar;
    this.shiftBackButton = shiftBackButton;
    this.shiftFragmentContainer = shiftFragmentContainer;
    this.shiftListTextTitle = shiftListTextTitle;
    this.shiftListView = shiftListView;
    this.shiftProgressBar = shiftProgressBar;
    this.shiftProgressBarContainer = shiftProgressBarContainer;
    this.shiftProgressBarLoadMoreContainer = shiftProgressBarLoadMoreContainer;
    this.shiftsListView = shiftsListView;
    this.shiiftCalendar = shiiftCalendar;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested. With true, LayoutInflater.inflate would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.shift_list_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftListFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed, for the error message.
    int id;
    // Any break jumps past the constructor call to the throw after the block, so an incomplete
    // binding is never built.
    missingId: {
      // Only the first missing id is reported. For example, if both backMonthCalendar and
      // toolbarHeader are absent, the check on backMonthCalendar breaks first and the message
      // names backMonthCalendar alone.
      id = R.id.add_new_floating_button;
      FloatingActionButton addNewFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewFloatingButton == null) {
        break missingId;
      }

      id = R.id.backMonthCalendar;
      // findChildViewById returns the match cast to the variable's type, so a view under this id
      // of an unrelated class fails with ClassCastException rather than null.
      ImageView backMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (backMonthCalendar == null) {
        break missingId;
      }

      id = R.id.calendarContainer;
      RelativeLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarViewPager;
      ViewPager calendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewPager == null) {
        break missingId;
      }

      id = R.id.monthOrWeek;
      TextView monthOrWeek = ViewBindings.findChildViewById(rootView, id);
      if (monthOrWeek == null) {
        break missingId;
      }

      id = R.id.nextMonthCalendar;
      ImageView nextMonthCalendar = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthCalendar == null) {
        break missingId;
      }

      id = R.id.shiftBackButton;
      ImageView shiftBackButton = ViewBindings.findChildViewById(rootView, id);
      if (shiftBackButton == null) {
        break missingId;
      }

      id = R.id.shiftFragmentContainer;
      FrameLayout shiftFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftFragmentContainer == null) {
        break missingId;
      }

      id = R.id.shiftListTextTitle;
      TextView shiftListTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (shiftListTextTitle == null) {
        break missingId;
      }

      id = R.id.shiftListView;
      ImageView shiftListView = ViewBindings.findChildViewById(rootView, id);
      if (shiftListView == null) {
        break missingId;
      }

      id = R.id.shiftProgressBar;
      LottieAnimationView shiftProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shiftProgressBar == null) {
        break missingId;
      }

      id = R.id.shiftProgressBarContainer;
      FrameLayout shiftProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.shiftProgressBarLoadMoreContainer;
      FrameLayout shiftProgressBarLoadMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftProgressBarLoadMoreContainer == null) {
        break missingId;
      }

      id = R.id.shiftsListView;
      RecyclerView shiftsListView = ViewBindings.findChildViewById(rootView, id);
      if (shiftsListView == null) {
        break missingId;
      }

      id = R.id.shiiftCalendar;
      MaterialCalendarView shiiftCalendar = ViewBindings.findChildViewById(rootView, id);
      if (shiiftCalendar == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      RelativeLayout toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching the rootView field
      // and getRoot.
      return new ShiftListFragmentBinding((RelativeLayout) rootView, addNewFloatingButton,
          backMonthCalendar, calendarContainer, calendarViewPager, monthOrWeek, nextMonthCalendar,
          shiftBackButton, shiftFragmentContainer, shiftListTextTitle, shiftListView,
          shiftProgressBar, shiftProgressBarContainer, shiftProgressBarLoadMoreContainer,
          shiftsListView, shiiftCalendar, toolbarHeader);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // com.lormenix:id/toolbarHeader, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, which callers catching other
    // exception types will not intercept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
