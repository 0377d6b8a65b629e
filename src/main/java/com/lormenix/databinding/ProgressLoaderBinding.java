/*
 * Binds the progress_loader layout to typed fields: a RelativeLayout root, a RelativeLayout with
 * id loader and a LottieAnimationView with id progressBar. The inflate overloads inflate the
 * layout and hand it to bind. bind looks up loader and then progressBar, and throws a
 * NullPointerException naming the first one that is absent. The root is never looked up, only
 * cast.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;

public final class ProgressLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * The root view itself, the same instance getRoot returns, not a child found by id.
   */
  @NonNull
  public final RelativeLayout root;

  private ProgressLoaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loader,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.loader = loader;
    this.progressBar = progressBar;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params are generated from it; attaching happens through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoaderBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // could raise ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ProgressLoaderBinding((RelativeLayout) rootView, loader, progressBar, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
