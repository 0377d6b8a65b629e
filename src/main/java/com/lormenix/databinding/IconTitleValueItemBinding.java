/*
 * Wraps the icon_title_value_item layout: a RelativeLayout root holding an image view and two text
 * views, one for a title and one for a value. inflate creates the view tree and passes its root to
 * bind. bind finds the three children by ID in order, and the first one not found stops the search
 * and raises an exception naming it. A returned binding therefore always has all three fields set.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class IconTitleValueItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with the RelativeLayout type, so callers get the concrete root type
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemImageView;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final TextView itemValueTextView;

  private IconTitleValueItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemImageView, @NonNull TextView itemTitleTextView,
      @NonNull TextView itemValueTextView) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.itemTitleTextView = itemTitleTextView;
    this.itemValueTextView = itemValueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTitleValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps whatever layout params the layout itself
    // yields.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTitleValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by addView, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.icon_title_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTitleValueItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, title, value. For example, if the title view is absent, the
    // image is found, id is set to itemTitleTextView's ID, and the break skips the value lookup.
    missingId: {
      id = R.id.itemImageView;
      AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemValueTextView;
      TextView itemValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new IconTitleValueItemBinding((RelativeLayout) rootView, itemImageView, itemTitleTextView,
          itemValueTextView);
    }
    // The failing ID is turned into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
