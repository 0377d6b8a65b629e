/*
 * Binds the row_time_sheet layout, whose root is a LinearLayout, by holding direct references to
 * fifteen of its descendant views so a caller can fill a row without repeated lookups. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent, and pass the root
 * to bind. bind is the only caller of the private constructor. It resolves each child by resource
 * ID in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find. The personalImageHolder child is
 * wrapped in its own UserIndicatorLayoutBinding, so its inner views are reached through that
 * nested object.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowTimeSheetBinding implements ViewBinding {
  /**
   * Layout root passed to bind and cast to LinearLayout there; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView approveOrPendingMaterialCardView;

  @NonNull
  public final MaterialCardView benefitsMaterialTextViewMaterialCardView;

  @NonNull
  public final ConstraintLayout differenceConstraintLayout;

  @NonNull
  public final MaterialTextView differenceCountMaterialTextView;

  @NonNull
  public final MaterialTextView differenceTitleMaterialTextView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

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

  /**
   * Nested binding rather than a raw View, built by UserIndicatorLayoutBinding.bind on the child
   * found under R.id.personalImageHolder.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  @NonNull
  public final AppCompatImageView timeSheetStatusAppCompatImageView;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check succeeds; the constructor itself checks nothing.
   */
  private RowTimeSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView approveOrPendingMaterialCardView,
      @NonNull MaterialCardView benefitsMaterialTextViewMaterialCardView,
      @NonNull ConstraintLayout differenceConstraintLayout,
      @NonNull MaterialTextView differenceCountMaterialTextView,
      @NonNull MaterialTextView differenceTitleMaterialTextView,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull ConstraintLayout hoursScheduledConstraintLayout,
      @NonNull MaterialTextView hoursScheduledCountMaterialTextView,
      @NonNull MaterialTextView hoursScheduledTitleMaterialTextView,
      @NonNull ConstraintLayout hrsCheckedInConstraintLayout,
      @NonNull MaterialTextView hrsCheckedInCountMaterialTextView,
      @NonNull MaterialTextView hrsCheckedInTitleMaterialTextView,
      @NonNull MaterialTextView jobMaterialTextView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder,
      @NonNull AppCompatImageView timeSheetStatusAppCompatImageView) {
    this.rootView = rootView;
    this.approveOrPendingMaterialCardView = approveOrPendingMaterialCardView;
    this.benefitsMaterialTextViewMaterialCardView = benefitsMaterialTextViewMaterialCardView;
    this.differenceConstraintLayout = differenceConstraintLayout;
    this.differenceCountMaterialTextView = differenceCountMaterialTextView;
    this.differenceTitleMaterialTextView = differenceTitleMaterialTextView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.hoursScheduledConstraintLayout = hoursScheduledConstraintLayout;
    this.hoursScheduledCountMaterialTextView = hoursScheduledCountMaterialTextView;
    this.hoursScheduledTitleMaterialTextView = hoursScheduledTitleMaterialTextView;
    this.hrsCheckedInConstraintLayout = hrsCheckedInConstraintLayout;
    this.hrsCheckedInCountMaterialTextView = hrsCheckedInCountMaterialTextView;
    this.hrsCheckedInTitleMaterialTextView = hrsCheckedInTitleMaterialTextView;
    this.jobMaterialTextView = jobMaterialTextView;
    this.personalImageHolder = personalImageHolder;
    this.timeSheetStatusAppCompatImageView = timeSheetStatusAppCompatImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent; a given parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.row_time_sheet, parent, false);
    // Attaching is done here instead; parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeSheetBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and leaving id on
    // the ID just tried. If only job_materialTextView is absent, the first twelve lookups succeed,
    // id holds R.id.job_materialTextView at the break, and the message names that resource.
    missingId: {
      id = R.id.approveOrPending_materialCardView;
      // findChildViewById searches below rootView; its generic result is cast to the local's
      // declared type, so a view of another class under this ID fails with ClassCastException
      // rather than yielding null.
      MaterialCardView approveOrPendingMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (approveOrPendingMaterialCardView == null) {
        break missingId;
      }

      id = R.id.benefits_materialTextView_materialCardView;
      MaterialCardView benefitsMaterialTextViewMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsMaterialTextViewMaterialCardView == null) {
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

      id = R.id.personalImageHolder;
      // Looked up as a plain View because it serves only as the root handed to the nested bind.
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      // Runs before the last lookup, so a failure inside the nested bind surfaces ahead of a
      // missing timeSheetStatus_appCompatImageView.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      id = R.id.timeSheetStatus_appCompatImageView;
      AppCompatImageView timeSheetStatusAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeSheetStatusAppCompatImageView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast to LinearLayout last, so
      // a wrong root type shows up only after every child ID has been found.
      return new RowTimeSheetBinding((LinearLayout) rootView, approveOrPendingMaterialCardView,
          benefitsMaterialTextViewMaterialCardView, differenceConstraintLayout,
          differenceCountMaterialTextView, differenceTitleMaterialTextView,
          employeeNameMaterialTextView, hoursScheduledConstraintLayout,
          hoursScheduledCountMaterialTextView, hoursScheduledTitleMaterialTextView,
          hrsCheckedInConstraintLayout, hrsCheckedInCountMaterialTextView,
          hrsCheckedInTitleMaterialTextView, jobMaterialTextView, binding_personalImageHolder,
          timeSheetStatusAppCompatImageView);
    }
    // Turns the numeric ID back into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly filled binding; it
    // also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
