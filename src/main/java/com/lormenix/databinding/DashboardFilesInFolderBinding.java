/*
 * Gives typed references to the views of the dashboard_files_in_folder layout, which has a
 * RelativeLayout at its root. inflate builds the view tree and always hands it to bind. bind looks
 * up nine required children by id in a fixed order. The first one that is absent ends the search,
 * and the resulting NullPointerException carries its resource name. If all are found, they are
 * stored with the root in final fields, so the holder reflects the tree exactly as it was at bind
 * time.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class DashboardFilesInFolderBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot and taken from the argument to bind rather than
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout baseListTabLayout;

  @NonNull
  public final ImageView dashboardDocumentsBaseBackButton;

  @NonNull
  public final RelativeLayout dashboardDocumentsBaseHeader;

  @NonNull
  public final EditText dashboardDocumentsBaseSearch;

  @NonNull
  public final FontTextView dashboardDocumentsBaseTitle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final FrameLayout progressBarLoadMoreContainer;

  @NonNull
  public final RecyclerView recyclerViewDashboard;

  private DashboardFilesInFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout baseListTabLayout,
      @NonNull ImageView dashboardDocumentsBaseBackButton,
      @NonNull RelativeLayout dashboardDocumentsBaseHeader,
      @NonNull EditText dashboardDocumentsBaseSearch,
      @NonNull FontTextView dashboardDocumentsBaseTitle, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout progressBarContainer,
      @NonNull FrameLayout progressBarLoadMoreContainer,
      @NonNull RecyclerView recyclerViewDashboard) {
    this.rootView = rootView;
    this.baseListTabLayout = baseListTabLayout;
    this.dashboardDocumentsBaseBackButton = dashboardDocumentsBaseBackButton;
    this.dashboardDocumentsBaseHeader = dashboardDocumentsBaseHeader;
    this.dashboardDocumentsBaseSearch = dashboardDocumentsBaseSearch;
    this.dashboardDocumentsBaseTitle = dashboardDocumentsBaseTitle;
    this.fragmentContainer = fragmentContainer;
    this.progressBarContainer = progressBarContainer;
    this.progressBarLoadMoreContainer = progressBarLoadMoreContainer;
    this.recyclerViewDashboard = recyclerViewDashboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFilesInFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFilesInFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. Attaching happens separately,
    // and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_files_in_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFilesInFolderBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Each successful path returns inside this block; leaving it by break leads to the exception
    // below.
    missingId: {
      // Lookups run in this order, so if several views are absent the error names the earliest
      // one, for example baseListTabLayout before recyclerViewDashboard.
      id = R.id.baseListTabLayout;
      TabLayout baseListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseListTabLayout == null) {
        break missingId;
      }

      id = R.id.dashboardDocumentsBaseBackButton;
      ImageView dashboardDocumentsBaseBackButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDocumentsBaseBackButton == null) {
        break missingId;
      }

      id = R.id.dashboardDocumentsBaseHeader;
      RelativeLayout dashboardDocumentsBaseHeader = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDocumentsBaseHeader == null) {
        break missingId;
      }

      id = R.id.dashboardDocumentsBaseSearch;
      EditText dashboardDocumentsBaseSearch = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDocumentsBaseSearch == null) {
        break missingId;
      }

      id = R.id.dashboardDocumentsBaseTitle;
      FontTextView dashboardDocumentsBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDocumentsBaseTitle == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = R.id.recyclerViewDashboard;
      RecyclerView recyclerViewDashboard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDashboard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DashboardFilesInFolderBinding((RelativeLayout) rootView, baseListTabLayout,
          dashboardDocumentsBaseBackButton, dashboardDocumentsBaseHeader,
          dashboardDocumentsBaseSearch, dashboardDocumentsBaseTitle, fragmentContainer,
          progressBarContainer, progressBarLoadMoreContainer, recyclerViewDashboard);
    }
    // The numeric id is turned into its package:type/entry name so that the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
