/*
 * Binds the views of the personal_details_fragment layout to typed, final fields, so callers reach
 * each child without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up twenty-seven children by ID and only then calls the private
 * constructor, so an instance exists only when every child was found. A missing child makes bind
 * throw a NullPointerException naming that ID. A root that is not a RelativeLayout throws a
 * ClassCastException, but only once all lookups have passed.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;

public final class PersonalDetailsFragmentBinding implements ViewBinding {
  /**
   * The layout root, cast to RelativeLayout in bind and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentTextEmail;

  @NonNull
  public final TextView commentTextPhone;

  @NonNull
  public final TextView commentTextRelationship;

  @NonNull
  public final RelativeLayout editEmailHolder;

  @NonNull
  public final RelativeLayout editName;

  @NonNull
  public final RelativeLayout editPhoneHolder;

  @NonNull
  public final RelativeLayout editRelationshipHolder;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout emergencyContactHolder;

  @NonNull
  public final ImageView imageHolderEmail;

  @NonNull
  public final ImageView imageHolderName;

  @NonNull
  public final ImageView imageHolderPhone;

  @NonNull
  public final ImageView imageHolderRelationship;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final TextView mandatoryName;

  @NonNull
  public final TextView mandatoryPhone;

  @NonNull
  public final TextView mandatoryRelationship;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView personalDetailsRecyclerView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout progres;

  /**
   * The Lottie library must be present, since bind assigns the lookup result to this type and the
   * class refers to it directly.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView relationshipText;

  /**
   * Typed as plain View, like the other three separators, so bind accepts any view class under
   * these IDs; the other fields demand a concrete widget type.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  /**
   * Only bind calls this, after it has checked every argument for null. Arguments follow field
   * order, and that order must be kept in bind's call. Many arguments share a type (nine
   * TextViews, four RelativeLayouts, four ImageViews, four Views), so a swapped pair would still
   * compile but bind the wrong view.
   */
  private PersonalDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentTextEmail, @NonNull TextView commentTextPhone,
      @NonNull TextView commentTextRelationship, @NonNull RelativeLayout editEmailHolder,
      @NonNull RelativeLayout editName, @NonNull RelativeLayout editPhoneHolder,
      @NonNull RelativeLayout editRelationshipHolder, @NonNull TextView emailText,
      @NonNull LinearLayout emergencyContactHolder, @NonNull ImageView imageHolderEmail,
      @NonNull ImageView imageHolderName, @NonNull ImageView imageHolderPhone,
      @NonNull ImageView imageHolderRelationship, @NonNull TextView itemTitleTextView,
      @NonNull TextView mandatoryName, @NonNull TextView mandatoryPhone,
      @NonNull TextView mandatoryRelationship, @NonNull TextView nameText,
      @NonNull RecyclerView personalDetailsRecyclerView, @NonNull TextView phoneText,
      @NonNull RelativeLayout progres, @NonNull LottieAnimationView progressBar,
      @NonNull TextView relationshipText, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull View separator4) {
    this.rootView = rootView;
    this.commentTextEmail = commentTextEmail;
    this.commentTextPhone = commentTextPhone;
    this.commentTextRelationship = commentTextRelationship;
    this.editEmailHolder = editEmailHolder;
    this.editName = editName;
    this.editPhoneHolder = editPhoneHolder;
    this.editRelationshipHolder = editRelationshipHolder;
    this.emailText = emailText;
    this.emergencyContactHolder = emergencyContactHolder;
    this.imageHolderEmail = imageHolderEmail;
    this.imageHolderName = imageHolderName;
    this.imageHolderPhone = imageHolderPhone;
    this.imageHolderRelationship = imageHolderRelationship;
    this.itemTitleTextView = itemTitleTextView;
    this.mandatoryName = mandatoryName;
    this.mandatoryPhone = mandatoryPhone;
    this.mandatoryRelationship = mandatoryRelationship;
    this.nameText = nameText;
    this.personalDetailsRecyclerView = personalDetailsRecyclerView;
    this.phoneText = phoneText;
    this.progres = progres;
    this.progressBar = progressBar;
    this.relationshipText = relationshipText;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which is
    // what bind needs. parent is still passed so the root gets layout parameters suited to that
    // container.
    View root = inflater.inflate(R.layout.personal_details_fragment, parent, false);
    // Attaching is done by hand, so parent must be non-null when attachToParent is true. The view
    // is added before bind runs, so it stays in parent even if bind then throws for a missing
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // All ID checks happen in bind; inflate adds none of its own.
    return bind(root);
  }

  @NonNull
  public static PersonalDetailsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // holds the ID that failed and the code after the block can name it. The return inside is the
    // only path out of the block without an exception.
    missingId: {
      id = R.id.commentTextEmail;
      // findChildViewById is generic, and the result is cast to the declared variable type. A view
      // with this ID but of another class therefore throws ClassCastException here rather than
      // yielding null.
      TextView commentTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (commentTextEmail == null) {
        break missingId;
      }

      id = R.id.commentTextPhone;
      TextView commentTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (commentTextPhone == null) {
        break missingId;
      }

      id = R.id.commentTextRelationship;
      TextView commentTextRelationship = ViewBindings.findChildViewById(rootView, id);
      if (commentTextRelationship == null) {
        break missingId;
      }

      id = R.id.editEmailHolder;
      RelativeLayout editEmailHolder = ViewBindings.findChildViewById(rootView, id);
      if (editEmailHolder == null) {
        break missingId;
      }

      id = R.id.editName;
      RelativeLayout editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhoneHolder;
      RelativeLayout editPhoneHolder = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneHolder == null) {
        break missingId;
      }

      id = R.id.editRelationshipHolder;
      RelativeLayout editRelationshipHolder = ViewBindings.findChildViewById(rootView, id);
      if (editRelationshipHolder == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.emergencyContactHolder;
      LinearLayout emergencyContactHolder = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactHolder == null) {
        break missingId;
      }

      id = R.id.imageHolderEmail;
      ImageView imageHolderEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderEmail == null) {
        break missingId;
      }

      id = R.id.imageHolderName;
      ImageView imageHolderName = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderName == null) {
        break missingId;
      }

      id = R.id.imageHolderPhone;
      ImageView imageHolderPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderPhone == null) {
        break missingId;
      }

      id = R.id.imageHolderRelationship;
      ImageView imageHolderRelationship = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderRelationship == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.mandatoryName;
      TextView mandatoryName = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryName == null) {
        break missingId;
      }

      id = R.id.mandatoryPhone;
      TextView mandatoryPhone = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryPhone == null) {
        break missingId;
      }

      id = R.id.mandatoryRelationship;
      TextView mandatoryRelationship = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryRelationship == null) {
        break missingId;
      }

      id = R.id.nameText;
      // Lookups run in the order written, so if nameText and phoneText were both absent, the
      // exception names nameText and phoneText is never searched for.
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.personalDetailsRecyclerView;
      RecyclerView personalDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.progres;
      RelativeLayout progres = ViewBindings.findChildViewById(rootView, id);
      if (progres == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relationshipText;
      TextView relationshipText = ViewBindings.findChildViewById(rootView, id);
      if (relationshipText == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      // The root cast happens only here, after all twenty-seven lookups succeed. A layout missing
      // a child therefore reports the NullPointerException even when its root is also not a
      // RelativeLayout.
      return new PersonalDetailsFragmentBinding((RelativeLayout) rootView, commentTextEmail,
          commentTextPhone, commentTextRelationship, editEmailHolder, editName, editPhoneHolder,
          editRelationshipHolder, emailText, emergencyContactHolder, imageHolderEmail,
          imageHolderName, imageHolderPhone, imageHolderRelationship, itemTitleTextView,
          mandatoryName, mandatoryPhone, mandatoryRelationship, nameText, personalDetailsRecyclerView,
          phoneText, progres, progressBar, relationshipText, separator1, separator2, separator3,
          separator4);
    }
    // getResourceName returns the ID's full name in package:type/entry form. For example, if only
    // separator4 is absent, id is R.id.separator4 and the message ends with ":id/separator4".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return promise. A layout mismatch shows up at inflate or
    // bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
