/*
 * Gives typed access to the views of the fragment_announcements layout. inflate builds the tree
 * and passes its root to bind, which resolves seven required ids in field order and only then
 * constructs the binding. If any id is missing, bind throws a NullPointerException naming it, so a
 * binding never holds a null field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormenix.R;

public final class FragmentAnnouncementsBinding implements ViewBinding {
  /**
   * The layout's root. bind casts whatever root it is given to RelativeLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView announcementsRecyclerView;

  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  @NonNull
  public final FloatingActionButton newAnnouncementFloatingActionButton;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  /**
   * Private; bind is the only way to obtain an instance, and it calls this only after all seven
   * lookups succeed.
   */
  private FragmentAnnouncementsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView announcementsRecyclerView,
      @NonNull AppCompatImageView backAppCompatImageView,
      @NonNull FloatingActionButton newAnnouncementFloatingActionButton,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull LinearLayout toolbarLinearLayout) {
    this.rootView = rootView;
    this.announcementsRecyclerView = announcementsRecyclerView;
    this.backAppCompatImageView = backAppCompatImageView;
    this.newAnnouncementFloatingActionButton = newAnnouncementFloatingActionButton;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.swipeLayout = swipeLayout;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root even when parent is given,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_announcements, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    // The view is attached before bind runs, so a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementsBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks out of this block, skipping the constructor and going to
    // the error path with id still set to the failed lookup.
    missingId: {
      id = R.id.announcements_recyclerView;
      RecyclerView announcementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (announcementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.back_appCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.newAnnouncement_floatingActionButton;
      FloatingActionButton newAnnouncementFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (newAnnouncementFloatingActionButton == null) {
        break missingId;
      }

      // R.id.progressBar also appears in the detail layout, but each lookup searches only under
      // this rootView, so the two layouts don't clash.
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

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast requires the passed root to
      // be a RelativeLayout.
      return new FragmentAnnouncementsBinding((RelativeLayout) rootView, announcementsRecyclerView,
          backAppCompatImageView, newAnnouncementFloatingActionButton, progressBar,
          progressBarContainer, swipeLayout, toolbarLinearLayout);
    }
    // Turns the failed id into its full resource name, such as the one for toolbar_linearLayout if
    // that view is absent, so the exception message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
