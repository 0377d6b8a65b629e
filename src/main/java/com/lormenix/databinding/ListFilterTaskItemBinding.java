/*
 * Binds a filter-task list row made of a check icon, a second icon and a FontTextView title. Both
 * inflate overloads call bind, which looks up the three children by id and constructs the binding
 * only when every one is present.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class ListFilterTaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * filterCheckItem and filterIconItem share the ImageView type, so only bind passing them in
   * lookup order keeps each field on its own view.
   */
  @NonNull
  public final ImageView filterCheckItem;

  @NonNull
  public final ImageView filterIconItem;

  @NonNull
  public final FontTextView filterTitleItem;

  private ListFilterTaskItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filterCheckItem, @NonNull ImageView filterIconItem,
      @NonNull FontTextView filterTitleItem) {
    this.rootView = rootView;
    this.filterCheckItem = filterCheckItem;
    this.filterIconItem = filterIconItem;
    this.filterTitleItem = filterTitleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFilterTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFilterTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row itself for bind; attaching with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_filter_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFilterTaskItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.filterCheckItem;
      ImageView filterCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckItem == null) {
        break missingId;
      }

      id = R.id.filterIconItem;
      ImageView filterIconItem = ViewBindings.findChildViewById(rootView, id);
      if (filterIconItem == null) {
        break missingId;
      }

      id = R.id.filterTitleItem;
      FontTextView filterTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleItem == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type, after all three
      // lookups.
      return new ListFilterTaskItemBinding((RelativeLayout) rootView, filterCheckItem, filterIconItem,
          filterTitleItem);
    }
    // Example: if filterIconItem is missing, id stays R.id.filterIconItem, filterTitleItem is
    // never looked up, and getResourceName turns the id into its full name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
