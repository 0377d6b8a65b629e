/*
 * Gives typed references to the views of the dashboard_item_subelement layout. Its root is held
 * privately as rootLayout. inflate builds the tree and passes it to bind, which finds six required
 * children by id in a fixed order. The first one that is absent causes a NullPointerException
 * naming it. As in the element layout, a child with the id rootView is stored in a public field
 * separate from the root that getRoot returns.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class DashboardItemSubelementBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; distinct from the public rootView field, which is a child
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView dashboardSubElements;

  @NonNull
  public final FontTextView days;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView type;

  private DashboardItemSubelementBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView dashboardSubElements, @NonNull FontTextView days,
      @NonNull ImageView icon, @NonNull RelativeLayout rootView, @NonNull FontTextView title,
      @NonNull FontTextView type) {
    this.rootLayout = rootLayout;
    this.dashboardSubElements = dashboardSubElements;
    this.days = days;
    this.icon = icon;
    this.rootView = rootView;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DashboardItemSubelementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemSubelementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; attachToParent set to true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dashboard_item_subelement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemSubelementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dashboardSubElements;
      RecyclerView dashboardSubElements = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSubElements == null) {
        break missingId;
      }

      id = R.id.days;
      FontTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The local is named rootView2 because the parameter is rootView; it becomes the public
      // rootView field.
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

      id = R.id.type;
      FontTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout root has
      // another type.
      return new DashboardItemSubelementBinding((RelativeLayout) rootView, dashboardSubElements,
          days, icon, rootView2, title, type);
    }
    // id still holds the lookup that failed, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
