/*
 * Gives typed access to the row_general_filter layout: a LinearLayout root with a check image, an
 * icon image and a title text. inflate creates the layout and hands it to bind. bind resolves the
 * three children by id in order and returns the holder, or throws a NullPointerException naming
 * the first one absent. Fields are final, so a holder always refers to the views of the tree it
 * was bound to.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowGeneralFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkAppCompatImageView;

  @NonNull
  public final AppCompatImageView iconAppCompatImageView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  private RowGeneralFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkAppCompatImageView,
      @NonNull AppCompatImageView iconAppCompatImageView,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.checkAppCompatImageView = checkAppCompatImageView;
    this.iconAppCompatImageView = iconAppCompatImageView;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGeneralFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGeneralFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the caller asked, and the manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_general_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGeneralFilterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id set to the view it could not find. That
    // skips construction and falls through to the throw.
    missingId: {
      id = R.id.check_appCompatImageView;
      AppCompatImageView checkAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.icon_appCompatImageView;
      AppCompatImageView iconAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new RowGeneralFilterBinding((LinearLayout) rootView, checkAppCompatImageView,
          iconAppCompatImageView, titleMaterialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
