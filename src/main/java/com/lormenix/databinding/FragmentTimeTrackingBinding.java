/*
 * Inflates the fragment_time_tracking layout and resolves its required child views into final
 * fields, so callers can reach them without doing their own lookups. Both inflate overloads lead
 * into bind. bind finds each view by id under the root, passes the included empty-state view to
 * LayoutEmptyStateBinding.bind, and only then calls the private constructor. A missing view ends
 * bind with a NullPointerException that names the id, so no partly filled object is returned.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;

public final class FragmentTimeTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  /**
   * Holds a binding for the included view rather than the raw View, so that view's own children
   * are reached through this object.
   */
  @NonNull
  public final LayoutEmptyStateBinding timeTrackingLayout;

  private FragmentTimeTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLinearLayout, @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainer,
      @NonNull LayoutEmptyStateBinding timeTrackingLayout) {
    this.rootView = rootView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.timeTrackingLayout = timeTrackingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here, so parent only supplies layout params; attaching is left to
    // the explicit branch below.
    View root = inflater.inflate(R.layout.fragment_time_tracking, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeTrackingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so after a break it still holds the id that
      // failed. For example, if progressBar is absent, id equals R.id.progressBar and the message
      // carries that view's resource name.
      id = R.id.empty_linearLayout;
      LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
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

      id = R.id.timeTracking_layout;
      View timeTrackingLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeTrackingLayout == null) {
        break missingId;
      }
      // The include is turned into its own binding only after its null check passes; an exception
      // thrown inside LayoutEmptyStateBinding.bind is not caught here.
      LayoutEmptyStateBinding binding_timeTrackingLayout = LayoutEmptyStateBinding.bind(timeTrackingLayout);

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentTimeTrackingBinding((ConstraintLayout) rootView, emptyLinearLayout,
          progressBar, progressBarContainer, binding_timeTrackingLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
