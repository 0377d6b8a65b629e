/*
 * Binds the web view and the Lottie animation view of the dialog_direct_visa_sso layout to final
 * fields. It either inflates the layout and binds its root, or binds a root the caller already
 * has. bind requires both views, checks the web view first, and throws on the first one that is
 * absent.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;

public final class DialogDirectVisaSsoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView directVisaWebView;

  @NonNull
  public final LottieAnimationView progressBar;

  private DialogDirectVisaSsoBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView directVisaWebView, @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.directVisaWebView = directVisaWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDirectVisaSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirectVisaSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation; the view is added
    // to it separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_direct_visa_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDirectVisaSsoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both views are missing, only this id is reported, since checking stops at the first
      // failure.
      id = R.id.directVisaWebView;
      WebView directVisaWebView = ViewBindings.findChildViewById(rootView, id);
      if (directVisaWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new DialogDirectVisaSsoBinding((RelativeLayout) rootView, directVisaWebView,
          progressBar);
    }
    // Reached only through a break, with id holding the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
