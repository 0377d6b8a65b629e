/*
 * Binds the views of the creating_workspaces layout to typed fields. inflate builds the view tree
 * and hands it to bind, which checks the one required child and wraps the tree in an immutable
 * holder; the root is also exposed as llTop.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class CreatingWorkspacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FontTextView tvTitle;

  private CreatingWorkspacesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatingWorkspacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatingWorkspacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the layout's own root is returned rather than
    // parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.creating_workspaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatingWorkspacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is llTop, so no lookup is needed, but the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CreatingWorkspacesBinding((LinearLayout) rootView, llTop, tvTitle);
    }
    // Reached only by a break, when id holds the resource id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
