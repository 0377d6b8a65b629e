/*
 * Binds the fragment_hub layout: a ConstraintLayout root that holds two RecyclerViews with their
 * heading text views, two divider views, an image view and a LinearLayout toolbar, each exposed as
 * a final field. Callers inflate through either inflate method or pass an already inflated tree to
 * bind, and both routes end in bind. bind looks up all eight children by id in a fixed order and
 * builds the binding only when every one is present. The first absent child stops the lookups and
 * raises NullPointerException carrying that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentHubBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of fragment_hub, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class placed at R.id.appsDivider_view satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View appsDividerView;

  @NonNull
  public final MaterialTextView companyAppsMaterialTextView;

  /**
   * RecyclerView at R.id.companyApps_recyclerView. The binding sets no adapter or layout manager,
   * so the caller must supply both.
   */
  @NonNull
  public final RecyclerView companyAppsRecyclerView;

  /**
   * Also typed as plain View, like appsDividerView, so the layout may use any widget class at
   * R.id.companyDivider_view.
   */
  @NonNull
  public final View companyDividerView;

  @NonNull
  public final AppCompatImageView gridAppCompatImageView;

  @NonNull
  public final MaterialTextView myAppsMaterialTextView;

  /**
   * Second list, at R.id.myApps_recyclerView. It is a separate instance from
   * companyAppsRecyclerView even though both have the same type.
   */
  @NonNull
  public final RecyclerView myAppsRecyclerView;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  /**
   * Private, so every instance comes from bind and each field holds a view that was actually
   * found.
   */
  private FragmentHubBinding(@NonNull ConstraintLayout rootView, @NonNull View appsDividerView,
      @NonNull MaterialTextView companyAppsMaterialTextView,
      @NonNull RecyclerView companyAppsRecyclerView, @NonNull View companyDividerView,
      @NonNull AppCompatImageView gridAppCompatImageView,
      @NonNull MaterialTextView myAppsMaterialTextView, @NonNull RecyclerView myAppsRecyclerView,
      @NonNull LinearLayout toolbarLinearLayout) {
    this.rootView = rootView;
    this.appsDividerView = appsDividerView;
    this.companyAppsMaterialTextView = companyAppsMaterialTextView;
    this.companyAppsRecyclerView = companyAppsRecyclerView;
    this.companyDividerView = companyDividerView;
    this.gridAppCompatImageView = gridAppCompatImageView;
    this.myAppsMaterialTextView = myAppsMaterialTextView;
    this.myAppsRecyclerView = myAppsRecyclerView;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root pick up that parent's layout params, while false keeps the
    // inflater from attaching it. If attachToParent is true and parent is null, the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup breaks out of the labelled block, id
    // still holds the id that failed.
    int id;
    missingId: {
      id = R.id.appsDivider_view;
      // findChildViewById returns the found view cast to the variable's type. A view of the wrong
      // class at this id throws ClassCastException at this assignment instead of taking the
      // missing-id path.
      View appsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (appsDividerView == null) {
        break missingId;
      }

      id = R.id.companyApps_materialTextView;
      MaterialTextView companyAppsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyAppsMaterialTextView == null) {
        break missingId;
      }

      id = R.id.companyApps_recyclerView;
      RecyclerView companyAppsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (companyAppsRecyclerView == null) {
        break missingId;
      }

      id = R.id.companyDivider_view;
      View companyDividerView = ViewBindings.findChildViewById(rootView, id);
      if (companyDividerView == null) {
        break missingId;
      }

      id = R.id.grid_appCompatImageView;
      AppCompatImageView gridAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.myApps_materialTextView;
      MaterialTextView myAppsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAppsMaterialTextView == null) {
        break missingId;
      }

      id = R.id.myApps_recyclerView;
      RecyclerView myAppsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myAppsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed, so a non-ConstraintLayout
      // root fails with ClassCastException rather than a missing-id error.
      return new FragmentHubBinding((ConstraintLayout) rootView, appsDividerView,
          companyAppsMaterialTextView, companyAppsRecyclerView, companyDividerView,
          gridAppCompatImageView, myAppsMaterialTextView, myAppsRecyclerView, toolbarLinearLayout);
    }
    // Runs only after a break, turning the failed numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
