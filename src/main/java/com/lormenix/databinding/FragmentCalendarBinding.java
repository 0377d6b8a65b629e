/*
 * Finds every required child of the fragment_calendar layout by id and keeps each one as a typed,
 * final field, so callers reach views without searching again. A caller either passes an already
 * inflated root to bind, or calls one of the inflate overloads, which inflate
 * R.layout.fragment_calendar and then hand the root to bind. bind looks up the children one after
 * another in a fixed order. It builds the object only when all forty-one lookups succeed; the
 * first missing id stops the search and becomes a NullPointerException naming that id. After
 * construction the references never change, so one instance stays tied to the single view tree it
 * was built from.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lormenix.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Meets the ViewBinding contract by returning the ConstraintLayout passed to bind, and exposes
 * every other view as a public final field. The constructor is private, so instances come only
 * from bind, either directly or through inflate.
 */
public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * This is the outermost view, which bind receives and casts rather than finds, so it is kept
   * apart from the found children; it stays private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animationViewBigLinearLayout;

  @NonNull
  public final LinearLayout animationViewLinearLayout;

  @NonNull
  public final MaterialCardView arrowCardView;

  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  @NonNull
  public final AppCompatRadioButton businessAppCompatRadioButton;

  @NonNull
  public final LinearLayout buttonsLinearLayout;

  /**
   * MaterialCalendarView comes from the prolificinteractive calendar library; the binding only
   * holds the reference and configures nothing on it.
   */
  @NonNull
  public final MaterialCalendarView calendarGrid;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final AppCompatRadioButton departmentAppCompatRadioButton;

  @NonNull
  public final AppCompatImageView emptyAppCompatImageView;

  @NonNull
  public final AppCompatTextView emptyAppCompatTextView;

  @NonNull
  public final LinearLayout emptyStateLinearlayout;

  @NonNull
  public final AppCompatRadioButton excuseAppCompatRadioButton;

  @NonNull
  public final AppCompatImageView filterAppCompatImageView;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final ConstraintLayout filterConstraintLayout;

  @NonNull
  public final ConstraintLayout filterParentConstraintLayout;

  /**
   * Typed as plain View, like footerView and view, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View filterView;

  @NonNull
  public final View footerView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatRadioButton locationAppCompatRadioButton;

  /**
   * Despite its name this reference is a LottieAnimationView, so callers must use that class's API
   * on it.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final AppCompatTextView quickFilterAppCompatTextView;

  @NonNull
  public final RadioGroup quickFiltersRadioGroup;

  /**
   * No adapter or layout manager is set here; the caller must attach them before the list can show
   * anything.
   */
  @NonNull
  public final RecyclerView recordsRecyclerView;

  @NonNull
  public final AppCompatRadioButton remoteAppCompatRadioButton;

  @NonNull
  public final AppCompatTextView requestsFilterAppCompatTextView;

  @NonNull
  public final RadioGroup requestsFiltersRadioGroup;

  /**
   * A child RelativeLayout found by R.id.rootLayout, which is a different view from the private
   * rootView field; code that needs the top of the tree should use getRoot instead.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView selectedDayAppCompatTextView;

  @NonNull
  public final AppCompatRadioButton sickLeaveAppCompatRadioButton;

  @NonNull
  public final AppCompatRadioButton specialAppCompatRadioButton;

  @NonNull
  public final AppCompatRadioButton teamAppCompatRadioButton;

  @NonNull
  public final AppCompatTextView titleAppCompatTextView;

  @NonNull
  public final AppCompatImageView todayAppCompatImageView;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  @NonNull
  public final AppCompatRadioButton unpaidAppCompatRadioButton;

  @NonNull
  public final AppCompatRadioButton vacationAppCompatRadioButton;

  @NonNull
  public final View view;

  /**
   * Only stores the references in the order bind passes them. Neighbouring parameters often share
   * a type, for example the ten AppCompatRadioButton arguments, so a swapped argument would still
   * compile but wire the wrong view to a field.
   */
  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animationViewBigLinearLayout,
      @NonNull LinearLayout animationViewLinearLayout, @NonNull MaterialCardView arrowCardView,
      @NonNull AppCompatImageView backAppCompatImageView,
      @NonNull AppCompatRadioButton businessAppCompatRadioButton,
      @NonNull LinearLayout buttonsLinearLayout, @NonNull MaterialCalendarView calendarGrid,
      @NonNull MaterialButton clearButton, @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull AppCompatRadioButton departmentAppCompatRadioButton,
      @NonNull AppCompatImageView emptyAppCompatImageView,
      @NonNull AppCompatTextView emptyAppCompatTextView,
      @NonNull LinearLayout emptyStateLinearlayout,
      @NonNull AppCompatRadioButton excuseAppCompatRadioButton,
      @NonNull AppCompatImageView filterAppCompatImageView, @NonNull MaterialButton filterButton,
      @NonNull ConstraintLayout filterConstraintLayout,
      @NonNull ConstraintLayout filterParentConstraintLayout, @NonNull View filterView,
      @NonNull View footerView, @NonNull Guideline guide,
      @NonNull AppCompatRadioButton locationAppCompatRadioButton,
      @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainer,
      @NonNull AppCompatTextView quickFilterAppCompatTextView,
      @NonNull RadioGroup quickFiltersRadioGroup, @NonNull RecyclerView recordsRecyclerView,
      @NonNull AppCompatRadioButton remoteAppCompatRadioButton,
      @NonNull AppCompatTextView requestsFilterAppCompatTextView,
      @NonNull RadioGroup requestsFiltersRadioGroup, @NonNull RelativeLayout rootLayout,
      @NonNull AppCompatTextView selectedDayAppCompatTextView,
      @NonNull AppCompatRadioButton sickLeaveAppCompatRadioButton,
      @NonNull AppCompatRadioButton specialAppCompatRadioButton,
      @NonNull AppCompatRadioButton teamAppCompatRadioButton,
      @NonNull AppCompatTextView titleAppCompatTextView,
      @NonNull AppCompatImageView todayAppCompatImageView,
      @NonNull LinearLayout toolbarLinearLayout,
      @NonNull AppCompatRadioButton unpaidAppCompatRadioButton,
      @NonNull AppCompatRadioButton vacationAppCompatRadioButton, @NonNull View view) {
    this.rootView = rootView;
    this.animationViewBigLinearLayout = animationViewBigLinearLayout;
    this.animationViewLinearLayout = animationViewLinearLayout;
    this.arrowCardView = arrowCardView;
    this.backAppCompatImageView = backAppCompatImageView;
    this.businessAppCompatRadioButton = businessAppCompatRadioButton;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.calendarGrid = calendarGrid;
    this.clearButton = clearButton;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.departmentAppCompatRadioButton = departmentAppCompatRadioButton;
    this.emptyAppCompatImageView = emptyAppCompatImageView;
    this.emptyAppCompatTextView = emptyAppCompatTextView;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.excuseAppCompatRadioButton = excuseAppCompatRadioButton;
    this.filterAppCompatImageView = filterAppCompatImageView;
    this.filterButton = filterButton;
    this.filterConstraintLayout = filterConstraintLayout;
    this.filterParentConstraintLayout = filterParentConstraintLayout;
    this.filterView = filterView;
    this.footerView = footerView;
    this.guide = guide;
    this.locationAppCompatRadioButton = locationAppCompatRadioButton;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.quickFilterAppCompatTextView = quickFilterAppCompatTextView;
    this.quickFiltersRadioGroup = quickFiltersRadioGroup;
    this.recordsRecyclerView = recordsRecyclerView;
    this.remoteAppCompatRadioButton = remoteAppCompatRadioButton;
    this.requestsFilterAppCompatTextView = requestsFilterAppCompatTextView;
    this.requestsFiltersRadioGroup = requestsFiltersRadioGroup;
    this.rootLayout = rootLayout;
    this.selectedDayAppCompatTextView = selectedDayAppCompatTextView;
    this.sickLeaveAppCompatRadioButton = sickLeaveAppCompatRadioButton;
    this.specialAppCompatRadioButton = specialAppCompatRadioButton;
    this.teamAppCompatRadioButton = teamAppCompatRadioButton;
    this.titleAppCompatTextView = titleAppCompatTextView;
    this.todayAppCompatImageView = todayAppCompatImageView;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.unpaidAppCompatRadioButton = unpaidAppCompatRadioButton;
    this.vacationAppCompatRadioButton = vacationAppCompatRadioButton;
    this.view = view;
  }

  /**
   * Returns the ConstraintLayout given to bind, the same object on every call; it is the top of
   * the tree that all the public fields belong to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_calendar against the optional parent, attaches the result only when
   * asked, and then binds it; the returned binding's getRoot is the inflated view, not the parent.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent still supplies layout parameters, and
    // LayoutInflater then returns the inflated root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing, the root is already in the
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * Checks every required child id under rootView and returns a binding holding them all, or
   * throws. Only descendants are searched, never rootView itself, and rootView must be a
   * ConstraintLayout because of the final cast.
   */
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is the single failure path: a null result breaks out of it, which skips
    // the return and falls through to the throw with id still set to the failed lookup. Checks
    // stop at the first miss, so only one missing id is reported even when several are absent.
    missingId: {
      // Each id is assigned before its lookup, and that ordering is what lets the throw name the
      // failing view. For example, if animationViewBig_linearLayout exists but
      // animationView_linearLayout does not, id holds R.id.animationView_linearLayout when the
      // second check breaks.
      id = R.id.animationViewBig_linearLayout;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of a different class under this id fails with ClassCastException here
      // instead of reaching the null check.
      LinearLayout animationViewBigLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationViewBigLinearLayout == null) {
        break missingId;
      }

      id = R.id.animationView_linearLayout;
      LinearLayout animationViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.arrow_cardView;
      MaterialCardView arrowCardView = ViewBindings.findChildViewById(rootView, id);
      if (arrowCardView == null) {
        break missingId;
      }

      id = R.id.back_appCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.business_appCompatRadioButton;
      AppCompatRadioButton businessAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (businessAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.buttons_linearLayout;
      LinearLayout buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.calendarGrid;
      MaterialCalendarView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.clear_button;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.department_appCompatRadioButton;
      AppCompatRadioButton departmentAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (departmentAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.empty_appCompatImageView;
      AppCompatImageView emptyAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.empty_appCompatTextView;
      AppCompatTextView emptyAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.emptyState_linearlayout;
      LinearLayout emptyStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearlayout == null) {
        break missingId;
      }

      id = R.id.excuse_appCompatRadioButton;
      AppCompatRadioButton excuseAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (excuseAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.filter_appCompatImageView;
      AppCompatImageView filterAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.filter_button;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_constraintLayout;
      ConstraintLayout filterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.filterParent_constraintLayout;
      ConstraintLayout filterParentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterParentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.filter_view;
      // Fetched as plain View, so any view class under R.id.filter_view passes; only its presence
      // is checked. The same holds for footer_view and view.
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.location_appCompatRadioButton;
      AppCompatRadioButton locationAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (locationAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.quickFilter_appCompatTextView;
      AppCompatTextView quickFilterAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickFilterAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.quickFilters_radioGroup;
      RadioGroup quickFiltersRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (quickFiltersRadioGroup == null) {
        break missingId;
      }

      id = R.id.records_recyclerView;
      RecyclerView recordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.remote_appCompatRadioButton;
      AppCompatRadioButton remoteAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (remoteAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.requestsFilter_appCompatTextView;
      AppCompatTextView requestsFilterAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestsFilterAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.requestsFilters_radioGroup;
      RadioGroup requestsFiltersRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (requestsFiltersRadioGroup == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.selectedDay_appCompatTextView;
      AppCompatTextView selectedDayAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedDayAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.sickLeave_appCompatRadioButton;
      AppCompatRadioButton sickLeaveAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sickLeaveAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.special_appCompatRadioButton;
      AppCompatRadioButton specialAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (specialAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.team_appCompatRadioButton;
      AppCompatRadioButton teamAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (teamAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.title_appCompatTextView;
      AppCompatTextView titleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.today_appCompatImageView;
      AppCompatImageView todayAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      id = R.id.unpaid_appCompatRadioButton;
      AppCompatRadioButton unpaidAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (unpaidAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.vacation_appCompatRadioButton;
      AppCompatRadioButton vacationAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (vacationAppCompatRadioButton == null) {
        break missingId;
      }

      // This is the last check; getting past it means all forty-one lookups returned non-null
      // views.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The earlier lookups do not check the root's type, so a rootView that is not a
      // ConstraintLayout fails here with ClassCastException, after all children were found. The
      // argument order must match the constructor's parameter list exactly.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, animationViewBigLinearLayout,
          animationViewLinearLayout, arrowCardView, backAppCompatImageView,
          businessAppCompatRadioButton, buttonsLinearLayout, calendarGrid, clearButton,
          closeAppCompatImageView, departmentAppCompatRadioButton, emptyAppCompatImageView,
          emptyAppCompatTextView, emptyStateLinearlayout, excuseAppCompatRadioButton,
          filterAppCompatImageView, filterButton, filterConstraintLayout,
          filterParentConstraintLayout, filterView, footerView, guide,
          locationAppCompatRadioButton, progressBar, progressBarContainer,
          quickFilterAppCompatTextView, quickFiltersRadioGroup, recordsRecyclerView,
          remoteAppCompatRadioButton, requestsFilterAppCompatTextView, requestsFiltersRadioGroup,
          rootLayout, selectedDayAppCompatTextView, sickLeaveAppCompatRadioButton,
          specialAppCompatRadioButton, teamAppCompatRadioButton, titleAppCompatTextView,
          todayAppCompatImageView, toolbarLinearLayout, unpaidAppCompatRadioButton,
          vacationAppCompatRadioButton, view);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, for example one ending in id/calendarGrid when the calendar view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding;
    // concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
