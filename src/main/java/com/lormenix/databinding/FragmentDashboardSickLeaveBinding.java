/*
 * Gives typed access to the views of the fragment_dashboard_sick_leave layout through final public
 * fields. Callers either inflate the layout with one of the inflate overloads, which pass the new
 * root to bind, or hand an existing root straight to bind. bind looks up each required view by id
 * in a fixed order and calls the private constructor only after all of them are found, so a
 * returned object never has an unset field. The toolbar and unpaidPolicyDashboard fields hold
 * bindings of other layouts, built from the views found under those ids.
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

public final class FragmentDashboardSickLeaveBinding implements ViewBinding {
  /**
   * Root of the layout, typed as FrameLayout because bind casts the root it is given to that type
   * before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView additionalElementsSickLeave;

  @NonNull
  public final ImageView backYearSickLeave;

  @NonNull
  public final TextView balanceSickLeave;

  @NonNull
  public final LineChart chart1SickLeave;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView currentYearLabelSickLeave;

  @NonNull
  public final ImageView nextYearSickLeave;

  @NonNull
  public final LinearLayout noHistoryContainerSickLeave;

  @NonNull
  public final FrameLayout progressBarContainerSickLeave;

  @NonNull
  public final LottieAnimationView progressBarSickLeave;

  /**
   * Filled from R.id.sick_leave_daysAverage1, so the field name and the resource id are spelled
   * differently; search the layout by the id, not the field name.
   */
  @NonNull
  public final FontTextView sickLeaveDaysAverage1;

  /**
   * Holds a ToolbarBasicBinding rather than a View, so callers go through that binding object
   * instead of the raw view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBasicBinding toolbar;

  /**
   * Built by passing the view found under R.id.unpaid_policy_dashboard to PolicyItemBinding.bind.
   */
  @NonNull
  public final PolicyItemBinding unpaidPolicyDashboard;

  @NonNull
  public final FontTextView yearBalanceSickLeave;

  private FragmentDashboardSickLeaveBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView additionalElementsSickLeave, @NonNull ImageView backYearSickLeave,
      @NonNull TextView balanceSickLeave, @NonNull LineChart chart1SickLeave,
      @NonNull LinearLayout contentView, @NonNull TextView currentYearLabelSickLeave,
      @NonNull ImageView nextYearSickLeave, @NonNull LinearLayout noHistoryContainerSickLeave,
      @NonNull FrameLayout progressBarContainerSickLeave,
      @NonNull LottieAnimationView progressBarSickLeave,
      @NonNull FontTextView sickLeaveDaysAverage1, @NonNull ToolbarBasicBinding toolbar,
      @NonNull PolicyItemBinding unpaidPolicyDashboard, @NonNull FontTextView yearBalanceSickLeave) {
    this.rootView = rootView;
    this.additionalElementsSickLeave = additionalElementsSickLeave;
    this.backYearSickLeave = backYearSickLeave;
    this.balanceSickLeave = balanceSickLeave;
    this.chart1SickLeave = chart1SickLeave;
    this.contentView = contentView;
    this.currentYearLabelSickLeave = currentYearLabelSickLeave;
    this.nextYearSickLeave = nextYearSickLeave;
    this.noHistoryContainerSickLeave = noHistoryContainerSickLeave;
    this.progressBarContainerSickLeave = progressBarContainerSickLeave;
    this.progressBarSickLeave = progressBarSickLeave;
    this.sickLeaveDaysAverage1 = sickLeaveDaysAverage1;
    this.toolbar = toolbar;
    this.unpaidPolicyDashboard = unpaidPolicyDashboard;
    this.yearBalanceSickLeave = yearBalanceSickLeave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardSickLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the result
    // is not attached to any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardSickLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the explicit addView below does the attaching; with true, inflate would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_dashboard_sick_leave, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardSickLeaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first missing view, so when several are absent only the earliest in this
    // order is reported; for example, if balanceSickLeave is absent, id still holds
    // R.id.balanceSickLeave at the break and the later views are never searched.
    missingId: {
      id = R.id.additionalElementsSickLeave;
      RecyclerView additionalElementsSickLeave = ViewBindings.findChildViewById(rootView, id);
      if (additionalElementsSickLeave == null) {
        break missingId;
      }

      id = R.id.backYearSickLeave;
      ImageView backYearSickLeave = ViewBindings.findChildViewById(rootView, id);
      if (backYearSickLeave == null) {
        break missingId;
      }

      id = R.id.balanceSickLeave;
      TextView balanceSickLeave = ViewBindings.findChildViewById(rootView, id);
      if (balanceSickLeave == null) {
        break missingId;
      }

      id = R.id.chart1SickLeave;
      LineChart chart1SickLeave = ViewBindings.findChildViewById(rootView, id);
      if (chart1SickLeave == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.currentYearLabelSickLeave;
      TextView currentYearLabelSickLeave = ViewBindings.findChildViewById(rootView, id);
      if (currentYearLabelSickLeave == null) {
        break missingId;
      }

      id = R.id.nextYearSickLeave;
      ImageView nextYearSickLeave = ViewBindings.findChildViewById(rootView, id);
      if (nextYearSickLeave == null) {
        break missingId;
      }

      id = R.id.noHistoryContainerSickLeave;
      LinearLayout noHistoryContainerSickLeave = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryContainerSickLeave == null) {
        break missingId;
      }

      id = R.id.progressBarContainerSickLeave;
      FrameLayout progressBarContainerSickLeave = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerSickLeave == null) {
        break missingId;
      }

      id = R.id.progressBarSickLeave;
      LottieAnimationView progressBarSickLeave = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSickLeave == null) {
        break missingId;
      }

      id = R.id.sick_leave_daysAverage1;
      FontTextView sickLeaveDaysAverage1 = ViewBindings.findChildViewById(rootView, id);
      if (sickLeaveDaysAverage1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before the remaining
      // lookups run.
      ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);

      id = R.id.unpaid_policy_dashboard;
      View unpaidPolicyDashboard = ViewBindings.findChildViewById(rootView, id);
      if (unpaidPolicyDashboard == null) {
        break missingId;
      }
      PolicyItemBinding binding_unpaidPolicyDashboard = PolicyItemBinding.bind(unpaidPolicyDashboard);

      id = R.id.yearBalanceSickLeave;
      FontTextView yearBalanceSickLeave = ViewBindings.findChildViewById(rootView, id);
      if (yearBalanceSickLeave == null) {
        break missingId;
      }

      // The cast happens only here, after every lookup has succeeded, so a root that is not a
      // FrameLayout fails with ClassCastException rather than with the missing-view error.
      return new FragmentDashboardSickLeaveBinding((FrameLayout) rootView,
          additionalElementsSickLeave, backYearSickLeave, balanceSickLeave, chart1SickLeave,
          contentView, currentYearLabelSickLeave, nextYearSickLeave, noHistoryContainerSickLeave,
          progressBarContainerSickLeave, progressBarSickLeave, sickLeaveDaysAverage1,
          binding_toolbar, binding_unpaidPolicyDashboard, yearBalanceSickLeave);
    }
    // Reached only through a break; getResourceName turns the kept numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
