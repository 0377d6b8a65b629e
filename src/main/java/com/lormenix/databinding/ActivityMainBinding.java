/*
 * Binds the main screen's layout: a ConstraintLayout root holding a fragment container, a bottom
 * navigation bar, a progress container and four Lottie animation views. Both inflate overloads
 * build the tree from R.layout.activity_main and pass it to bind. bind looks up each of the seven
 * required ids in turn inside a labeled block and stops at the first one missing. The id variable
 * then carries that missing id to a single exception path. Every field is final and non-null,
 * because the only constructor call follows a fully successful lookup sequence.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lormenix.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView approveLottieAnimationView;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  @NonNull
  public final RelativeLayout progressBarContainerRelativeLayout;

  @NonNull
  public final LottieAnimationView rejectLottieAnimationView;

  @NonNull
  public final LottieAnimationView sendRequestLottieAnimationView;

  /**
   * Private and reached only from bind. The parameter order must match the argument order in that
   * call, because several parameters share the LottieAnimationView type and a swap would still
   * compile.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView approveLottieAnimationView,
      @NonNull FragmentContainerView fragment,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull BottomNavigationView mainBottomNavigationView,
      @NonNull RelativeLayout progressBarContainerRelativeLayout,
      @NonNull LottieAnimationView rejectLottieAnimationView,
      @NonNull LottieAnimationView sendRequestLottieAnimationView) {
    this.rootView = rootView;
    this.approveLottieAnimationView = approveLottieAnimationView;
    this.fragment = fragment;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.mainBottomNavigationView = mainBottomNavigationView;
    this.progressBarContainerRelativeLayout = progressBarContainerRelativeLayout;
    this.rejectLottieAnimationView = rejectLottieAnimationView;
    this.sendRequestLottieAnimationView = sendRequestLottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent only when attachToParent is true.
    // That case requires a non-null parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it keeps the id of the failing lookup after break
    // missingId transfers control past the block.
    int id;
    missingId: {
      // Lookups go in a fixed order: approve animation, fragment container, loading animation,
      // navigation bar, progress container, reject animation, send-request animation. For example,
      // if the first three are present but mainBottomNavigationView is absent, id is
      // R.id.mainBottomNavigationView at the break, and the last three views are never looked up.
      id = R.id.approve_lottieAnimationView;
      LottieAnimationView approveLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (approveLottieAnimationView == null) {
        break missingId;
      }

      // The FragmentContainerView is only located here; which fragment it hosts is not decided by
      // this class.
      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.loading_lottieAnimationView;
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.mainBottomNavigationView;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.progressBarContainer_relativeLayout;
      RelativeLayout progressBarContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.reject_lottieAnimationView;
      LottieAnimationView rejectLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (rejectLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.sendRequest_lottieAnimationView;
      LottieAnimationView sendRequestLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestLottieAnimationView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, approveLottieAnimationView,
          fragment, loadingLottieAnimationView, mainBottomNavigationView,
          progressBarContainerRelativeLayout, rejectLottieAnimationView,
          sendRequestLottieAnimationView);
    }
    // Resolving the id to its resource name makes the exception name the exact view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
