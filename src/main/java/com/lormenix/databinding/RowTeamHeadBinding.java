/*
 * Binds the row_team_head layout, a ConstraintLayout root holding two RecyclerViews, to typed
 * fields. inflate creates the view and passes it to bind. bind looks up the children list and then
 * the items list by id, and builds the binding only when both exist; otherwise it throws, naming
 * the first absent id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class RowTeamHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childrenRecyclerView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  private RowTeamHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childrenRecyclerView, @NonNull RecyclerView itemsRecyclerView) {
    this.rootView = rootView;
    this.childrenRecyclerView = childrenRecyclerView;
    this.itemsRecyclerView = itemsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned. Attaching happens only through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_team_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeamHeadBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // children_recyclerView is checked first, so if both lists are absent, the error names
    // children_recyclerView.
    missingId: {
      id = R.id.children_recyclerView;
      RecyclerView childrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childrenRecyclerView == null) {
        break missingId;
      }

      id = R.id.items_recyclerView;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed; a root of another
      // type throws ClassCastException here.
      return new RowTeamHeadBinding((ConstraintLayout) rootView, childrenRecyclerView,
          itemsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
