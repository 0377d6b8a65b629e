/*
 * Wraps a layout that has no child views with ids, so the binding holds only its root
 * RelativeLayout. inflate and bind differ from the other bindings only in that no child lookups
 * are made.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormenix.R;

/**
 * A view binding class for the layout <code>res/layout/list_request_empty_space_item.xml</code>.
 */
public final class ListRequestEmptySpaceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListRequestEmptySpaceItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRequestEmptySpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRequestEmptySpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout params. Attaching
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_request_empty_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRequestEmptySpaceItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only validation here; a null rootView
    // fails with the message rootView instead of on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires rootView to be a RelativeLayout.
    return new ListRequestEmptySpaceItemBinding((RelativeLayout) rootView);
  }
}
