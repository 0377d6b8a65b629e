/*
 * Holds typed references to every required view of the edit_address layout: holders, icons,
 * labels, EditText inputs, mandatory markers, separators, a progress area with a Lottie animation,
 * a close image and a save text. Callers either use inflate, which inflates the layout and hands
 * the root to bind, or call bind on a root that already exists. bind checks 29 child ids one after
 * another and stops at the first one that is absent, throwing with that id's resource name. Only
 * when all 29 are found does it call the private constructor, whose fields are final and never
 * reassigned.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class EditAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final EditText commentTextCity;

  @NonNull
  public final EditText commentTextCountry;

  @NonNull
  public final EditText commentTextZipCode;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final RelativeLayout editCityHolder;

  @NonNull
  public final RelativeLayout editCountryHolder;

  @NonNull
  public final RelativeLayout editStreet;

  @NonNull
  public final FontTextView editTitle;

  @NonNull
  public final RelativeLayout editZipCodeHolder;

  @NonNull
  public final ImageView imageHolderCity;

  @NonNull
  public final ImageView imageHolderCountry;

  @NonNull
  public final ImageView imageHolderStreet;

  @NonNull
  public final ImageView imageHolderZipCode;

  @NonNull
  public final TextView itemTitleTextView;

  /**
   * Typed as EditText, so the view with this id in the layout must be an EditText or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final EditText itemValueTextView;

  @NonNull
  public final TextView mandatoryCity;

  @NonNull
  public final TextView mandatoryCountry;

  @NonNull
  public final TextView mandatoryStreet;

  @NonNull
  public final TextView mandatoryZipCode;

  @NonNull
  public final RelativeLayout progres;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * The four separators are typed as plain View, so their lookups accept any view class and fail
   * only when the id is absent.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final FontTextView tvSave;

  @NonNull
  public final TextView zipCodeText;

  /**
   * Parameters are positional, and several share a type: four EditText and several TextView,
   * ImageView and RelativeLayout. Reordering them here without matching the call in bind still
   * compiles but wires views to the wrong fields.
   */
  private EditAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityText,
      @NonNull EditText commentTextCity, @NonNull EditText commentTextCountry,
      @NonNull EditText commentTextZipCode, @NonNull TextView countryText,
      @NonNull ImageView dialogClose, @NonNull RelativeLayout editCityHolder,
      @NonNull RelativeLayout editCountryHolder, @NonNull RelativeLayout editStreet,
      @NonNull FontTextView editTitle, @NonNull RelativeLayout editZipCodeHolder,
      @NonNull ImageView imageHolderCity, @NonNull ImageView imageHolderCountry,
      @NonNull ImageView imageHolderStreet, @NonNull ImageView imageHolderZipCode,
      @NonNull TextView itemTitleTextView, @NonNull EditText itemValueTextView,
      @NonNull TextView mandatoryCity, @NonNull TextView mandatoryCountry,
      @NonNull TextView mandatoryStreet, @NonNull TextView mandatoryZipCode,
      @NonNull RelativeLayout progres, @NonNull LottieAnimationView progressBar,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull FontTextView tvSave, @NonNull TextView zipCodeText) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.commentTextCity = commentTextCity;
    this.commentTextCountry = commentTextCountry;
    this.commentTextZipCode = commentTextZipCode;
    this.countryText = countryText;
    this.dialogClose = dialogClose;
    this.editCityHolder = editCityHolder;
    this.editCountryHolder = editCountryHolder;
    this.editStreet = editStreet;
    this.editTitle = editTitle;
    this.editZipCodeHolder = editZipCodeHolder;
    this.imageHolderCity = imageHolderCity;
    this.imageHolderCountry = imageHolderCountry;
    this.imageHolderStreet = imageHolderStreet;
    this.imageHolderZipCode = imageHolderZipCode;
    this.itemTitleTextView = itemTitleTextView;
    this.itemValueTextView = itemValueTextView;
    this.mandatoryCity = mandatoryCity;
    this.mandatoryCountry = mandatoryCountry;
    this.mandatoryStreet = mandatoryStreet;
    this.mandatoryZipCode = mandatoryZipCode;
    this.progres = progres;
    this.progressBar = progressBar;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.tvSave = tvSave;
    this.zipCodeText = zipCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing any required id throws here
    // even after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static EditAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the id that was being
    // looked up when a break happened.
    int id;
    // Each lookup that returns null breaks out of this block, skipping every later lookup and the
    // return, and lands on the throw below.
    missingId: {
      id = R.id.cityText;
      // findChildViewById returns null when no view with this id sits beneath rootView. Its result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException instead.
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.commentTextCity;
      EditText commentTextCity = ViewBindings.findChildViewById(rootView, id);
      if (commentTextCity == null) {
        break missingId;
      }

      id = R.id.commentTextCountry;
      EditText commentTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (commentTextCountry == null) {
        break missingId;
      }

      id = R.id.commentTextZipCode;
      EditText commentTextZipCode = ViewBindings.findChildViewById(rootView, id);
      if (commentTextZipCode == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.editCityHolder;
      RelativeLayout editCityHolder = ViewBindings.findChildViewById(rootView, id);
      if (editCityHolder == null) {
        break missingId;
      }

      id = R.id.editCountryHolder;
      RelativeLayout editCountryHolder = ViewBindings.findChildViewById(rootView, id);
      if (editCountryHolder == null) {
        break missingId;
      }

      id = R.id.editStreet;
      RelativeLayout editStreet = ViewBindings.findChildViewById(rootView, id);
      if (editStreet == null) {
        break missingId;
      }

      id = R.id.editTitle;
      FontTextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.editZipCodeHolder;
      RelativeLayout editZipCodeHolder = ViewBindings.findChildViewById(rootView, id);
      if (editZipCodeHolder == null) {
        break missingId;
      }

      id = R.id.imageHolderCity;
      ImageView imageHolderCity = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderCity == null) {
        break missingId;
      }

      id = R.id.imageHolderCountry;
      ImageView imageHolderCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderCountry == null) {
        break missingId;
      }

      id = R.id.imageHolderStreet;
      ImageView imageHolderStreet = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderStreet == null) {
        break missingId;
      }

      id = R.id.imageHolderZipCode;
      ImageView imageHolderZipCode = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderZipCode == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemValueTextView;
      EditText itemValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTextView == null) {
        break missingId;
      }

      id = R.id.mandatoryCity;
      TextView mandatoryCity = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryCity == null) {
        break missingId;
      }

      id = R.id.mandatoryCountry;
      TextView mandatoryCountry = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryCountry == null) {
        break missingId;
      }

      id = R.id.mandatoryStreet;
      TextView mandatoryStreet = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryStreet == null) {
        break missingId;
      }

      id = R.id.mandatoryZipCode;
      TextView mandatoryZipCode = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryZipCode == null) {
        break missingId;
      }

      // progres and progressBar are distinct ids with distinct types, RelativeLayout and
      // LottieAnimationView. Both are required like every other view here.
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

      id = R.id.tvSave;
      FontTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.zipCodeText;
      TextView zipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeText == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned a view. The root itself is cast, not looked up,
      // so it must be a RelativeLayout.
      return new EditAddressBinding((RelativeLayout) rootView, cityText, commentTextCity,
          commentTextCountry, commentTextZipCode, countryText, dialogClose, editCityHolder,
          editCountryHolder, editStreet, editTitle, editZipCodeHolder, imageHolderCity,
          imageHolderCountry, imageHolderStreet, imageHolderZipCode, itemTitleTextView,
          itemValueTextView, mandatoryCity, mandatoryCountry, mandatoryStreet, mandatoryZipCode,
          progres, progressBar, separator1, separator2, separator3, separator4, tvSave,
          zipCodeText);
    }
    // Example: if the layout has every view up to progres but lacks progressBar, 22 lookups
    // succeed and the 23rd returns null. id still holds R.id.progressBar, so the message names
    // that id, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the NullPointerException, so it reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
