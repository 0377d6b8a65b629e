/*
 * Binds the views of the fragment_attendance_info layout to typed final fields, so callers reach
 * them without repeated lookups. A caller gets an instance from inflate, which builds the layout
 * and hands its root to bind, or calls bind directly on a root that is already inflated. bind
 * looks up each required child by id in a fixed order and builds the object only when all of them
 * are found. The first absent id stops the search and is reported by name in a
 * NullPointerException. The included empty-state layout is wrapped in its own
 * LayoutEmptyStateBinding rather than held as a plain view.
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

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Holds one final field per required view. The constructor is private and only bind calls it, so
 * an instance exists only when all nineteen views were found.
 */
public final class FragmentAttendanceInfoBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. It is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actualColorRelativeLayout;

  @NonNull
  public final ConstraintLayout actualHoursConstrainLayout;

  @NonNull
  public final MaterialTextView actualHoursCountMaterialTextView;

  @NonNull
  public final MaterialTextView actualMaterialTextView;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final MaterialTextView daysCountMaterialTextView;

  @NonNull
  public final ConstraintLayout daysInfoConstraintLayout;

  /**
   * Wraps the included empty-state layout in its own binding, so its inner views are reached
   * through this field rather than by an id lookup from here.
   */
  @NonNull
  public final LayoutEmptyStateBinding daysInfoEmptyState;

  @NonNull
  public final MaterialTextView daysTitleMaterialTextView;

  @NonNull
  public final RelativeLayout differenceColorRelativeLayout;

  @NonNull
  public final ConstraintLayout differenceHoursConstrainLayout;

  @NonNull
  public final MaterialTextView differenceHoursCountMaterialTextView;

  @NonNull
  public final MaterialTextView differenceMaterialTextView;

  @NonNull
  public final ConstraintLayout hoursConstraintLayout;

  @NonNull
  public final MaterialTextView hoursCountMaterialTextView;

  @NonNull
  public final MaterialTextView hoursTitleMaterialTextView;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  /**
   * Typed only as View, so a caller must cast it to use any widget-specific method.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Stores the views exactly as bind found them and does no checks of its own. The not-null
   * promise on every field therefore rests on bind having rejected nulls first.
   */
  private FragmentAttendanceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actualColorRelativeLayout,
      @NonNull ConstraintLayout actualHoursConstrainLayout,
      @NonNull MaterialTextView actualHoursCountMaterialTextView,
      @NonNull MaterialTextView actualMaterialTextView,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull MaterialTextView daysCountMaterialTextView,
      @NonNull ConstraintLayout daysInfoConstraintLayout,
      @NonNull LayoutEmptyStateBinding daysInfoEmptyState,
      @NonNull MaterialTextView daysTitleMaterialTextView,
      @NonNull RelativeLayout differenceColorRelativeLayout,
      @NonNull ConstraintLayout differenceHoursConstrainLayout,
      @NonNull MaterialTextView differenceHoursCountMaterialTextView,
      @NonNull MaterialTextView differenceMaterialTextView,
      @NonNull ConstraintLayout hoursConstraintLayout,
      @NonNull MaterialTextView hoursCountMaterialTextView,
      @NonNull MaterialTextView hoursTitleMaterialTextView,
      @NonNull LinearLayout toolbarLinearLayout, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.actualColorRelativeLayout = actualColorRelativeLayout;
    this.actualHoursConstrainLayout = actualHoursConstrainLayout;
    this.actualHoursCountMaterialTextView = actualHoursCountMaterialTextView;
    this.actualMaterialTextView = actualMaterialTextView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.daysCountMaterialTextView = daysCountMaterialTextView;
    this.daysInfoConstraintLayout = daysInfoConstraintLayout;
    this.daysInfoEmptyState = daysInfoEmptyState;
    this.daysTitleMaterialTextView = daysTitleMaterialTextView;
    this.differenceColorRelativeLayout = differenceColorRelativeLayout;
    this.differenceHoursConstrainLayout = differenceHoursConstrainLayout;
    this.differenceHoursCountMaterialTextView = differenceHoursCountMaterialTextView;
    this.differenceMaterialTextView = differenceMaterialTextView;
    this.hoursConstraintLayout = hoursConstraintLayout;
    this.hoursCountMaterialTextView = hoursCountMaterialTextView;
    this.hoursTitleMaterialTextView = hoursTitleMaterialTextView;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which after inflate is the freshly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With a parent it only supplies layout params, and the
    // call returns the layout root itself, which bind needs; asking it to attach would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_attendance_info, parent, false);
    // Attaching is done here by hand after inflation. Passing true needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Leaving this labeled block with break skips the return below and falls through to the throw,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.actualColor_relativeLayout;
      // findChildViewById searches the children of rootView for the id and yields null when no
      // child has it.
      RelativeLayout actualColorRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualColorRelativeLayout == null) {
        break missingId;
      }

      id = R.id.actualHours_constrainLayout;
      ConstraintLayout actualHoursConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualHoursConstrainLayout == null) {
        break missingId;
      }

      id = R.id.actualHoursCount_materialTextView;
      MaterialTextView actualHoursCountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (actualHoursCountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.actual_materialTextView;
      MaterialTextView actualMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (actualMaterialTextView == null) {
        break missingId;
      }

      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.daysCount_materialTextView;
      MaterialTextView daysCountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysCountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.daysInfo_constraintLayout;
      ConstraintLayout daysInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.daysInfo_emptyState;
      // Looked up as a plain View because only the included layout's root is needed here. It is
      // wrapped in a LayoutEmptyStateBinding before the next lookup.
      View daysInfoEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (daysInfoEmptyState == null) {
        break missingId;
      }
      // The sub-binding is built as soon as its root is found, so its own view lookups run before
      // the remaining ids here are checked.
      LayoutEmptyStateBinding binding_daysInfoEmptyState = LayoutEmptyStateBinding.bind(daysInfoEmptyState);

      id = R.id.daysTitle_materialTextView;
      MaterialTextView daysTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.differenceColor_relativeLayout;
      RelativeLayout differenceColorRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (differenceColorRelativeLayout == null) {
        break missingId;
      }

      id = R.id.differenceHours_constrainLayout;
      ConstraintLayout differenceHoursConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (differenceHoursConstrainLayout == null) {
        break missingId;
      }

      id = R.id.differenceHoursCount_materialTextView;
      MaterialTextView differenceHoursCountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (differenceHoursCountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.difference_materialTextView;
      MaterialTextView differenceMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (differenceMaterialTextView == null) {
        break missingId;
      }

      id = R.id.hours_constraintLayout;
      ConstraintLayout hoursConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursConstraintLayout == null) {
        break missingId;
      }

      id = R.id.hoursCount_materialTextView;
      MaterialTextView hoursCountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursCountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.hoursTitle_materialTextView;
      MaterialTextView hoursTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // Order matters only for reporting. If both view and view1 are absent, the break happens
      // here and the message names view, not view1.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the root passed to bind
      // is a ConstraintLayout; any other root type throws ClassCastException here, after the
      // lookups.
      return new FragmentAttendanceInfoBinding((ConstraintLayout) rootView,
          actualColorRelativeLayout, actualHoursConstrainLayout, actualHoursCountMaterialTextView,
          actualMaterialTextView, closeAppCompatImageView, daysCountMaterialTextView,
          daysInfoConstraintLayout, binding_daysInfoEmptyState, daysTitleMaterialTextView,
          differenceColorRelativeLayout, differenceHoursConstrainLayout,
          differenceHoursCountMaterialTextView, differenceMaterialTextView, hoursConstraintLayout,
          hoursCountMaterialTextView, hoursTitleMaterialTextView, toolbarLinearLayout, view, view1);
    }
    // id is the first absent view in lookup order. getResourceName yields the full name, e.g.
    // "com.lormenix:id/view1" when only view1 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than a null return, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
