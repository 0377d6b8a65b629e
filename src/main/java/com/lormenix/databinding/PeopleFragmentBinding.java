/*
 * Gives typed, null-checked access to the views of the people_fragment layout. inflate builds the
 * tree from that resource and passes its root to bind. bind looks up each required child by ID,
 * stops at the first one that is missing, and otherwise hands the results to the private
 * constructor. No child here is wrapped in a nested binding, so each field is a view taken
 * straight from the tree, and getRoot exposes the top RelativeLayout.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class PeopleFragmentBinding implements ViewBinding {
  /**
   * Root cast from the View given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addNewFloatingButton;

  @NonNull
  public final AppCompatImageView baseBackButton;

  @NonNull
  public final EditText baseListEditSearch;

  @NonNull
  public final AppCompatImageView baseListImageViewFilter;

  @NonNull
  public final AppCompatImageView baseListImageViewInfo;

  @NonNull
  public final TabLayout baseListTabLayout;

  @NonNull
  public final TextView baseListTextTitle;

  @NonNull
  public final ViewPager baseListViewPager;

  @NonNull
  public final SwipeRefreshLayout baseSwipeLayout;

  @NonNull
  public final FontTextView baseTitle;

  @NonNull
  public final AppCompatImageView filesToolbarBack;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Typed as LottieAnimationView, not android.widget.ProgressBar, so calls meant for ProgressBar
   * will not compile against this field.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final FrameLayout progressBarLoadMoreContainer;

  @NonNull
  public final RelativeLayout toolbarHeader;

  /**
   * Private; every argument that reaches it was checked non-null in bind.
   */
  private PeopleFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNewFloatingButton,
      @NonNull AppCompatImageView baseBackButton, @NonNull EditText baseListEditSearch,
      @NonNull AppCompatImageView baseListImageViewFilter,
      @NonNull AppCompatImageView baseListImageViewInfo, @NonNull TabLayout baseListTabLayout,
      @NonNull TextView baseListTextTitle, @NonNull ViewPager baseListViewPager,
      @NonNull SwipeRefreshLayout baseSwipeLayout, @NonNull FontTextView baseTitle,
      @NonNull AppCompatImageView filesToolbarBack, @NonNull FrameLayout fragmentContainer,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull FrameLayout progressBarLoadMoreContainer, @NonNull RelativeLayout toolbarHeader) {
    this.rootView = rootView;
    this.addNewFloatingButton = addNewFloatingButton;
    this.baseBackButton = baseBackButton;
    this.baseListEditSearch = baseListEditSearch;
    this.baseListImageViewFilter = baseListImageViewFilter;
    this.baseListImageViewInfo = baseListImageViewInfo;
    this.baseListTabLayout = baseListTabLayout;
    this.baseListTextTitle = baseListTextTitle;
    this.baseListViewPager = baseListViewPager;
    this.baseSwipeLayout = baseSwipeLayout;
    this.baseTitle = baseTitle;
    this.filesToolbarBack = filesToolbarBack;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressBarLoadMoreContainer = progressBarLoadMoreContainer;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent-derived layout params, and the caller must
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.people_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. Breaking out of the labelled block on the first null
    // leaves it holding that view's ID for the message below.
    missingId: {
      // The resource ID is snake_case while the field is camelCase, so a failure here shows
      // add_new_floating_button, not the field name. The base_swipe_layout lookup works the same
      // way.
      id = R.id.add_new_floating_button;
      FloatingActionButton addNewFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewFloatingButton == null) {
        break missingId;
      }

      id = R.id.baseBackButton;
      AppCompatImageView baseBackButton = ViewBindings.findChildViewById(rootView, id);
      if (baseBackButton == null) {
        break missingId;
      }

      id = R.id.baseListEditSearch;
      EditText baseListEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (baseListEditSearch == null) {
        break missingId;
      }

      id = R.id.baseListImageViewFilter;
      AppCompatImageView baseListImageViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (baseListImageViewFilter == null) {
        break missingId;
      }

      id = R.id.baseListImageViewInfo;
      AppCompatImageView baseListImageViewInfo = ViewBindings.findChildViewById(rootView, id);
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
      ViewPager baseListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (baseListViewPager == null) {
        break missingId;
      }

      id = R.id.base_swipe_layout;
      SwipeRefreshLayout baseSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseSwipeLayout == null) {
        break missingId;
      }

      id = R.id.baseTitle;
      // findChildViewById returns the type of the target variable. A view with this ID that is not
      // a FontTextView therefore fails with ClassCastException at this assignment, not through the
      // missing-view path.
      FontTextView baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.filesToolbarBack;
      AppCompatImageView filesToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (filesToolbarBack == null) {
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
      FrameLayout progressBarLoadMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadMoreContainer == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      RelativeLayout toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast is the one check left.
      return new PeopleFragmentBinding((RelativeLayout) rootView, addNewFloatingButton,
          baseBackButton, baseListEditSearch, baseListImageViewFilter, baseListImageViewInfo,
          baseListTabLayout, baseListTextTitle, baseListViewPager, baseSwipeLayout, baseTitle,
          filesToolbarBack, fragmentContainer, progressBar, progressBarContainer,
          progressBarLoadMoreContainer, toolbarHeader);
    }
    // Gives the full package:type/entry form, such as "<package>:id/toolbarHeader" when the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of inflate, after any attach to parent has already
    // happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
