/*
 * Binds the fragment_anniversary layout's list, empty-state and progress views to final fields
 * through the same path: inflate produces a root view and hands it to bind, which checks the four
 * required children in order and throws a NullPointerException naming the first missing id. When
 * all four are found, bind builds the binding around the RelativeLayout root.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;

public final class FragmentAnniversaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView anniversaryRecyclerView;

  @NonNull
  public final LinearLayout emptyStateLinearlayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  /**
   * Private, so every instance comes from bind and all four children are known to be non-null.
   */
  private FragmentAnniversaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView anniversaryRecyclerView,
      @NonNull LinearLayout emptyStateLinearlayout, @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainer) {
    this.rootView = rootView;
    this.anniversaryRecyclerView = anniversaryRecyclerView;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested, so the parent only shapes the
    // layout params here and the addView below does the attaching; a null parent with
    // attachToParent true would fail at that addView.
    View root = inflater.inflate(R.layout.fragment_anniversary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnniversaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing view exits this block early, leaving id at the failed lookup; the return inside is
    // reached only when all four checks pass.
    missingId: {
      // The order here decides which id is reported when more than one view is absent:
      // anniversary_recyclerView is checked first and progressBarContainer last.
      id = R.id.anniversary_recyclerView;
      RecyclerView anniversaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyState_linearlayout;
      LinearLayout emptyStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearlayout == null) {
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

      // Casting assumes the layout's root is a RelativeLayout, the same type getRoot returns.
      return new FragmentAnniversaryBinding((RelativeLayout) rootView, anniversaryRecyclerView,
          emptyStateLinearlayout, progressBar, progressBarContainer);
    }
    // Runs only after a break, converting the recorded numeric id into its resource name so the
    // exception message identifies the view, such as one ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
