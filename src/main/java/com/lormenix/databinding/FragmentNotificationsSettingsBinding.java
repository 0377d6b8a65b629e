/*
 * Binds the fragment_notifications_settings layout, rooted in a MaterialCardView. The layout
 * carries three parallel groups for email, mobile and web, each with a SwitchCompat toggle, a
 * title and a subtitle text view, plus a save button and a progress container holding a Lottie
 * animation. inflate produces the view tree and forwards its root to bind, which resolves all
 * twelve children by id and throws on the first one that is absent. Callers read the public final
 * fields after construction, and getRoot returns the card.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds a SwitchCompat, which is a CompoundButton, so its on/off state is read and set with
   * isChecked and setChecked.
   */
  @NonNull
  public final SwitchCompat emailAppCompatRadioButton;

  @NonNull
  public final MaterialTextView emailSubTitleMaterialTextView;

  @NonNull
  public final MaterialTextView emailTitleMaterialTextView;

  @NonNull
  public final SwitchCompat mobileAppCompatRadioButton;

  @NonNull
  public final MaterialTextView mobileSubTitleMaterialTextView;

  @NonNull
  public final MaterialTextView mobileTitleMaterialTextView;

  /**
   * The animation and its RelativeLayout container are separate fields, so callers can show or
   * hide the whole container or control the animation on its own.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final MaterialButton saveMaterialButton;

  @NonNull
  public final SwitchCompat webAppCompatRadioButton;

  @NonNull
  public final MaterialTextView webSubTitleMaterialTextView;

  @NonNull
  public final MaterialTextView webTitleMaterialTextView;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a found,
   * non-null view.
   */
  private FragmentNotificationsSettingsBinding(@NonNull MaterialCardView rootView,
      @NonNull SwitchCompat emailAppCompatRadioButton,
      @NonNull MaterialTextView emailSubTitleMaterialTextView,
      @NonNull MaterialTextView emailTitleMaterialTextView,
      @NonNull SwitchCompat mobileAppCompatRadioButton,
      @NonNull MaterialTextView mobileSubTitleMaterialTextView,
      @NonNull MaterialTextView mobileTitleMaterialTextView,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull MaterialButton saveMaterialButton, @NonNull SwitchCompat webAppCompatRadioButton,
      @NonNull MaterialTextView webSubTitleMaterialTextView,
      @NonNull MaterialTextView webTitleMaterialTextView) {
    this.rootView = rootView;
    this.emailAppCompatRadioButton = emailAppCompatRadioButton;
    this.emailSubTitleMaterialTextView = emailSubTitleMaterialTextView;
    this.emailTitleMaterialTextView = emailTitleMaterialTextView;
    this.mobileAppCompatRadioButton = mobileAppCompatRadioButton;
    this.mobileSubTitleMaterialTextView = mobileSubTitleMaterialTextView;
    this.mobileTitleMaterialTextView = mobileTitleMaterialTextView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.saveMaterialButton = saveMaterialButton;
    this.webAppCompatRadioButton = webAppCompatRadioButton;
    this.webSubTitleMaterialTextView = webSubTitleMaterialTextView;
    this.webTitleMaterialTextView = webTitleMaterialTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than in the inflater call, so the returned view is the
    // card root, which bind casts; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, and id is overwritten before
      // each one, so after a break it still holds the failing id. For example, a layout lacking
      // only save_materialButton passes the first eight checks and reports that name.
      id = R.id.email_appCompatRadioButton;
      SwitchCompat emailAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (emailAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.emailSubTitle_MaterialTextView;
      MaterialTextView emailSubTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailSubTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.emailTitle_MaterialTextView;
      MaterialTextView emailTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.mobile_appCompatRadioButton;
      SwitchCompat mobileAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.mobileSubTitle_MaterialTextView;
      MaterialTextView mobileSubTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileSubTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.mobileTitle_MaterialTextView;
      MaterialTextView mobileTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileTitleMaterialTextView == null) {
        break missingId;
      }

      // Ids such as progressBar are searched only within this root's subtree, so the same id in
      // another inflated layout does not interfere.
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

      id = R.id.save_materialButton;
      MaterialButton saveMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterialButton == null) {
        break missingId;
      }

      id = R.id.web_appCompatRadioButton;
      SwitchCompat webAppCompatRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (webAppCompatRadioButton == null) {
        break missingId;
      }

      id = R.id.webSubTitle_MaterialTextView;
      MaterialTextView webSubTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (webSubTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.webTitle_MaterialTextView;
      MaterialTextView webTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (webTitleMaterialTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout root to be a
      // MaterialCardView, otherwise it throws ClassCastException.
      return new FragmentNotificationsSettingsBinding((MaterialCardView) rootView,
          emailAppCompatRadioButton, emailSubTitleMaterialTextView, emailTitleMaterialTextView,
          mobileAppCompatRadioButton, mobileSubTitleMaterialTextView, mobileTitleMaterialTextView,
          progressBar, progressBarContainer, saveMaterialButton, webAppCompatRadioButton,
          webSubTitleMaterialTextView, webTitleMaterialTextView);
    }
    // getResourceName returns the package:type/entry form of the id, so the exception message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
