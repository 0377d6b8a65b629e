/*
 * Holds typed references to the views of the row_assets layout, so a caller can fill in an asset
 * row without looking views up again. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up eight required children in a fixed order and, only when all of them exist,
 * hands them to the private constructor. A missing child stops the lookup and becomes a
 * NullPointerException naming that child's resource. A binding object therefore never exists with
 * an unset field, and getRoot gives the LinearLayout root to add to a parent or use as a row view.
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

public final class RowAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView assetNameMaterialTextView;

  @NonNull
  public final AppCompatImageView assetTypeAppCompatImageView;

  @NonNull
  public final MaterialTextView assetTypeMaterialTextView;

  @NonNull
  public final MaterialTextView assetTypeNameMaterialTextView;

  @NonNull
  public final MaterialTextView handOverDateMaterialTextView;

  @NonNull
  public final MaterialTextView handOverDateTitleMaterialTextView;

  @NonNull
  public final MaterialTextView returnDateMaterialTextView;

  @NonNull
  public final MaterialTextView returnDateTitleMaterialTextView;

  /**
   * The constructor is private, so bind is the only path that creates instances, and each argument
   * is a view that bind has already found.
   */
  private RowAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView assetNameMaterialTextView,
      @NonNull AppCompatImageView assetTypeAppCompatImageView,
      @NonNull MaterialTextView assetTypeMaterialTextView,
      @NonNull MaterialTextView assetTypeNameMaterialTextView,
      @NonNull MaterialTextView handOverDateMaterialTextView,
      @NonNull MaterialTextView handOverDateTitleMaterialTextView,
      @NonNull MaterialTextView returnDateMaterialTextView,
      @NonNull MaterialTextView returnDateTitleMaterialTextView) {
    this.rootView = rootView;
    this.assetNameMaterialTextView = assetNameMaterialTextView;
    this.assetTypeAppCompatImageView = assetTypeAppCompatImageView;
    this.assetTypeMaterialTextView = assetTypeMaterialTextView;
    this.assetTypeNameMaterialTextView = assetTypeNameMaterialTextView;
    this.handOverDateMaterialTextView = handOverDateMaterialTextView;
    this.handOverDateTitleMaterialTextView = handOverDateTitleMaterialTextView;
    this.returnDateMaterialTextView = returnDateMaterialTextView;
    this.returnDateTitleMaterialTextView = returnDateTitleMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to take the root's layout params,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so a given parent only supplies
    // layout params. Attaching is done separately below, so bind receives the same root either
    // way.
    View root = inflater.inflate(R.layout.row_assets, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAssetsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup. When a break leaves the block, id still holds the id of
      // the view that failed.
      id = R.id.assetName_materialTextView;
      // findChildViewById searches below rootView, through its children and their descendants, and
      // not rootView itself.
      MaterialTextView assetNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (assetNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.assetType_appCompatImageView;
      AppCompatImageView assetTypeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.assetType_materialTextView;
      MaterialTextView assetTypeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.assetTypeName_materialTextView;
      MaterialTextView assetTypeNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (assetTypeNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.handOverDate_materialTextView;
      MaterialTextView handOverDateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (handOverDateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.handOverDateTitle_materialTextView;
      MaterialTextView handOverDateTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (handOverDateTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.returnDate_materialTextView;
      MaterialTextView returnDateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (returnDateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.returnDateTitle_materialTextView;
      MaterialTextView returnDateTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTitleMaterialTextView == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. The cast expects the root of
      // row_assets to be a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new RowAssetsBinding((LinearLayout) rootView, assetNameMaterialTextView,
          assetTypeAppCompatImageView, assetTypeMaterialTextView, assetTypeNameMaterialTextView,
          handOverDateMaterialTextView, handOverDateTitleMaterialTextView,
          returnDateMaterialTextView, returnDateTitleMaterialTextView);
    }
    // Example: if every view up to handOverDateTitle is found but returnDate_materialTextView is
    // not, id holds R.id.returnDate_materialTextView here. getResourceName then returns its name
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
