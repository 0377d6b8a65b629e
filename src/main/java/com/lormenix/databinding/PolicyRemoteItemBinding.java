/*
 * Binds the policy_remote_item layout, whose root must be a RelativeLayout, to typed references
 * for nineteen child views found by id, plus the root itself. Callers use one of the inflate
 * overloads, both of which end in bind, or they pass an already inflated view straight to bind.
 * bind looks up each required child in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Only when all are found does it call the private
 * constructor, so a returned binding never holds a null view.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class PolicyRemoteItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast rootView for both this and the public root
   * field, so the two are one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout eligibilityContainer;

  @NonNull
  public final ImageView ivCarryover;

  @NonNull
  public final ImageView ivDayBasis;

  @NonNull
  public final ImageView ivEligibility;

  @NonNull
  public final ImageView ivFixedDays;

  @NonNull
  public final ImageView ivPartialLeave;

  @NonNull
  public final ImageView ivPeriod;

  @NonNull
  public final ImageView ivProbationPeriod;

  @NonNull
  public final FontTextView policyName;

  /**
   * Not looked up by id: it is the root view itself cast to RelativeLayout, the same instance as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAverageDays;

  @NonNull
  public final TextView tvCarryover;

  @NonNull
  public final TextView tvConsumedDays;

  @NonNull
  public final TextView tvDayBasic;

  @NonNull
  public final TextView tvEligibility;

  @NonNull
  public final TextView tvFixedDays;

  @NonNull
  public final TextView tvPartialLeave;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvProbationPeriod;

  @NonNull
  public final TextView tvTotalDays;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match bind's constructor call exactly.
   */
  private PolicyRemoteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout eligibilityContainer, @NonNull ImageView ivCarryover,
      @NonNull ImageView ivDayBasis, @NonNull ImageView ivEligibility, @NonNull ImageView ivFixedDays,
      @NonNull ImageView ivPartialLeave, @NonNull ImageView ivPeriod,
      @NonNull ImageView ivProbationPeriod, @NonNull FontTextView policyName,
      @NonNull RelativeLayout root, @NonNull TextView tvAverageDays, @NonNull TextView tvCarryover,
      @NonNull TextView tvConsumedDays, @NonNull TextView tvDayBasic,
      @NonNull TextView tvEligibility, @NonNull TextView tvFixedDays,
      @NonNull TextView tvPartialLeave, @NonNull TextView tvPeriod,
      @NonNull TextView tvProbationPeriod, @NonNull TextView tvTotalDays) {
    this.rootView = rootView;
    this.eligibilityContainer = eligibilityContainer;
    this.ivCarryover = ivCarryover;
    this.ivDayBasis = ivDayBasis;
    this.ivEligibility = ivEligibility;
    this.ivFixedDays = ivFixedDays;
    this.ivPartialLeave = ivPartialLeave;
    this.ivPeriod = ivPeriod;
    this.ivProbationPeriod = ivProbationPeriod;
    this.policyName = policyName;
    this.root = root;
    this.tvAverageDays = tvAverageDays;
    this.tvCarryover = tvCarryover;
    this.tvConsumedDays = tvConsumedDays;
    this.tvDayBasic = tvDayBasic;
    this.tvEligibility = tvEligibility;
    this.tvFixedDays = tvFixedDays;
    this.tvPartialLeave = tvPartialLeave;
    this.tvPeriod = tvPeriod;
    this.tvProbationPeriod = tvProbationPeriod;
    this.tvTotalDays = tvTotalDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyRemoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyRemoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are generated from it, but always passes false for
    // attaching, so the inflated root is returned rather than the parent; attachment happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.policy_remote_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails at inflation with
    // the same exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static PolicyRemoteItemBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw with id still set to the missing view.
    missingId: {
      id = R.id.eligibilityContainer;
      LinearLayout eligibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityContainer == null) {
        break missingId;
      }

      id = R.id.ivCarryover;
      ImageView ivCarryover = ViewBindings.findChildViewById(rootView, id);
      // Example: if eligibilityContainer exists but ivCarryover does not, id is R.id.ivCarryover
      // when the block is left, so the message names ivCarryover and no later view that may also
      // be missing.
      if (ivCarryover == null) {
        break missingId;
      }

      id = R.id.ivDayBasis;
      ImageView ivDayBasis = ViewBindings.findChildViewById(rootView, id);
      if (ivDayBasis == null) {
        break missingId;
      }

      id = R.id.ivEligibility;
      ImageView ivEligibility = ViewBindings.findChildViewById(rootView, id);
      if (ivEligibility == null) {
        break missingId;
      }

      id = R.id.ivFixedDays;
      ImageView ivFixedDays = ViewBindings.findChildViewById(rootView, id);
      if (ivFixedDays == null) {
        break missingId;
      }

      id = R.id.ivPartialLeave;
      ImageView ivPartialLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivPartialLeave == null) {
        break missingId;
      }

      id = R.id.ivPeriod;
      ImageView ivPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriod == null) {
        break missingId;
      }

      id = R.id.ivProbationPeriod;
      ImageView ivProbationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ivProbationPeriod == null) {
        break missingId;
      }

      id = R.id.policyName;
      FontTextView policyName = ViewBindings.findChildViewById(rootView, id);
      if (policyName == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here only after the first nine lookups succeed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvAverageDays;
      TextView tvAverageDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageDays == null) {
        break missingId;
      }

      id = R.id.tvCarryover;
      TextView tvCarryover = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryover == null) {
        break missingId;
      }

      id = R.id.tvConsumedDays;
      TextView tvConsumedDays = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumedDays == null) {
        break missingId;
      }

      id = R.id.tvDayBasic;
      TextView tvDayBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvDayBasic == null) {
        break missingId;
      }

      id = R.id.tvEligibility;
      TextView tvEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibility == null) {
        break missingId;
      }

      id = R.id.tvFixedDays;
      TextView tvFixedDays = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedDays == null) {
        break missingId;
      }

      id = R.id.tvPartialLeave;
      TextView tvPartialLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvPartialLeave == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvProbationPeriod;
      TextView tvProbationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvProbationPeriod == null) {
        break missingId;
      }

      id = R.id.tvTotalDays;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new PolicyRemoteItemBinding((RelativeLayout) rootView, eligibilityContainer,
          ivCarryover, ivDayBasis, ivEligibility, ivFixedDays, ivPartialLeave, ivPeriod,
          ivProbationPeriod, policyName, root, tvAverageDays, tvCarryover, tvConsumedDays,
          tvDayBasic, tvEligibility, tvFixedDays, tvPartialLeave, tvPeriod, tvProbationPeriod,
          tvTotalDays);
    }
    // Turns the int id into a readable name of the form "com.lormenix:id/tvTotalDays" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
