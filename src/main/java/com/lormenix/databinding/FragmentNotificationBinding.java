/*
 * Holds typed references to the views of the fragment_notification layout: a RelativeLayout root
 * with a list, an empty-state image, loading containers with a Lottie animation, and an included
 * toolbar. inflate creates the tree from the layout resource, attaches it if asked, then hands the
 * root to bind. bind looks up each child by id in a fixed order and builds the instance only once
 * all of them are found. The toolbar is wrapped in its own ToolbarBasicBinding rather than held as
 * a raw view.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final ImageView noContent;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final FrameLayout progressBarLoadMoreContainer;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object, and
   * the toolbar's root view is not stored as a separate field here.
   */
  @NonNull
  public final ToolbarBasicBinding toolbar;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loader, @NonNull ImageView noContent,
      @NonNull RecyclerView notificationList, @NonNull LottieAnimationView progressBar,
      @NonNull FrameLayout progressBarContainer,
      @NonNull FrameLayout progressBarLoadMoreContainer, @NonNull ToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.noContent = noContent;
    this.notificationList = notificationList;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressBarLoadMoreContainer = progressBarLoadMoreContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, which is what bind expects;
    // attachToParent true requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that at a break it names the view that failed. For
      // example, if loader and noContent are found but notificationList is not, the message
      // carries the resource name of notificationList.
      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.noContent;
      ImageView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.notificationList;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressBarLoadMoreContainer;
      FrameLayout progressBarLoadMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadMoreContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and converted through ToolbarBasicBinding.bind, so
      // its inner views are resolved from that included layout's root.
      ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNotificationBinding((RelativeLayout) rootView, loader, noContent,
          notificationList, progressBar, progressBarContainer, progressBarLoadMoreContainer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
