/*
 * Binds the reset_password layout, a RelativeLayout root holding one FrameLayout with id
 * my_reset_fragment, to a typed field. The inflate overloads inflate the layout and pass it to
 * bind. bind throws a NullPointerException naming my_reset_fragment if that view is absent, and
 * otherwise builds the binding.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout myResetFragment;

  private ResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout myResetFragment) {
    this.rootView = rootView;
    this.myResetFragment = myResetFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is the separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource id is my_reset_fragment while the field is myResetFragment; with a single
      // lookup, this is the only id the throw below can name.
      id = R.id.my_reset_fragment;
      FrameLayout myResetFragment = ViewBindings.findChildViewById(rootView, id);
      if (myResetFragment == null) {
        break missingId;
      }

      return new ResetPasswordBinding((RelativeLayout) rootView, myResetFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
