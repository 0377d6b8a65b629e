/*
 * Gives typed access to the fourteen required views of the fragment_personal_data layout, a form
 * built from five check boxes, several text views, a save button and a progress area. The inflate
 * overloads build the tree and delegate to bind. bind resolves each id in turn, stops at the first
 * one it cannot find, and throws a NullPointerException naming that resource. Only when all
 * fourteen are present does bind cast the root to MaterialCardView and construct the binding, so
 * every field is set on success and nothing is returned on failure.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * The private constructor is reached only through bind, so callers never see a binding with an
 * unset view.
 */
public final class FragmentPersonalDataBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout aboutLinearLayout;

  @NonNull
  public final MaterialTextView aboutMaterialTextView;

  /**
   * This and the other four AppCompatCheckBox fields are located by id alone. Their checked state
   * is whatever the layout or later caller code sets; this class neither reads nor changes it.
   */
  @NonNull
  public final AppCompatCheckBox avatarAppCompatCheckBox;

  @NonNull
  public final AppCompatCheckBox birthDateAppCompatCheckBox;

  @NonNull
  public final MaterialTextView contactMaterialTextView;

  @NonNull
  public final MaterialTextView descMaterialTextView;

  @NonNull
  public final AppCompatCheckBox linkedInAppCompatCheckBox;

  @NonNull
  public final AppCompatCheckBox phoneNumberAppCompatCheckBox;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  /**
   * The only MaterialButton in the binding. Nothing here attaches a click listener, so any save
   * behaviour is wired by whoever holds the binding.
   */
  @NonNull
  public final MaterialButton saveMaterialButton;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final AppCompatCheckBox workEmailAppCompatCheckBox;

  private FragmentPersonalDataBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout aboutLinearLayout, @NonNull MaterialTextView aboutMaterialTextView,
      @NonNull AppCompatCheckBox avatarAppCompatCheckBox,
      @NonNull AppCompatCheckBox birthDateAppCompatCheckBox,
      @NonNull MaterialTextView contactMaterialTextView,
      @NonNull MaterialTextView descMaterialTextView,
      @NonNull AppCompatCheckBox linkedInAppCompatCheckBox,
      @NonNull AppCompatCheckBox phoneNumberAppCompatCheckBox,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull MaterialButton saveMaterialButton,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView,
      @NonNull AppCompatCheckBox workEmailAppCompatCheckBox) {
    this.rootView = rootView;
    this.aboutLinearLayout = aboutLinearLayout;
    this.aboutMaterialTextView = aboutMaterialTextView;
    this.avatarAppCompatCheckBox = avatarAppCompatCheckBox;
    this.birthDateAppCompatCheckBox = birthDateAppCompatCheckBox;
    this.contactMaterialTextView = contactMaterialTextView;
    this.descMaterialTextView = descMaterialTextView;
    this.linkedInAppCompatCheckBox = linkedInAppCompatCheckBox;
    this.phoneNumberAppCompatCheckBox = phoneNumberAppCompatCheckBox;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.saveMaterialButton = saveMaterialButton;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
    this.workEmailAppCompatCheckBox = workEmailAppCompatCheckBox;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params. The
    // caller who later adds getRoot to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand below keeps the return value as the
    // inflated card rather than the parent, while still letting parent shape the layout params. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, reporting its id.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so the first id in this sequence
      // that is absent is the one reported.
      id = R.id.about_linearLayout;
      LinearLayout aboutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLinearLayout == null) {
        break missingId;
      }

      id = R.id.about_materialTextView;
      MaterialTextView aboutMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutMaterialTextView == null) {
        break missingId;
      }

      id = R.id.avatar_appCompatCheckBox;
      // The assignment implicitly casts the generic lookup result. A view with this id that is not
      // an AppCompatCheckBox throws ClassCastException here rather than the missing-view
      // exception.
      AppCompatCheckBox avatarAppCompatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarAppCompatCheckBox == null) {
        break missingId;
      }

      id = R.id.birthDate_appCompatCheckBox;
      AppCompatCheckBox birthDateAppCompatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (birthDateAppCompatCheckBox == null) {
        break missingId;
      }

      id = R.id.contact_materialTextView;
      MaterialTextView contactMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactMaterialTextView == null) {
        break missingId;
      }

      id = R.id.desc_materialTextView;
      MaterialTextView descMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (descMaterialTextView == null) {
        break missingId;
      }

      id = R.id.linkedIn_appCompatCheckBox;
      AppCompatCheckBox linkedInAppCompatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (linkedInAppCompatCheckBox == null) {
        break missingId;
      }

      id = R.id.phoneNumber_appCompatCheckBox;
      AppCompatCheckBox phoneNumberAppCompatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAppCompatCheckBox == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // For example, if save_materialButton and workEmail_appCompatCheckBox are both missing, id
      // holds R.id.save_materialButton when the break happens, and the later lookups are skipped.
      id = R.id.save_materialButton;
      MaterialButton saveMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterialButton == null) {
        break missingId;
      }

      id = R.id.subTitle_materialTextView;
      MaterialTextView subTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.workEmail_appCompatCheckBox;
      AppCompatCheckBox workEmailAppCompatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (workEmailAppCompatCheckBox == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // view passed to bind is not a MaterialCardView.
      return new FragmentPersonalDataBinding((MaterialCardView) rootView, aboutLinearLayout,
          aboutMaterialTextView, avatarAppCompatCheckBox, birthDateAppCompatCheckBox,
          contactMaterialTextView, descMaterialTextView, linkedInAppCompatCheckBox,
          phoneNumberAppCompatCheckBox, progressBar, progressBarContainer, saveMaterialButton,
          subTitleMaterialTextView, titleMaterialTextView, workEmailAppCompatCheckBox);
    }
    // getResourceName gives the full package:id/name form of the last assigned id, which is always
    // the id whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
