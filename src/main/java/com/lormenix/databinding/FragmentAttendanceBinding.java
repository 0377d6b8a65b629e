/*
 * Holds typed references to the views of the attendance fragment layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads end in bind, which searches
 * the root for each required ID in field order and passes the found views to the private
 * constructor. A single missing ID stops the whole binding with a NullPointerException that names
 * that resource. Two children are included layouts, so their fields hold nested binding objects
 * from UserIndicatorLayoutBinding and LayoutEmptyStateBinding rather than raw views. Every
 * reference is final and set once, so the fields show the view tree as it was when bind ran.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentAttendanceBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. bind casts the view it is
   * given to ConstraintLayout before storing it here, so a root of any other class fails with a
   * ClassCastException and never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout approvalPeriodLinearLayout;

  @NonNull
  public final MaterialTextView approvalPeriodMaterialTextView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  @NonNull
  public final ConstraintLayout differenceConstraintLayout;

  @NonNull
  public final MaterialTextView differenceCountMaterialTextView;

  @NonNull
  public final MaterialTextView differenceTitleMaterialTextView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final ConstraintLayout hoursScheduledConstraintLayout;

  @NonNull
  public final MaterialTextView hoursScheduledCountMaterialTextView;

  @NonNull
  public final MaterialTextView hoursScheduledTitleMaterialTextView;

  @NonNull
  public final ConstraintLayout hrsCheckedInConstraintLayout;

  @NonNull
  public final MaterialTextView hrsCheckedInCountMaterialTextView;

  @NonNull
  public final MaterialTextView hrsCheckedInTitleMaterialTextView;

  @NonNull
  public final MaterialTextView jobMaterialTextView;

  @NonNull
  public final AppCompatImageView leftAppCompatImageView;

  /**
   * Not a view but the binding of an included layout. UserIndicatorLayoutBinding.bind builds it
   * from the child found under R.id.personalImageHolder, so that layout's inner views are reached
   * through this object.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  /**
   * Holds a LottieAnimationView, not a platform ProgressBar, so code that drives it must use
   * Lottie's animation calls.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final AppCompatImageView rightAppCompatImageView;

  /**
   * Like personalImageHolder, a nested binding. LayoutEmptyStateBinding.bind wraps the child found
   * under R.id.timesheet_layout, so its contents are reached through this object.
   */
  @NonNull
  public final LayoutEmptyStateBinding timesheetLayout;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  @NonNull
  public final LinearLayout totalsLinearLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null. bind must pass the arguments in exactly this order: many parameters
   * share a type, so a swapped pair would still compile.
   */
  private FragmentAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout approvalPeriodLinearLayout,
      @NonNull MaterialTextView approvalPeriodMaterialTextView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull AppCompatImageView backAppCompatImageView,
      @NonNull ConstraintLayout differenceConstraintLayout,
      @NonNull MaterialTextView differenceCountMaterialTextView,
      @NonNull MaterialTextView differenceTitleMaterialTextView,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull LinearLayout emptyLinearLayout,
      @NonNull ConstraintLayout headerConstraintLayout,
      @NonNull ConstraintLayout hoursScheduledConstraintLayout,
      @NonNull MaterialTextView hoursScheduledCountMaterialTextView,
      @NonNull MaterialTextView hoursScheduledTitleMaterialTextView,
      @NonNull ConstraintLayout hrsCheckedInConstraintLayout,
      @NonNull MaterialTextView hrsCheckedInCountMaterialTextView,
      @NonNull MaterialTextView hrsCheckedInTitleMaterialTextView,
      @NonNull MaterialTextView jobMaterialTextView,
      @NonNull AppCompatImageView leftAppCompatImageView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder,
      @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainer,
      @NonNull AppCompatImageView rightAppCompatImageView,
      @NonNull LayoutEmptyStateBinding timesheetLayout,
      @NonNull LinearLayout toolbarLinearLayout,
      @NonNull LinearLayout totalsLinearLayout) {
    this.rootView = rootView;
    this.approvalPeriodLinearLayout = approvalPeriodLinearLayout;
    this.approvalPeriodMaterialTextView = approvalPeriodMaterialTextView;
    this.approveMaterialButton = approveMaterialButton;
    this.backAppCompatImageView = backAppCompatImageView;
    this.differenceConstraintLayout = differenceConstraintLayout;
    this.differenceCountMaterialTextView = differenceCountMaterialTextView;
    this.differenceTitleMaterialTextView = differenceTitleMaterialTextView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.headerConstraintLayout = headerConstraintLayout;
    this.hoursScheduledConstraintLayout = hoursScheduledConstraintLayout;
    this.hoursScheduledCountMaterialTextView = hoursScheduledCountMaterialTextView;
    this.hoursScheduledTitleMaterialTextView = hoursScheduledTitleMaterialTextView;
    this.hrsCheckedInConstraintLayout = hrsCheckedInConstraintLayout;
    this.hrsCheckedInCountMaterialTextView = hrsCheckedInCountMaterialTextView;
    this.hrsCheckedInTitleMaterialTextView = hrsCheckedInTitleMaterialTextView;
    this.jobMaterialTextView = jobMaterialTextView;
    this.leftAppCompatImageView = leftAppCompatImageView;
    this.personalImageHolder = personalImageHolder;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.rightAppCompatImageView = rightAppCompatImageView;
    this.timesheetLayout = timesheetLayout;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.totalsLinearLayout = totalsLinearLayout;
  }

  /**
   * Returns the root stored at construction, which is the view to hand to whatever hosts this
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container. Same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes attachToParent as true must also pass a non-null parent, because the root
   * is then added to it with addView.
   */
  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. Passing the parent still lets the root's layout attributes be
    // resolved against it.
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    // Attaching happens by hand after inflation, so root still points at the inflated view and
    // bind receives it rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from R.layout.fragment_attendance. It returns a binding only if every
   * required ID resolves under that root; otherwise it throws before any object is built, so a
   * caller never sees a partly filled binding.
   */
  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and is reported by name.
    int id;
    missingId: {
      // id is overwritten before each lookup and never reset. After a break it still holds the ID
      // whose search just failed, and the code after the block depends on that.
      id = R.id.approvalPeriod_linearLayout;
      LinearLayout approvalPeriodLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalPeriodLinearLayout == null) {
        break missingId;
      }

      id = R.id.approvalPeriod_materialTextView;
      MaterialTextView approvalPeriodMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (approvalPeriodMaterialTextView == null) {
        break missingId;
      }

      id = R.id.approve_materialButton;
      MaterialButton approveMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (approveMaterialButton == null) {
        break missingId;
      }

      id = R.id.back_appCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.difference_constraintLayout;
      ConstraintLayout differenceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (differenceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.differenceCount_materialTextView;
      MaterialTextView differenceCountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (differenceCountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.differenceTitle_materialTextView;
      MaterialTextView differenceTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (differenceTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.employeeName_materialTextView;
      MaterialTextView employeeNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.empty_linearLayout;
      LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.header_constraintLayout;
      ConstraintLayout headerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.hoursScheduled_constraintLayout;
      ConstraintLayout hoursScheduledConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursScheduledConstraintLayout == null) {
        break missingId;
      }

      id = R.id.hoursScheduledCount_materialTextView;
      MaterialTextView hoursScheduledCountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursScheduledCountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.hoursScheduledTitle_materialTextView;
      MaterialTextView hoursScheduledTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursScheduledTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.hrsCheckedIn_constraintLayout;
      ConstraintLayout hrsCheckedInConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hrsCheckedInConstraintLayout == null) {
        break missingId;
      }

      id = R.id.hrsCheckedInCount_materialTextView;
      MaterialTextView hrsCheckedInCountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (hrsCheckedInCountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.hrsCheckedInTitle_materialTextView;
      MaterialTextView hrsCheckedInTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (hrsCheckedInTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.job_materialTextView;
      MaterialTextView jobMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobMaterialTextView == null) {
        break missingId;
      }

      id = R.id.left_appCompatImageView;
      AppCompatImageView leftAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftAppCompatImageView == null) {
        break missingId;
      }

      // This child is fetched as a plain View because it is the root of an included layout. The
      // null check still runs here, before the nested binding is built.
      id = R.id.personalImageHolder;
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      // Wraps the included child in its own binding object, which is what the personalImageHolder
      // field stores. This runs only after the null check above has passed.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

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

      id = R.id.right_appCompatImageView;
      AppCompatImageView rightAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.timesheet_layout;
      View timesheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetLayout == null) {
        break missingId;
      }
      // Same pattern as personalImageHolder: the included child's View becomes a
      // LayoutEmptyStateBinding before the remaining lookups run.
      LayoutEmptyStateBinding binding_timesheetLayout = LayoutEmptyStateBinding.bind(timesheetLayout);

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      id = R.id.totals_linearLayout;
      LinearLayout totalsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalsLinearLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // ConstraintLayout, matching the type of the rootView field.
      return new FragmentAttendanceBinding((ConstraintLayout) rootView, approvalPeriodLinearLayout,
          approvalPeriodMaterialTextView, approveMaterialButton, backAppCompatImageView,
          differenceConstraintLayout, differenceCountMaterialTextView, differenceTitleMaterialTextView,
          employeeNameMaterialTextView, emptyLinearLayout, headerConstraintLayout,
          hoursScheduledConstraintLayout, hoursScheduledCountMaterialTextView,
          hoursScheduledTitleMaterialTextView, hrsCheckedInConstraintLayout,
          hrsCheckedInCountMaterialTextView, hrsCheckedInTitleMaterialTextView, jobMaterialTextView,
          leftAppCompatImageView, binding_personalImageHolder, progressBar, progressBarContainer,
          rightAppCompatImageView, binding_timesheetLayout, toolbarLinearLayout, totalsLinearLayout);
    }
    // Reached only through a break, so id is the first missing ID in lookup order. getResourceName
    // turns it into the readable package:type/entry form used in the message, so a missing totals
    // row would be reported by its totals_linearLayout entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to catch it must
    // catch that type. Only the first missing ID appears in the message, even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
