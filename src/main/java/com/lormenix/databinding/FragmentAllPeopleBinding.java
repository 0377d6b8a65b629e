/*
 * Connects the views of the fragment_all_people layout to typed final fields, so callers reach
 * them without searching by id. Both inflate overloads end in bind, which looks up each required
 * child in turn and throws a NullPointerException naming the first one absent; when all are found,
 * it hands them to the private constructor. The personalImageHolder child is wrapped in its own
 * UserIndicatorLayoutBinding, so its inner views are reached through that nested object. getRoot
 * returns the RelativeLayout the views were inflated into or bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentAllPeopleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowAppCompatImageView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  @NonNull
  public final LinearLayout emptyStateLinearlayout;

  @NonNull
  public final MaterialTextView jobDescriptionMaterialTextView;

  @NonNull
  public final Chip myTeamChip;

  @NonNull
  public final RecyclerView peopleRecyclerView;

  /**
   * A nested binding rather than a View, because the child at this id is bound as its own layout
   * and its inner views live on that object.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final MaterialTextView totalMaterialTextView;

  private FragmentAllPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrowAppCompatImageView, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull LinearLayout emptyStateLinearlayout,
      @NonNull MaterialTextView jobDescriptionMaterialTextView, @NonNull Chip myTeamChip,
      @NonNull RecyclerView peopleRecyclerView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull MaterialTextView totalMaterialTextView) {
    this.rootView = rootView;
    this.arrowAppCompatImageView = arrowAppCompatImageView;
    this.cardView = cardView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.jobDescriptionMaterialTextView = jobDescriptionMaterialTextView;
    this.myTeamChip = myTeamChip;
    this.peopleRecyclerView = peopleRecyclerView;
    this.personalImageHolder = personalImageHolder;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.totalMaterialTextView = totalMaterialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-specific layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to inflate with attach false so the root's layout params are generated for
    // that parent; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_all_people, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; only a run where every view is found reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported, for example arrow_appCompatImageView before cardView.
      id = R.id.arrow_appCompatImageView;
      AppCompatImageView arrowAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.employeeName_materialTextView;
      MaterialTextView employeeNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.emptyState_linearlayout;
      LinearLayout emptyStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearlayout == null) {
        break missingId;
      }

      id = R.id.jobDescription_materialTextView;
      MaterialTextView jobDescriptionMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionMaterialTextView == null) {
        break missingId;
      }

      id = R.id.myTeam_chip;
      Chip myTeamChip = ViewBindings.findChildViewById(rootView, id);
      if (myTeamChip == null) {
        break missingId;
      }

      id = R.id.people_recyclerView;
      RecyclerView peopleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (peopleRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalImageHolder;
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      // UserIndicatorLayoutBinding.bind checks its own children, so a view missing inside the
      // holder throws from there before progressBar and the later lookups run.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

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

      id = R.id.total_materialTextView;
      MaterialTextView totalMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalMaterialTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type would fail
      // here with ClassCastException even after every lookup succeeded.
      return new FragmentAllPeopleBinding((RelativeLayout) rootView, arrowAppCompatImageView,
          cardView, employeeNameMaterialTextView, emptyStateLinearlayout,
          jobDescriptionMaterialTextView, myTeamChip, peopleRecyclerView,
          binding_personalImageHolder, progressBar, progressBarContainer, totalMaterialTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing cardView yields a message ending in a name of the form
    // package:id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
