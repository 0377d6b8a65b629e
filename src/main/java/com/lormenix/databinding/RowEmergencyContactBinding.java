/*
 * Wraps the contact row layout, whose root is a LinearLayout, and gives typed references to its
 * seventeen named child views: a card plus four groups (email, name, phone number, relationship),
 * each with an image view, a ConstraintLayout, a value text view and a title text view. Callers
 * get an instance from either inflate overload, which inflates the row layout and hands the root
 * to bind, or by calling bind on a view already inflated from that layout. bind looks up every
 * child once, so the fields are stored references and later reads do no searching.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Instances exist only through bind because the constructor is private, and every field is
 * assigned once there and never changes.
 */
public final class RowEmergencyContactBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as a LinearLayout so callers of getRoot need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView aboutMaterialCardView;

  @NonNull
  public final AppCompatImageView emailAppCompatImageView;

  @NonNull
  public final ConstraintLayout emailConstraintLayout;

  @NonNull
  public final MaterialTextView emailMaterialTextView;

  @NonNull
  public final MaterialTextView emailTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView nameAppCompatImageView;

  @NonNull
  public final ConstraintLayout nameConstraintLayout;

  @NonNull
  public final MaterialTextView nameMaterialTextView;

  @NonNull
  public final MaterialTextView nameTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView phoneNumberAppCompatImageView;

  @NonNull
  public final ConstraintLayout phoneNumberConstraintLayout;

  @NonNull
  public final MaterialTextView phoneNumberMaterialTextView;

  @NonNull
  public final MaterialTextView phoneNumberTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView relationshipAppCompatImageView;

  @NonNull
  public final ConstraintLayout relationshipConstraintLayout;

  @NonNull
  public final MaterialTextView relationshipMaterialTextView;

  @NonNull
  public final MaterialTextView relationshipTitleMaterialTextView;

  /**
   * Takes the views in the order bind finds them and performs no checks, so the non-null guarantee
   * of the fields comes entirely from bind.
   */
  private RowEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView aboutMaterialCardView,
      @NonNull AppCompatImageView emailAppCompatImageView,
      @NonNull ConstraintLayout emailConstraintLayout,
      @NonNull MaterialTextView emailMaterialTextView,
      @NonNull MaterialTextView emailTitleMaterialTextView,
      @NonNull AppCompatImageView nameAppCompatImageView,
      @NonNull ConstraintLayout nameConstraintLayout,
      @NonNull MaterialTextView nameMaterialTextView,
      @NonNull MaterialTextView nameTitleMaterialTextView,
      @NonNull AppCompatImageView phoneNumberAppCompatImageView,
      @NonNull ConstraintLayout phoneNumberConstraintLayout,
      @NonNull MaterialTextView phoneNumberMaterialTextView,
      @NonNull MaterialTextView phoneNumberTitleMaterialTextView,
      @NonNull AppCompatImageView relationshipAppCompatImageView,
      @NonNull ConstraintLayout relationshipConstraintLayout,
      @NonNull MaterialTextView relationshipMaterialTextView,
      @NonNull MaterialTextView relationshipTitleMaterialTextView) {
    this.rootView = rootView;
    this.aboutMaterialCardView = aboutMaterialCardView;
    this.emailAppCompatImageView = emailAppCompatImageView;
    this.emailConstraintLayout = emailConstraintLayout;
    this.emailMaterialTextView = emailMaterialTextView;
    this.emailTitleMaterialTextView = emailTitleMaterialTextView;
    this.nameAppCompatImageView = nameAppCompatImageView;
    this.nameConstraintLayout = nameConstraintLayout;
    this.nameMaterialTextView = nameMaterialTextView;
    this.nameTitleMaterialTextView = nameTitleMaterialTextView;
    this.phoneNumberAppCompatImageView = phoneNumberAppCompatImageView;
    this.phoneNumberConstraintLayout = phoneNumberConstraintLayout;
    this.phoneNumberMaterialTextView = phoneNumberMaterialTextView;
    this.phoneNumberTitleMaterialTextView = phoneNumberTitleMaterialTextView;
    this.relationshipAppCompatImageView = relationshipAppCompatImageView;
    this.relationshipConstraintLayout = relationshipConstraintLayout;
    this.relationshipMaterialTextView = relationshipMaterialTextView;
    this.relationshipTitleMaterialTextView = relationshipTitleMaterialTextView;
  }

  /**
   * Returns the root that bind received rather than inflating again, so repeated calls yield the
   * same view instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until some container adds it.
   */
  @NonNull
  public static RowEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row root itself rather than
    // the parent, while a non-null parent still lets the inflater build layout params for the root
    // from that parent's type.
    View root = inflater.inflate(R.layout.row_emergency_contact, parent, false);
    // Attaching is done by hand after inflation, so a parent is required whenever attachToParent
    // is true, or the addView call fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seventeen IDs in a fixed order and stops at the first one that no view under
   * rootView carries, so the error names only that ID even if several are absent; with both
   * email_constraintLayout and name_materialTextView absent, the message reports
   * email_constraintLayout because it is checked earlier.
   */
  @NonNull
  public static RowEmergencyContactBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A break out of this block skips the return below, so the throw after the block runs only
    // when a lookup came back null, and id then still holds the ID that failed.
    missingId: {
      id = R.id.about_materialCardView;
      // findChildViewById returns null when no matching view is found, and its generic result is
      // cast to the declared local type, so a view with the right ID but an incompatible class
      // fails here with a ClassCastException rather than a null.
      MaterialCardView aboutMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (aboutMaterialCardView == null) {
        break missingId;
      }

      id = R.id.email_AppCompatImageView;
      AppCompatImageView emailAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.email_constraintLayout;
      ConstraintLayout emailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.email_materialTextView;
      MaterialTextView emailMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailMaterialTextView == null) {
        break missingId;
      }

      id = R.id.emailTitle_materialTextView;
      MaterialTextView emailTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleMaterialTextView == null) {
        break missingId;
      }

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

      id = R.id.phoneNumber_AppCompatImageView;
      AppCompatImageView phoneNumberAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.phoneNumber_constraintLayout;
      ConstraintLayout phoneNumberConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberConstraintLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber_materialTextView;
      MaterialTextView phoneNumberMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberMaterialTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle_materialTextView;
      MaterialTextView phoneNumberTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitleMaterialTextView == null) {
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

      // The root is cast to LinearLayout, so a root of another class fails here with a
      // ClassCastException even after all seventeen children were found.
      return new RowEmergencyContactBinding((LinearLayout) rootView, aboutMaterialCardView,
          emailAppCompatImageView, emailConstraintLayout, emailMaterialTextView,
          emailTitleMaterialTextView, nameAppCompatImageView, nameConstraintLayout,
          nameMaterialTextView, nameTitleMaterialTextView, phoneNumberAppCompatImageView,
          phoneNumberConstraintLayout, phoneNumberMaterialTextView,
          phoneNumberTitleMaterialTextView, relationshipAppCompatImageView,
          relationshipConstraintLayout, relationshipMaterialTextView,
          relationshipTitleMaterialTextView);
    }
    // getResourceName gives the ID in package:type/entry form, so the message ends with a name
    // such as one ending in id/email_materialTextView, and bind throws instead of returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
