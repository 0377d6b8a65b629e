/*
 * Binds the splash layout: a RelativeLayout root with one required ImageView, mainLogo. inflate
 * creates the tree from R.layout.activity_splash and delegates to bind. bind confirms that the
 * image view exists before building an immutable instance.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainLogo;

  /**
   * Private, so the only way to get an instance is through bind, after mainLogo has been found.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mainLogo) {
    this.rootView = rootView;
    this.mainLogo = mainLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to parent only when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A null result means no view with the mainLogo id exists below rootView.
    ImageView mainLogo = ViewBindings.findChildViewById(rootView, R.id.mainLogo);
    if (mainLogo == null) {
      // The numeric id is turned into its resource name so the exception message says which view
      // is missing.
      String missingId = rootView.getResources().getResourceName(R.id.mainLogo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new ActivitySplashBinding((RelativeLayout) rootView, mainLogo);
  }
}
