/*
 * Wraps the fragment_benefits layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate method creates the view tree and passes it to bind. bind finds
 * each required child by id and binds the included empty-state view through its own binding class.
 * Only then does it build an instance through the private constructor. If any required child is
 * absent, bind throws a NullPointerException naming the first missing id, so an instance never
 * holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;

public final class FragmentBenefitsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  @NonNull
  public final TabLayout benefitStatusTabLayout;

  /**
   * A nested binding rather than a view: its own fields reach the children of the view found under
   * benefits_layout, and its root is that view.
   */
  @NonNull
  public final LayoutEmptyStateBinding benefitsLayout;

  @NonNull
  public final LinearLayout benefitsStatusTabLinearlayout;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final MaterialCardView tabMaterialCardView;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets each field be
   * declared non-null.
   */
  private FragmentBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backAppCompatImageView, @NonNull TabLayout benefitStatusTabLayout,
      @NonNull LayoutEmptyStateBinding benefitsLayout,
      @NonNull LinearLayout benefitsStatusTabLinearlayout,
      @NonNull LinearLayout emptyLinearLayout, @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainer,
      @NonNull MaterialCardView tabMaterialCardView,
      @NonNull LinearLayout toolbarLinearLayout) {
    this.rootView = rootView;
    this.backAppCompatImageView = backAppCompatImageView;
    this.benefitStatusTabLayout = benefitStatusTabLayout;
    this.benefitsLayout = benefitsLayout;
    this.benefitsStatusTabLinearlayout = benefitsStatusTabLinearlayout;
    this.emptyLinearLayout = emptyLinearLayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.tabMaterialCardView = tabMaterialCardView;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off so the returned view is the layout root, not the parent.
    // The parent only supplies layout parameters, and attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // absent. The block returns on success, so the code after it runs only on failure.
    missingId: {
      id = R.id.back_appCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.benefitStatus_tabLayout;
      TabLayout benefitStatusTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitStatusTabLayout == null) {
        break missingId;
      }

      id = R.id.benefits_layout;
      View benefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLayout == null) {
        break missingId;
      }
      // The included layout is bound here, before the remaining lookups, so any failure inside it
      // is thrown before the later ids are checked.
      LayoutEmptyStateBinding binding_benefitsLayout = LayoutEmptyStateBinding.bind(benefitsLayout);

      id = R.id.benefitsStatusTab_linearlayout;
      LinearLayout benefitsStatusTabLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsStatusTabLinearlayout == null) {
        break missingId;
      }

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

      id = R.id.tab_materialCardView;
      MaterialCardView tabMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabMaterialCardView == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other class fails here with
      // ClassCastException.
      return new FragmentBenefitsBinding((ConstraintLayout) rootView, backAppCompatImageView,
          benefitStatusTabLayout, binding_benefitsLayout, benefitsStatusTabLinearlayout,
          emptyLinearLayout, progressBar, progressBarContainer, tabMaterialCardView,
          toolbarLinearLayout);
    }
    // Turns the numeric id into its full resource name, so a missing progressBar yields a message
    // ending in id/progressBar rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
