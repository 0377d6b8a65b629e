/*
 * Wraps the fragment_who_is_in layout, which holds two list sections with their own headers and
 * empty-state views plus a shared progress overlay. inflate builds the view tree and hands it to
 * bind; bind checks ten required IDs one after another and stops at the first that is absent. On
 * success the private constructor stores the found views in final fields. No nested binding is
 * used, so every field is a plain view taken straight from the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentWhoIsInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout checkedInConstraintlayout;

  @NonNull
  public final MaterialTextView checkedInMaterialTextView;

  @NonNull
  public final RecyclerView checkedInRecyclerView;

  @NonNull
  public final LinearLayout emptyStateLinearlayout;

  @NonNull
  public final LinearLayout needCheckInEmptyStateLinearlayout;

  @NonNull
  public final MaterialTextView needCheckInMaterialTextView;

  @NonNull
  public final RecyclerView needCheckInRecyclerView;

  @NonNull
  public final ConstraintLayout needToCheckedInConstraintlayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  private FragmentWhoIsInBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout checkedInConstraintlayout,
      @NonNull MaterialTextView checkedInMaterialTextView,
      @NonNull RecyclerView checkedInRecyclerView, @NonNull LinearLayout emptyStateLinearlayout,
      @NonNull LinearLayout needCheckInEmptyStateLinearlayout,
      @NonNull MaterialTextView needCheckInMaterialTextView,
      @NonNull RecyclerView needCheckInRecyclerView,
      @NonNull ConstraintLayout needToCheckedInConstraintlayout,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer) {
    this.rootView = rootView;
    this.checkedInConstraintlayout = checkedInConstraintlayout;
    this.checkedInMaterialTextView = checkedInMaterialTextView;
    this.checkedInRecyclerView = checkedInRecyclerView;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.needCheckInEmptyStateLinearlayout = needCheckInEmptyStateLinearlayout;
    this.needCheckInMaterialTextView = needCheckInMaterialTextView;
    this.needCheckInRecyclerView = needCheckInRecyclerView;
    this.needToCheckedInConstraintlayout = needToCheckedInConstraintlayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhoIsInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so a caller that wants it on screen
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoIsInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_who_is_in, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhoIsInBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Every lookup sets id first, so breaking out leaves the failing ID in id. When several views
    // are missing, the first in this order is the one reported: with both needCheckIn_recyclerView
    // and progressBar absent, the message names needCheckIn_recyclerView.
    missingId: {
      id = R.id.checkedIn_constraintlayout;
      // findChildViewById searches beneath rootView and returns null when nothing carries the ID,
      // which is what triggers the break.
      ConstraintLayout checkedInConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedInConstraintlayout == null) {
        break missingId;
      }

      id = R.id.checkedIn_materialTextView;
      MaterialTextView checkedInMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedInMaterialTextView == null) {
        break missingId;
      }

      id = R.id.checkedIn_recyclerView;
      RecyclerView checkedInRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkedInRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyState_linearlayout;
      LinearLayout emptyStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearlayout == null) {
        break missingId;
      }

      id = R.id.needCheckInEmptyState_linearlayout;
      LinearLayout needCheckInEmptyStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (needCheckInEmptyStateLinearlayout == null) {
        break missingId;
      }

      id = R.id.needCheckIn_materialTextView;
      MaterialTextView needCheckInMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (needCheckInMaterialTextView == null) {
        break missingId;
      }

      id = R.id.needCheckIn_recyclerView;
      RecyclerView needCheckInRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (needCheckInRecyclerView == null) {
        break missingId;
      }

      id = R.id.needToCheckedIn_constraintlayout;
      ConstraintLayout needToCheckedInConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (needToCheckedInConstraintlayout == null) {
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

      // Runs only when all ten views were found. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentWhoIsInBinding((RelativeLayout) rootView, checkedInConstraintlayout,
          checkedInMaterialTextView, checkedInRecyclerView, emptyStateLinearlayout,
          needCheckInEmptyStateLinearlayout, needCheckInMaterialTextView, needCheckInRecyclerView,
          needToCheckedInConstraintlayout, progressBar, progressBarContainer);
    }
    // Reached only by a break. The numeric ID is turned into its resource name so the exception
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
