/*
 * Gives typed references to the views of the dashboard_item_element layout. Its root is a
 * RelativeLayout held privately as rootLayout. inflate builds the tree and passes it to bind,
 * which looks up eight required children in a fixed order and throws a NullPointerException naming
 * the first one that is absent. One child has the id rootView. It is a separate view from the
 * layout root, so getRoot and the public rootView field return different objects.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class DashboardItemElementBinding implements ViewBinding {
  /**
   * The outer layout root, returned by getRoot; this is not the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView arrowIndicator;

  @NonNull
  public final RecyclerView dashboardSubElements;

  @NonNull
  public final ImageView dividerBottom;

  @NonNull
  public final ImageView dividerTop;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView ivRequestHr;

  /**
   * A child RelativeLayout whose id is rootView, not the layout root; call getRoot to get the
   * root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FontTextView title;

  private DashboardItemElementBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView arrowIndicator, @NonNull RecyclerView dashboardSubElements,
      @NonNull ImageView dividerBottom, @NonNull ImageView dividerTop, @NonNull ImageView icon,
      @NonNull CardView ivRequestHr, @NonNull RelativeLayout rootView, @NonNull FontTextView title) {
    this.rootLayout = rootLayout;
    this.arrowIndicator = arrowIndicator;
    this.dashboardSubElements = dashboardSubElements;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.icon = icon;
    this.ivRequestHr = ivRequestHr;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DashboardItemElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the layout root is returned. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dashboard_item_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowIndicator;
      ImageView arrowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arrowIndicator == null) {
        break missingId;
      }

      id = R.id.dashboardSubElements;
      RecyclerView dashboardSubElements = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSubElements == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      ImageView dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      ImageView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivRequestHr;
      CardView ivRequestHr = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestHr == null) {
        break missingId;
      }

      // Looked up like the other children. The local is named rootView2 because the parameter
      // already uses the name rootView.
      id = R.id.rootView;
      RelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument rootView becomes rootLayout, and rootView2 becomes the public rootView field.
      // The cast throws if the root is not a RelativeLayout.
      return new DashboardItemElementBinding((RelativeLayout) rootView, arrowIndicator,
          dashboardSubElements, dividerBottom, dividerTop, icon, ivRequestHr, rootView2, title);
    }
    // Reached only by a break, when id still holds the resource id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
