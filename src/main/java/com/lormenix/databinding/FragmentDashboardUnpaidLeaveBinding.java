/*
 * Gives typed access to the views of the fragment_dashboard_unpaid_leave layout through final
 * public fields. The inflate overloads produce a root and pass it to bind, and bind can also wrap
 * a root inflated elsewhere. bind searches for each required view by id in a fixed order, stops
 * with an exception at the first missing one, and otherwise builds the object through the private
 * constructor. The toolbar and unpaidPolicyDashboard fields hold bindings of other layouts made
 * from the views found under their ids.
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
import com.github.mikephil.charting.charts.LineChart;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentDashboardUnpaidLeaveBinding implements ViewBinding {
  /**
   * The layout root, which must be a FrameLayout because bind casts to that type before
   * constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView additionalElements;

  @NonNull
  public final ImageView backYear;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView currentYearLabel;

  @NonNull
  public final ImageView nextYear;

  @NonNull
  public final LinearLayout noHistoryContainer;

  /**
   * Searched before progressBarContainer in bind, so if both are missing the error names
   * R.id.progressBar.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  /**
   * A ToolbarBasicBinding created from the view under R.id.toolbar rather than the raw View.
   */
  @NonNull
  public final ToolbarBasicBinding toolbar;

  /**
   * Filled from R.id.unpaid_leave_daysAverage1, whose spelling differs from this field name.
   */
  @NonNull
  public final FontTextView unpaidLeaveDaysAverage1;

  /**
   * A PolicyItemBinding created from the view found under R.id.unpaid_policy_dashboard.
   */
  @NonNull
  public final PolicyItemBinding unpaidPolicyDashboard;

  @NonNull
  public final FontTextView yearBalance;

  /**
   * Private and reached only from bind, after each lookup has returned non-null.
   */
  private FragmentDashboardUnpaidLeaveBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView additionalElements, @NonNull ImageView backYear,
      @NonNull TextView balance, @NonNull LineChart chart1, @NonNull LinearLayout contentView,
      @NonNull TextView currentYearLabel, @NonNull ImageView nextYear,
      @NonNull LinearLayout noHistoryContainer, @NonNull LottieAnimationView progressBar,
      @NonNull FrameLayout progressBarContainer, @NonNull ToolbarBasicBinding toolbar,
      @NonNull FontTextView unpaidLeaveDaysAverage1,
      @NonNull PolicyItemBinding unpaidPolicyDashboard, @NonNull FontTextView yearBalance) {
    this.rootView = rootView;
    this.additionalElements = additionalElements;
    this.backYear = backYear;
    this.balance = balance;
    this.chart1 = chart1;
    this.contentView = contentView;
    this.currentYearLabel = currentYearLabel;
    this.nextYear = nextYear;
    this.noHistoryContainer = noHistoryContainer;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.toolbar = toolbar;
    this.unpaidLeaveDaysAverage1 = unpaidLeaveDaysAverage1;
    this.unpaidPolicyDashboard = unpaidPolicyDashboard;
    this.yearBalance = yearBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardUnpaidLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no container-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardUnpaidLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root bind needs rather than
    // parent; attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_dashboard_unpaid_leave, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardUnpaidLeaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only the first missing view in this order is reported: if, say, balance and chart1 are both
    // absent, the break fires with id set to R.id.balance and chart1 is never searched.
    missingId: {
      id = R.id.additionalElements;
      RecyclerView additionalElements = ViewBindings.findChildViewById(rootView, id);
      if (additionalElements == null) {
        break missingId;
      }

      id = R.id.backYear;
      ImageView backYear = ViewBindings.findChildViewById(rootView, id);
      if (backYear == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.currentYearLabel;
      TextView currentYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentYearLabel == null) {
        break missingId;
      }

      id = R.id.nextYear;
      ImageView nextYear = ViewBindings.findChildViewById(rootView, id);
      if (nextYear == null) {
        break missingId;
      }

      id = R.id.noHistoryContainer;
      LinearLayout noHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryContainer == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);

      id = R.id.unpaid_leave_daysAverage1;
      FontTextView unpaidLeaveDaysAverage1 = ViewBindings.findChildViewById(rootView, id);
      if (unpaidLeaveDaysAverage1 == null) {
        break missingId;
      }

      id = R.id.unpaid_policy_dashboard;
      View unpaidPolicyDashboard = ViewBindings.findChildViewById(rootView, id);
      if (unpaidPolicyDashboard == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before yearBalance is
      // searched.
      PolicyItemBinding binding_unpaidPolicyDashboard = PolicyItemBinding.bind(unpaidPolicyDashboard);

      id = R.id.yearBalance;
      FontTextView yearBalance = ViewBindings.findChildViewById(rootView, id);
      if (yearBalance == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here, after all lookups pass, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new FragmentDashboardUnpaidLeaveBinding((FrameLayout) rootView, additionalElements,
          backYear, balance, chart1, contentView, currentYearLabel, nextYear, noHistoryContainer,
          progressBar, progressBarContainer, binding_toolbar, unpaidLeaveDaysAverage1,
          binding_unpaidPolicyDashboard, yearBalance);
    }
    // Reached only by a break; getResourceName turns the kept id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
