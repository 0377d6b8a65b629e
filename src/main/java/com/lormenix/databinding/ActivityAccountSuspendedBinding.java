/*
 * Gives typed access to the account-suspended screen's views. The inflate overloads build the
 * LinearLayout tree from R.layout.activity_account_suspended and pass it to bind. bind looks up
 * the one required button and wraps the root and the button in an immutable instance. Callers then
 * use getRoot as the content view and okMaterialButton to attach listeners.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lormenix.R;

public final class ActivityAccountSuspendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton okMaterialButton;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after the button
   * lookup has succeeded.
   */
  private ActivityAccountSuspendedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton okMaterialButton) {
    this.rootView = rootView;
    this.okMaterialButton = okMaterialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent supplies only layout params
    // and addView does the attaching. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_suspended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSuspendedBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views under rootView for the id. A null result means the
    // inflated layout has no view with ok_materialButton.
    MaterialButton okMaterialButton = ViewBindings.findChildViewById(rootView, R.id.ok_materialButton);
    if (okMaterialButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ok_materialButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast expects a LinearLayout root; a view of another type passed to bind throws
    // ClassCastException here.
    return new ActivityAccountSuspendedBinding((LinearLayout) rootView, okMaterialButton);
  }
}
