/*
 * Wraps one inflated instance of layout_project_break_down and holds typed references to its
 * twelve named children, so callers reach them without repeated lookups. An instance comes either
 * from inflate, which inflates the layout and then delegates to bind, or from bind called on a
 * view that is already inflated. bind resolves every child by id in a fixed order and constructs
 * the object only when all twelve are found. Otherwise it throws with the resource name of the
 * first missing one. Each field is final and set once in the private constructor.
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

public final class LayoutProjectBreakDownBinding implements ViewBinding {
  /**
   * The layout's own top-level view, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids in camel case: bind fills this one from
   * additionAmount_materialTextView, and every other field is filled the same way.
   */
  @NonNull
  public final MaterialTextView additionAmountMaterialTextView;

  @NonNull
  public final MaterialTextView additionMaterialTextView;

  @NonNull
  public final MaterialTextView deductionAmountMaterialTextView;

  @NonNull
  public final MaterialTextView deductionMaterialTextView;

  @NonNull
  public final MaterialTextView expectedTitleMaterialTextView;

  @NonNull
  public final MaterialTextView packageAmountMaterialTextView;

  @NonNull
  public final MaterialTextView packageMaterialTextView;

  @NonNull
  public final MaterialTextView paymentAmountMaterialTextView;

  @NonNull
  public final MaterialTextView paymentMaterialTextView;

  /**
   * Held as a plain View rather than a text view, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View projectionDivider;

  @NonNull
  public final MaterialTextView taxAmountMaterialTextView;

  @NonNull
  public final MaterialTextView taxMaterialTextView;

  /**
   * Private, so every instance comes through bind, which has already checked that none of these
   * arguments is null.
   */
  private LayoutProjectBreakDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView additionAmountMaterialTextView,
      @NonNull MaterialTextView additionMaterialTextView,
      @NonNull MaterialTextView deductionAmountMaterialTextView,
      @NonNull MaterialTextView deductionMaterialTextView,
      @NonNull MaterialTextView expectedTitleMaterialTextView,
      @NonNull MaterialTextView packageAmountMaterialTextView,
      @NonNull MaterialTextView packageMaterialTextView,
      @NonNull MaterialTextView paymentAmountMaterialTextView,
      @NonNull MaterialTextView paymentMaterialTextView, @NonNull View projectionDivider,
      @NonNull MaterialTextView taxAmountMaterialTextView,
      @NonNull MaterialTextView taxMaterialTextView) {
    this.rootView = rootView;
    this.additionAmountMaterialTextView = additionAmountMaterialTextView;
    this.additionMaterialTextView = additionMaterialTextView;
    this.deductionAmountMaterialTextView = deductionAmountMaterialTextView;
    this.deductionMaterialTextView = deductionMaterialTextView;
    this.expectedTitleMaterialTextView = expectedTitleMaterialTextView;
    this.packageAmountMaterialTextView = packageAmountMaterialTextView;
    this.packageMaterialTextView = packageMaterialTextView;
    this.paymentAmountMaterialTextView = paymentAmountMaterialTextView;
    this.paymentMaterialTextView = paymentMaterialTextView;
    this.projectionDivider = projectionDivider;
    this.taxAmountMaterialTextView = taxAmountMaterialTextView;
    this.taxMaterialTextView = taxMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProjectBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Passing a parent still lets the
    // inflater build matching layout params, and the inflater returns the layout's own root rather
    // than the parent, which is what bind needs. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.layout_project_break_down, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProjectBreakDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break carries the id that failed. For
    // example, if the deduction view is absent, the three earlier lookups succeed and id holds
    // R.id.deduction_materialTextView when control leaves the block.
    missingId: {
      id = R.id.additionAmount_materialTextView;
      MaterialTextView additionAmountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionAmountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.addition_materialTextView;
      MaterialTextView additionMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionMaterialTextView == null) {
        break missingId;
      }

      id = R.id.deductionAmount_materialTextView;
      MaterialTextView deductionAmountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (deductionAmountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.deduction_materialTextView;
      MaterialTextView deductionMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (deductionMaterialTextView == null) {
        break missingId;
      }

      id = R.id.expectedTitle_materialTextView;
      MaterialTextView expectedTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (expectedTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.packageAmount_materialTextView;
      MaterialTextView packageAmountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageAmountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.package_materialTextView;
      MaterialTextView packageMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageMaterialTextView == null) {
        break missingId;
      }

      id = R.id.paymentAmount_materialTextView;
      MaterialTextView paymentAmountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.payment_materialTextView;
      MaterialTextView paymentMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMaterialTextView == null) {
        break missingId;
      }

      id = R.id.projection_divider;
      View projectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (projectionDivider == null) {
        break missingId;
      }

      id = R.id.taxAmount_materialTextView;
      MaterialTextView taxAmountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.tax_materialTextView;
      MaterialTextView taxMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxMaterialTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutProjectBreakDownBinding((ConstraintLayout) rootView,
          additionAmountMaterialTextView, additionMaterialTextView, deductionAmountMaterialTextView,
          deductionMaterialTextView, expectedTitleMaterialTextView, packageAmountMaterialTextView,
          packageMaterialTextView, paymentAmountMaterialTextView, paymentMaterialTextView,
          projectionDivider, taxAmountMaterialTextView, taxMaterialTextView);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view. It throws Resources.NotFoundException itself if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
