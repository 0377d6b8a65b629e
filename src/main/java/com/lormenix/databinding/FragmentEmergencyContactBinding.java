/*
 * Gives typed, non-null access to the twenty identified views of the emergency-contact form
 * layout: rows for name, email, phone number and relationship, a country-code picker, and a
 * toolbar with close, delete and save controls. Either inflate overload creates the tree and hands
 * its root to bind. bind resolves every view by id in a fixed order and calls the private
 * constructor only when none is missing. The first missing view ends the lookup and surfaces as a
 * NullPointerException naming that view's resource.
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
import com.hbb20.CountryCodePicker;
import com.lormenix.R;

public final class FragmentEmergencyContactBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. It is set from the view given to bind, cast to
   * ConstraintLayout once every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are filled only by bind, and none is null, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final LinearLayout countryCodeLinearlayout;

  /**
   * Typed with the third-party picker class. bind's generic lookup casts to this type, so a view
   * with this id of another class throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatImageView degreeAppCompatImageView;

  @NonNull
  public final MaterialButton deleteMaterialButton;

  @NonNull
  public final AppCompatEditText emailAppCompatEditText;

  @NonNull
  public final ConstraintLayout emailConstraintLayout;

  @NonNull
  public final MaterialTextView emailTitleMaterialTextView;

  @NonNull
  public final AppCompatEditText nameAppCompatEditText;

  @NonNull
  public final ConstraintLayout nameConstraintLayout;

  @NonNull
  public final MaterialTextView nameTitleMaterialTextView;

  @NonNull
  public final AppCompatEditText phoneNumberAppCompatEditText;

  @NonNull
  public final ConstraintLayout phoneNumberConstraintLayout;

  @NonNull
  public final MaterialTextView phoneNumberTitleMaterialTextView;

  /**
   * Unlike the name, email and phone rows, which hold an AppCompatEditText, the relationship row
   * holds a MaterialTextView between its container and title.
   */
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

  /**
   * Private, so bind is the only way to build an instance. It has already checked every argument
   * for null, and the constructor only stores them.
   */
  private FragmentEmergencyContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull LinearLayout countryCodeLinearlayout,
      @NonNull CountryCodePicker countryCodePicker,
      @NonNull AppCompatImageView degreeAppCompatImageView,
      @NonNull MaterialButton deleteMaterialButton,
      @NonNull AppCompatEditText emailAppCompatEditText,
      @NonNull ConstraintLayout emailConstraintLayout,
      @NonNull MaterialTextView emailTitleMaterialTextView,
      @NonNull AppCompatEditText nameAppCompatEditText,
      @NonNull ConstraintLayout nameConstraintLayout,
      @NonNull MaterialTextView nameTitleMaterialTextView,
      @NonNull AppCompatEditText phoneNumberAppCompatEditText,
      @NonNull ConstraintLayout phoneNumberConstraintLayout,
      @NonNull MaterialTextView phoneNumberTitleMaterialTextView,
      @NonNull ConstraintLayout relationshipConstraintLayout,
      @NonNull MaterialTextView relationshipMaterialTextView,
      @NonNull MaterialTextView relationshipTitleMaterialTextView,
      @NonNull MaterialButton saveMaterialButton, @NonNull AppCompatTextView titleAppCompatTextView,
      @NonNull LinearLayout toolbarLinearLayout) {
    this.rootView = rootView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.countryCodeLinearlayout = countryCodeLinearlayout;
    this.countryCodePicker = countryCodePicker;
    this.degreeAppCompatImageView = degreeAppCompatImageView;
    this.deleteMaterialButton = deleteMaterialButton;
    this.emailAppCompatEditText = emailAppCompatEditText;
    this.emailConstraintLayout = emailConstraintLayout;
    this.emailTitleMaterialTextView = emailTitleMaterialTextView;
    this.nameAppCompatEditText = nameAppCompatEditText;
    this.nameConstraintLayout = nameConstraintLayout;
    this.nameTitleMaterialTextView = nameTitleMaterialTextView;
    this.phoneNumberAppCompatEditText = phoneNumberAppCompatEditText;
    this.phoneNumberConstraintLayout = phoneNumberConstraintLayout;
    this.phoneNumberTitleMaterialTextView = phoneNumberTitleMaterialTextView;
    this.relationshipConstraintLayout = relationshipConstraintLayout;
    this.relationshipMaterialTextView = relationshipMaterialTextView;
    this.relationshipTitleMaterialTextView = relationshipTitleMaterialTextView;
    this.saveMaterialButton = saveMaterialButton;
    this.titleAppCompatTextView = titleAppCompatTextView;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  /**
   * Every field view is a descendant of this root, since bind searched for each one under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater gives the root no layout params from a container, so they
   * stay unset until the caller adds the root to a ViewGroup.
   */
  @NonNull
  public static FragmentEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind requires. parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_emergency_contact, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere. When several views are missing, only
   * the first in this order is reported: with both email_constraintLayout and toolbar_linearLayout
   * absent, the message names email_constraintLayout.
   */
  @NonNull
  public static FragmentEmergencyContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The close, degree, delete, save, title and toolbar id constants are the same ones the
      // education binding uses. Each binding searches only under its own root, so this layout must
      // define its own views with these ids.
      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.countryCode_linearlayout;
      LinearLayout countryCodeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLinearlayout == null) {
        break missingId;
      }

      // Searched after its container countryCode_linearlayout, so a layout missing both reports
      // the container.
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.degree_AppCompatImageView;
      AppCompatImageView degreeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (degreeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.delete_materialButton;
      MaterialButton deleteMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteMaterialButton == null) {
        break missingId;
      }

      id = R.id.email_appCompatEditText;
      AppCompatEditText emailAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.email_constraintLayout;
      ConstraintLayout emailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.emailTitle_materialTextView;
      MaterialTextView emailTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleMaterialTextView == null) {
        break missingId;
      }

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

      id = R.id.phoneNumber_appCompatEditText;
      AppCompatEditText phoneNumberAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumber_constraintLayout;
      ConstraintLayout phoneNumberConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberConstraintLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle_materialTextView;
      MaterialTextView phoneNumberTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitleMaterialTextView == null) {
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

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // Runs only when all twenty lookups found a view.
      return new FragmentEmergencyContactBinding((ConstraintLayout) rootView, closeAppCompatImageView,
          countryCodeLinearlayout, countryCodePicker, degreeAppCompatImageView, deleteMaterialButton,
          emailAppCompatEditText, emailConstraintLayout, emailTitleMaterialTextView,
          nameAppCompatEditText, nameConstraintLayout, nameTitleMaterialTextView,
          phoneNumberAppCompatEditText, phoneNumberConstraintLayout,
          phoneNumberTitleMaterialTextView, relationshipConstraintLayout,
          relationshipMaterialTextView, relationshipTitleMaterialTextView, saveMaterialButton,
          titleAppCompatTextView, toolbarLinearLayout);
    }
    // id still holds the constant of the first lookup that came back null. getResourceName
    // converts it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
