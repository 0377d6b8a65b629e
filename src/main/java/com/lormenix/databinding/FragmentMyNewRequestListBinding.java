/*
 * Wraps the fragment_my_new_request_list layout, whose root is a FrameLayout and which has no
 * child views bound, so the binding holds only that root. Both inflate overloads end in bind,
 * which checks the view for null and casts it.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormenix.R;

public final class FragmentMyNewRequestListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMyNewRequestListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNewRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNewRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_new_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNewRequestListBinding bind(@NonNull View rootView) {
    // No child lookup runs here to catch a bad root, and a null would pass the cast and be stored.
    // That would break the non-null promise of getRoot, so null is rejected up front with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentMyNewRequestListBinding((FrameLayout) rootView);
  }
}
