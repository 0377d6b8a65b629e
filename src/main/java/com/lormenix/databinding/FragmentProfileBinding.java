/*
 * Gives typed access to the views of the fragment_profile layout, so callers do not look each one
 * up by id. Each inflate overload builds the view tree and passes its root to bind. bind finds
 * every required child and wraps the two included holders in their own UserIndicatorLayoutBinding
 * before calling the private constructor. Instances come only from these static factories, and
 * every field is final, so a binding never points at different views after it is built.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the ConstraintLayout type rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView employmentAppCompatImageView;

  @NonNull
  public final MaterialCardView employmentStatusMaterialCardView;

  @NonNull
  public final MaterialTextView jobDescriptionMaterialTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView personNameMaterialTextView;

  @NonNull
  public final AppCompatImageView personalBackButton;

  /**
   * A nested binding rather than a View: the included holder's own children are reached through
   * this object.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  /**
   * A second, separate binding of the same included layout type, tied to the copy whose id is
   * personalImageHolder_toolbar rather than to personalImageHolder.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolderToolbar;

  @NonNull
  public final TabLayout personalTabLayout;

  @NonNull
  public final ViewPager2 personalViewPager;

  @NonNull
  public final RelativeLayout profileImageRelativeLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final AppCompatImageView shareAppCompatImageView;

  @NonNull
  public final MaterialCardView tabMaterialCardView;

  @NonNull
  public final RelativeLayout toolbar;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView employmentAppCompatImageView,
      @NonNull MaterialCardView employmentStatusMaterialCardView,
      @NonNull MaterialTextView jobDescriptionMaterialTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialTextView personNameMaterialTextView,
      @NonNull AppCompatImageView personalBackButton,
      @NonNull UserIndicatorLayoutBinding personalImageHolder,
      @NonNull UserIndicatorLayoutBinding personalImageHolderToolbar,
      @NonNull TabLayout personalTabLayout, @NonNull ViewPager2 personalViewPager,
      @NonNull RelativeLayout profileImageRelativeLayout, @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainer,
      @NonNull AppCompatImageView shareAppCompatImageView,
      @NonNull MaterialCardView tabMaterialCardView, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.employmentAppCompatImageView = employmentAppCompatImageView;
    this.employmentStatusMaterialCardView = employmentStatusMaterialCardView;
    this.jobDescriptionMaterialTextView = jobDescriptionMaterialTextView;
    this.nestedScrollView = nestedScrollView;
    this.personNameMaterialTextView = personNameMaterialTextView;
    this.personalBackButton = personalBackButton;
    this.personalImageHolder = personalImageHolder;
    this.personalImageHolderToolbar = personalImageHolderToolbar;
    this.personalTabLayout = personalTabLayout;
    this.personalViewPager = personalViewPager;
    this.profileImageRelativeLayout = profileImageRelativeLayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.shareAppCompatImageView = shareAppCompatImageView;
    this.tabMaterialCardView = tabMaterialCardView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was passed to bind, not a copy or a re-inflated view.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the return value is the layout's own root.
    // Passing true would make inflate return parent, which bind would then search and cast as the
    // wrong root. Giving parent here still lets the inflater build the root's layout params for
    // that container.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because the call below dereferences
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attached and unattached paths both end here, so lookup and failure handling are shared.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
    // Any break from this block skips the return and lands on the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.employment_appCompatImageView;
      // The result type comes from the variable being assigned. A child that has this id but a
      // different class throws ClassCastException here instead of taking the missing-view path.
      AppCompatImageView employmentAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (employmentAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.employmentStatus_materialCardView;
      MaterialCardView employmentStatusMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusMaterialCardView == null) {
        break missingId;
      }

      id = R.id.jobDescription_materialTextView;
      MaterialTextView jobDescriptionMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionMaterialTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.personName_materialTextView;
      MaterialTextView personNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (personNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.personalBackButton;
      AppCompatImageView personalBackButton = ViewBindings.findChildViewById(rootView, id);
      if (personalBackButton == null) {
        break missingId;
      }

      id = R.id.personalImageHolder;
      // Found as a plain View because it is only the root of an included layout; its typed
      // children are resolved by the nested binding below.
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      // Bound straight after the null check, so the nested binding exists before the next lookup
      // runs.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      id = R.id.personalImageHolder_toolbar;
      View personalImageHolderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolderToolbar == null) {
        break missingId;
      }
      // Same pattern as the first holder, but the view is looked up by the _toolbar id.
      UserIndicatorLayoutBinding binding_personalImageHolderToolbar = UserIndicatorLayoutBinding.bind(personalImageHolderToolbar);

      id = R.id.personal_tabLayout;
      TabLayout personalTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTabLayout == null) {
        break missingId;
      }

      id = R.id.personalViewPager;
      ViewPager2 personalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (personalViewPager == null) {
        break missingId;
      }

      id = R.id.profileImage_relativeLayout;
      RelativeLayout profileImageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageRelativeLayout == null) {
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

      id = R.id.share_appCompatImageView;
      AppCompatImageView shareAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.tab_materialCardView;
      MaterialCardView tabMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabMaterialCardView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast requires the layout root
      // to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentProfileBinding((ConstraintLayout) rootView, employmentAppCompatImageView,
          employmentStatusMaterialCardView, jobDescriptionMaterialTextView, nestedScrollView,
          personNameMaterialTextView, personalBackButton, binding_personalImageHolder,
          binding_personalImageHolderToolbar, personalTabLayout, personalViewPager,
          profileImageRelativeLayout, progressBar, progressBarContainer, shareAppCompatImageView,
          tabMaterialCardView, toolbar);
    }
    // For example, if the first five lookups succeed and personalBackButton is absent, id equals
    // R.id.personalBackButton. getResourceName then yields that id's full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
