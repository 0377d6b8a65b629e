/*
 * Binds the approvals screen's views to typed, non-null fields: a tab bar, a pager, a
 * swipe-refresh container, a fragment host, two progress containers, an animated progress view and
 * an included toolbar. Both inflate methods inflate the layout and hand the tree to bind. A caller
 * with an already inflated tree can call bind directly. bind looks up every required child by ID
 * in a fixed order, and either builds the binding or throws naming the first view it did not find.
 * The fields never change after construction, and getRoot returns the top-level RelativeLayout.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;

/**
 * View binding for the fragment_approvals layout.
 */
public final class FragmentApprovalsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers get the root through the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout approvalTabLayout;

  @NonNull
  public final ViewPager2 approvalViewPager;

  @NonNull
  public final SwipeRefreshLayout approvalsSwipeRefreshLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final RelativeLayout progressBarLoadMoreContainer;

  /**
   * A nested binding for the included toolbar layout rather than a raw view; the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBasicBinding toolbar;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check by the time it arrives here.
   */
  private FragmentApprovalsBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout approvalTabLayout, @NonNull ViewPager2 approvalViewPager,
      @NonNull SwipeRefreshLayout approvalsSwipeRefreshLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainer,
      @NonNull RelativeLayout progressBarLoadMoreContainer, @NonNull ToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.approvalTabLayout = approvalTabLayout;
    this.approvalViewPager = approvalViewPager;
    this.approvalsSwipeRefreshLayout = approvalsSwipeRefreshLayout;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressBarLoadMoreContainer = progressBarLoadMoreContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the inflated tree gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, it is passed only so that
    // layout params can be generated from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_approvals, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it names the first view that was
    // not found.
    int id;
    // Each step sets id before searching and breaks out of this labeled block on null. Reaching
    // the return therefore means all eight lookups succeeded.
    missingId: {
      id = R.id.approval_tabLayout;
      TabLayout approvalTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalTabLayout == null) {
        break missingId;
      }

      id = R.id.approval_viewPager;
      ViewPager2 approvalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (approvalViewPager == null) {
        break missingId;
      }

      id = R.id.approvals_swipeRefreshLayout;
      SwipeRefreshLayout approvalsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = R.id.progressBarLoadMoreContainer;
      RelativeLayout progressBarLoadMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadMoreContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because it is the root of an included layout, and wrapped in its own
      // binding only once it is known to exist.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentApprovalsBinding((RelativeLayout) rootView, approvalTabLayout,
          approvalViewPager, approvalsSwipeRefreshLayout, fragmentContainer, progressBar,
          progressBarContainer, progressBarLoadMoreContainer, binding_toolbar);
    }
    // Turned into the resource's full name, in package:type/entry form, so the message names the
    // missing view. The label and this local share the name missingId without conflict, because
    // labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the tab layout is found but the pager is not, id still holds
    // R.id.approval_viewPager, the later lookups never run, and the message ends with
    // approval_viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
