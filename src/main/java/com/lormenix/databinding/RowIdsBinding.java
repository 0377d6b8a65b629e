/*
 * Binds the row_ids layout, a LinearLayout holding expiry date, ID number and type groups, each
 * with a ConstraintLayout, an image and two text views. inflate creates the tree from
 * R.layout.row_ids and passes it to bind. bind resolves all twelve child views by ID before it
 * builds the binding, so every constructed instance has every field set. A caller that already
 * holds an inflated row can call bind directly. getRoot returns the LinearLayout to add to a
 * parent.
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

public final class RowIdsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the given root to LinearLayout, so a tree
   * whose root is another type throws ClassCastException, but only after all twelve lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor. bind checks every argument
   * for null before constructing, so callers can use these fields without null checks.
   */
  @NonNull
  public final AppCompatImageView expiryDateAppCompatImageView;

  @NonNull
  public final ConstraintLayout expiryDateConstraintLayout;

  @NonNull
  public final MaterialTextView expiryDateMaterialTextView;

  @NonNull
  public final MaterialTextView expiryDateTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView idNumberAppCompatImageView;

  @NonNull
  public final ConstraintLayout idNumberConstraintLayout;

  @NonNull
  public final MaterialTextView idNumberMaterialTextView;

  @NonNull
  public final MaterialTextView idNumberTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView typeAppCompatImageView;

  @NonNull
  public final ConstraintLayout typeConstraintLayout;

  @NonNull
  public final MaterialTextView typeMaterialTextView;

  @NonNull
  public final MaterialTextView typeTitleMaterialTextView;

  /**
   * Private, so instances come only from bind, and only once every argument has been found.
   */
  private RowIdsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView expiryDateAppCompatImageView,
      @NonNull ConstraintLayout expiryDateConstraintLayout,
      @NonNull MaterialTextView expiryDateMaterialTextView,
      @NonNull MaterialTextView expiryDateTitleMaterialTextView,
      @NonNull AppCompatImageView idNumberAppCompatImageView,
      @NonNull ConstraintLayout idNumberConstraintLayout,
      @NonNull MaterialTextView idNumberMaterialTextView,
      @NonNull MaterialTextView idNumberTitleMaterialTextView,
      @NonNull AppCompatImageView typeAppCompatImageView,
      @NonNull ConstraintLayout typeConstraintLayout,
      @NonNull MaterialTextView typeMaterialTextView,
      @NonNull MaterialTextView typeTitleMaterialTextView) {
    this.rootView = rootView;
    this.expiryDateAppCompatImageView = expiryDateAppCompatImageView;
    this.expiryDateConstraintLayout = expiryDateConstraintLayout;
    this.expiryDateMaterialTextView = expiryDateMaterialTextView;
    this.expiryDateTitleMaterialTextView = expiryDateTitleMaterialTextView;
    this.idNumberAppCompatImageView = idNumberAppCompatImageView;
    this.idNumberConstraintLayout = idNumberConstraintLayout;
    this.idNumberMaterialTextView = idNumberMaterialTextView;
    this.idNumberTitleMaterialTextView = idNumberTitleMaterialTextView;
    this.typeAppCompatImageView = typeAppCompatImageView;
    this.typeConstraintLayout = typeConstraintLayout;
    this.typeMaterialTextView = typeMaterialTextView;
    this.typeTitleMaterialTextView = typeTitleMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled here with addView instead of by the inflater, so the root View
    // comes back in both cases and can go to bind. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.row_ids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIdsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each step stores its ID in id before
    // searching, and a null result breaks out with id still holding that ID. The error therefore
    // names the first missing view in this order: expiry date, ID number, type. For example, if
    // only typeTitle_materialTextView is absent, the first eleven lookups succeed and the message
    // names that ID.
    missingId: {
      id = R.id.expiryDate_AppCompatImageView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. Its result is cast to the declared type, so a view
      // of another class with this ID throws ClassCastException here.
      AppCompatImageView expiryDateAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.expiryDate_constraintLayout;
      ConstraintLayout expiryDateConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.expiryDate_materialTextView;
      MaterialTextView expiryDateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.expiryDateTitle_materialTextView;
      MaterialTextView expiryDateTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.idNumber_AppCompatImageView;
      AppCompatImageView idNumberAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (idNumberAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.idNumber_constraintLayout;
      ConstraintLayout idNumberConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNumberConstraintLayout == null) {
        break missingId;
      }

      id = R.id.idNumber_materialTextView;
      MaterialTextView idNumberMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (idNumberMaterialTextView == null) {
        break missingId;
      }

      id = R.id.idNumberTitle_materialTextView;
      MaterialTextView idNumberTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (idNumberTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.type_AppCompatImageView;
      AppCompatImageView typeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.type_constraintLayout;
      ConstraintLayout typeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.type_materialTextView;
      MaterialTextView typeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.typeTitle_materialTextView;
      MaterialTextView typeTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTitleMaterialTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null. The root cast is the last check, so a
      // layout with the right children under a non-LinearLayout root fails with
      // ClassCastException.
      return new RowIdsBinding((LinearLayout) rootView, expiryDateAppCompatImageView,
          expiryDateConstraintLayout, expiryDateMaterialTextView, expiryDateTitleMaterialTextView,
          idNumberAppCompatImageView, idNumberConstraintLayout, idNumberMaterialTextView,
          idNumberTitleMaterialTextView, typeAppCompatImageView, typeConstraintLayout,
          typeMaterialTextView, typeTitleMaterialTextView);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.lormenix:id/type_constraintLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
