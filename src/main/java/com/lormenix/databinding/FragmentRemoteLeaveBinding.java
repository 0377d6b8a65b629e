/*
 * Binds the views of the fragment_remote_leave layout to typed final fields, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up fourteen required children by id and wraps the toolbar child in its own nested binding.
 * It builds the object only when every lookup succeeds, and otherwise throws an exception naming
 * the first absent id. An instance keeps no state beyond these references and the root that
 * getRoot returns.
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

/**
 * Implements ViewBinding so shared code can reach the root through getRoot. Every public field is
 * final and is set once by the private constructor, so no instance can exist with a view left
 * unresolved.
 */
public final class FragmentRemoteLeaveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given view to FrameLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backYear;

  @NonNull
  public final TextView balanceRemoteLeave;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView currentYearLabel;

  @NonNull
  public final ImageView nextYear;

  @NonNull
  public final LinearLayout noHistoryContainer;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final RecyclerView rvCompositeItems;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a nested binding, not a view: bind finds the toolbar child as a plain View and passes it
   * to ToolbarBasicBinding.bind, so the toolbar's inner views are reached through this field.
   */
  @NonNull
  public final ToolbarBasicBinding toolbar;

  @NonNull
  public final FontTextView yearBalanceRemoteLeave;

  /**
   * Private, so bind is the only way in and every argument has already been found. Arguments are
   * positional and several share a type (backYear and nextYear, balanceRemoteLeave and
   * currentYearLabel, rvCompositeItems and rvPolicy), so a swapped pair at the call site would
   * compile and bind the wrong view.
   */
  private FragmentRemoteLeaveBinding(@NonNull FrameLayout rootView, @NonNull ImageView backYear,
      @NonNull TextView balanceRemoteLeave, @NonNull LineChart chart,
      @NonNull LinearLayout contentView, @NonNull TextView currentYearLabel,
      @NonNull ImageView nextYear, @NonNull LinearLayout noHistoryContainer,
      @NonNull LottieAnimationView progressBar, @NonNull FrameLayout progressBarContainer,
      @NonNull RecyclerView rvCompositeItems, @NonNull RecyclerView rvPolicy,
      @NonNull ScrollView scrollView, @NonNull ToolbarBasicBinding toolbar,
      @NonNull FontTextView yearBalanceRemoteLeave) {
    this.rootView = rootView;
    this.backYear = backYear;
    this.balanceRemoteLeave = balanceRemoteLeave;
    this.chart = chart;
    this.contentView = contentView;
    this.currentYearLabel = currentYearLabel;
    this.nextYear = nextYear;
    this.noHistoryContainer = noHistoryContainer;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.rvCompositeItems = rvCompositeItems;
    this.rvPolicy = rvPolicy;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.yearBalanceRemoteLeave = yearBalanceRemoteLeave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent, which is what bind needs. A non-null parent still supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_remote_leave, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteLeaveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return while id still
    // holds the id being searched. Lookups run in field-name order, so if both chart and rvPolicy
    // are absent the message names chart.
    missingId: {
      id = R.id.backYear;
      // findChildViewById is generic, so the cast happens at this assignment: a view with this id
      // but another type throws ClassCastException instead of the missing-view message.
      ImageView backYear = ViewBindings.findChildViewById(rootView, id);
      if (backYear == null) {
        break missingId;
      }

      id = R.id.balanceRemoteLeave;
      TextView balanceRemoteLeave = ViewBindings.findChildViewById(rootView, id);
      if (balanceRemoteLeave == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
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

      id = R.id.rvCompositeItems;
      RecyclerView rvCompositeItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCompositeItems == null) {
        break missingId;
      }

      id = R.id.rvPolicy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);

      id = R.id.yearBalanceRemoteLeave;
      FontTextView yearBalanceRemoteLeave = ViewBindings.findChildViewById(rootView, id);
      if (yearBalanceRemoteLeave == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded. The cast to FrameLayout comes last,
      // so a root of another type fails here only after every child was found.
      return new FragmentRemoteLeaveBinding((FrameLayout) rootView, backYear, balanceRemoteLeave,
          chart, contentView, currentYearLabel, nextYear, noHistoryContainer, progressBar,
          progressBarContainer, rvCompositeItems, rvPolicy, scrollView, binding_toolbar,
          yearBalanceRemoteLeave);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
