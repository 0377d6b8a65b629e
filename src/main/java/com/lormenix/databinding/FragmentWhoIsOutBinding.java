/*
 * Wraps the fragment_who_is_out layout: a single titled list with an empty-state view and a
 * progress overlay. inflate builds the tree and passes it to bind, which checks the five required
 * IDs in order and throws at the first missing one. When every lookup succeeds, the views are
 * stored in final fields and the root is returned through getRoot.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;

public final class FragmentWhoIsOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyStateLinearlayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recyclerViewTitle;

  private FragmentWhoIsOutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyStateLinearlayout, @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView recyclerViewTitle) {
    this.rootView = rootView;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewTitle = recyclerViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhoIsOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoIsOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent,
    // while the attach itself happens below and only on request.
    View root = inflater.inflate(R.layout.fragment_who_is_out, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because it runs whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhoIsOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the failing ID in it. If both progressBar
    // and recyclerView are missing, progressBar is reported because it is checked first.
    missingId: {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTitle;
      TextView recyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root is cast to RelativeLayout, so a root of
      // another type throws ClassCastException.
      return new FragmentWhoIsOutBinding((RelativeLayout) rootView, emptyStateLinearlayout,
          progressBar, progressBarContainer, recyclerView, recyclerViewTitle);
    }
    // Only a break reaches this line. The resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
