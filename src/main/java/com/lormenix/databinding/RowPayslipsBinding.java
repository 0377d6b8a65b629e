/*
 * Binds the row_payslips layout, a LinearLayout with addition, deduction and package
 * ConstraintLayout groups, each holding two text views. It also has a card, subtitle and total
 * amount text views, and a plain View field named view. inflate creates the tree from
 * R.layout.row_payslips and forwards it to bind. bind finds all thirteen children by ID and passes
 * them to the private constructor. A returned binding therefore holds non-null references for
 * every field, and a missing child aborts with an exception before construction.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowPayslipsBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot. bind stores the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout additionConstraintLayout;

  @NonNull
  public final MaterialTextView additionTitleMaterialTextView;

  @NonNull
  public final MaterialTextView additionValueMaterialTextView;

  /**
   * Despite TextView in its name, both this field and its lookup are typed MaterialCardView, under
   * the ID benefits_materialTextView_materialCardView. A text view carrying that ID would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialCardView benefitsMaterialTextViewMaterialCardView;

  @NonNull
  public final ConstraintLayout deductionConstraintLayout;

  @NonNull
  public final MaterialTextView deductionTitleMaterialTextView;

  @NonNull
  public final MaterialTextView deductionValueMaterialTextView;

  @NonNull
  public final ConstraintLayout packageConstraintLayout;

  @NonNull
  public final MaterialTextView packageTitleMaterialTextView;

  @NonNull
  public final MaterialTextView packageValueMaterialTextView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView totalAmountMaterialTextView;

  /**
   * Declared as plain View, so any view class with R.id.view satisfies bind. The same ID is also
   * looked up by RowLoansBinding.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private RowPayslipsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout additionConstraintLayout,
      @NonNull MaterialTextView additionTitleMaterialTextView,
      @NonNull MaterialTextView additionValueMaterialTextView,
      @NonNull MaterialCardView benefitsMaterialTextViewMaterialCardView,
      @NonNull ConstraintLayout deductionConstraintLayout,
      @NonNull MaterialTextView deductionTitleMaterialTextView,
      @NonNull MaterialTextView deductionValueMaterialTextView,
      @NonNull ConstraintLayout packageConstraintLayout,
      @NonNull MaterialTextView packageTitleMaterialTextView,
      @NonNull MaterialTextView packageValueMaterialTextView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView totalAmountMaterialTextView, @NonNull View view) {
    this.rootView = rootView;
    this.additionConstraintLayout = additionConstraintLayout;
    this.additionTitleMaterialTextView = additionTitleMaterialTextView;
    this.additionValueMaterialTextView = additionValueMaterialTextView;
    this.benefitsMaterialTextViewMaterialCardView = benefitsMaterialTextViewMaterialCardView;
    this.deductionConstraintLayout = deductionConstraintLayout;
    this.deductionTitleMaterialTextView = deductionTitleMaterialTextView;
    this.deductionValueMaterialTextView = deductionValueMaterialTextView;
    this.packageConstraintLayout = packageConstraintLayout;
    this.packageTitleMaterialTextView = packageTitleMaterialTextView;
    this.packageValueMaterialTextView = packageValueMaterialTextView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.totalAmountMaterialTextView = totalAmountMaterialTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPayslipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The root is inflated without container layout params and must be
    // added to a parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPayslipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach forced off. addView
    // below attaches when asked, so bind always gets this row's root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_payslips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPayslipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so breaking out leaves the failing ID there for the
    // message below. The check order decides which ID is reported. For example, if
    // deductionTitle_materialTextView and totalAmount_materialTextView are both absent, the first
    // five lookups succeed and only the deductionTitle ID appears in the error.
    missingId: {
      id = R.id.addition_constraintLayout;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // when rootView is not a ViewGroup. The result is cast to the declared type at assignment.
      ConstraintLayout additionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.additionTitle_materialTextView;
      MaterialTextView additionTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.additionValue_materialTextView;
      MaterialTextView additionValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionValueMaterialTextView == null) {
        break missingId;
      }

      id = R.id.benefits_materialTextView_materialCardView;
      MaterialCardView benefitsMaterialTextViewMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsMaterialTextViewMaterialCardView == null) {
        break missingId;
      }

      id = R.id.deduction_constraintLayout;
      ConstraintLayout deductionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (deductionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.deductionTitle_materialTextView;
      MaterialTextView deductionTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (deductionTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.deductionValue_materialTextView;
      MaterialTextView deductionValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (deductionValueMaterialTextView == null) {
        break missingId;
      }

      id = R.id.package_constraintLayout;
      ConstraintLayout packageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.packageTitle_materialTextView;
      MaterialTextView packageTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.packageValue_materialTextView;
      MaterialTextView packageValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageValueMaterialTextView == null) {
        break missingId;
      }

      // These IDs share names with ones in RowLoansBinding. Each search is scoped to this
      // rootView, so duplicates in other rows are not found here.
      id = R.id.subTitle_materialTextView;
      MaterialTextView subTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.totalAmount_materialTextView;
      MaterialTextView totalAmountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. Casting rootView to LinearLayout is the
      // last step that can fail.
      return new RowPayslipsBinding((LinearLayout) rootView, additionConstraintLayout,
          additionTitleMaterialTextView, additionValueMaterialTextView,
          benefitsMaterialTextViewMaterialCardView, deductionConstraintLayout,
          deductionTitleMaterialTextView, deductionValueMaterialTextView, packageConstraintLayout,
          packageTitleMaterialTextView, packageValueMaterialTextView, subTitleMaterialTextView,
          totalAmountMaterialTextView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a partial binding, so a layout missing any required
    // ID fails on the first bind, with a message like "Missing required view with ID:
    // com.lormenix:id/view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
