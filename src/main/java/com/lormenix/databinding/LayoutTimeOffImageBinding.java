/*
 * Binds layout_time_off_image, whose root is itself its only view, an AppCompatImageView. The
 * binding exposes that same view twice: through getRoot and as typeAppCompatImageView.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lormenix.R;

public final class LayoutTimeOffImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView typeAppCompatImageView;

  private LayoutTimeOffImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView typeAppCompatImageView) {
    this.rootView = rootView;
    this.typeAppCompatImageView = typeAppCompatImageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeOffImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeOffImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_time_off_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeOffImageBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because there are no child lookups that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the named image view, so no lookup is done and both fields refer to one
    // object. A root of another type throws ClassCastException here.
    AppCompatImageView typeAppCompatImageView = (AppCompatImageView) rootView;

    return new LayoutTimeOffImageBinding((AppCompatImageView) rootView, typeAppCompatImageView);
  }
}
