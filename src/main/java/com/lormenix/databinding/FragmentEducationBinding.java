/*
 * Gives typed, non-null access to the twelve identified views of the education form layout, all
 * held in one object. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required view by id in a fixed order and calls the private constructor only
 * when every lookup succeeds. The first absent view stops the lookup and is reported as a
 * NullPointerException that names its resource. All fields are final, so a binding stays tied to
 * the single tree it was bound to.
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

public final class FragmentEducationBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and exposed through getRoot. bind fills it by casting the given
   * view to ConstraintLayout only after every lookup has succeeded, so a layout whose top view is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind fills the public fields, each from the R.id lookup in the same position. None can be
   * null, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final AppCompatImageView degreeAppCompatImageView;

  @NonNull
  public final ConstraintLayout degreeConstraintLayout;

  @NonNull
  public final MaterialTextView degreeMaterialTextView;

  @NonNull
  public final MaterialTextView degreeTitleMaterialTextView;

  @NonNull
  public final MaterialButton deleteMaterialButton;

  @NonNull
  public final AppCompatEditText majorAppCompatEditText;

  @NonNull
  public final ConstraintLayout majorConstraintLayout;

  @NonNull
  public final MaterialTextView majorTitleMaterialTextView;

  @NonNull
  public final MaterialButton saveMaterialButton;

  @NonNull
  public final AppCompatTextView titleAppCompatTextView;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor stores them without further checks.
   */
  private FragmentEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull AppCompatImageView degreeAppCompatImageView,
      @NonNull ConstraintLayout degreeConstraintLayout,
      @NonNull MaterialTextView degreeMaterialTextView,
      @NonNull MaterialTextView degreeTitleMaterialTextView,
      @NonNull MaterialButton deleteMaterialButton, @NonNull AppCompatEditText majorAppCompatEditText,
      @NonNull ConstraintLayout majorConstraintLayout,
      @NonNull MaterialTextView majorTitleMaterialTextView,
      @NonNull MaterialButton saveMaterialButton, @NonNull AppCompatTextView titleAppCompatTextView,
      @NonNull LinearLayout toolbarLinearLayout) {
    this.rootView = rootView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.degreeAppCompatImageView = degreeAppCompatImageView;
    this.degreeConstraintLayout = degreeConstraintLayout;
    this.degreeMaterialTextView = degreeMaterialTextView;
    this.degreeTitleMaterialTextView = degreeTitleMaterialTextView;
    this.deleteMaterialButton = deleteMaterialButton;
    this.majorAppCompatEditText = majorAppCompatEditText;
    this.majorConstraintLayout = majorConstraintLayout;
    this.majorTitleMaterialTextView = majorTitleMaterialTextView;
    this.saveMaterialButton = saveMaterialButton;
    this.titleAppCompatTextView = titleAppCompatTextView;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  /**
   * All public field views are descendants of this view, since bind found each of them under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no container, LayoutInflater builds no layout params for the root from a parent, so they
   * stay unset until the root is added to some ViewGroup.
   */
  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout params. It also makes inflate
    // return the layout's own root rather than parent, which bind needs. Attaching is then done by
    // hand when requested.
    View root = inflater.inflate(R.layout.fragment_education, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, including one already in a hierarchy. Lookup order decides which view
   * is reported: if both degree_constraintLayout and save_materialButton are absent, the block
   * breaks at degree_constraintLayout and the message names that one.
   */
  @NonNull
  public static FragmentEducationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.degree_AppCompatImageView;
      AppCompatImageView degreeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (degreeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.degree_constraintLayout;
      ConstraintLayout degreeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (degreeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.degree_materialTextView;
      MaterialTextView degreeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.degreeTitle_materialTextView;
      MaterialTextView degreeTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreeTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.delete_materialButton;
      MaterialButton deleteMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteMaterialButton == null) {
        break missingId;
      }

      id = R.id.major_appCompatEditText;
      AppCompatEditText majorAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (majorAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.major_constraintLayout;
      ConstraintLayout majorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (majorConstraintLayout == null) {
        break missingId;
      }

      id = R.id.majorTitle_materialTextView;
      MaterialTextView majorTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (majorTitleMaterialTextView == null) {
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

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views.
      return new FragmentEducationBinding((ConstraintLayout) rootView, closeAppCompatImageView,
          degreeAppCompatImageView, degreeConstraintLayout, degreeMaterialTextView,
          degreeTitleMaterialTextView, deleteMaterialButton, majorAppCompatEditText,
          majorConstraintLayout, majorTitleMaterialTextView, saveMaterialButton,
          titleAppCompatTextView, toolbarLinearLayout);
    }
    // id still holds the constant of the first failed lookup. getResourceName turns it into the
    // full resource name that ends the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
