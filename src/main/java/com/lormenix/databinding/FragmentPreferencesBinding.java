/*
 * Gives typed access to the four required views of the fragment_preferences layout: a back image,
 * a tab layout, a ViewPager2 and a toolbar row. Both inflate overloads build the tree and pass it
 * to bind. bind resolves the ids in order and throws a NullPointerException naming the first one
 * it cannot find. If all are present, it casts the root to ConstraintLayout and returns a binding
 * whose fields are all non-null.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;

public final class FragmentPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  @NonNull
  public final TabLayout preferencesTabLayout;

  @NonNull
  public final ViewPager2 preferencesViewPager;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  private FragmentPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backAppCompatImageView,
      @NonNull TabLayout preferencesTabLayout, @NonNull ViewPager2 preferencesViewPager,
      @NonNull LinearLayout toolbarLinearLayout) {
    this.rootView = rootView;
    this.backAppCompatImageView = backAppCompatImageView;
    this.preferencesTabLayout = preferencesTabLayout;
    this.preferencesViewPager = preferencesViewPager;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params until the caller
    // places the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root stays the layout's own view. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, reporting its id.
    int id;
    missingId: {
      id = R.id.back_appCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      // If both the tab layout and the view pager are missing, only preferences_tabLayout is
      // reported, because the block exits here first.
      id = R.id.preferences_tabLayout;
      TabLayout preferencesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferencesTabLayout == null) {
        break missingId;
      }

      id = R.id.preferences_viewPager;
      ViewPager2 preferencesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (preferencesViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new FragmentPreferencesBinding((ConstraintLayout) rootView, backAppCompatImageView,
          preferencesTabLayout, preferencesViewPager, toolbarLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
