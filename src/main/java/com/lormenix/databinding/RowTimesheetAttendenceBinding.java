/*
 * Binds the row_timesheet_attendence layout, whose root is a ConstraintLayout, and exposes twelve
 * of its descendant views: text views, three nested ConstraintLayouts, an image view and two plain
 * Views. Callers go through inflate, which inflates without attaching, optionally adds the root to
 * parent and then calls bind. bind is the only route to the private constructor. It resolves every
 * ID in declaration order and throws a NullPointerException carrying the resource name of the
 * first one it cannot find, so each child field of a returned instance is non-null.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowTimesheetAttendenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialTextView dateMaterialTextView;

  @NonNull
  public final ConstraintLayout dayConstraintLayout;

  @NonNull
  public final MaterialTextView dayMaterialTextView;

  /**
   * Typed as plain View, so any widget under horizontal_view satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View horizontalView;

  @NonNull
  public final ConstraintLayout statusConstraintLayout;

  @NonNull
  public final MaterialTextView statusMaterialTextView;

  @NonNull
  public final MaterialTextView statusValueMaterialTextView;

  @NonNull
  public final ConstraintLayout timeConstraintLayout;

  @NonNull
  public final MaterialTextView totalMaterialTextView;

  @NonNull
  public final MaterialTextView totalValueMaterialTextView;

  /**
   * Plain View like horizontalView; it only has to exist under vertical_view.
   */
  @NonNull
  public final View verticalView;

  /**
   * Private; bind supplies each argument after checking it is non-null, and the constructor stores
   * them unchanged.
   */
  private RowTimesheetAttendenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull MaterialTextView dateMaterialTextView,
      @NonNull ConstraintLayout dayConstraintLayout,
      @NonNull MaterialTextView dayMaterialTextView, @NonNull View horizontalView,
      @NonNull ConstraintLayout statusConstraintLayout,
      @NonNull MaterialTextView statusMaterialTextView,
      @NonNull MaterialTextView statusValueMaterialTextView,
      @NonNull ConstraintLayout timeConstraintLayout,
      @NonNull MaterialTextView totalMaterialTextView,
      @NonNull MaterialTextView totalValueMaterialTextView, @NonNull View verticalView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.dateMaterialTextView = dateMaterialTextView;
    this.dayConstraintLayout = dayConstraintLayout;
    this.dayMaterialTextView = dayMaterialTextView;
    this.horizontalView = horizontalView;
    this.statusConstraintLayout = statusConstraintLayout;
    this.statusMaterialTextView = statusMaterialTextView;
    this.statusValueMaterialTextView = statusValueMaterialTextView;
    this.timeConstraintLayout = timeConstraintLayout;
    this.totalMaterialTextView = totalMaterialTextView;
    this.totalValueMaterialTextView = totalValueMaterialTextView;
    this.verticalView = verticalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimesheetAttendenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimesheetAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root itself; passing true would return
    // parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.row_timesheet_attendence, parent, false);
    // parent is dereferenced only here, so a null parent is allowed as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimesheetAttendenceBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    // Any break skips the return and falls through to the throw with id on the failing lookup. If
    // horizontal_view is the only absent view, four lookups succeed, id becomes
    // R.id.horizontal_view, and the message ends with that resource name.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.date_materialTextView;
      MaterialTextView dateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.day_constraintLayout;
      ConstraintLayout dayConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayConstraintLayout == null) {
        break missingId;
      }

      id = R.id.day_materialTextView;
      MaterialTextView dayMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayMaterialTextView == null) {
        break missingId;
      }

      id = R.id.horizontal_view;
      View horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.status_constraintLayout;
      ConstraintLayout statusConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusConstraintLayout == null) {
        break missingId;
      }

      id = R.id.status_materialTextView;
      MaterialTextView statusMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusMaterialTextView == null) {
        break missingId;
      }

      id = R.id.statusValue_materialTextView;
      MaterialTextView statusValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusValueMaterialTextView == null) {
        break missingId;
      }

      id = R.id.time_constraintLayout;
      ConstraintLayout timeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.total_materialTextView;
      MaterialTextView totalMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalMaterialTextView == null) {
        break missingId;
      }

      id = R.id.totalValue_materialTextView;
      MaterialTextView totalValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalValueMaterialTextView == null) {
        break missingId;
      }

      id = R.id.vertical_view;
      View verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      return new RowTimesheetAttendenceBinding((ConstraintLayout) rootView, appCompatImageView,
          dateMaterialTextView, dayConstraintLayout, dayMaterialTextView, horizontalView,
          statusConstraintLayout, statusMaterialTextView, statusValueMaterialTextView,
          timeConstraintLayout, totalMaterialTextView, totalValueMaterialTextView, verticalView);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised rather than returning null, so callers of either inflate overload see it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
