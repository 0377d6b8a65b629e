/*
 * Binds the fragment_org_chart layout: a ConstraintLayout root holding a RecyclerView for team
 * heads and a Lottie progress animation inside a RelativeLayout container. inflate builds the tree
 * and passes its root to bind, which finds the three children by id in order and constructs the
 * binding only when all of them exist.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;

public final class FragmentOrgChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final RecyclerView teamHeadsRecyclerView;

  private FragmentOrgChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull RecyclerView teamHeadsRecyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.teamHeadsRecyclerView = teamHeadsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrgChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrgChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the layout's own root for bind; attachToParent true
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_org_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrgChartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // If progressBar and progressBarContainer are found but teamHeads_recyclerView is not, id
      // still equals R.id.teamHeads_recyclerView at the break, and that name goes into the
      // exception.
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

      id = R.id.teamHeads_recyclerView;
      RecyclerView teamHeadsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamHeadsRecyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // before an instance is built.
      return new FragmentOrgChartBinding((ConstraintLayout) rootView, progressBar,
          progressBarContainer, teamHeadsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
