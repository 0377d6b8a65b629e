/*
 * Binds the row_address layout to typed fields for an AppCompatImageView, a ConstraintLayout and
 * two MaterialTextViews. Unlike the other bindings here, its root must be a LinearLayout, and
 * getRoot returns that type. The inflate overloads inflate the layout and pass it to bind. bind
 * looks up the four children in a fixed order and throws a NullPointerException naming the first
 * one absent; only when all are found does it build the binding.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowAddressBinding implements ViewBinding {
  /**
   * Holds the cast root; no public field exposes it, so getRoot is the only access.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addressAppCompatImageView;

  @NonNull
  public final ConstraintLayout addressConstraintLayout;

  @NonNull
  public final MaterialTextView addressMaterialTextView;

  @NonNull
  public final MaterialTextView addressTitleMaterialTextView;

  private RowAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView addressAppCompatImageView,
      @NonNull ConstraintLayout addressConstraintLayout,
      @NonNull MaterialTextView addressMaterialTextView,
      @NonNull MaterialTextView addressTitleMaterialTextView) {
    this.rootView = rootView;
    this.addressAppCompatImageView = addressAppCompatImageView;
    this.addressConstraintLayout = addressConstraintLayout;
    this.addressMaterialTextView = addressMaterialTextView;
    this.addressTitleMaterialTextView = addressTitleMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the LinearLayout root without attaching it; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      // These resource ids mix underscores and capitals, such as address_AppCompatImageView, while
      // the fields drop the underscores, so search layouts for the exact id spellings.
      id = R.id.address_AppCompatImageView;
      AppCompatImageView addressAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.address_constraintLayout;
      ConstraintLayout addressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressConstraintLayout == null) {
        break missingId;
      }

      id = R.id.address_materialTextView;
      MaterialTextView addressMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressMaterialTextView == null) {
        break missingId;
      }

      id = R.id.addressTitle_materialTextView;
      MaterialTextView addressTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleMaterialTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new RowAddressBinding((LinearLayout) rootView, addressAppCompatImageView,
          addressConstraintLayout, addressMaterialTextView, addressTitleMaterialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
