/*
 * Binds the check-in/out screen layout to typed references, so calling code reaches its
 * thirty-four child views without repeated lookups. Both inflate overloads end in bind. bind looks
 * up each required child by its resource ID in a fixed order, then either builds the object
 * through the private constructor or throws, naming the first ID in that order that was not found.
 * The constructor is only reached after every lookup succeeds, so every public field holds a real
 * view once an instance exists. The object keeps no other state and does no work after
 * construction.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;
import com.lormenix.views.custom.CustomOSMapView;

/**
 * The class is final and its only constructor is private, so instances come only from bind or the
 * inflate overloads that call it. Implementing ViewBinding lets generic code ask any binding for
 * its root.
 */
public final class FragmentCheckInOutBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout. bind casts the root to that type, so the layout's top-level element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is set once in the constructor to a view that bind found.
   * Fields are listed in the same order as the lookups in bind and the constructor arguments.
   */
  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  /**
   * This field and barrier1 are ConstraintLayout helpers that sit at the outermost edge of the
   * views they reference. They show no content of their own, yet bind requires them like every
   * other field.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final AppCompatImageView checkAppCompatImageView;

  @NonNull
  public final MaterialButton checkInButton;

  @NonNull
  public final LinearLayout checkInLabelsLinearLayout;

  @NonNull
  public final MaterialCardView checkInMaterialCardView;

  @NonNull
  public final MaterialTextView checkInTimeMaterialTextView;

  @NonNull
  public final MaterialCardView checkOutMaterialCardView;

  @NonNull
  public final MaterialTextView checkOutTimeMaterialTextView;

  @NonNull
  public final AppCompatImageView clockAppCompatImageView;

  @NonNull
  public final AppCompatImageView crossAppCompatImageView;

  @NonNull
  public final AppCompatImageView deleteAppCompatImageView;

  @NonNull
  public final AppCompatImageView editAppCompatImageView;

  @NonNull
  public final LinearLayout editLinearlayout;

  @NonNull
  public final LinearLayout emptyStateLinearlayout;

  @NonNull
  public final MaterialTextView extraMaterialTextView;

  @NonNull
  public final MaterialButton goBackMaterialButton;

  @NonNull
  public final AppCompatImageView inAppCompatImageView;

  @NonNull
  public final LinearLayout inLinearLayout;

  @NonNull
  public final CustomOSMapView mapView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView outAppCompatImageView;

  @NonNull
  public final LinearLayout outLinearLayout;

  /**
   * Despite its name this is a LottieAnimationView, not an android.widget.ProgressBar, so code
   * showing progress works with Lottie's animation API on it.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final AppCompatImageView ramadanAppCompatImageView;

  @NonNull
  public final RecyclerView recordsRecyclerView;

  @NonNull
  public final MaterialTextView startedMaterialTextView;

  @NonNull
  public final MaterialTextView timeCounterMaterialTextView;

  @NonNull
  public final AppCompatImageView timeGifAppCompatImageView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final RecyclerView todayScheduleRecyclerView;

  @NonNull
  public final AppCompatImageView warningAppCompatImageView;

  private FragmentCheckInOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backAppCompatImageView, @NonNull Barrier barrier,
      @NonNull Barrier barrier1, @NonNull AppCompatImageView checkAppCompatImageView,
      @NonNull MaterialButton checkInButton, @NonNull LinearLayout checkInLabelsLinearLayout,
      @NonNull MaterialCardView checkInMaterialCardView,
      @NonNull MaterialTextView checkInTimeMaterialTextView,
      @NonNull MaterialCardView checkOutMaterialCardView,
      @NonNull MaterialTextView checkOutTimeMaterialTextView,
      @NonNull AppCompatImageView clockAppCompatImageView,
      @NonNull AppCompatImageView crossAppCompatImageView,
      @NonNull AppCompatImageView deleteAppCompatImageView,
      @NonNull AppCompatImageView editAppCompatImageView, @NonNull LinearLayout editLinearlayout,
      @NonNull LinearLayout emptyStateLinearlayout, @NonNull MaterialTextView extraMaterialTextView,
      @NonNull MaterialButton goBackMaterialButton, @NonNull AppCompatImageView inAppCompatImageView,
      @NonNull LinearLayout inLinearLayout, @NonNull CustomOSMapView mapView,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatImageView outAppCompatImageView,
      @NonNull LinearLayout outLinearLayout, @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainer,
      @NonNull AppCompatImageView ramadanAppCompatImageView,
      @NonNull RecyclerView recordsRecyclerView, @NonNull MaterialTextView startedMaterialTextView,
      @NonNull MaterialTextView timeCounterMaterialTextView,
      @NonNull AppCompatImageView timeGifAppCompatImageView,
      @NonNull MaterialTextView titleMaterialTextView,
      @NonNull RecyclerView todayScheduleRecyclerView,
      @NonNull AppCompatImageView warningAppCompatImageView) {
    // Every field is final, so a binding cannot be re-pointed at another tree; a new inflation
    // needs a new bind call.
    this.rootView = rootView;
    this.backAppCompatImageView = backAppCompatImageView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.checkAppCompatImageView = checkAppCompatImageView;
    this.checkInButton = checkInButton;
    this.checkInLabelsLinearLayout = checkInLabelsLinearLayout;
    this.checkInMaterialCardView = checkInMaterialCardView;
    this.checkInTimeMaterialTextView = checkInTimeMaterialTextView;
    this.checkOutMaterialCardView = checkOutMaterialCardView;
    this.checkOutTimeMaterialTextView = checkOutTimeMaterialTextView;
    this.clockAppCompatImageView = clockAppCompatImageView;
    this.crossAppCompatImageView = crossAppCompatImageView;
    this.deleteAppCompatImageView = deleteAppCompatImageView;
    this.editAppCompatImageView = editAppCompatImageView;
    this.editLinearlayout = editLinearlayout;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.extraMaterialTextView = extraMaterialTextView;
    this.goBackMaterialButton = goBackMaterialButton;
    this.inAppCompatImageView = inAppCompatImageView;
    this.inLinearLayout = inLinearLayout;
    this.mapView = mapView;
    this.nestedScrollView = nestedScrollView;
    this.outAppCompatImageView = outAppCompatImageView;
    this.outLinearLayout = outLinearLayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.ramadanAppCompatImageView = ramadanAppCompatImageView;
    this.recordsRecyclerView = recordsRecyclerView;
    this.startedMaterialTextView = startedMaterialTextView;
    this.timeCounterMaterialTextView = timeCounterMaterialTextView;
    this.timeGifAppCompatImageView = timeGifAppCompatImageView;
    this.titleMaterialTextView = titleMaterialTextView;
    this.todayScheduleRecyclerView = todayScheduleRecyclerView;
    this.warningAppCompatImageView = warningAppCompatImageView;
  }

  /**
   * Returns the same object that bind received, typed as ConstraintLayout. After inflate this is
   * the freshly inflated top element, already added to parent when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes are not resolved against any
   * container, and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentCheckInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_check_in_out and binds it. parent may be null only when
   * attachToParent is false, because the true branch calls parent.addView directly.
   */
  @NonNull
  public static FragmentCheckInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type from the root element's layout_ attributes, while still returning the inflated
    // root itself. With attachToRoot true, LayoutInflater would return parent instead, and bind
    // would receive the wrong view as its root.
    View root = inflater.inflate(R.layout.fragment_check_in_out, parent, false);
    // Adding the view by hand keeps the layout params computed above and reaches the same end
    // state as attachToRoot true, without the changed return value.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException thrown by bind, by which point the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Searches the tree under rootView for each required ID and returns a binding only when all are
   * found. rootView itself is never matched: ViewBindings.findChildViewById looks only among its
   * children and their descendants, and returns null when rootView is not a ViewGroup.
   */
  @NonNull
  public static FragmentCheckInOutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID of the lookup
    // that failed, which the code after the block reports.
    int id;
    // The labeled block serves as a single failure exit. Each null lookup breaks out to the throw
    // at the end, and the block's only normal exit is the return, so reaching the code after it
    // always means a view was missing.
    missingId: {
      // Each step writes id before its lookup, because the break carries nothing else to tell
      // which view was absent. For example, if only checkIn_materialCardView were missing, the
      // lookups through checkInLabels_linearLayout would succeed, id would be set to
      // checkIn_materialCardView, and that name would appear in the exception.
      id = R.id.back_appCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      // A null means no descendant has this ID. The search goes through children in index order
      // and stops at the first match, so with a duplicate ID the first one reached is bound.
      if (backAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.check_appCompatImageView;
      AppCompatImageView checkAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.checkInButton;
      MaterialButton checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.checkInLabels_linearLayout;
      LinearLayout checkInLabelsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInLabelsLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkIn_materialCardView;
      MaterialCardView checkInMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkInMaterialCardView == null) {
        break missingId;
      }

      id = R.id.checkInTime_materialTextView;
      MaterialTextView checkInTimeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInTimeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.checkOut_materialCardView;
      MaterialCardView checkOutMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutMaterialCardView == null) {
        break missingId;
      }

      id = R.id.checkOutTime_materialTextView;
      MaterialTextView checkOutTimeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTimeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.clock_appCompatImageView;
      AppCompatImageView clockAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.cross_appCompatImageView;
      AppCompatImageView crossAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (crossAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.delete_appCompatImageView;
      AppCompatImageView deleteAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.edit_appCompatImageView;
      AppCompatImageView editAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (editAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.edit_linearlayout;
      LinearLayout editLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (editLinearlayout == null) {
        break missingId;
      }

      id = R.id.emptyState_linearlayout;
      LinearLayout emptyStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearlayout == null) {
        break missingId;
      }

      id = R.id.extra_materialTextView;
      MaterialTextView extraMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraMaterialTextView == null) {
        break missingId;
      }

      id = R.id.goBack_materialButton;
      MaterialButton goBackMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackMaterialButton == null) {
        break missingId;
      }

      id = R.id.in_appCompatImageView;
      AppCompatImageView inAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (inAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.in_linearLayout;
      LinearLayout inLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLinearLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The generic lookup result is cast to CustomOSMapView at this assignment, so a view with
      // this ID but another class throws ClassCastException here instead of breaking out to the
      // missing-view error.
      CustomOSMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.out_appCompatImageView;
      AppCompatImageView outAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (outAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.out_linearLayout;
      LinearLayout outLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (outLinearLayout == null) {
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

      id = R.id.ramadan_appCompatImageView;
      AppCompatImageView ramadanAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (ramadanAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.records_recyclerView;
      RecyclerView recordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.started_materialTextView;
      MaterialTextView startedMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (startedMaterialTextView == null) {
        break missingId;
      }

      id = R.id.timeCounter_materialTextView;
      MaterialTextView timeCounterMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeCounterMaterialTextView == null) {
        break missingId;
      }

      id = R.id.timeGif_appCompatImageView;
      AppCompatImageView timeGifAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeGifAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.todaySchedule_recyclerView;
      RecyclerView todayScheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todayScheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.warning_appCompatImageView;
      AppCompatImageView warningAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningAppCompatImageView == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded, so no argument is null. The
      // ConstraintLayout cast is checked only here, so a root of another type throws
      // ClassCastException after every child lookup has already run.
      return new FragmentCheckInOutBinding((ConstraintLayout) rootView, backAppCompatImageView,
          barrier, barrier1, checkAppCompatImageView, checkInButton, checkInLabelsLinearLayout,
          checkInMaterialCardView, checkInTimeMaterialTextView, checkOutMaterialCardView,
          checkOutTimeMaterialTextView, clockAppCompatImageView, crossAppCompatImageView,
          deleteAppCompatImageView, editAppCompatImageView, editLinearlayout, emptyStateLinearlayout,
          extraMaterialTextView, goBackMaterialButton, inAppCompatImageView, inLinearLayout,
          mapView, nestedScrollView, outAppCompatImageView, outLinearLayout, progressBar,
          progressBarContainer, ramadanAppCompatImageView, recordsRecyclerView,
          startedMaterialTextView, timeCounterMaterialTextView, timeGifAppCompatImageView,
          titleMaterialTextView, todayScheduleRecyclerView, warningAppCompatImageView);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // mapView reports "com.lormenix:id/mapView".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException whose message ends with the full
    // resource name instead of the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
