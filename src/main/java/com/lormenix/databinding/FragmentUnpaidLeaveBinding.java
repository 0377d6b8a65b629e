/*
 * Wraps the fragment_unpaid_leave layout, whose FrameLayout root has no child views bound, so the
 * binding carries only the root returned by getRoot. inflate creates that root and bind wraps it.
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

public final class FragmentUnpaidLeaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentUnpaidLeaveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnpaidLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpaidLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unpaid_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnpaidLeaveBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and there are no child lookups to touch rootView first, so
    // without this check a null root would be stored without any error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new FragmentUnpaidLeaveBinding((FrameLayout) rootView);
  }
}
