/*
 * Holds typed references to the sixteen child views of the edit contact layout. These are the
 * mobile number, phone number and work mail views, each with an edit text, a ConstraintLayout and
 * a title. The two number sets also have a LinearLayout and a CountryCodePicker, and there are
 * close, save and toolbar views. inflate builds the tree and passes its root to bind, which
 * resolves every child by id and throws on the first one absent. Only then does the private
 * constructor store them, so no returned binding has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.lormenix.R;

public final class FragmentEditContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final AppCompatEditText mobileNumberAppCompatEditText;

  @NonNull
  public final ConstraintLayout mobileNumberConstraintLayout;

  @NonNull
  public final LinearLayout mobileNumberLinearlayout;

  @NonNull
  public final CountryCodePicker mobileNumberPicker;

  @NonNull
  public final MaterialTextView mobileNumberTitleMaterialTextView;

  @NonNull
  public final AppCompatEditText phoneNumberAppCompatEditText;

  @NonNull
  public final ConstraintLayout phoneNumberConstraintLayout;

  @NonNull
  public final LinearLayout phoneNumberLinearlayout;

  @NonNull
  public final CountryCodePicker phoneNumberPicker;

  @NonNull
  public final MaterialTextView phoneNumberTitleMaterialTextView;

  @NonNull
  public final MaterialButton saveMaterialButton;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  @NonNull
  public final AppCompatEditText workEmailAppCompatEditText;

  @NonNull
  public final ConstraintLayout workMailConstraintLayout;

  @NonNull
  public final MaterialTextView workMailTitleMaterialTextView;

  private FragmentEditContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull AppCompatEditText mobileNumberAppCompatEditText,
      @NonNull ConstraintLayout mobileNumberConstraintLayout,
      @NonNull LinearLayout mobileNumberLinearlayout,
      @NonNull CountryCodePicker mobileNumberPicker,
      @NonNull MaterialTextView mobileNumberTitleMaterialTextView,
      @NonNull AppCompatEditText phoneNumberAppCompatEditText,
      @NonNull ConstraintLayout phoneNumberConstraintLayout,
      @NonNull LinearLayout phoneNumberLinearlayout,
      @NonNull CountryCodePicker phoneNumberPicker,
      @NonNull MaterialTextView phoneNumberTitleMaterialTextView,
      @NonNull MaterialButton saveMaterialButton,
      @NonNull LinearLayout toolbarLinearLayout,
      @NonNull AppCompatEditText workEmailAppCompatEditText,
      @NonNull ConstraintLayout workMailConstraintLayout,
      @NonNull MaterialTextView workMailTitleMaterialTextView) {
    this.rootView = rootView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.mobileNumberAppCompatEditText = mobileNumberAppCompatEditText;
    this.mobileNumberConstraintLayout = mobileNumberConstraintLayout;
    this.mobileNumberLinearlayout = mobileNumberLinearlayout;
    this.mobileNumberPicker = mobileNumberPicker;
    this.mobileNumberTitleMaterialTextView = mobileNumberTitleMaterialTextView;
    this.phoneNumberAppCompatEditText = phoneNumberAppCompatEditText;
    this.phoneNumberConstraintLayout = phoneNumberConstraintLayout;
    this.phoneNumberLinearlayout = phoneNumberLinearlayout;
    this.phoneNumberPicker = phoneNumberPicker;
    this.phoneNumberTitleMaterialTextView = phoneNumberTitleMaterialTextView;
    this.saveMaterialButton = saveMaterialButton;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.workEmailAppCompatEditText = workEmailAppCompatEditText;
    this.workMailConstraintLayout = workMailConstraintLayout;
    this.workMailTitleMaterialTextView = workMailTitleMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the inflater no parent, so the root's layout parameters from its
    // width and height attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it returns the layout root, which bind needs.
    // The manual addView below then attaches it only on request, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContactBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    // id is overwritten before each lookup, so after any break it is the id of the first view not
    // found. Later lookups never run once one fails.
    missingId: {
      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      // The mobile number views are looked up before the phone number views. If a view from each
      // set is missing, the error names the mobile one.
      id = R.id.mobileNumber_appCompatEditText;
      AppCompatEditText mobileNumberAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.mobileNumber_constraintLayout;
      ConstraintLayout mobileNumberConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumber_linearlayout;
      LinearLayout mobileNumberLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLinearlayout == null) {
        break missingId;
      }

      // The picker is assigned to a CountryCodePicker variable, so a view of another class under
      // mobileNumber_picker throws ClassCastException rather than being reported as missing. The
      // same holds for phoneNumber_picker below.
      id = R.id.mobileNumber_picker;
      CountryCodePicker mobileNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberPicker == null) {
        break missingId;
      }

      id = R.id.mobileNumberTitle_materialTextView;
      MaterialTextView mobileNumberTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTitleMaterialTextView == null) {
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

      // mobileNumber_linearlayout and phoneNumber_linearlayout end in a lowercase l, unlike
      // toolbar_linearLayout. The R.id names here must match the layout's spelling exactly.
      id = R.id.phoneNumber_linearlayout;
      LinearLayout phoneNumberLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLinearlayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber_picker;
      CountryCodePicker phoneNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberPicker == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle_materialTextView;
      MaterialTextView phoneNumberTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.save_materialButton;
      MaterialButton saveMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterialButton == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // The edit text uses the workEmail id while its container and title use workMail ids, so all
      // three spellings must exist in the layout as written.
      id = R.id.workEmail_appCompatEditText;
      AppCompatEditText workEmailAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (workEmailAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.workMail_constraintLayout;
      ConstraintLayout workMailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (workMailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.workMailTitle_materialTextView;
      MaterialTextView workMailTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workMailTitleMaterialTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and runs only after all sixteen
      // children are found. The arguments follow the constructor's parameter order, which matters
      // because several neighbouring parameters share a type.
      return new FragmentEditContactBinding((ConstraintLayout) rootView, closeAppCompatImageView,
          mobileNumberAppCompatEditText, mobileNumberConstraintLayout, mobileNumberLinearlayout,
          mobileNumberPicker, mobileNumberTitleMaterialTextView, phoneNumberAppCompatEditText,
          phoneNumberConstraintLayout, phoneNumberLinearlayout, phoneNumberPicker,
          phoneNumberTitleMaterialTextView, saveMaterialButton, toolbarLinearLayout,
          workEmailAppCompatEditText, workMailConstraintLayout, workMailTitleMaterialTextView);
    }
    // The message carries the full resource name of the first missing view, for example the
    // mobileNumber_picker entry if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
