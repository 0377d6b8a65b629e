/*
 * Binds R.layout.activity_tasks: a RelativeLayout root with one required FrameLayout whose id is
 * my. inflate builds the tree and calls bind, which checks for that FrameLayout before creating
 * the instance.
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

public final class ActivityTasksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout my;

  /**
   * Private; bind creates instances only after the FrameLayout lookup succeeds.
   */
  private ActivityTasksBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout my) {
    this.rootView = rootView;
    this.my = my;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true. A null
    // parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.activity_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksBinding bind(@NonNull View rootView) {
    // Searches the views under rootView for the my id. A null result means the layout given to
    // bind does not contain it.
    FrameLayout my = ViewBindings.findChildViewById(rootView, R.id.my);
    if (my == null) {
      // The exception message uses the id's resource name, so it identifies the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.my);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a RelativeLayout root; any other type throws ClassCastException.
    return new ActivityTasksBinding((RelativeLayout) rootView, my);
  }
}
