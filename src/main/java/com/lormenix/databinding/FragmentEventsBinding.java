/*
 * Holds typed references to the views of the fragment_events layout, so callers can reach them
 * without their own lookups. Either inflate variant loads the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * one is found. A missing child stops the search at that id and raises a NullPointerException
 * naming it, so a returned instance has no null field. The object keeps no state beyond these
 * final references, all taken from the one view tree given to bind.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentEventsBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to RelativeLayout and returned by getRoot, so the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  @NonNull
  public final FloatingActionButton createCustomEventFloatingActionButton;

  @NonNull
  public final LinearLayout emptyStateLinearlayout;

  @NonNull
  public final AppCompatImageView filterAppCompatImageView;

  /**
   * Though named as a progress bar, this is a LottieAnimationView, so code that drives it must use
   * the Lottie API rather than ProgressBar methods.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final RecyclerView todayEventsRecyclerView;

  @NonNull
  public final LinearLayout todayLinearLayout;

  @NonNull
  public final MaterialTextView todayMaterialTextView;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  @NonNull
  public final MaterialTextView totalTodayMaterialTextView;

  @NonNull
  public final MaterialTextView totalUcomingMaterialTextView;

  @NonNull
  public final LinearLayout upcomingLinearLayout;

  @NonNull
  public final MaterialTextView upcomingMaterialTextView;

  @NonNull
  public final RecyclerView upcomingRecyclerView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private FragmentEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backAppCompatImageView,
      @NonNull FloatingActionButton createCustomEventFloatingActionButton,
      @NonNull LinearLayout emptyStateLinearlayout,
      @NonNull AppCompatImageView filterAppCompatImageView,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull RecyclerView todayEventsRecyclerView, @NonNull LinearLayout todayLinearLayout,
      @NonNull MaterialTextView todayMaterialTextView, @NonNull LinearLayout toolbarLinearLayout,
      @NonNull MaterialTextView totalTodayMaterialTextView,
      @NonNull MaterialTextView totalUcomingMaterialTextView,
      @NonNull LinearLayout upcomingLinearLayout, @NonNull MaterialTextView upcomingMaterialTextView,
      @NonNull RecyclerView upcomingRecyclerView) {
    this.rootView = rootView;
    this.backAppCompatImageView = backAppCompatImageView;
    this.createCustomEventFloatingActionButton = createCustomEventFloatingActionButton;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.filterAppCompatImageView = filterAppCompatImageView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.todayEventsRecyclerView = todayEventsRecyclerView;
    this.todayLinearLayout = todayLinearLayout;
    this.todayMaterialTextView = todayMaterialTextView;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.totalTodayMaterialTextView = totalTodayMaterialTextView;
    this.totalUcomingMaterialTextView = totalUcomingMaterialTextView;
    this.upcomingLinearLayout = upcomingLinearLayout;
    this.upcomingMaterialTextView = upcomingMaterialTextView;
    this.upcomingRecyclerView = upcomingRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root itself only when attachToParent is true,
   * while parent still supplies layout params during inflation. When attachToParent is true,
   * parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. Lookups go through
   * ViewBindings.findChildViewById, which returns null when no descendant of rootView has the id.
   */
  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still holds
    // the one that failed. For example, if the first four views are found and progressBar is not,
    // the block exits with id equal to R.id.progressBar, and no later ids are searched.
    missingId: {
      id = R.id.back_appCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.createCustomEvent_floatingActionButton;
      FloatingActionButton createCustomEventFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (createCustomEventFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.emptyState_linearlayout;
      LinearLayout emptyStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearlayout == null) {
        break missingId;
      }

      id = R.id.filter_appCompatImageView;
      AppCompatImageView filterAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.todayEvents_recyclerView;
      RecyclerView todayEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todayEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.today_linearLayout;
      LinearLayout todayLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLinearLayout == null) {
        break missingId;
      }

      id = R.id.today_materialTextView;
      MaterialTextView todayMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayMaterialTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      id = R.id.totalToday_materialTextView;
      MaterialTextView totalTodayMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTodayMaterialTextView == null) {
        break missingId;
      }

      id = R.id.totalUcoming_materialTextView;
      MaterialTextView totalUcomingMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalUcomingMaterialTextView == null) {
        break missingId;
      }

      id = R.id.upcoming_linearLayout;
      LinearLayout upcomingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLinearLayout == null) {
        break missingId;
      }

      id = R.id.upcoming_materialTextView;
      MaterialTextView upcomingMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingMaterialTextView == null) {
        break missingId;
      }

      id = R.id.upcoming_recyclerView;
      RecyclerView upcomingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRecyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all fifteen lookups succeed, so a root of another
      // type with every child present gives a ClassCastException rather than the missing-view
      // error.
      return new FragmentEventsBinding((RelativeLayout) rootView, backAppCompatImageView,
          createCustomEventFloatingActionButton, emptyStateLinearlayout, filterAppCompatImageView,
          progressBar, progressBarContainer, todayEventsRecyclerView, todayLinearLayout,
          todayMaterialTextView, toolbarLinearLayout, totalTodayMaterialTextView,
          totalUcomingMaterialTextView, upcomingLinearLayout, upcomingMaterialTextView,
          upcomingRecyclerView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
