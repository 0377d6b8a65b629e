/*
 * Binds the fragment_holiday layout to typed fields in the same way: inflate creates the tree,
 * bind resolves five required ids in order, and the private constructor stores them. The id
 * policy_layout is an included layout and is wrapped in a LayoutEmptyStateBinding instead of being
 * kept as a view. The first missing id ends bind with a NullPointerException that names that id,
 * so no partly filled instance is ever created.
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
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentHolidayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  /**
   * This holds a nested binding whose own views are reached through it, created by
   * LayoutEmptyStateBinding.bind from the view with id policy_layout.
   */
  @NonNull
  public final LayoutEmptyStateBinding policyLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  /**
   * This is private so that only bind can supply the arguments, and the argument order must match
   * the call at the end of bind.
   */
  private FragmentHolidayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLinearLayout, @NonNull LayoutEmptyStateBinding policyLayout,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.policyLayout = policyLayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout and not the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolidayBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_linearLayout;
      LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.policy_layout;
      // Fetched as a plain View because the included layout decides its type. The nested bind
      // below then checks the included layout's own views before progressBar is looked up.
      View policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_policyLayout = LayoutEmptyStateBinding.bind(policyLayout);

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

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it is checked only after
      // all five lookups have succeeded.
      return new FragmentHolidayBinding((ConstraintLayout) rootView, emptyLinearLayout,
          binding_policyLayout, progressBar, progressBarContainer, titleMaterialTextView);
    }
    // Only the first missing id is reported. For example, if both progressBar and
    // progressBarContainer are absent, the message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
