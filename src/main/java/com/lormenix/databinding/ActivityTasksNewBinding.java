/*
 * Binds R.layout.activity_tasks_new: a RelativeLayout root with one required FrameLayout whose id
 * is my. It has the same structure as the tasks binding but inflates a different layout resource.
 * bind checks for the FrameLayout before building the instance.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class ActivityTasksNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout my;

  /**
   * Private, so bind is the only entry point, and bind calls it only after the lookup has
   * succeeded.
   */
  private ActivityTasksNewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout my) {
    this.rootView = rootView;
    this.my = my;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasksNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tasks_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksNewBinding bind(@NonNull View rootView) {
    // The id is shared with the tasks layout, but the lookup runs only within this rootView's
    // tree.
    FrameLayout my = ViewBindings.findChildViewById(rootView, R.id.my);
    if (my == null) {
      // The numeric id is turned into its resource name so the exception states which view was not
      // found.
      String missingId = rootView.getResources().getResourceName(R.id.my);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast expects a RelativeLayout root; any other root type throws ClassCastException.
    return new ActivityTasksNewBinding((RelativeLayout) rootView, my);
  }
}
