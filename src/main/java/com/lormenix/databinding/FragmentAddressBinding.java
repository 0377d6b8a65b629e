/*
 * Binds the fragment_address layout's views to typed final fields so callers read them directly.
 * Either inflate overload inflates the layout and passes its root to bind, which looks up
 * twenty-two descendant views by id, one after another, and constructs the binding only when all
 * are present. City, street and zipCode each contribute an AppCompatEditText, a ConstraintLayout
 * and a title MaterialTextView, while country and type each contribute an AppCompatImageView, a
 * ConstraintLayout, a value MaterialTextView and a title MaterialTextView. A missing view aborts
 * binding with a NullPointerException that names its id, and a root that is not a ConstraintLayout
 * fails on the final cast.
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

/**
 * No public constructor, so bind is the single entry point; the fields are final, so one binding
 * always refers to the views of the tree it was built from.
 */
public final class FragmentAddressBinding implements ViewBinding {
  /**
   * Root given to bind, cast to ConstraintLayout; the other fields are views found beneath it,
   * never the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.city_appCompatEditText; the id keeps an underscore while the field name drops
   * it, a pattern shared by every field of this class.
   */
  @NonNull
  public final AppCompatEditText cityAppCompatEditText;

  @NonNull
  public final ConstraintLayout cityConstraintLayout;

  @NonNull
  public final MaterialTextView cityTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  /**
   * Its id is country_AppCompatImageView with a capital A, unlike the lowercase appCompat in
   * city_appCompatEditText; resource ids are case-sensitive, so the layout must match this
   * spelling.
   */
  @NonNull
  public final AppCompatImageView countryAppCompatImageView;

  @NonNull
  public final ConstraintLayout countryConstraintLayout;

  /**
   * Where city, street and zipCode use an AppCompatEditText, country uses this MaterialTextView
   * beside its image view; type follows the same shape.
   */
  @NonNull
  public final MaterialTextView countryMaterialTextView;

  @NonNull
  public final MaterialTextView countryTitleMaterialTextView;

  /**
   * Bound to R.id.delete_materialButton; like the save button it is a MaterialButton, and no click
   * handling is attached here, so callers must add it.
   */
  @NonNull
  public final MaterialButton deleteMaterialButton;

  @NonNull
  public final MaterialButton saveMaterialButton;

  @NonNull
  public final AppCompatEditText streetAppCompatEditText;

  @NonNull
  public final ConstraintLayout streetConstraintLayout;

  @NonNull
  public final MaterialTextView streetTitleMaterialTextView;

  @NonNull
  public final AppCompatTextView titleAppCompatTextView;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  /**
   * Id type_AppCompatImageView uses the same capital A as the country image view.
   */
  @NonNull
  public final AppCompatImageView typeAppCompatImageView;

  @NonNull
  public final ConstraintLayout typeConstraintLayout;

  @NonNull
  public final MaterialTextView typeMaterialTextView;

  @NonNull
  public final MaterialTextView typeTitleMaterialTextView;

  @NonNull
  public final AppCompatEditText zipCodeAppCompatEditText;

  @NonNull
  public final ConstraintLayout zipCodeConstraintLayout;

  @NonNull
  public final MaterialTextView zipCodeTitleMaterialTextView;

  /**
   * Stores the twenty-two views unchecked; the arguments follow the same order as the lookups in
   * bind, and since several share a type, swapping two of the same type would still compile.
   */
  private FragmentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText cityAppCompatEditText,
      @NonNull ConstraintLayout cityConstraintLayout,
      @NonNull MaterialTextView cityTitleMaterialTextView,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull AppCompatImageView countryAppCompatImageView,
      @NonNull ConstraintLayout countryConstraintLayout,
      @NonNull MaterialTextView countryMaterialTextView,
      @NonNull MaterialTextView countryTitleMaterialTextView,
      @NonNull MaterialButton deleteMaterialButton, @NonNull MaterialButton saveMaterialButton,
      @NonNull AppCompatEditText streetAppCompatEditText,
      @NonNull ConstraintLayout streetConstraintLayout,
      @NonNull MaterialTextView streetTitleMaterialTextView,
      @NonNull AppCompatTextView titleAppCompatTextView,
      @NonNull LinearLayout toolbarLinearLayout, @NonNull AppCompatImageView typeAppCompatImageView,
      @NonNull ConstraintLayout typeConstraintLayout,
      @NonNull MaterialTextView typeMaterialTextView,
      @NonNull MaterialTextView typeTitleMaterialTextView,
      @NonNull AppCompatEditText zipCodeAppCompatEditText,
      @NonNull ConstraintLayout zipCodeConstraintLayout,
      @NonNull MaterialTextView zipCodeTitleMaterialTextView) {
    this.rootView = rootView;
    this.cityAppCompatEditText = cityAppCompatEditText;
    this.cityConstraintLayout = cityConstraintLayout;
    this.cityTitleMaterialTextView = cityTitleMaterialTextView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.countryAppCompatImageView = countryAppCompatImageView;
    this.countryConstraintLayout = countryConstraintLayout;
    this.countryMaterialTextView = countryMaterialTextView;
    this.countryTitleMaterialTextView = countryTitleMaterialTextView;
    this.deleteMaterialButton = deleteMaterialButton;
    this.saveMaterialButton = saveMaterialButton;
    this.streetAppCompatEditText = streetAppCompatEditText;
    this.streetConstraintLayout = streetConstraintLayout;
    this.streetTitleMaterialTextView = streetTitleMaterialTextView;
    this.titleAppCompatTextView = titleAppCompatTextView;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.typeAppCompatImageView = typeAppCompatImageView;
    this.typeConstraintLayout = typeConstraintLayout;
    this.typeMaterialTextView = typeMaterialTextView;
    this.typeTitleMaterialTextView = typeTitleMaterialTextView;
    this.zipCodeAppCompatEditText = zipCodeAppCompatEditText;
    this.zipCodeConstraintLayout = zipCodeConstraintLayout;
    this.zipCodeTitleMaterialTextView = zipCodeTitleMaterialTextView;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use ConstraintLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root then has no container
    // from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is left to the
    // next step so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from fragment_address; it inflates nothing, only finds and
   * checks views.
   */
  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, skipping the return; reaching the code after the
    // block therefore always means a lookup returned null.
    missingId: {
      id = R.id.city_appCompatEditText;
      // findChildViewById searches each child of rootView and that child's descendants and returns
      // null on no match, which each following null check relies on.
      AppCompatEditText cityAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.city_constraintLayout;
      ConstraintLayout cityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cityTitle_materialTextView;
      MaterialTextView cityTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      // Lookup order is fixed: if both this view and zipCode_constraintLayout are absent, the
      // error names country_AppCompatImageView, the one tried first.
      id = R.id.country_AppCompatImageView;
      AppCompatImageView countryAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.country_constraintLayout;
      ConstraintLayout countryConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.country_materialTextView;
      MaterialTextView countryMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryMaterialTextView == null) {
        break missingId;
      }

      id = R.id.countryTitle_materialTextView;
      MaterialTextView countryTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.delete_materialButton;
      MaterialButton deleteMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteMaterialButton == null) {
        break missingId;
      }

      id = R.id.save_materialButton;
      MaterialButton saveMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterialButton == null) {
        break missingId;
      }

      id = R.id.street_appCompatEditText;
      AppCompatEditText streetAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.street_constraintLayout;
      ConstraintLayout streetConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetConstraintLayout == null) {
        break missingId;
      }

      id = R.id.streetTitle_materialTextView;
      MaterialTextView streetTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (streetTitleMaterialTextView == null) {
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

      id = R.id.zipCode_appCompatEditText;
      AppCompatEditText zipCodeAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.zipCode_constraintLayout;
      ConstraintLayout zipCodeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.zipCodeTitle_materialTextView;
      MaterialTextView zipCodeTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTitleMaterialTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views; the cast to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new FragmentAddressBinding((ConstraintLayout) rootView, cityAppCompatEditText,
          cityConstraintLayout, cityTitleMaterialTextView, closeAppCompatImageView,
          countryAppCompatImageView, countryConstraintLayout, countryMaterialTextView,
          countryTitleMaterialTextView, deleteMaterialButton, saveMaterialButton,
          streetAppCompatEditText, streetConstraintLayout, streetTitleMaterialTextView,
          titleAppCompatTextView, toolbarLinearLayout, typeAppCompatImageView,
          typeConstraintLayout, typeMaterialTextView, typeTitleMaterialTextView,
          zipCodeAppCompatEditText, zipCodeConstraintLayout, zipCodeTitleMaterialTextView);
    }
    // id holds the failed id, e.g. with the save button missing it is R.id.save_materialButton,
    // and getResourceName gives a full name ending in id/save_materialButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
