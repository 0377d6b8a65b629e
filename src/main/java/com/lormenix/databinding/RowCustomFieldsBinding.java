/*
 * Turns an inflated row_custom_fields layout into an object with typed references to five of its
 * child views. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * each child by ID and calls the private constructor only when all five exist. If a child is
 * missing, bind throws a NullPointerException that names the first missing ID, so callers never
 * receive a partly filled binding. The root must be a ConstraintLayout because bind casts it to
 * one.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowCustomFieldsBinding implements ViewBinding {
  /**
   * The root is private and is returned by getRoot. Its type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is assigned only in the constructor. It keeps the view
   * that bind found for as long as the binding lives.
   */
  @NonNull
  public final AppCompatImageView customFieldAppCompatImageView;

  @NonNull
  public final ConstraintLayout customFieldConstraintLayout;

  @NonNull
  public final MaterialTextView customFieldMaterialTextView;

  @NonNull
  public final MaterialTextView customFieldTitleMaterialTextView;

  @NonNull
  public final View customFieldView;

  /**
   * The constructor is private, and bind is its only caller. bind calls it after every null check
   * has passed, so each field is non-null by construction.
   */
  private RowCustomFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView customFieldAppCompatImageView,
      @NonNull ConstraintLayout customFieldConstraintLayout,
      @NonNull MaterialTextView customFieldMaterialTextView,
      @NonNull MaterialTextView customFieldTitleMaterialTextView, @NonNull View customFieldView) {
    this.rootView = rootView;
    this.customFieldAppCompatImageView = customFieldAppCompatImageView;
    this.customFieldConstraintLayout = customFieldConstraintLayout;
    this.customFieldMaterialTextView = customFieldMaterialTextView;
    this.customFieldTitleMaterialTextView = customFieldTitleMaterialTextView;
    this.customFieldView = customFieldView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach. The returned root has no parent layout
    // params, and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached. The root still gets the parent's
    // layout params, and the call returns the row itself. With attach set to true, the inflater
    // would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.row_custom_fields, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomFieldsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, the code stores that view's ID in id. A break therefore leaves id
    // holding the first view that was not found. The checks run in this order: image, container,
    // value text, title text, plain View.
    missingId: {
      id = R.id.customField_AppCompatImageView;
      AppCompatImageView customFieldAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (customFieldAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.customField_constraintLayout;
      ConstraintLayout customFieldConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (customFieldConstraintLayout == null) {
        break missingId;
      }

      id = R.id.customField_materialTextView;
      MaterialTextView customFieldMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (customFieldMaterialTextView == null) {
        break missingId;
      }

      id = R.id.customFieldTitle_materialTextView;
      MaterialTextView customFieldTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (customFieldTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.customField_view;
      View customFieldView = ViewBindings.findChildViewById(rootView, id);
      if (customFieldView == null) {
        break missingId;
      }

      return new RowCustomFieldsBinding((ConstraintLayout) rootView, customFieldAppCompatImageView,
          customFieldConstraintLayout, customFieldMaterialTextView, customFieldTitleMaterialTextView,
          customFieldView);
    }
    // Example: the image, container and value text are found, but the title text view is absent.
    // id then holds R.id.customFieldTitle_materialTextView, and getResourceName turns it into a
    // readable name of the form package:type/entry, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
