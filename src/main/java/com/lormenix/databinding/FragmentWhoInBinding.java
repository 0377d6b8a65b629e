/*
 * Wraps the fragment_who_in layout so code can reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind, which
 * looks up twelve required views under the root in a fixed order and fails on the first one it
 * cannot find. The content_layout view is wrapped in its own LayoutWhoInBinding rather than kept
 * as a plain View. The finished object only holds the references, and getRoot hands back the root
 * that callers place on screen.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentWhoInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  @NonNull
  public final LayoutWhoInBinding contentLayout;

  @NonNull
  public final LinearLayout emptyStateLinearlayout;

  @NonNull
  public final AppCompatImageView filterAppCompatImageView;

  @NonNull
  public final Chip myTeamChip;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final MaterialTextView statusMaterialTextView;

  @NonNull
  public final LinearLayout subTitleLinearlayout;

  @NonNull
  public final RelativeLayout toolbarLinearLayout;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final MaterialTextView totalMaterialTextView;

  private FragmentWhoInBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backAppCompatImageView,
      @NonNull LayoutWhoInBinding contentLayout, @NonNull LinearLayout emptyStateLinearlayout,
      @NonNull AppCompatImageView filterAppCompatImageView, @NonNull Chip myTeamChip,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull MaterialTextView statusMaterialTextView, @NonNull LinearLayout subTitleLinearlayout,
      @NonNull RelativeLayout toolbarLinearLayout, @NonNull View topDividerView,
      @NonNull MaterialTextView totalMaterialTextView) {
    this.rootView = rootView;
    this.backAppCompatImageView = backAppCompatImageView;
    this.contentLayout = contentLayout;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.filterAppCompatImageView = filterAppCompatImageView;
    this.myTeamChip = myTeamChip;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.statusMaterialTextView = statusMaterialTextView;
    this.subTitleLinearlayout = subTitleLinearlayout;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.topDividerView = topDividerView;
    this.totalMaterialTextView = totalMaterialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhoInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attachToRoot
    // is false so that adding the view happens in the next step and only when asked.
    View root = inflater.inflate(R.layout.fragment_who_in, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhoInBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed. The
    // order of the checks decides which ID is reported: if both filter_appCompatImageView and
    // total_materialTextView are missing, only the filter ID appears in the message.
    missingId: {
      id = R.id.back_appCompatImageView;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when no
      // view has the ID.
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Runs only after content_layout is known to exist, and wraps it so its inner views are
      // looked up by LayoutWhoInBinding.bind.
      LayoutWhoInBinding binding_contentLayout = LayoutWhoInBinding.bind(contentLayout);

      id = R.id.emptyState_linearlayout;
      LinearLayout emptyStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearlayout == null) {
        break missingId;
      }

      id = R.id.filter_appCompatImageView;
      AppCompatImageView filterAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.myTeam_chip;
      Chip myTeamChip = ViewBindings.findChildViewById(rootView, id);
      if (myTeamChip == null) {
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

      id = R.id.status_materialTextView;
      MaterialTextView statusMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusMaterialTextView == null) {
        break missingId;
      }

      id = R.id.subTitle_linearlayout;
      LinearLayout subTitleLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLinearlayout == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      RelativeLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      id = R.id.topDivider_view;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.total_materialTextView;
      MaterialTextView totalMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalMaterialTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the root to be a
      // RelativeLayout; a root of any other type throws ClassCastException here.
      return new FragmentWhoInBinding((RelativeLayout) rootView, backAppCompatImageView,
          binding_contentLayout, emptyStateLinearlayout, filterAppCompatImageView, myTeamChip,
          progressBar, progressBarContainer, statusMaterialTextView, subTitleLinearlayout,
          toolbarLinearLayout, topDividerView, totalMaterialTextView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
