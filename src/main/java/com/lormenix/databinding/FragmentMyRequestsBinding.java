/*
 * Binds the fragment_my_requests layout, rooted at a RelativeLayout, to typed fields. The layout
 * includes a tab row, a ViewPager2, a SwipeRefreshLayout, two floating buttons and two progress
 * containers. inflate hands the inflated view to bind, which looks up eleven children in
 * declaration order and builds the instance only when all of them are present. It holds no nested
 * bindings; every field is a plain view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;

public final class FragmentMyRequestsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to RelativeLayout to fill
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two FloatingActionButton fields; the other is newRequestFloatingActionButton, and only
   * the constructor's argument order keeps them apart.
   */
  @NonNull
  public final FloatingActionButton addNewFloatingButton;

  @NonNull
  public final ImageView baseListImageViewFilter;

  @NonNull
  public final ImageView baseListImageViewInfo;

  @NonNull
  public final TabLayout baseListTabLayout;

  @NonNull
  public final TextView baseListTextTitle;

  @NonNull
  public final ViewPager2 baseListViewPager;

  @NonNull
  public final SwipeRefreshLayout baseSwipeLayout;

  @NonNull
  public final FloatingActionButton newRequestFloatingActionButton;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Shares its type with progressBarLoadMoreContainer below; each is filled from its own id, so
   * they must not be swapped in the constructor call.
   */
  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final RelativeLayout progressBarLoadMoreContainer;

  private FragmentMyRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNewFloatingButton,
      @NonNull ImageView baseListImageViewFilter, @NonNull ImageView baseListImageViewInfo,
      @NonNull TabLayout baseListTabLayout, @NonNull TextView baseListTextTitle,
      @NonNull ViewPager2 baseListViewPager, @NonNull SwipeRefreshLayout baseSwipeLayout,
      @NonNull FloatingActionButton newRequestFloatingActionButton,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull RelativeLayout progressBarLoadMoreContainer) {
    this.rootView = rootView;
    this.addNewFloatingButton = addNewFloatingButton;
    this.baseListImageViewFilter = baseListImageViewFilter;
    this.baseListImageViewInfo = baseListImageViewInfo;
    this.baseListTabLayout = baseListTabLayout;
    this.baseListTextTitle = baseListTextTitle;
    this.baseListViewPager = baseListViewPager;
    this.baseSwipeLayout = baseSwipeLayout;
    this.newRequestFloatingActionButton = newRequestFloatingActionButton;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressBarLoadMoreContainer = progressBarLoadMoreContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root rather than parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if baseListTabLayout is missing, id holds R.id.baseListTabLayout at the break, the
    // exception names it, and nothing after it is searched.
    missingId: {
      id = R.id.add_new_floating_button;
      FloatingActionButton addNewFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewFloatingButton == null) {
        break missingId;
      }

      id = R.id.baseListImageViewFilter;
      ImageView baseListImageViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (baseListImageViewFilter == null) {
        break missingId;
      }

      id = R.id.baseListImageViewInfo;
      ImageView baseListImageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseListImageViewInfo == null) {
        break missingId;
      }

      id = R.id.baseListTabLayout;
      TabLayout baseListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseListTabLayout == null) {
        break missingId;
      }

      id = R.id.baseListTextTitle;
      TextView baseListTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseListTextTitle == null) {
        break missingId;
      }

      id = R.id.baseListViewPager;
      ViewPager2 baseListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (baseListViewPager == null) {
        break missingId;
      }

      // The ids differ in style (base_swipe_layout, baseListViewPager), so each lookup must use
      // the exact R.id constant for its view.
      id = R.id.base_swipe_layout;
      SwipeRefreshLayout baseSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseSwipeLayout == null) {
        break missingId;
      }

      id = R.id.newRequest_floatingActionButton;
      FloatingActionButton newRequestFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (newRequestFloatingActionButton == null) {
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

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentMyRequestsBinding((RelativeLayout) rootView, addNewFloatingButton,
          baseListImageViewFilter, baseListImageViewInfo, baseListTabLayout, baseListTextTitle,
          baseListViewPager, baseSwipeLayout, newRequestFloatingActionButton, progressBar,
          progressBarContainer, progressBarLoadMoreContainer);
    }
    // Turns the id left by the break into its resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
