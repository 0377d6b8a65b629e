/*
 * Holds typed references to the twenty-three child views of the dependent layout. These cover the
 * name, id number, relationship, type and birthdate views, plus the close, title, save and delete
 * views. Callers get an instance from inflate or bind; inflate builds the tree and always ends in
 * bind. bind looks up each child by id in a fixed order and throws on the first one absent. Only a
 * fully resolved set reaches the private constructor, so every public field is non-null on any
 * returned binding. Fields are final, so a binding describes one view tree for its whole life.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentDependentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout birthdateConstraintLayout;

  @NonNull
  public final MaterialTextView birthdateMaterialTextView;

  @NonNull
  public final MaterialTextView birthdateTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView birthdayAppCompatImageView;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final MaterialButton deleteMaterialButton;

  @NonNull
  public final AppCompatEditText idNumberAppCompatEditText;

  @NonNull
  public final ConstraintLayout idNumberConstraintLayout;

  @NonNull
  public final MaterialTextView idNumberTitleMaterialTextView;

  @NonNull
  public final AppCompatEditText nameAppCompatEditText;

  @NonNull
  public final ConstraintLayout nameConstraintLayout;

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
  public final MaterialButton saveMaterialButton;

  @NonNull
  public final AppCompatTextView titleAppCompatTextView;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  @NonNull
  public final AppCompatImageView typeAppCompatImageView;

  @NonNull
  public final ConstraintLayout typeConstraintLayout;

  @NonNull
  public final MaterialTextView typeMaterialTextView;

  @NonNull
  public final MaterialTextView typeTitleMaterialTextView;

  private FragmentDependentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout birthdateConstraintLayout,
      @NonNull MaterialTextView birthdateMaterialTextView,
      @NonNull MaterialTextView birthdateTitleMaterialTextView,
      @NonNull AppCompatImageView birthdayAppCompatImageView,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull MaterialButton deleteMaterialButton,
      @NonNull AppCompatEditText idNumberAppCompatEditText,
      @NonNull ConstraintLayout idNumberConstraintLayout,
      @NonNull MaterialTextView idNumberTitleMaterialTextView,
      @NonNull AppCompatEditText nameAppCompatEditText,
      @NonNull ConstraintLayout nameConstraintLayout,
      @NonNull MaterialTextView nameTitleMaterialTextView,
      @NonNull AppCompatImageView relationshipAppCompatImageView,
      @NonNull ConstraintLayout relationshipConstraintLayout,
      @NonNull MaterialTextView relationshipMaterialTextView,
      @NonNull MaterialTextView relationshipTitleMaterialTextView,
      @NonNull MaterialButton saveMaterialButton,
      @NonNull AppCompatTextView titleAppCompatTextView,
      @NonNull LinearLayout toolbarLinearLayout,
      @NonNull AppCompatImageView typeAppCompatImageView,
      @NonNull ConstraintLayout typeConstraintLayout,
      @NonNull MaterialTextView typeMaterialTextView,
      @NonNull MaterialTextView typeTitleMaterialTextView) {
    this.rootView = rootView;
    this.birthdateConstraintLayout = birthdateConstraintLayout;
    this.birthdateMaterialTextView = birthdateMaterialTextView;
    this.birthdateTitleMaterialTextView = birthdateTitleMaterialTextView;
    this.birthdayAppCompatImageView = birthdayAppCompatImageView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.deleteMaterialButton = deleteMaterialButton;
    this.idNumberAppCompatEditText = idNumberAppCompatEditText;
    this.idNumberConstraintLayout = idNumberConstraintLayout;
    this.idNumberTitleMaterialTextView = idNumberTitleMaterialTextView;
    this.nameAppCompatEditText = nameAppCompatEditText;
    this.nameConstraintLayout = nameConstraintLayout;
    this.nameTitleMaterialTextView = nameTitleMaterialTextView;
    this.relationshipAppCompatImageView = relationshipAppCompatImageView;
    this.relationshipConstraintLayout = relationshipConstraintLayout;
    this.relationshipMaterialTextView = relationshipMaterialTextView;
    this.relationshipTitleMaterialTextView = relationshipTitleMaterialTextView;
    this.saveMaterialButton = saveMaterialButton;
    this.titleAppCompatTextView = titleAppCompatTextView;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.typeAppCompatImageView = typeAppCompatImageView;
    this.typeConstraintLayout = typeConstraintLayout;
    this.typeMaterialTextView = typeMaterialTextView;
    this.typeTitleMaterialTextView = typeTitleMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDependentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and stays detached. The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that fit parent while
    // still returning the layout root rather than parent. The root is attached below only when
    // asked, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dependent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any expected id fails at inflation rather
    // than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentDependentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    // The labeled block lets each failed lookup leave with break while id still holds the id not
    // found. Falling out of the block any other way can't happen, since the block ends in a
    // return.
    missingId: {
      id = R.id.birthdate_constraintLayout;
      // ViewBindings.findChildViewById searches below rootView, and the assignment casts the
      // result to the declared type. A view under this id of a different class therefore makes
      // bind throw ClassCastException instead of reporting the id as missing.
      ConstraintLayout birthdateConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.birthdate_materialTextView;
      MaterialTextView birthdateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.birthdateTitle_materialTextView;
      MaterialTextView birthdateTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdateTitleMaterialTextView == null) {
        break missingId;
      }

      // birthday_AppCompatImageView is a separate id from the birthdate_ ids above, and its case
      // differs from the appCompat spelling used elsewhere. Renaming any of these in the layout
      // means changing the matching R.id reference here.
      id = R.id.birthday_AppCompatImageView;
      AppCompatImageView birthdayAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayAppCompatImageView == null) {
        break missingId;
      }

      // close_appCompatImageView, title_appCompatTextView and toolbar_linearLayout are also used
      // as ids by other bindings in this package. Each binding searches only below its own root,
      // so the same id name in another layout does not interfere.
      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      // Lookups run in field order, and that order decides which id is reported when several are
      // absent. If both delete_materialButton and save_materialButton are missing, bind stops here
      // and the message names only delete_materialButton.
      id = R.id.delete_materialButton;
      MaterialButton deleteMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteMaterialButton == null) {
        break missingId;
      }

      id = R.id.idNumber_appCompatEditText;
      AppCompatEditText idNumberAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (idNumberAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.idNumber_constraintLayout;
      ConstraintLayout idNumberConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNumberConstraintLayout == null) {
        break missingId;
      }

      id = R.id.idNumberTitle_materialTextView;
      MaterialTextView idNumberTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (idNumberTitleMaterialTextView == null) {
        break missingId;
      }

      // Of the twenty-three views, only this one and idNumber_appCompatEditText are
      // AppCompatEditText.
      id = R.id.name_appCompatEditText;
      AppCompatEditText nameAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.name_constraintLayout;
      ConstraintLayout nameConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nameTitle_materialTextView;
      MaterialTextView nameTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleMaterialTextView == null) {
        break missingId;
      }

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

      id = R.id.save_materialButton;
      MaterialButton saveMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterialButton == null) {
        break missingId;
      }

      id = R.id.title_appCompatTextView;
      AppCompatTextView titleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAppCompatTextView == null) {
        break missingId;
      }

      // Here toolbar_linearLayout must be a LinearLayout, while the date picker binding expects a
      // RelativeLayout under the same id name. Each layout must keep the view class its own
      // binding casts to.
      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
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

      // The root cast is the last check: all twenty-three children have been found, and a root
      // that is not a ConstraintLayout throws ClassCastException here. Arguments must follow the
      // constructor's parameter order, since many neighbours share a type and a swap would still
      // compile.
      return new FragmentDependentBinding((ConstraintLayout) rootView, birthdateConstraintLayout,
          birthdateMaterialTextView, birthdateTitleMaterialTextView, birthdayAppCompatImageView,
          closeAppCompatImageView, deleteMaterialButton, idNumberAppCompatEditText,
          idNumberConstraintLayout, idNumberTitleMaterialTextView, nameAppCompatEditText,
          nameConstraintLayout, nameTitleMaterialTextView, relationshipAppCompatImageView,
          relationshipConstraintLayout, relationshipMaterialTextView,
          relationshipTitleMaterialTextView, saveMaterialButton, titleAppCompatTextView,
          toolbarLinearLayout, typeAppCompatImageView, typeConstraintLayout, typeMaterialTextView,
          typeTitleMaterialTextView);
    }
    // getResourceName turns the numeric id back into a full name of the form package:type/entry,
    // so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
