/*
 * Binds the overtime projection layout: a ConstraintLayout root holding seven MaterialTextViews
 * and one plain View. inflate builds the tree detached, adds it to the parent only on request, and
 * always returns through bind. bind checks all eight children in a fixed order, stops at the first
 * absent one and reports it by resource name. Otherwise it builds a holder whose fields never
 * change.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class LayoutOvertimeProjectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView overtimeAmountMaterialTextView;

  @NonNull
  public final MaterialTextView overtimeAmountTitleMaterialTextView;

  @NonNull
  public final MaterialTextView overtimeDateMaterialTextView;

  @NonNull
  public final MaterialTextView overtimeDateTitleMaterialTextView;

  @NonNull
  public final MaterialTextView overtimeHoursMaterialTextView;

  @NonNull
  public final MaterialTextView overtimeHoursTitleMaterialTextView;

  @NonNull
  public final MaterialTextView overtimeProjectionTitleMaterialTextView;

  /**
   * Typed as a plain View, so any widget class under this ID satisfies the lookup and no class
   * mismatch can fail for it.
   */
  @NonNull
  public final View projectionDivider;

  /**
   * Private: instances come only from bind, which guarantees every argument was found and
   * non-null.
   */
  private LayoutOvertimeProjectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView overtimeAmountMaterialTextView,
      @NonNull MaterialTextView overtimeAmountTitleMaterialTextView,
      @NonNull MaterialTextView overtimeDateMaterialTextView,
      @NonNull MaterialTextView overtimeDateTitleMaterialTextView,
      @NonNull MaterialTextView overtimeHoursMaterialTextView,
      @NonNull MaterialTextView overtimeHoursTitleMaterialTextView,
      @NonNull MaterialTextView overtimeProjectionTitleMaterialTextView,
      @NonNull View projectionDivider) {
    this.rootView = rootView;
    this.overtimeAmountMaterialTextView = overtimeAmountMaterialTextView;
    this.overtimeAmountTitleMaterialTextView = overtimeAmountTitleMaterialTextView;
    this.overtimeDateMaterialTextView = overtimeDateMaterialTextView;
    this.overtimeDateTitleMaterialTextView = overtimeDateTitleMaterialTextView;
    this.overtimeHoursMaterialTextView = overtimeHoursMaterialTextView;
    this.overtimeHoursTitleMaterialTextView = overtimeHoursTitleMaterialTextView;
    this.overtimeProjectionTitleMaterialTextView = overtimeProjectionTitleMaterialTextView;
    this.projectionDivider = projectionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOvertimeProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_ attributes, so they are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOvertimeProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself rather than the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_overtime_projection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOvertimeProjectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves the failing ID in it. A view that
    // exists under the right ID but has a different class fails with ClassCastException at the
    // typed assignment instead.
    missingId: {
      id = R.id.overtimeAmount_materialTextView;
      MaterialTextView overtimeAmountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (overtimeAmountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.overtimeAmountTitle_materialTextView;
      MaterialTextView overtimeAmountTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (overtimeAmountTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.overtimeDate_materialTextView;
      MaterialTextView overtimeDateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (overtimeDateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.overtimeDateTitle_materialTextView;
      MaterialTextView overtimeDateTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (overtimeDateTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.overtimeHours_materialTextView;
      MaterialTextView overtimeHoursMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (overtimeHoursMaterialTextView == null) {
        break missingId;
      }

      id = R.id.overtimeHoursTitle_materialTextView;
      MaterialTextView overtimeHoursTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (overtimeHoursTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.overtimeProjectionTitle_materialTextView;
      MaterialTextView overtimeProjectionTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (overtimeProjectionTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.projection_divider;
      // The divider is checked last. A missing divider still aborts binding, just like a missing
      // text view, after all seven text lookups have passed.
      View projectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (projectionDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutOvertimeProjectionBinding((ConstraintLayout) rootView,
          overtimeAmountMaterialTextView, overtimeAmountTitleMaterialTextView,
          overtimeDateMaterialTextView, overtimeDateTitleMaterialTextView,
          overtimeHoursMaterialTextView, overtimeHoursTitleMaterialTextView,
          overtimeProjectionTitleMaterialTextView, projectionDivider);
    }
    // For example, if only overtimeHours_materialTextView is absent, the first four checks pass
    // and the fifth breaks. The message then ends with "id/overtimeHours_materialTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
