/*
 * Binds layout_recyclerview_with_count, a LinearLayout holding a RecyclerView and a text view, and
 * exposes both as fields. inflate creates the view tree and passes it to bind. bind finds the two
 * children by id and either builds the binding or throws, naming the first absent id.
 * LayoutWhoInBinding also uses this class, calling bind on each of its three embedded subtrees, so
 * the lookups here then search only within that subtree.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class LayoutRecyclerviewWithCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordsRecyclerview;

  @NonNull
  public final MaterialTextView remainingCountMaterialTextView;

  private LayoutRecyclerviewWithCountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordsRecyclerview,
      @NonNull MaterialTextView remainingCountMaterialTextView) {
    this.rootView = rootView;
    this.recordsRecyclerview = recordsRecyclerview;
    this.remainingCountMaterialTextView = remainingCountMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root and not the parent.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recyclerview_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewWithCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so when both children are absent the exception names
      // records_recyclerview.
      id = R.id.records_recyclerview;
      RecyclerView recordsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recordsRecyclerview == null) {
        break missingId;
      }

      id = R.id.remainingCount_materialTextView;
      MaterialTextView remainingCountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingCountMaterialTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutRecyclerviewWithCountBinding((LinearLayout) rootView, recordsRecyclerview,
          remainingCountMaterialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
