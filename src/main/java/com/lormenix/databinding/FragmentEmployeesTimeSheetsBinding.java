/*
 * Holds typed references to the views of the fragment_employees_time_sheets layout, so callers can
 * reach the toolbar, search box, status tabs, filter controls, lists, empty state and progress
 * views without repeated lookups. Both inflate methods build the view tree from that layout
 * resource and pass its root to bind. bind looks up each required id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. The
 * constructor is private and only bind calls it, so every field of an instance is set and
 * non-null. One field, timesheetLayout, is itself a nested LayoutEmptyStateBinding over an
 * included sub-tree rather than a raw view.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Implements ViewBinding so generic code can get the top view through getRoot. Every reference is
 * final and fixed at construction, so an instance never changes which views it points at.
 */
public final class FragmentEmployeesTimeSheetsBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout approvalPeriodLinearLayout;

  @NonNull
  public final MaterialTextView approvalPeriodMaterialTextView;

  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  @NonNull
  public final LinearLayout buttonsLinearLayout;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final AppCompatTextView departmentsAppCompatTextView;

  /**
   * bind only looks up this and the other two RecyclerView fields (legalEntities and locations)
   * and sets nothing on them, so any adapter comes from elsewhere.
   */
  @NonNull
  public final RecyclerView departmentsRecyclerView;

  @NonNull
  public final AppCompatImageView emptyAppCompatImageView;

  @NonNull
  public final AppCompatTextView emptyAppCompatTextView;

  @NonNull
  public final LinearLayout emptyTimeSheeStateLinearlayout;

  @NonNull
  public final AppCompatImageView filterAppCompatImageView;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final ConstraintLayout filterConstraintLayout;

  @NonNull
  public final ConstraintLayout filterParentConstraintLayout;

  /**
   * Held only as a plain View, as is footerView, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View filterView;

  /**
   * Typed as AppCompatCheckBox, as are the six other fields whose names end in RadioButton. Code
   * must use them through the check box API, and casting them to a radio button type would fail.
   */
  @NonNull
  public final AppCompatCheckBox fixedAppCompatRadioButton;

  @NonNull
  public final AppCompatCheckBox flexibleAppCompatRadioButton;

  @NonNull
  public final View footerView;

  /**
   * A ConstraintLayout guideline; it is looked up like any other view and must exist, or bind
   * fails.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatImageView leftAppCompatImageView;

  @NonNull
  public final AppCompatTextView legalEntitiesAppCompatTextView;

  @NonNull
  public final RecyclerView legalEntitiesRecyclerView;

  @NonNull
  public final AppCompatCheckBox lineManagerAppCompatRadioButton;

  @NonNull
  public final AppCompatTextView locationsAppCompatTextView;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final AppCompatCheckBox offAppCompatRadioButton;

  @NonNull
  public final AppCompatCheckBox onAppCompatRadioButton;

  @NonNull
  public final AppCompatCheckBox onProbationAppCompatRadioButton;

  @NonNull
  public final AppCompatCheckBox otherAppCompatRadioButton;

  /**
   * Typed as LottieAnimationView, so it is driven with Lottie's animation calls.
   * progressBarContainer is a separate RelativeLayout looked up on its own.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final AppCompatTextView recordTypeAppCompatTextView;

  @NonNull
  public final LinearLayout recordTypeLinearLayout;

  @NonNull
  public final AppCompatTextView reviewByAppCompatTextView;

  @NonNull
  public final LinearLayout reviewByLinearLayout;

  @NonNull
  public final AppCompatImageView rightAppCompatImageView;

  @NonNull
  public final AppCompatTextView scheduleAppCompatTextView;

  @NonNull
  public final LinearLayout scheduleLinearLayout;

  @NonNull
  public final AppCompatEditText searchAppCompatEditText;

  @NonNull
  public final MaterialCardView searchMaterialCardView;

  @NonNull
  public final AppCompatTextView statusAppCompatTextView;

  @NonNull
  public final LinearLayout statusLinearLayout;

  @NonNull
  public final TabLayout statusTabLayout;

  /**
   * A nested binding over the view with id timesheet_layout, not a view itself; its top view is
   * reached through timesheetLayout.getRoot().
   */
  @NonNull
  public final LayoutEmptyStateBinding timesheetLayout;

  @NonNull
  public final AppCompatTextView titleAppCompatTextView;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   * Several parameters share a type, so swapping two in the call from bind would still compile and
   * would silently wire the wrong views; the order must match one for one.
   */
  private FragmentEmployeesTimeSheetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout approvalPeriodLinearLayout,
      @NonNull MaterialTextView approvalPeriodMaterialTextView,
      @NonNull AppCompatImageView backAppCompatImageView,
      @NonNull LinearLayout buttonsLinearLayout, @NonNull MaterialButton clearButton,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull AppCompatTextView departmentsAppCompatTextView,
      @NonNull RecyclerView departmentsRecyclerView,
      @NonNull AppCompatImageView emptyAppCompatImageView,
      @NonNull AppCompatTextView emptyAppCompatTextView,
      @NonNull LinearLayout emptyTimeSheeStateLinearlayout,
      @NonNull AppCompatImageView filterAppCompatImageView,
      @NonNull MaterialButton filterButton, @NonNull ConstraintLayout filterConstraintLayout,
      @NonNull ConstraintLayout filterParentConstraintLayout, @NonNull View filterView,
      @NonNull AppCompatCheckBox fixedAppCompatRadioButton,
      @NonNull AppCompatCheckBox flexibleAppCompatRadioButton, @NonNull View footerView,
      @NonNull Guideline guide, @NonNull AppCompatImageView leftAppCompatImageView,
      @NonNull AppCompatTextView legalEntitiesAppCompatTextView,
      @NonNull RecyclerView legalEntitiesRecyclerView,
      @NonNull AppCompatCheckBox lineManagerAppCompatRadioButton,
      @NonNull AppCompatTextView locationsAppCompatTextView,
      @NonNull RecyclerView locationsRecyclerView,
      @NonNull AppCompatCheckBox offAppCompatRadioButton,
      @NonNull AppCompatCheckBox onAppCompatRadioButton,
      @NonNull AppCompatCheckBox onProbationAppCompatRadioButton,
      @NonNull AppCompatCheckBox otherAppCompatRadioButton,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull AppCompatTextView recordTypeAppCompatTextView,
      @NonNull LinearLayout recordTypeLinearLayout,
      @NonNull AppCompatTextView reviewByAppCompatTextView,
      @NonNull LinearLayout reviewByLinearLayout,
      @NonNull AppCompatImageView rightAppCompatImageView,
      @NonNull AppCompatTextView scheduleAppCompatTextView,
      @NonNull LinearLayout scheduleLinearLayout,
      @NonNull AppCompatEditText searchAppCompatEditText,
      @NonNull MaterialCardView searchMaterialCardView,
      @NonNull AppCompatTextView statusAppCompatTextView,
      @NonNull LinearLayout statusLinearLayout, @NonNull TabLayout statusTabLayout,
      @NonNull LayoutEmptyStateBinding timesheetLayout,
      @NonNull AppCompatTextView titleAppCompatTextView,
      @NonNull LinearLayout toolbarLinearLayout) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.approvalPeriodLinearLayout = approvalPeriodLinearLayout;
    this.approvalPeriodMaterialTextView = approvalPeriodMaterialTextView;
    this.backAppCompatImageView = backAppCompatImageView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.clearButton = clearButton;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.departmentsAppCompatTextView = departmentsAppCompatTextView;
    this.departmentsRecyclerView = departmentsRecyclerView;
    this.emptyAppCompatImageView = emptyAppCompatImageView;
    this.emptyAppCompatTextView = emptyAppCompatTextView;
    this.emptyTimeSheeStateLinearlayout = emptyTimeSheeStateLinearlayout;
    this.filterAppCompatImageView = filterAppCompatImageView;
    this.filterButton = filterButton;
    this.filterConstraintLayout = filterConstraintLayout;
    this.filterParentConstraintLayout = filterParentConstraintLayout;
    this.filterView = filterView;
    this.fixedAppCompatRadioButton = fixedAppCompatRadioButton;
    this.flexibleAppCompatRadioButton = flexibleAppCompatRadioButton;
    this.footerView = footerView;
    this.guide = guide;
    this.leftAppCompatImageView = leftAppCompatImageView;
    this.legalEntitiesAppCompatTextView = legalEntitiesAppCompatTextView;
    this.legalEntitiesRecyclerView = legalEntitiesRecyclerView;
    this.lineManagerAppCompatRadioButton = lineManagerAppCompatRadioButton;
    this.locationsAppCompatTextView = locationsAppCompatTextView;
    this.locationsRecyclerView = locationsRecyclerView;
    this.offAppCompatRadioButton = offAppCompatRadioButton;
    this.onAppCompatRadioButton = onAppCompatRadioButton;
    this.onProbationAppCompatRadioButton = onProbationAppCompatRadioButton;
    this.otherAppCompatRadioButton = otherAppCompatRadioButton;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.recordTypeAppCompatTextView = recordTypeAppCompatTextView;
    this.recordTypeLinearLayout = recordTypeLinearLayout;
    this.reviewByAppCompatTextView = reviewByAppCompatTextView;
    this.reviewByLinearLayout = reviewByLinearLayout;
    this.rightAppCompatImageView = rightAppCompatImageView;
    this.scheduleAppCompatTextView = scheduleAppCompatTextView;
    this.scheduleLinearLayout = scheduleLinearLayout;
    this.searchAppCompatEditText = searchAppCompatEditText;
    this.searchMaterialCardView = searchMaterialCardView;
    this.statusAppCompatTextView = statusAppCompatTextView;
    this.statusLinearLayout = statusLinearLayout;
    this.statusTabLayout = statusTabLayout;
    // Stores the nested binding built in bind, not the raw included view.
    this.timesheetLayout = timesheetLayout;
    this.titleAppCompatTextView = titleAppCompatTextView;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind passed in, which is the top of the inflated tree
   * and the view to place in a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout params from the XML; use
   * the three-argument form when the future parent is known.
   */
  @NonNull
  public static FragmentEmployeesTimeSheetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentEmployeesTimeSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, because LayoutInflater.inflate
    // returns the parent rather than the layout's own root when it attaches. Passing parent still
    // lets the root get layout params generated for that parent.
    View root = inflater.inflate(R.layout.fragment_employees_time_sheets, parent, false);
    // Adding the view here gives the same final tree as attaching inside inflate, while root stays
    // the layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing id throws while root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree, such as one inflated elsewhere. rootView must
   * contain every required id and must itself be a ConstraintLayout, or this throws.
   */
  @NonNull
  public static FragmentEmployeesTimeSheetsBinding bind(@NonNull View rootView) {
    // Each step assigns the id before searching, so after a break this holds exactly the id of the
    // view that was not found.
    int id;
    // Labeled block: any break missingId skips the constructor call and falls through to the error
    // path after the block. The only normal exit is the return at its end. The label shares its
    // name with a String local declared later, which Java allows because labels have their own
    // namespace.
    missingId: {
      id = R.id.approvalPeriod_linearLayout;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // result is cast to the declared type through generic inference, so a view of the wrong
      // class throws ClassCastException instead of taking the break.
      LinearLayout approvalPeriodLinearLayout = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order, so when several ids are missing only the first in this
      // sequence is reported. For example, if both clear_button and guide are absent, the message
      // names clear_button.
      if (approvalPeriodLinearLayout == null) {
        break missingId;
      }

      id = R.id.approvalPeriod_materialTextView;
      MaterialTextView approvalPeriodMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (approvalPeriodMaterialTextView == null) {
        break missingId;
      }

      id = R.id.back_appCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.buttons_linearLayout;
      LinearLayout buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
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

      id = R.id.departments_appCompatTextView;
      AppCompatTextView departmentsAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (departmentsAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.departments_recyclerView;
      RecyclerView departmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (departmentsRecyclerView == null) {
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

      id = R.id.emptyTimeSheeState_linearlayout;
      LinearLayout emptyTimeSheeStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTimeSheeStateLinearlayout == null) {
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

      // Any view class matches here, because the target type is plain View.
      id = R.id.filter_view;
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // The view with this id must be an AppCompatCheckBox or a subclass of it; a radio button
      // widget with this id would fail the typed assignment.
      id = R.id.fixed_appCompatRadioButton;
      AppCompatCheckBox fixedAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fixedAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.flexible_appCompatRadioButton;
      AppCompatCheckBox flexibleAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (flexibleAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The guideline is checked like a visible view, so a layout without it fails here even
      // though it draws nothing.
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.left_appCompatImageView;
      AppCompatImageView leftAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.legalEntities_appCompatTextView;
      AppCompatTextView legalEntitiesAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalEntitiesAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.legalEntities_recyclerView;
      RecyclerView legalEntitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (legalEntitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.lineManager_appCompatRadioButton;
      AppCompatCheckBox lineManagerAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lineManagerAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.locations_appCompatTextView;
      AppCompatTextView locationsAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationsAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.locations_recyclerView;
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.off_appCompatRadioButton;
      AppCompatCheckBox offAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (offAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.on_appCompatRadioButton;
      AppCompatCheckBox onAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (onAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.onProbation_appCompatRadioButton;
      AppCompatCheckBox onProbationAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (onProbationAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.other_appCompatRadioButton;
      AppCompatCheckBox otherAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otherAppCompatRadioButton == null) {
        break missingId;
      }

      // The view with this id must be a LottieAnimationView, or the assignment throws
      // ClassCastException.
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

      id = R.id.recordType_appCompatTextView;
      AppCompatTextView recordTypeAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.recordType_linearLayout;
      LinearLayout recordTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.reviewBy_appCompatTextView;
      AppCompatTextView reviewByAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewByAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.reviewBy_linearLayout;
      LinearLayout reviewByLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewByLinearLayout == null) {
        break missingId;
      }

      id = R.id.right_appCompatImageView;
      AppCompatImageView rightAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.schedule_appCompatTextView;
      AppCompatTextView scheduleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.schedule_linearLayout;
      LinearLayout scheduleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLinearLayout == null) {
        break missingId;
      }

      id = R.id.search_appCompatEditText;
      AppCompatEditText searchAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.search_materialCardView;
      MaterialCardView searchMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchMaterialCardView == null) {
        break missingId;
      }

      id = R.id.status_appCompatTextView;
      AppCompatTextView statusAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.status_linearLayout;
      LinearLayout statusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLinearLayout == null) {
        break missingId;
      }

      id = R.id.status_tabLayout;
      TabLayout statusTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusTabLayout == null) {
        break missingId;
      }

      // Found as a plain View first, so this null check proves only that the included root exists.
      id = R.id.timesheet_layout;
      View timesheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetLayout == null) {
        break missingId;
      }
      // Hands that sub-tree to LayoutEmptyStateBinding.bind. It runs at this point in the
      // sequence, before the title and toolbar lookups, so anything it throws comes before those
      // two are checked.
      LayoutEmptyStateBinding binding_timesheetLayout = LayoutEmptyStateBinding.bind(timesheetLayout);

      id = R.id.title_appCompatTextView;
      AppCompatTextView titleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout comes
      // last, so a root of another class passes all the id checks and then throws
      // ClassCastException here. The nested binding, not the raw timesheetLayout view, is passed
      // in its slot.
      return new FragmentEmployeesTimeSheetsBinding((ConstraintLayout) rootView,
          approvalPeriodLinearLayout, approvalPeriodMaterialTextView, backAppCompatImageView,
          buttonsLinearLayout, clearButton, closeAppCompatImageView, departmentsAppCompatTextView,
          departmentsRecyclerView, emptyAppCompatImageView, emptyAppCompatTextView,
          emptyTimeSheeStateLinearlayout, filterAppCompatImageView, filterButton,
          filterConstraintLayout, filterParentConstraintLayout, filterView,
          fixedAppCompatRadioButton, flexibleAppCompatRadioButton, footerView, guide,
          leftAppCompatImageView, legalEntitiesAppCompatTextView, legalEntitiesRecyclerView,
          lineManagerAppCompatRadioButton, locationsAppCompatTextView, locationsRecyclerView,
          offAppCompatRadioButton, onAppCompatRadioButton, onProbationAppCompatRadioButton,
          otherAppCompatRadioButton, progressBar, progressBarContainer,
          recordTypeAppCompatTextView, recordTypeLinearLayout, reviewByAppCompatTextView,
          reviewByLinearLayout, rightAppCompatImageView, scheduleAppCompatTextView,
          scheduleLinearLayout, searchAppCompatEditText, searchMaterialCardView,
          statusAppCompatTextView, statusLinearLayout, statusTabLayout, binding_timesheetLayout,
          titleAppCompatTextView, toolbarLinearLayout);
    }
    // Turns the numeric id left from the failed step into its full resource name, in
    // package:type/entry form, using rootView's Resources, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with that name appended. For example, a
    // missing guide view gives a message ending in id/guide.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
