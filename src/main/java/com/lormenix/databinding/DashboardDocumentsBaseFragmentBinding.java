/*
 * Gives typed references to each view with an id in the dashboard_documents_base_fragment layout,
 * which has a RelativeLayout at its root. The inflate overloads build the tree and pass it to
 * bind. bind looks up each child in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. One child is an included layout, so the view
 * found for it is wrapped in its own RecyclerViewFragmentBinding rather than stored as a plain
 * view. Once built, the holder's fields never change.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class DashboardDocumentsBaseFragmentBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind takes it directly instead of looking it up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout baseListTabLayout2;

  @NonNull
  public final TextView baseListTextTitle2;

  @NonNull
  public final ImageView comingImg;

  @NonNull
  public final TextView comingTitle;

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

  /**
   * A nested binding for the included layout, not a view; the included views are reached through
   * its fields.
   */
  @NonNull
  public final RecyclerViewFragmentBinding recyclerViewFragment;

  private DashboardDocumentsBaseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout baseListTabLayout2, @NonNull TextView baseListTextTitle2,
      @NonNull ImageView comingImg, @NonNull TextView comingTitle,
      @NonNull ImageView dashboardDocumentsBaseBackButton,
      @NonNull RelativeLayout dashboardDocumentsBaseHeader,
      @NonNull EditText dashboardDocumentsBaseSearch,
      @NonNull FontTextView dashboardDocumentsBaseTitle, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout progressBarContainer,
      @NonNull FrameLayout progressBarLoadMoreContainer,
      @NonNull RecyclerView recyclerViewDashboard,
      @NonNull RecyclerViewFragmentBinding recyclerViewFragment) {
    this.rootView = rootView;
    this.baseListTabLayout2 = baseListTabLayout2;
    this.baseListTextTitle2 = baseListTextTitle2;
    this.comingImg = comingImg;
    this.comingTitle = comingTitle;
    this.dashboardDocumentsBaseBackButton = dashboardDocumentsBaseBackButton;
    this.dashboardDocumentsBaseHeader = dashboardDocumentsBaseHeader;
    this.dashboardDocumentsBaseSearch = dashboardDocumentsBaseSearch;
    this.dashboardDocumentsBaseTitle = dashboardDocumentsBaseTitle;
    this.fragmentContainer = fragmentContainer;
    this.progressBarContainer = progressBarContainer;
    this.progressBarLoadMoreContainer = progressBarLoadMoreContainer;
    this.recyclerViewDashboard = recyclerViewDashboard;
    this.recyclerViewFragment = recyclerViewFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardDocumentsBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardDocumentsBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout's own root, which bind needs, and
    // attaching is done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dashboard_documents_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardDocumentsBaseFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it identifies the view that was missing.
    int id;
    // Every successful path returns from inside this labeled block; falling out of it means a
    // required view was not found.
    missingId: {
      id = R.id.baseListTabLayout2;
      TabLayout baseListTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (baseListTabLayout2 == null) {
        break missingId;
      }

      id = R.id.baseListTextTitle2;
      TextView baseListTextTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (baseListTextTitle2 == null) {
        break missingId;
      }

      id = R.id.coming_img;
      ImageView comingImg = ViewBindings.findChildViewById(rootView, id);
      if (comingImg == null) {
        break missingId;
      }

      id = R.id.coming_title;
      TextView comingTitle = ViewBindings.findChildViewById(rootView, id);
      if (comingTitle == null) {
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

      // The included layout is found by the id on its include tag, and its own binding class then
      // binds it as a whole.
      id = R.id.recyclerViewFragment;
      View recyclerViewFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragment == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind passes straight out of this method.
      RecyclerViewFragmentBinding binding_recyclerViewFragment = RecyclerViewFragmentBinding.bind(recyclerViewFragment);

      // The cast throws ClassCastException if the layout root is not a RelativeLayout. The
      // arguments must follow the constructor's parameter order.
      return new DashboardDocumentsBaseFragmentBinding((RelativeLayout) rootView, baseListTabLayout2,
          baseListTextTitle2, comingImg, comingTitle, dashboardDocumentsBaseBackButton,
          dashboardDocumentsBaseHeader, dashboardDocumentsBaseSearch, dashboardDocumentsBaseTitle,
          fragmentContainer, progressBarContainer, progressBarLoadMoreContainer,
          recyclerViewDashboard, binding_recyclerViewFragment);
    }
    // getResourceName gives the package:type/entry form. For example, a missing coming_title
    // yields "Missing required view with ID: com.lormenix:id/coming_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
