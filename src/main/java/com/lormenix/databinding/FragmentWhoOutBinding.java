/*
 * Wraps the fragment_who_out layout, with a toolbar, filter controls, a total counter, an
 * empty-state view and a progress overlay around an included content layout. inflate creates the
 * tree and passes it to bind, which looks up eleven required views in a fixed order and throws at
 * the first one missing. The content_layout view is turned into a LayoutWhoIsBinding, so its
 * children are reached through that object. The constructor only stores what bind found.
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

public final class FragmentWhoOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  @NonNull
  public final LayoutWhoIsBinding contentLayout;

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
  public final LinearLayout subTitleLinearlayout;

  @NonNull
  public final RelativeLayout toolbarLinearLayout;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final MaterialTextView totalMaterialTextView;

  private FragmentWhoOutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backAppCompatImageView,
      @NonNull LayoutWhoIsBinding contentLayout, @NonNull LinearLayout emptyStateLinearlayout,
      @NonNull AppCompatImageView filterAppCompatImageView, @NonNull Chip myTeamChip,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull LinearLayout subTitleLinearlayout, @NonNull RelativeLayout toolbarLinearLayout,
      @NonNull View topDividerView, @NonNull MaterialTextView totalMaterialTextView) {
    this.rootView = rootView;
    this.backAppCompatImageView = backAppCompatImageView;
    this.contentLayout = contentLayout;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.filterAppCompatImageView = filterAppCompatImageView;
    this.myTeamChip = myTeamChip;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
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
  public static FragmentWhoOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent: the parent only shapes the layout params, and
    // adding the view is left to the step below.
    View root = inflater.inflate(R.layout.fragment_who_out, parent, false);
    if (attachToParent) {
      // Runs whenever attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhoOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves the failing ID in id. The first
    // missing ID in this order is the one reported: with both myTeam_chip and topDivider_view
    // absent, the message names myTeam_chip.
    missingId: {
      id = R.id.back_appCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Done right after content_layout is confirmed present; the inner views of that layout are
      // then looked up by LayoutWhoIsBinding.bind.
      LayoutWhoIsBinding binding_contentLayout = LayoutWhoIsBinding.bind(contentLayout);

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

      // Reached only when all lookups succeeded. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new FragmentWhoOutBinding((RelativeLayout) rootView, backAppCompatImageView,
          binding_contentLayout, emptyStateLinearlayout, filterAppCompatImageView, myTeamChip,
          progressBar, progressBarContainer, subTitleLinearlayout, toolbarLinearLayout,
          topDividerView, totalMaterialTextView);
    }
    // Reached only through a break. The resource name stored for the failing ID is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
