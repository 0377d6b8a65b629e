/*
 * Binds the recycler_view_fragment layout, a RelativeLayout root, to six typed children: a
 * MaterialButton, a RecyclerView, a RelativeLayout, an ImageView and two TextViews. The inflate
 * overloads inflate the layout and pass it to bind. bind finds each child by id in a fixed order
 * and either builds the binding with all six or throws a NullPointerException naming the first id
 * it could not find. No public field exposes the root; getRoot is the only access to it.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lormenix.R;

public final class RecyclerViewFragmentBinding implements ViewBinding {
  /**
   * Set from the cast rootView in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton newRequestButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout recyclerViewEmptyContainer;

  @NonNull
  public final ImageView recyclerViewEmptyImage;

  @NonNull
  public final TextView recyclerViewEmptyText;

  @NonNull
  public final TextView recyclerViewTitle;

  private RecyclerViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton newRequestButton, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout recyclerViewEmptyContainer,
      @NonNull ImageView recyclerViewEmptyImage, @NonNull TextView recyclerViewEmptyText,
      @NonNull TextView recyclerViewTitle) {
    this.rootView = rootView;
    this.newRequestButton = newRequestButton;
    this.recyclerView = recyclerView;
    this.recyclerViewEmptyContainer = recyclerViewEmptyContainer;
    this.recyclerViewEmptyImage = recyclerViewEmptyImage;
    this.recyclerViewEmptyText = recyclerViewEmptyText;
    this.recyclerViewTitle = recyclerViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done separately below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewFragmentBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource id is newRequest_button while the field is newRequestButton, so searching
      // layouts for the field name will not find the id.
      id = R.id.newRequest_button;
      MaterialButton newRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (newRequestButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmptyContainer;
      RelativeLayout recyclerViewEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmptyContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmptyImage;
      ImageView recyclerViewEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmptyImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmptyText;
      TextView recyclerViewEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmptyText == null) {
        break missingId;
      }

      id = R.id.recyclerViewTitle;
      TextView recyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException only once every child has been found.
      return new RecyclerViewFragmentBinding((RelativeLayout) rootView, newRequestButton,
          recyclerView, recyclerViewEmptyContainer, recyclerViewEmptyImage, recyclerViewEmptyText,
          recyclerViewTitle);
    }
    // Example: if recyclerViewEmptyImage is absent, id still holds R.id.recyclerViewEmptyImage
    // when the block is left, so that name appears in the message and no later id does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
