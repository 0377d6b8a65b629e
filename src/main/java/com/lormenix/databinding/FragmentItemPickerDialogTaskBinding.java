/*
 * Wraps the views of the fragment_item_picker_dialog_task layout in typed fields, so callers reach
 * them without their own id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each required child by id, stops at the first one that is absent, and throws
 * a NullPointerException naming it. Otherwise bind builds the binding through the private
 * constructor. The fields are final and set only there, so a binding always reflects the one tree
 * it was bound to.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentItemPickerDialogTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView activeMaterialTextView;

  @NonNull
  public final MaterialTextView doneMaterialTextView;

  @NonNull
  public final RecyclerView doneRecyclerView;

  @NonNull
  public final FontTextView filterClear;

  @NonNull
  public final MaterialButton filterPriority;

  @NonNull
  public final LinearLayout filterSelectorHolder;

  @NonNull
  public final MaterialButton filterStatus;

  /**
   * Holds the same RelativeLayout object as rootView, because bind fills it by casting the root it
   * was given rather than by searching for an id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private FragmentItemPickerDialogTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView activeMaterialTextView, @NonNull MaterialTextView doneMaterialTextView,
      @NonNull RecyclerView doneRecyclerView, @NonNull FontTextView filterClear,
      @NonNull MaterialButton filterPriority, @NonNull LinearLayout filterSelectorHolder,
      @NonNull MaterialButton filterStatus, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvItems, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.activeMaterialTextView = activeMaterialTextView;
    this.doneMaterialTextView = doneMaterialTextView;
    this.doneRecyclerView = doneRecyclerView;
    this.filterClear = filterClear;
    this.filterPriority = filterPriority;
    this.filterSelectorHolder = filterSelectorHolder;
    this.filterStatus = filterStatus;
    this.root = root;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemPickerDialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemPickerDialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent, when given, only supplies
    // layout parameters, and the explicit addView below does the attaching. Because of that,
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_item_picker_dialog_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemPickerDialogTaskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.active_materialTextView;
      MaterialTextView activeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.done_materialTextView;
      MaterialTextView doneMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneMaterialTextView == null) {
        break missingId;
      }

      id = R.id.done_recyclerView;
      RecyclerView doneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doneRecyclerView == null) {
        break missingId;
      }

      id = R.id.filter_clear;
      FontTextView filterClear = ViewBindings.findChildViewById(rootView, id);
      if (filterClear == null) {
        break missingId;
      }

      id = R.id.filter_priority;
      MaterialButton filterPriority = ViewBindings.findChildViewById(rootView, id);
      if (filterPriority == null) {
        break missingId;
      }

      id = R.id.filterSelectorHolder;
      LinearLayout filterSelectorHolder = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorHolder == null) {
        break missingId;
      }

      id = R.id.filter_status;
      MaterialButton filterStatus = ViewBindings.findChildViewById(rootView, id);
      if (filterStatus == null) {
        break missingId;
      }

      // The root is not looked up by id: it is the view passed in, cast, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentItemPickerDialogTaskBinding((RelativeLayout) rootView, activeMaterialTextView,
          doneMaterialTextView, doneRecyclerView, filterClear, filterPriority, filterSelectorHolder,
          filterStatus, root, rvItems, tvTitle);
    }
    // Reached only through a break, and id still holds the last id assigned. For example, if
    // filter_clear is absent, the message names filter_clear and the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
