/*
 * Binds the sick-leave screen layout to typed fields. inflate builds the tree from the
 * fragment_sick_leave layout and passes its root to bind. bind looks up twenty-four required
 * children by id, in the order the fields are declared, and hands them to the private constructor.
 * The views mix platform widgets, a RecyclerView, a LottieAnimationView, a CircularProgressBar and
 * the app's FontTextView. bind only finds each one and assigns it to its declared type; it sets no
 * adapter, animation, progress or text on any of them.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentSickLeaveBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the received view to FrameLayout while constructing, so a
   * differently typed root throws ClassCastException there, after all child lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is assigned once by the constructor from a lookup that bind has already
   * null-checked, so readers need no null test. This class sets no adapter or layout manager on
   * the RecyclerView.
   */
  @NonNull
  public final RecyclerView additionalElements;

  @NonNull
  public final FontTextView balance;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FontTextView currentYearLabel;

  @NonNull
  public final FontTextView days;

  @NonNull
  public final FontTextView daysAverage;

  @NonNull
  public final LinearLayout daysSummary;

  @NonNull
  public final FontTextView daysTotal;

  @NonNull
  public final ImageView ivDayBasic;

  @NonNull
  public final ImageView ivForbidenCreation;

  @NonNull
  public final ImageView ivMaxDayNumber;

  @NonNull
  public final ImageView ivPayrollDeduction;

  @NonNull
  public final ImageView ivPeriod;

  @NonNull
  public final LinearLayout noHistoryContainer;

  @NonNull
  public final LinearLayout policyScope;

  /**
   * progressBar is a LottieAnimationView, not a platform ProgressBar. progressBarContainer is a
   * separate FrameLayout found by its own id. Both are required, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final FontTextView thisYear;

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
   * Only bind calls this, passing arguments in the declared field order. Adding a view means
   * extending the fields, this list and the lookup chain together.
   */
  private FragmentSickLeaveBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView additionalElements, @NonNull FontTextView balance,
      @NonNull CircularProgressBar circularProgressBar, @NonNull LinearLayout contentView,
      @NonNull FontTextView currentYearLabel, @NonNull FontTextView days,
      @NonNull FontTextView daysAverage, @NonNull LinearLayout daysSummary,
      @NonNull FontTextView daysTotal, @NonNull ImageView ivDayBasic,
      @NonNull ImageView ivForbidenCreation, @NonNull ImageView ivMaxDayNumber,
      @NonNull ImageView ivPayrollDeduction, @NonNull ImageView ivPeriod,
      @NonNull LinearLayout noHistoryContainer, @NonNull LinearLayout policyScope,
      @NonNull LottieAnimationView progressBar, @NonNull FrameLayout progressBarContainer,
      @NonNull FontTextView thisYear, @NonNull TextView tvDayBasic,
      @NonNull TextView tvForbidenCreation, @NonNull TextView tvMaxDayNumber,
      @NonNull TextView tvPayrollDeduction, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.additionalElements = additionalElements;
    this.balance = balance;
    this.circularProgressBar = circularProgressBar;
    this.contentView = contentView;
    this.currentYearLabel = currentYearLabel;
    this.days = days;
    this.daysAverage = daysAverage;
    this.daysSummary = daysSummary;
    this.daysTotal = daysTotal;
    this.ivDayBasic = ivDayBasic;
    this.ivForbidenCreation = ivForbidenCreation;
    this.ivMaxDayNumber = ivMaxDayNumber;
    this.ivPayrollDeduction = ivPayrollDeduction;
    this.ivPeriod = ivPeriod;
    this.noHistoryContainer = noHistoryContainer;
    this.policyScope = policyScope;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.thisYear = thisYear;
    this.tvDayBasic = tvDayBasic;
    this.tvForbidenCreation = tvForbidenCreation;
    this.tvMaxDayNumber = tvMaxDayNumber;
    this.tvPayrollDeduction = tvPayrollDeduction;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSickLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSickLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root itself; a given parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.fragment_sick_leave, parent, false);
    // Attaching calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSickLeaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // The block stops at the first null lookup. For example, if ivPeriod is missing, id is left at
    // R.id.ivPeriod and the ten lookups after it never run.
    missingId: {
      id = R.id.additionalElements;
      RecyclerView additionalElements = ViewBindings.findChildViewById(rootView, id);
      if (additionalElements == null) {
        break missingId;
      }

      id = R.id.balance;
      // The view found under this id is cast to FontTextView on assignment. A plain TextView under
      // balance would throw ClassCastException here instead of breaking out as missing.
      FontTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.currentYearLabel;
      FontTextView currentYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentYearLabel == null) {
        break missingId;
      }

      id = R.id.days;
      FontTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.daysAverage;
      FontTextView daysAverage = ViewBindings.findChildViewById(rootView, id);
      if (daysAverage == null) {
        break missingId;
      }

      id = R.id.daysSummary;
      LinearLayout daysSummary = ViewBindings.findChildViewById(rootView, id);
      if (daysSummary == null) {
        break missingId;
      }

      id = R.id.daysTotal;
      FontTextView daysTotal = ViewBindings.findChildViewById(rootView, id);
      if (daysTotal == null) {
        break missingId;
      }

      id = R.id.ivDayBasic;
      ImageView ivDayBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivDayBasic == null) {
        break missingId;
      }

      id = R.id.ivForbidenCreation;
      ImageView ivForbidenCreation = ViewBindings.findChildViewById(rootView, id);
      if (ivForbidenCreation == null) {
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

      id = R.id.noHistoryContainer;
      LinearLayout noHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryContainer == null) {
        break missingId;
      }

      id = R.id.policyScope;
      LinearLayout policyScope = ViewBindings.findChildViewById(rootView, id);
      if (policyScope == null) {
        break missingId;
      }

      // The view under this id must be a LottieAnimationView. Any other view type fails the cast
      // on assignment rather than counting as missing.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.thisYear;
      FontTextView thisYear = ViewBindings.findChildViewById(rootView, id);
      if (thisYear == null) {
        break missingId;
      }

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

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, such as the five ImageView arguments, so a swap would still compile and bind the
      // wrong views.
      return new FragmentSickLeaveBinding((FrameLayout) rootView, additionalElements, balance,
          circularProgressBar, contentView, currentYearLabel, days, daysAverage, daysSummary,
          daysTotal, ivDayBasic, ivForbidenCreation, ivMaxDayNumber, ivPayrollDeduction, ivPeriod,
          noHistoryContainer, policyScope, progressBar, progressBarContainer, thisYear, tvDayBasic,
          tvForbidenCreation, tvMaxDayNumber, tvPayrollDeduction, tvPeriod);
    }
    // Reached only through a break. The id left by the failing lookup becomes a resource name of
    // the form package:id/entry, so the ivPeriod example ends the message with id/ivPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
