/*
 * Binds the views of the fragment_public_profile layout to typed fields so callers can reach them
 * without doing their own lookups. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and hand its root to bind. A caller can also call bind directly on a
 * root inflated elsewhere. bind looks up each required id beneath the root in a fixed order, stops
 * at the first one it cannot find and throws with that id's resource name; otherwise it builds the
 * binding through the private constructor. Every field is final and set once, so an instance
 * always refers to the views of the tree it was bound to.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Holds the root and 33 public view references, each non-null once bind has returned. None is ever
 * reassigned, so a newly inflated tree needs a new binding rather than an update to this one.
 */
public final class FragmentPublicProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to NestedScrollView. bind casts the root to this type, so the layout's top element has to be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by the id about_constraintLayout. Like every public field below, it is filled from the
   * matching lookup in bind and is never null after construction.
   */
  @NonNull
  public final ConstraintLayout aboutConstraintLayout;

  @NonNull
  public final MaterialCardView aboutMaterialCardView;

  @NonNull
  public final MaterialTextView aboutMaterialTextView;

  @NonNull
  public final MaterialCardView addressMaterialCardView;

  @NonNull
  public final ConstraintLayout birthdateConstraintLayout;

  @NonNull
  public final MaterialTextView birthdateMaterialTextView;

  @NonNull
  public final MaterialTextView birthdateTitleMaterialTextView;

  /**
   * Found by birthday_AppCompatImageView, whose prefix differs from the birthdate_ ids of the
   * neighbouring fields. Renaming an id in the layout means changing the matching R.id reference
   * in bind as well.
   */
  @NonNull
  public final AppCompatImageView birthdayAppCompatImageView;

  @NonNull
  public final MaterialCardView contactMaterialCardView;

  /**
   * Found by contract_constraintLayout; the field name follows that id as it stands.
   */
  @NonNull
  public final ConstraintLayout contractConstraintLayout;

  /**
   * One of three ...Copy image views, with phoneCopy and linkedInCopy, looked up like the rest.
   * This binding attaches no listeners to any view, so any behaviour comes from the code that
   * holds the binding.
   */
  @NonNull
  public final AppCompatImageView emailCopyAppCompatImageView;

  @NonNull
  public final AppCompatImageView linkedInAppCompatImageView;

  @NonNull
  public final ConstraintLayout linkedInConstraintLayout;

  @NonNull
  public final AppCompatImageView linkedInCopyAppCompatImageView;

  @NonNull
  public final MaterialTextView linkedInMaterialTextView;

  @NonNull
  public final MaterialTextView linkedInTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView mobileNumberAppCompatImageView;

  @NonNull
  public final ConstraintLayout mobileNumberConstraintLayout;

  @NonNull
  public final MaterialTextView mobileNumberMaterialTextView;

  @NonNull
  public final MaterialTextView mobileNumberTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView nationalityAppCompatImageView;

  @NonNull
  public final ConstraintLayout nationalityConstraintLayout;

  @NonNull
  public final MaterialTextView nationalityMaterialTextView;

  @NonNull
  public final MaterialTextView nationalityTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView phoneCopyAppCompatImageView;

  @NonNull
  public final AppCompatImageView workAddressAppCompatImageView;

  @NonNull
  public final ConstraintLayout workAddressConstraintLayout;

  @NonNull
  public final MaterialTextView workAddressMaterialTextView;

  @NonNull
  public final MaterialTextView workAddressTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView workMailAppCompatImageView;

  @NonNull
  public final ConstraintLayout workMailConstraintLayout;

  @NonNull
  public final MaterialTextView workMailMaterialTextView;

  @NonNull
  public final MaterialTextView workMailTitleMaterialTextView;

  /**
   * Private so that instances come only from bind, which passes each argument in this exact order.
   * Adding a view means adding a parameter, a field and an assignment here, plus a matching lookup
   * and argument in bind.
   */
  private FragmentPublicProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout aboutConstraintLayout,
      @NonNull MaterialCardView aboutMaterialCardView,
      @NonNull MaterialTextView aboutMaterialTextView,
      @NonNull MaterialCardView addressMaterialCardView,
      @NonNull ConstraintLayout birthdateConstraintLayout,
      @NonNull MaterialTextView birthdateMaterialTextView,
      @NonNull MaterialTextView birthdateTitleMaterialTextView,
      @NonNull AppCompatImageView birthdayAppCompatImageView,
      @NonNull MaterialCardView contactMaterialCardView,
      @NonNull ConstraintLayout contractConstraintLayout,
      @NonNull AppCompatImageView emailCopyAppCompatImageView,
      @NonNull AppCompatImageView linkedInAppCompatImageView,
      @NonNull ConstraintLayout linkedInConstraintLayout,
      @NonNull AppCompatImageView linkedInCopyAppCompatImageView,
      @NonNull MaterialTextView linkedInMaterialTextView,
      @NonNull MaterialTextView linkedInTitleMaterialTextView,
      @NonNull AppCompatImageView mobileNumberAppCompatImageView,
      @NonNull ConstraintLayout mobileNumberConstraintLayout,
      @NonNull MaterialTextView mobileNumberMaterialTextView,
      @NonNull MaterialTextView mobileNumberTitleMaterialTextView,
      @NonNull AppCompatImageView nationalityAppCompatImageView,
      @NonNull ConstraintLayout nationalityConstraintLayout,
      @NonNull MaterialTextView nationalityMaterialTextView,
      @NonNull MaterialTextView nationalityTitleMaterialTextView,
      @NonNull AppCompatImageView phoneCopyAppCompatImageView,
      @NonNull AppCompatImageView workAddressAppCompatImageView,
      @NonNull ConstraintLayout workAddressConstraintLayout,
      @NonNull MaterialTextView workAddressMaterialTextView,
      @NonNull MaterialTextView workAddressTitleMaterialTextView,
      @NonNull AppCompatImageView workMailAppCompatImageView,
      @NonNull ConstraintLayout workMailConstraintLayout,
      @NonNull MaterialTextView workMailMaterialTextView,
      @NonNull MaterialTextView workMailTitleMaterialTextView) {
    // Plain field stores with no checks; the non-null guarantee rests on bind having rejected
    // every missing view before calling here.
    this.rootView = rootView;
    this.aboutConstraintLayout = aboutConstraintLayout;
    this.aboutMaterialCardView = aboutMaterialCardView;
    this.aboutMaterialTextView = aboutMaterialTextView;
    this.addressMaterialCardView = addressMaterialCardView;
    this.birthdateConstraintLayout = birthdateConstraintLayout;
    this.birthdateMaterialTextView = birthdateMaterialTextView;
    this.birthdateTitleMaterialTextView = birthdateTitleMaterialTextView;
    this.birthdayAppCompatImageView = birthdayAppCompatImageView;
    this.contactMaterialCardView = contactMaterialCardView;
    this.contractConstraintLayout = contractConstraintLayout;
    this.emailCopyAppCompatImageView = emailCopyAppCompatImageView;
    this.linkedInAppCompatImageView = linkedInAppCompatImageView;
    this.linkedInConstraintLayout = linkedInConstraintLayout;
    this.linkedInCopyAppCompatImageView = linkedInCopyAppCompatImageView;
    this.linkedInMaterialTextView = linkedInMaterialTextView;
    this.linkedInTitleMaterialTextView = linkedInTitleMaterialTextView;
    this.mobileNumberAppCompatImageView = mobileNumberAppCompatImageView;
    this.mobileNumberConstraintLayout = mobileNumberConstraintLayout;
    this.mobileNumberMaterialTextView = mobileNumberMaterialTextView;
    this.mobileNumberTitleMaterialTextView = mobileNumberTitleMaterialTextView;
    this.nationalityAppCompatImageView = nationalityAppCompatImageView;
    this.nationalityConstraintLayout = nationalityConstraintLayout;
    this.nationalityMaterialTextView = nationalityMaterialTextView;
    this.nationalityTitleMaterialTextView = nationalityTitleMaterialTextView;
    this.phoneCopyAppCompatImageView = phoneCopyAppCompatImageView;
    this.workAddressAppCompatImageView = workAddressAppCompatImageView;
    this.workAddressConstraintLayout = workAddressConstraintLayout;
    this.workAddressMaterialTextView = workAddressMaterialTextView;
    this.workAddressTitleMaterialTextView = workAddressTitleMaterialTextView;
    this.workMailAppCompatImageView = workMailAppCompatImageView;
    this.workMailConstraintLayout = workMailConstraintLayout;
    this.workMailMaterialTextView = workMailMaterialTextView;
    this.workMailTitleMaterialTextView = workMailTitleMaterialTextView;
  }

  /**
   * Returns the same view object that bind searched and cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout file are not resolved
   * against a container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. The returned binding's root
   * is the inflated view even when it was attached.
   */
  @NonNull
  public static FragmentPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. When parent is given, it still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_public_profile, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and parent null, addView
    // is called on null and a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required id. By then the view is already attached
    // to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Checks the 33 required ids one at a time, in the order of the fields, and builds the binding
   * only when all are present. Lookups go through ViewBindings.findChildViewById, which searches
   * beneath rootView and returns null when nothing there has the id.
   */
  @NonNull
  public static FragmentPublicProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any null lookup breaks out of this block to the error path below. Only a run in which every
    // view is found reaches the return inside it.
    missingId: {
      // First of the lookups. The order decides which id is reported when several are missing: if
      // both about_constraintLayout and workMail_constraintLayout are absent, only
      // about_constraintLayout is named.
      id = R.id.about_constraintLayout;
      ConstraintLayout aboutConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutConstraintLayout == null) {
        break missingId;
      }
      id = R.id.about_materialCardView;
      MaterialCardView aboutMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (aboutMaterialCardView == null) {
        break missingId;
      }
      id = R.id.about_materialTextView;
      MaterialTextView aboutMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutMaterialTextView == null) {
        break missingId;
      }
      id = R.id.address_materialCardView;
      MaterialCardView addressMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (addressMaterialCardView == null) {
        break missingId;
      }
      id = R.id.birthdate_constraintLayout;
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
      id = R.id.birthday_AppCompatImageView;
      AppCompatImageView birthdayAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayAppCompatImageView == null) {
        break missingId;
      }
      id = R.id.contact_materialCardView;
      MaterialCardView contactMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (contactMaterialCardView == null) {
        break missingId;
      }
      id = R.id.contract_constraintLayout;
      ConstraintLayout contractConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractConstraintLayout == null) {
        break missingId;
      }
      id = R.id.emailCopy_AppCompatImageView;
      AppCompatImageView emailCopyAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailCopyAppCompatImageView == null) {
        break missingId;
      }
      id = R.id.linkedIn_AppCompatImageView;
      AppCompatImageView linkedInAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkedInAppCompatImageView == null) {
        break missingId;
      }
      id = R.id.linkedIn_constraintLayout;
      ConstraintLayout linkedInConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkedInConstraintLayout == null) {
        break missingId;
      }
      id = R.id.linkedInCopy_AppCompatImageView;
      AppCompatImageView linkedInCopyAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkedInCopyAppCompatImageView == null) {
        break missingId;
      }
      id = R.id.linkedIn_materialTextView;
      MaterialTextView linkedInMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkedInMaterialTextView == null) {
        break missingId;
      }
      id = R.id.linkedInTitle_materialTextView;
      MaterialTextView linkedInTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkedInTitleMaterialTextView == null) {
        break missingId;
      }
      id = R.id.mobileNumber_AppCompatImageView;
      AppCompatImageView mobileNumberAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberAppCompatImageView == null) {
        break missingId;
      }
      id = R.id.mobileNumber_constraintLayout;
      ConstraintLayout mobileNumberConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberConstraintLayout == null) {
        break missingId;
      }
      id = R.id.mobileNumber_materialTextView;
      MaterialTextView mobileNumberMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberMaterialTextView == null) {
        break missingId;
      }
      id = R.id.mobileNumberTitle_materialTextView;
      MaterialTextView mobileNumberTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTitleMaterialTextView == null) {
        break missingId;
      }
      id = R.id.nationality_AppCompatImageView;
      AppCompatImageView nationalityAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (nationalityAppCompatImageView == null) {
        break missingId;
      }
      id = R.id.nationality_constraintLayout;
      ConstraintLayout nationalityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalityConstraintLayout == null) {
        break missingId;
      }
      id = R.id.nationality_materialTextView;
      MaterialTextView nationalityMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalityMaterialTextView == null) {
        break missingId;
      }
      id = R.id.nationalityTitle_materialTextView;
      MaterialTextView nationalityTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalityTitleMaterialTextView == null) {
        break missingId;
      }
      id = R.id.phoneCopy_AppCompatImageView;
      AppCompatImageView phoneCopyAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCopyAppCompatImageView == null) {
        break missingId;
      }
      id = R.id.workAddress_AppCompatImageView;
      AppCompatImageView workAddressAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (workAddressAppCompatImageView == null) {
        break missingId;
      }
      id = R.id.workAddress_constraintLayout;
      ConstraintLayout workAddressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (workAddressConstraintLayout == null) {
        break missingId;
      }
      id = R.id.workAddress_materialTextView;
      MaterialTextView workAddressMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workAddressMaterialTextView == null) {
        break missingId;
      }
      id = R.id.workAddressTitle_materialTextView;
      MaterialTextView workAddressTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workAddressTitleMaterialTextView == null) {
        break missingId;
      }
      id = R.id.workMail_AppCompatImageView;
      AppCompatImageView workMailAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (workMailAppCompatImageView == null) {
        break missingId;
      }
      id = R.id.workMail_constraintLayout;
      ConstraintLayout workMailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (workMailConstraintLayout == null) {
        break missingId;
      }
      id = R.id.workMail_materialTextView;
      MaterialTextView workMailMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workMailMaterialTextView == null) {
        break missingId;
      }
      // Last lookup. A failure here reports workMailTitle_materialTextView even though all 32
      // earlier views were found.
      id = R.id.workMailTitle_materialTextView;
      MaterialTextView workMailTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workMailTitleMaterialTextView == null) {
        break missingId;
      }

      // All views have been found by this point. The cast throws ClassCastException if rootView is
      // not a NestedScrollView, so a root of the wrong type with every id present fails here and
      // not on the missing-id path.
      return new FragmentPublicProfileBinding((NestedScrollView) rootView, aboutConstraintLayout,
          aboutMaterialCardView, aboutMaterialTextView, addressMaterialCardView,
          birthdateConstraintLayout, birthdateMaterialTextView, birthdateTitleMaterialTextView,
          birthdayAppCompatImageView, contactMaterialCardView, contractConstraintLayout,
          emailCopyAppCompatImageView, linkedInAppCompatImageView, linkedInConstraintLayout,
          linkedInCopyAppCompatImageView, linkedInMaterialTextView, linkedInTitleMaterialTextView,
          mobileNumberAppCompatImageView, mobileNumberConstraintLayout, mobileNumberMaterialTextView,
          mobileNumberTitleMaterialTextView, nationalityAppCompatImageView,
          nationalityConstraintLayout, nationalityMaterialTextView,
          nationalityTitleMaterialTextView, phoneCopyAppCompatImageView,
          workAddressAppCompatImageView, workAddressConstraintLayout, workAddressMaterialTextView,
          workAddressTitleMaterialTextView, workMailAppCompatImageView, workMailConstraintLayout,
          workMailMaterialTextView, workMailTitleMaterialTextView);
    }
    // Turns the failed id back into its resource name in the form package:id/entry. For example, a
    // missing work mail title gives a name ending in id/workMailTitle_materialTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended, so callers that catch it can see
    // which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
