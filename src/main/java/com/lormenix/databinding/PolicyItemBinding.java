/*
 * Binds the policy_item layout: a RelativeLayout root holding one FontTextView, five ImageViews
 * and five TextViews, each looked up by ID. The inflate overloads create the layout and pass its
 * root to bind. bind checks the children in a fixed order and throws a NullPointerException naming
 * the first missing ID; otherwise it constructs the binding. Unlike the children, the root field
 * is not found by lookup: it is rootView itself, so root and getRoot() return the same object.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class PolicyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDayBasic;

  @NonNull
  public final ImageView ivForbidenCreationUnpaid;

  @NonNull
  public final ImageView ivMaxDayNumber;

  @NonNull
  public final ImageView ivPayrollDeduction;

  @NonNull
  public final ImageView ivPeriod;

  /**
   * Typed as FontTextView, so a plain TextView under this ID fails bind with a ClassCastException
   * at its lookup.
   */
  @NonNull
  public final FontTextView policyName;

  /**
   * Never null, since bind assigns it from the cast root rather than from a lookup that could
   * fail.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDayBasic;

  @NonNull
  public final TextView tvForbidenCreation;

  @NonNull
  public final TextView tvMaxDayNumber;

  @NonNull
  public final TextView tvPayrollDeduction;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Only bind calls this. The five ImageViews and five TextViews share types, so arguments swapped
   * within either group would compile but bind the wrong views; they must follow field order.
   */
  private PolicyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDayBasic,
      @NonNull ImageView ivForbidenCreationUnpaid, @NonNull ImageView ivMaxDayNumber,
      @NonNull ImageView ivPayrollDeduction, @NonNull ImageView ivPeriod,
      @NonNull FontTextView policyName, @NonNull RelativeLayout root, @NonNull TextView tvDayBasic,
      @NonNull TextView tvForbidenCreation, @NonNull TextView tvMaxDayNumber,
      @NonNull TextView tvPayrollDeduction, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.ivDayBasic = ivDayBasic;
    this.ivForbidenCreationUnpaid = ivForbidenCreationUnpaid;
    this.ivMaxDayNumber = ivMaxDayNumber;
    this.ivPayrollDeduction = ivPayrollDeduction;
    this.ivPeriod = ivPeriod;
    this.policyName = policyName;
    this.root = root;
    this.tvDayBasic = tvDayBasic;
    this.tvForbidenCreation = tvForbidenCreation;
    this.tvMaxDayNumber = tvMaxDayNumber;
    this.tvPayrollDeduction = tvPayrollDeduction;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root rather than parent. Attaching is then done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.policy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the view is already in parent when bind runs, so it stays
    // attached even if bind throws.
    return bind(root);
  }

  @NonNull
  public static PolicyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup. If tvForbidenCreation alone is absent, the
      // break leaves id as R.id.tvForbidenCreation and the message ends with
      // ":id/tvForbidenCreation".
      id = R.id.ivDayBasic;
      ImageView ivDayBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivDayBasic == null) {
        break missingId;
      }

      id = R.id.ivForbidenCreationUnpaid;
      ImageView ivForbidenCreationUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (ivForbidenCreationUnpaid == null) {
        break missingId;
      }

      id = R.id.ivMaxDayNumber;
      ImageView ivMaxDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxDayNumber == null) {
        break missingId;
      }

      id = R.id.ivPayrollDeduction;
      ImageView ivPayrollDeduction = ViewBindings.findChildViewById(rootView, id);
      if (ivPayrollDeduction == null) {
        break missingId;
      }

      id = R.id.ivPeriod;
      ImageView ivPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriod == null) {
        break missingId;
      }

      id = R.id.policyName;
      FontTextView policyName = ViewBindings.findChildViewById(rootView, id);
      if (policyName == null) {
        break missingId;
      }

      // This cast runs mid-sequence, after the first six lookups. A root that is not a
      // RelativeLayout throws ClassCastException here even if a later child such as tvPeriod is
      // also missing. A missing earlier child such as ivPeriod is still reported first as a
      // NullPointerException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvDayBasic;
      TextView tvDayBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvDayBasic == null) {
        break missingId;
      }

      id = R.id.tvForbidenCreation;
      TextView tvForbidenCreation = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidenCreation == null) {
        break missingId;
      }

      id = R.id.tvMaxDayNumber;
      TextView tvMaxDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDayNumber == null) {
        break missingId;
      }

      id = R.id.tvPayrollDeduction;
      TextView tvPayrollDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvPayrollDeduction == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The second cast of rootView, for the rootView field, cannot fail, because the same cast
      // already succeeded when root was set.
      return new PolicyItemBinding((RelativeLayout) rootView, ivDayBasic, ivForbidenCreationUnpaid,
          ivMaxDayNumber, ivPayrollDeduction, ivPeriod, policyName, root, tvDayBasic,
          tvForbidenCreation, tvMaxDayNumber, tvPayrollDeduction, tvPeriod);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the missing
    // resource ID rather than a view class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
