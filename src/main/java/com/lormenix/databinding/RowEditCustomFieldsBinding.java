/*
 * Binds the row_edit_custom_fields layout to five typed child views: an arrow image, an
 * AppCompatEditText input, a container, a title text and a plain View. Both inflate overloads run
 * the layout through bind. bind searches for each ID in turn and constructs the binding only when
 * all five are present. Otherwise it throws a NullPointerException naming the first absent ID. The
 * root must be a ConstraintLayout.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowEditCustomFieldsBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowAppCompatImageView;

  /**
   * This field is an AppCompatEditText rather than a text view, so callers can read input from it
   * and change it.
   */
  @NonNull
  public final AppCompatEditText customFieldAppCompatEditText;

  @NonNull
  public final ConstraintLayout customFieldConstraintLayout;

  @NonNull
  public final MaterialTextView customFieldTitleMaterialTextView;

  @NonNull
  public final View customFieldView;

  /**
   * The constructor is private, so bind is the only way to create an instance. Every instance
   * therefore holds five views that bind has already checked.
   */
  private RowEditCustomFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowAppCompatImageView,
      @NonNull AppCompatEditText customFieldAppCompatEditText,
      @NonNull ConstraintLayout customFieldConstraintLayout,
      @NonNull MaterialTextView customFieldTitleMaterialTextView, @NonNull View customFieldView) {
    this.rootView = rootView;
    this.arrowAppCompatImageView = arrowAppCompatImageView;
    this.customFieldAppCompatEditText = customFieldAppCompatEditText;
    this.customFieldConstraintLayout = customFieldConstraintLayout;
    this.customFieldTitleMaterialTextView = customFieldTitleMaterialTextView;
    this.customFieldView = customFieldView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached. This gives the root the parent's
    // layout params while still returning the row itself for bind to search.
    View root = inflater.inflate(R.layout.row_edit_custom_fields, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditCustomFieldsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order: arrow, input, container, title, plain View. The first failure
    // breaks out with id naming it.
    missingId: {
      id = R.id.arrow_appCompatImageView;
      AppCompatImageView arrowAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.customField_appCompatEditText;
      AppCompatEditText customFieldAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (customFieldAppCompatEditText == null) {
        break missingId;
      }

      // The same ID names appear in row_custom_fields. Each search covers only this rootView's
      // children, so the two layouts do not affect each other.
      id = R.id.customField_constraintLayout;
      ConstraintLayout customFieldConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (customFieldConstraintLayout == null) {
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

      // The cast requires a ConstraintLayout root, or this line throws ClassCastException.
      return new RowEditCustomFieldsBinding((ConstraintLayout) rootView, arrowAppCompatImageView,
          customFieldAppCompatEditText, customFieldConstraintLayout, customFieldTitleMaterialTextView,
          customFieldView);
    }
    // Example: if the input view is missing, only the arrow lookup has passed, and the message
    // carries the resource name of R.id.customField_appCompatEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
