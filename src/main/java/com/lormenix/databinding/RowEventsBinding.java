/*
 * Holds typed references to the views of the row_events layout so callers need no repeated id
 * lookups. inflate builds the layout from R.layout.row_events and hands the root to bind. bind
 * resolves every required child by id, then either builds the holder or throws, naming the first
 * id it could not find. getRoot returns the outer RelativeLayout, while the public rootView field
 * is an inner MaterialCardView found by id. All fields are final, so a holder keeps pointing at
 * the one view tree it was built from.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final AppCompatImageView createEventAppCompatImageView;

  @NonNull
  public final MaterialTextView emptyStateMaterialTextView;

  @NonNull
  public final MaterialTextView eventTitleMaterialTextView;

  @NonNull
  public final RecyclerView eventsRecyclerview;

  /**
   * Looked up by R.id.rootView inside the root, so it is a descendant of rootView_ and not the
   * layout root itself.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView showMore;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final MaterialTextView totalMaterialTextView;

  private RowEventsBinding(@NonNull RelativeLayout rootView_, @NonNull Barrier barrier,
      @NonNull View bottomDividerView, @NonNull AppCompatImageView createEventAppCompatImageView,
      @NonNull MaterialTextView emptyStateMaterialTextView,
      @NonNull MaterialTextView eventTitleMaterialTextView,
      @NonNull RecyclerView eventsRecyclerview, @NonNull MaterialCardView rootView,
      @NonNull MaterialTextView showMore, @NonNull View topDividerView,
      @NonNull MaterialTextView totalMaterialTextView) {
    this.rootView_ = rootView_;
    this.barrier = barrier;
    this.bottomDividerView = bottomDividerView;
    this.createEventAppCompatImageView = createEventAppCompatImageView;
    this.emptyStateMaterialTextView = emptyStateMaterialTextView;
    this.eventTitleMaterialTextView = eventTitleMaterialTextView;
    this.eventsRecyclerview = eventsRecyclerview;
    this.rootView = rootView;
    this.showMore = showMore;
    this.topDividerView = topDividerView;
    this.totalMaterialTextView = totalMaterialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RowEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the result is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout params, and attaching is done
    // by hand below. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventsBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a lookup breaks out of the labeled block, id
    // still holds the view that was missing.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookups run in a fixed order and stop at the first miss. If both barrier and showMore are
      // absent, the exception names barrier only.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomDivider_view;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.createEvent_appCompatImageView;
      AppCompatImageView createEventAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (createEventAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.emptyState_MaterialTextView;
      MaterialTextView emptyStateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.eventTitle_materialTextView;
      MaterialTextView eventTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.events_recyclerview;
      RecyclerView eventsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerview == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView1 because the parameter already uses the name rootView.
      MaterialCardView rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.showMore;
      MaterialTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.topDivider_view;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.total_materialTextView;
      MaterialTextView totalMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalMaterialTextView == null) {
        break missingId;
      }

      // The cast assumes the top view is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new RowEventsBinding((RelativeLayout) rootView, barrier, bottomDividerView,
          createEventAppCompatImageView, emptyStateMaterialTextView, eventTitleMaterialTextView,
          eventsRecyclerview, rootView1, showMore, topDividerView, totalMaterialTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/name for the message, and an exception is thrown instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
