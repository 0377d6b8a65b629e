/*
 * Binds the row_dependents layout to sixteen typed child views, arranged as four groups: bornDate,
 * name, relationship and type. Each group has an image, a ConstraintLayout container, a value text
 * view and a title text view. Both inflate overloads inflate the layout and pass its LinearLayout
 * root to bind. bind searches for the sixteen IDs group by group and stops at the first one it
 * cannot find. In that case it throws a NullPointerException naming that ID. Otherwise it passes
 * every view to the private constructor, so any binding the caller holds has all sixteen
 * references set.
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

public final class RowDependentsBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the ConstraintLayout roots of some other rows. It is
   * private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in four groups of four, and each group follows the same order: image,
   * container, value text, title text.
   */
  @NonNull
  public final AppCompatImageView bornDateAppCompatImageView;

  @NonNull
  public final ConstraintLayout bornDateConstraintLayout;

  @NonNull
  public final MaterialTextView bornDateMaterialTextView;

  @NonNull
  public final MaterialTextView bornDateTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView nameAppCompatImageView;

  @NonNull
  public final ConstraintLayout nameConstraintLayout;

  @NonNull
  public final MaterialTextView nameMaterialTextView;

  @NonNull
  public final MaterialTextView nameTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView relationshipAppCompatImageView;

  @NonNull
  public final ConstraintLayout relationshipConstraintLayout;

  @NonNull
  public final MaterialTextView relationshipMaterialTextView;

  @NonNull
  public final MaterialTextView relationshipTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView typeAppCompatImageView;

  @NonNull
  public final ConstraintLayout typeConstraintLayout;

  @NonNull
  public final MaterialTextView typeMaterialTextView;

  @NonNull
  public final MaterialTextView typeTitleMaterialTextView;

  /**
   * The seventeen parameters are positional, and several share a type. The argument order in bind
   * must match the parameter order here, or views would be silently assigned to the wrong fields.
   */
  private RowDependentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bornDateAppCompatImageView,
      @NonNull ConstraintLayout bornDateConstraintLayout,
      @NonNull MaterialTextView bornDateMaterialTextView,
      @NonNull MaterialTextView bornDateTitleMaterialTextView,
      @NonNull AppCompatImageView nameAppCompatImageView,
      @NonNull ConstraintLayout nameConstraintLayout,
      @NonNull MaterialTextView nameMaterialTextView,
      @NonNull MaterialTextView nameTitleMaterialTextView,
      @NonNull AppCompatImageView relationshipAppCompatImageView,
      @NonNull ConstraintLayout relationshipConstraintLayout,
      @NonNull MaterialTextView relationshipMaterialTextView,
      @NonNull MaterialTextView relationshipTitleMaterialTextView,
      @NonNull AppCompatImageView typeAppCompatImageView,
      @NonNull ConstraintLayout typeConstraintLayout,
      @NonNull MaterialTextView typeMaterialTextView,
      @NonNull MaterialTextView typeTitleMaterialTextView) {
    this.rootView = rootView;
    this.bornDateAppCompatImageView = bornDateAppCompatImageView;
    this.bornDateConstraintLayout = bornDateConstraintLayout;
    this.bornDateMaterialTextView = bornDateMaterialTextView;
    this.bornDateTitleMaterialTextView = bornDateTitleMaterialTextView;
    this.nameAppCompatImageView = nameAppCompatImageView;
    this.nameConstraintLayout = nameConstraintLayout;
    this.nameMaterialTextView = nameMaterialTextView;
    this.nameTitleMaterialTextView = nameTitleMaterialTextView;
    this.relationshipAppCompatImageView = relationshipAppCompatImageView;
    this.relationshipConstraintLayout = relationshipConstraintLayout;
    this.relationshipMaterialTextView = relationshipMaterialTextView;
    this.relationshipTitleMaterialTextView = relationshipTitleMaterialTextView;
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
  public static RowDependentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDependentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the returned View is the row
    // root. bind needs that root to find the children and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.row_dependents, parent, false);
    if (attachToParent) {
      // This call is only reached when attachToParent is true. In that case parent must not be
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDependentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the sixteen steps first stores its ID in id and then searches rootView's children. A
    // break jumps past the return to the error path, with id still naming the view that failed.
    missingId: {
      // The bornDate group is checked first, so a missing view here hides any later missing views
      // from the message.
      id = R.id.bornDate_AppCompatImageView;
      AppCompatImageView bornDateAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (bornDateAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.bornDate_constraintLayout;
      ConstraintLayout bornDateConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bornDateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bornDate_materialTextView;
      MaterialTextView bornDateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (bornDateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.bornDateTitle_materialTextView;
      MaterialTextView bornDateTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (bornDateTitleMaterialTextView == null) {
        break missingId;
      }

      // The name group is checked second. It is only reached if all four bornDate views were
      // found.
      id = R.id.name_AppCompatImageView;
      AppCompatImageView nameAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.name_constraintLayout;
      ConstraintLayout nameConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameConstraintLayout == null) {
        break missingId;
      }

      id = R.id.name_materialTextView;
      MaterialTextView nameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.nameTitle_materialTextView;
      MaterialTextView nameTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleMaterialTextView == null) {
        break missingId;
      }

      // The relationship group is checked third.
      id = R.id.relationship_AppCompatImageView;
      AppCompatImageView relationshipAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (relationshipAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.relationship_constraintLayout;
      ConstraintLayout relationshipConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationshipConstraintLayout == null) {
        break missingId;
      }

      id = R.id.relationship_materialTextView;
      MaterialTextView relationshipMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (relationshipMaterialTextView == null) {
        break missingId;
      }

      id = R.id.relationshipTitle_materialTextView;
      MaterialTextView relationshipTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTitleMaterialTextView == null) {
        break missingId;
      }

      // The type group is checked last. Its title text is the final lookup, and that is the only
      // lookup whose success leads straight to the return.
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

      // The cast assumes that the layout's root element is a LinearLayout. A different root would
      // throw ClassCastException here, after all sixteen lookups have succeeded.
      return new RowDependentsBinding((LinearLayout) rootView, bornDateAppCompatImageView,
          bornDateConstraintLayout, bornDateMaterialTextView, bornDateTitleMaterialTextView,
          nameAppCompatImageView, nameConstraintLayout, nameMaterialTextView,
          nameTitleMaterialTextView, relationshipAppCompatImageView, relationshipConstraintLayout,
          relationshipMaterialTextView, relationshipTitleMaterialTextView, typeAppCompatImageView,
          typeConstraintLayout, typeMaterialTextView, typeTitleMaterialTextView);
    }
    // Example: all of bornDate and name are found, but the relationship image is absent. Eight
    // lookups succeed, the ninth fails, and id holds R.id.relationship_AppCompatImageView. The
    // remaining seven lookups never run, and the message names only that one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
