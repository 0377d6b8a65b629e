/*
 * Gives typed access to the ten required views of the fragment_people layout. Both inflate
 * overloads end in bind, which searches the inflated tree for each id in a fixed order and builds
 * the binding only when all ten are found. The lookup order decides which id is reported when more
 * than one is missing, because the search stops at the first absent view and throws a
 * NullPointerException that names its resource. The root must be a RelativeLayout, since bind
 * casts it to that type before construction.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Only bind creates instances, so each public field is non-null and belongs to the tree under
 * getRoot.
 */
public final class FragmentPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView baseBackButton;

  @NonNull
  public final AppCompatImageView filterAppCompatImageView;

  @NonNull
  public final AppCompatImageView infoAppCompatImageView;

  @NonNull
  public final ViewPager2 peopleViewPager;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final RelativeLayout progressBarLoadMoreContainer;

  @NonNull
  public final TabLayout statusTabLayout;

  /**
   * Declared as a MaterialTextView, so a layout that puts a view of another type under
   * title_appCompatTextView fails when the lookup result is assigned.
   */
  @NonNull
  public final MaterialTextView titleAppCompatTextView;

  @NonNull
  public final RelativeLayout toolbarHeader;

  private FragmentPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView baseBackButton,
      @NonNull AppCompatImageView filterAppCompatImageView,
      @NonNull AppCompatImageView infoAppCompatImageView, @NonNull ViewPager2 peopleViewPager,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull RelativeLayout progressBarLoadMoreContainer, @NonNull TabLayout statusTabLayout,
      @NonNull MaterialTextView titleAppCompatTextView, @NonNull RelativeLayout toolbarHeader) {
    this.rootView = rootView;
    this.baseBackButton = baseBackButton;
    this.filterAppCompatImageView = filterAppCompatImageView;
    this.infoAppCompatImageView = infoAppCompatImageView;
    this.peopleViewPager = peopleViewPager;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressBarLoadMoreContainer = progressBarLoadMoreContainer;
    this.statusTabLayout = statusTabLayout;
    this.titleAppCompatTextView = titleAppCompatTextView;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root element's layout_ attributes give no layout params
    // until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here with false and calling addView below keeps root as the inflated layout rather
    // than the parent, while the parent can still supply layout params. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, reporting its id.
    int id;
    missingId: {
      id = R.id.baseBackButton;
      // Each lookup relies on an assignment that implicitly casts the generic result of
      // findChildViewById. A view of the wrong type under an id therefore throws
      // ClassCastException instead of the missing-view exception.
      AppCompatImageView baseBackButton = ViewBindings.findChildViewById(rootView, id);
      if (baseBackButton == null) {
        break missingId;
      }

      id = R.id.filter_appCompatImageView;
      AppCompatImageView filterAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.info_appCompatImageView;
      AppCompatImageView infoAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.people_viewPager;
      ViewPager2 peopleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (peopleViewPager == null) {
        break missingId;
      }

      // For example, if progressBar and toolbarHeader are both absent, only progressBar is
      // reported: the block is left here, and the toolbarHeader lookup never runs.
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

      id = R.id.progressBarLoadMoreContainer;
      RelativeLayout progressBarLoadMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadMoreContainer == null) {
        break missingId;
      }

      id = R.id.statusTabLayout;
      TabLayout statusTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusTabLayout == null) {
        break missingId;
      }

      id = R.id.title_appCompatTextView;
      MaterialTextView titleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      RelativeLayout toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // Reached only after all ten views are found. The cast throws ClassCastException if the view
      // passed to bind is not a RelativeLayout.
      return new FragmentPeopleBinding((RelativeLayout) rootView, baseBackButton,
          filterAppCompatImageView, infoAppCompatImageView, peopleViewPager, progressBar,
          progressBarContainer, progressBarLoadMoreContainer, statusTabLayout, titleAppCompatTextView,
          toolbarHeader);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name
    // resolved here is the one for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
