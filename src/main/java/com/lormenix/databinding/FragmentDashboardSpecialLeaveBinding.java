/*
 * Gives typed access to the views of the fragment_dashboard_special_leave layout through final
 * public fields. The inflate overloads inflate the layout and hand its root to bind, while bind
 * can also be called on an already inflated root. bind finds each required view by id in a fixed
 * order, throws on the first one that is absent, and only then builds the object through the
 * private constructor. Unlike a plain view field, toolbar holds the binding of another layout,
 * created from the view found under R.id.toolbar.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public final class FragmentDashboardSpecialLeaveBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to FrameLayout, so the layout root must be that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView additionalElementsSpecialLeave;

  @NonNull
  public final ImageView backYearSpecialLeave;

  @NonNull
  public final TextView balanceSpecialLeave;

  @NonNull
  public final LineChart chart1SpecialLeave;

  @NonNull
  public final LinearLayout contentViewSpecialLeave;

  @NonNull
  public final TextView currentYearLabelSpecialLeave;

  @NonNull
  public final ImageView nextYearSpecialLeave;

  @NonNull
  public final LinearLayout noHistoryContainerSpecialLeave;

  @NonNull
  public final FrameLayout progressBarContainerSpecialLeave;

  @NonNull
  public final LottieAnimationView progressBarSpecialLeave;

  /**
   * A second RecyclerView, separate from additionalElementsSpecialLeave; each is found under its
   * own id, so adapters must be set on the right one.
   */
  @NonNull
  public final RecyclerView rvSpecialLeavePolicy;

  /**
   * Looked up under R.id.slScrollView and required like every other field, so removing the scroll
   * view from the layout makes bind throw.
   */
  @NonNull
  public final ScrollView slScrollView;

  /**
   * Filled from R.id.special_leave_daysAverage1, whose spelling differs from the field name.
   */
  @NonNull
  public final FontTextView specialLeaveDaysAverage1;

  /**
   * A ToolbarBasicBinding built from the view under R.id.toolbar, not the raw View itself.
   */
  @NonNull
  public final ToolbarBasicBinding toolbar;

  @NonNull
  public final FontTextView yearBalanceSpecialLeave;

  /**
   * Private, so a binding can only come from bind, which passes it non-null values for every
   * field.
   */
  private FragmentDashboardSpecialLeaveBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView additionalElementsSpecialLeave, @NonNull ImageView backYearSpecialLeave,
      @NonNull TextView balanceSpecialLeave, @NonNull LineChart chart1SpecialLeave,
      @NonNull LinearLayout contentViewSpecialLeave,
      @NonNull TextView currentYearLabelSpecialLeave, @NonNull ImageView nextYearSpecialLeave,
      @NonNull LinearLayout noHistoryContainerSpecialLeave,
      @NonNull FrameLayout progressBarContainerSpecialLeave,
      @NonNull LottieAnimationView progressBarSpecialLeave,
      @NonNull RecyclerView rvSpecialLeavePolicy, @NonNull ScrollView slScrollView,
      @NonNull FontTextView specialLeaveDaysAverage1, @NonNull ToolbarBasicBinding toolbar,
      @NonNull FontTextView yearBalanceSpecialLeave) {
    this.rootView = rootView;
    this.additionalElementsSpecialLeave = additionalElementsSpecialLeave;
    this.backYearSpecialLeave = backYearSpecialLeave;
    this.balanceSpecialLeave = balanceSpecialLeave;
    this.chart1SpecialLeave = chart1SpecialLeave;
    this.contentViewSpecialLeave = contentViewSpecialLeave;
    this.currentYearLabelSpecialLeave = currentYearLabelSpecialLeave;
    this.nextYearSpecialLeave = nextYearSpecialLeave;
    this.noHistoryContainerSpecialLeave = noHistoryContainerSpecialLeave;
    this.progressBarContainerSpecialLeave = progressBarContainerSpecialLeave;
    this.progressBarSpecialLeave = progressBarSpecialLeave;
    this.rvSpecialLeavePolicy = rvSpecialLeavePolicy;
    this.slScrollView = slScrollView;
    this.specialLeaveDaysAverage1 = specialLeaveDaysAverage1;
    this.toolbar = toolbar;
    this.yearBalanceSpecialLeave = yearBalanceSpecialLeave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardSpecialLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no container-derived layout params are applied
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardSpecialLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root for bind; when
    // attachToParent is true, parent is used for layout params and the view is added just below.
    View root = inflater.inflate(R.layout.fragment_dashboard_special_leave, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardSpecialLeaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup writes its id before searching, so on a break the variable names exactly the
    // view that was not found; later views in the order are never searched, so only one missing id
    // is reported per call.
    missingId: {
      id = R.id.additionalElementsSpecialLeave;
      RecyclerView additionalElementsSpecialLeave = ViewBindings.findChildViewById(rootView, id);
      if (additionalElementsSpecialLeave == null) {
        break missingId;
      }

      id = R.id.backYearSpecialLeave;
      ImageView backYearSpecialLeave = ViewBindings.findChildViewById(rootView, id);
      if (backYearSpecialLeave == null) {
        break missingId;
      }

      id = R.id.balanceSpecialLeave;
      TextView balanceSpecialLeave = ViewBindings.findChildViewById(rootView, id);
      if (balanceSpecialLeave == null) {
        break missingId;
      }

      id = R.id.chart1SpecialLeave;
      LineChart chart1SpecialLeave = ViewBindings.findChildViewById(rootView, id);
      if (chart1SpecialLeave == null) {
        break missingId;
      }

      id = R.id.contentViewSpecialLeave;
      LinearLayout contentViewSpecialLeave = ViewBindings.findChildViewById(rootView, id);
      if (contentViewSpecialLeave == null) {
        break missingId;
      }

      id = R.id.currentYearLabelSpecialLeave;
      TextView currentYearLabelSpecialLeave = ViewBindings.findChildViewById(rootView, id);
      if (currentYearLabelSpecialLeave == null) {
        break missingId;
      }

      id = R.id.nextYearSpecialLeave;
      ImageView nextYearSpecialLeave = ViewBindings.findChildViewById(rootView, id);
      if (nextYearSpecialLeave == null) {
        break missingId;
      }

      id = R.id.noHistoryContainerSpecialLeave;
      LinearLayout noHistoryContainerSpecialLeave = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryContainerSpecialLeave == null) {
        break missingId;
      }

      id = R.id.progressBarContainerSpecialLeave;
      FrameLayout progressBarContainerSpecialLeave = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerSpecialLeave == null) {
        break missingId;
      }

      id = R.id.progressBarSpecialLeave;
      LottieAnimationView progressBarSpecialLeave = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpecialLeave == null) {
        break missingId;
      }

      id = R.id.rvSpecialLeavePolicy;
      // Looked up after the progress views and before slScrollView; if both this and slScrollView
      // are absent, the error names R.id.rvSpecialLeavePolicy.
      RecyclerView rvSpecialLeavePolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialLeavePolicy == null) {
        break missingId;
      }

      id = R.id.slScrollView;
      ScrollView slScrollView = ViewBindings.findChildViewById(rootView, id);
      if (slScrollView == null) {
        break missingId;
      }

      id = R.id.special_leave_daysAverage1;
      FontTextView specialLeaveDaysAverage1 = ViewBindings.findChildViewById(rootView, id);
      if (specialLeaveDaysAverage1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is created immediately after its view is found, before
      // yearBalanceSpecialLeave is searched.
      ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);

      id = R.id.yearBalanceSpecialLeave;
      FontTextView yearBalanceSpecialLeave = ViewBindings.findChildViewById(rootView, id);
      if (yearBalanceSpecialLeave == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the FrameLayout cast is checked here, so a root
      // of another type throws ClassCastException instead of the missing-view error.
      return new FragmentDashboardSpecialLeaveBinding((FrameLayout) rootView,
          additionalElementsSpecialLeave, backYearSpecialLeave, balanceSpecialLeave,
          chart1SpecialLeave, contentViewSpecialLeave, currentYearLabelSpecialLeave,
          nextYearSpecialLeave, noHistoryContainerSpecialLeave, progressBarContainerSpecialLeave,
          progressBarSpecialLeave, rvSpecialLeavePolicy, slScrollView, specialLeaveDaysAverage1,
          binding_toolbar, yearBalanceSpecialLeave);
    }
    // Only a break reaches this point; getResourceName converts the kept id into its
    // package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
