/*
 * Binds the row_loans layout, a LinearLayout holding four ConstraintLayout groups (end date,
 * pending, repaid, start date) with two text views each, plus subtitle and total amount text views
 * and a plain View field named view. inflate builds the tree from R.layout.row_loans and passes it
 * to bind. bind resolves all fifteen child references by ID and only then calls the private
 * constructor. A successful binding therefore has no null fields, and a failed one throws before
 * any object exists. bind can be used alone on a tree inflated elsewhere.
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

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowLoansBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout endDateConstraintLayout;

  @NonNull
  public final MaterialTextView endDateTitleMaterialTextView;

  @NonNull
  public final MaterialTextView endDateValueMaterialTextView;

  @NonNull
  public final ConstraintLayout pendingConstraintLayout;

  @NonNull
  public final MaterialTextView pendingTitleMaterialTextView;

  @NonNull
  public final MaterialTextView pendingValueMaterialTextView;

  @NonNull
  public final ConstraintLayout repaidConstraintLayout;

  @NonNull
  public final MaterialTextView repaidTitleMaterialTextView;

  @NonNull
  public final MaterialTextView repaidValueMaterialTextView;

  @NonNull
  public final ConstraintLayout startDateConstraintLayout;

  @NonNull
  public final MaterialTextView startDateTitleMaterialTextView;

  @NonNull
  public final MaterialTextView startDateValueMaterialTextView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView totalAmountMaterialTextView;

  /**
   * Typed as plain View, so bind accepts any view class carrying R.id.view. A caller that needs a
   * subtype must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to construct, and each argument has passed its null check
   * before it arrives here.
   */
  private RowLoansBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout endDateConstraintLayout,
      @NonNull MaterialTextView endDateTitleMaterialTextView,
      @NonNull MaterialTextView endDateValueMaterialTextView,
      @NonNull ConstraintLayout pendingConstraintLayout,
      @NonNull MaterialTextView pendingTitleMaterialTextView,
      @NonNull MaterialTextView pendingValueMaterialTextView,
      @NonNull ConstraintLayout repaidConstraintLayout,
      @NonNull MaterialTextView repaidTitleMaterialTextView,
      @NonNull MaterialTextView repaidValueMaterialTextView,
      @NonNull ConstraintLayout startDateConstraintLayout,
      @NonNull MaterialTextView startDateTitleMaterialTextView,
      @NonNull MaterialTextView startDateValueMaterialTextView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView totalAmountMaterialTextView, @NonNull View view) {
    this.rootView = rootView;
    this.endDateConstraintLayout = endDateConstraintLayout;
    this.endDateTitleMaterialTextView = endDateTitleMaterialTextView;
    this.endDateValueMaterialTextView = endDateValueMaterialTextView;
    this.pendingConstraintLayout = pendingConstraintLayout;
    this.pendingTitleMaterialTextView = pendingTitleMaterialTextView;
    this.pendingValueMaterialTextView = pendingValueMaterialTextView;
    this.repaidConstraintLayout = repaidConstraintLayout;
    this.repaidTitleMaterialTextView = repaidTitleMaterialTextView;
    this.repaidValueMaterialTextView = repaidValueMaterialTextView;
    this.startDateConstraintLayout = startDateConstraintLayout;
    this.startDateTitleMaterialTextView = startDateTitleMaterialTextView;
    this.startDateValueMaterialTextView = startDateValueMaterialTextView;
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
  public static RowLoansBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The root then has no layout params
    // from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given. parent only supplies layout params here,
    // and addView below does the attach, so bind always receives the row's own root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_loans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoansBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, and any null result breaks out of this block with id
    // unchanged. The thrown message names the first missing view in this sequence, not every
    // missing one. For example, with both pendingValue_materialTextView and view absent, the first
    // five lookups succeed and only the pendingValue ID is reported.
    missingId: {
      id = R.id.endDate_constraintLayout;
      // findChildViewById walks the children of rootView and returns null if rootView is not a
      // ViewGroup. rootView itself is never matched, even when it carries the ID.
      ConstraintLayout endDateConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.endDateTitle_materialTextView;
      MaterialTextView endDateTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.endDateValue_materialTextView;
      MaterialTextView endDateValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateValueMaterialTextView == null) {
        break missingId;
      }

      id = R.id.pending_constraintLayout;
      ConstraintLayout pendingConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pendingTitle_materialTextView;
      MaterialTextView pendingTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.pendingValue_materialTextView;
      MaterialTextView pendingValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingValueMaterialTextView == null) {
        break missingId;
      }

      id = R.id.repaid_constraintLayout;
      ConstraintLayout repaidConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (repaidConstraintLayout == null) {
        break missingId;
      }

      id = R.id.repaidTitle_materialTextView;
      MaterialTextView repaidTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (repaidTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.repaidValue_materialTextView;
      MaterialTextView repaidValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (repaidValueMaterialTextView == null) {
        break missingId;
      }

      id = R.id.startDate_constraintLayout;
      ConstraintLayout startDateConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.startDateTitle_materialTextView;
      MaterialTextView startDateTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.startDateValue_materialTextView;
      MaterialTextView startDateValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateValueMaterialTextView == null) {
        break missingId;
      }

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

      // R.id.view is the same constant that RowPayslipsBinding looks up. Lookups are limited to
      // this rootView, so another row using the ID does not interfere.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All fifteen references are non-null at this point. The cast of rootView is the only
      // remaining failure, a ClassCastException if the layout root is not a LinearLayout.
      return new RowLoansBinding((LinearLayout) rootView, endDateConstraintLayout,
          endDateTitleMaterialTextView, endDateValueMaterialTextView, pendingConstraintLayout,
          pendingTitleMaterialTextView, pendingValueMaterialTextView, repaidConstraintLayout,
          repaidTitleMaterialTextView, repaidValueMaterialTextView, startDateConstraintLayout,
          startDateTitleMaterialTextView, startDateValueMaterialTextView, subTitleMaterialTextView,
          totalAmountMaterialTextView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails on the first bind with the full resource name, e.g. "Missing required
    // view with ID: com.lormenix:id/view", rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
