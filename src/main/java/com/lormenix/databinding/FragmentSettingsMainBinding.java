/*
 * Binds the settings screen layout to typed fields. inflate builds the view tree from the
 * fragment_settings_main layout and hands its root to bind. bind looks up each required child by
 * id, wraps the included toolbar view in its own binding, and passes everything to the private
 * constructor. Because the constructor is private and bind returns only after every lookup
 * succeeds, any instance holds a non-null reference in each field. The fields point into the same
 * tree that getRoot returns.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class FragmentSettingsMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to FrameLayout, so a layout whose
   * root is another type fails with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * null-checked, so code reading these fields needs no null test.
   */
  @NonNull
  public final RelativeLayout biometricLogin;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  @NonNull
  public final RelativeLayout languageOptions;

  @NonNull
  public final RelativeLayout logoutOptions;

  @NonNull
  public final RelativeLayout notificationsOptions;

  @NonNull
  public final RelativeLayout passwordOptions;

  @NonNull
  public final TextView pendingTitle;

  @NonNull
  public final RelativeLayout privacyPolicyOptions;

  @NonNull
  public final RelativeLayout releaseNotesList;

  /**
   * Backed by the id switch_button. The field name is the camel-cased form of that id, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final RelativeLayout termsOfUseOptions;

  /**
   * Holds a nested binding, not a view: bind finds the included toolbar view and passes it to
   * ToolbarBasicBinding.bind, and this field keeps the result.
   */
  @NonNull
  public final ToolbarBasicBinding toolbar;

  @NonNull
  public final TextView versionTextView;

  /**
   * Only bind calls this, after every lookup has returned non-null. Adding a view means changing
   * the fields, this parameter list and the lookup chain in bind together.
   */
  private FragmentSettingsMainBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout biometricLogin, @NonNull RelativeLayout feedback,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5, @NonNull ImageView ivArrow6,
      @NonNull RelativeLayout languageOptions, @NonNull RelativeLayout logoutOptions,
      @NonNull RelativeLayout notificationsOptions, @NonNull RelativeLayout passwordOptions,
      @NonNull TextView pendingTitle, @NonNull RelativeLayout privacyPolicyOptions,
      @NonNull RelativeLayout releaseNotesList, @NonNull Switch switchButton,
      @NonNull RelativeLayout termsOfUseOptions, @NonNull ToolbarBasicBinding toolbar,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.biometricLogin = biometricLogin;
    this.feedback = feedback;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.languageOptions = languageOptions;
    this.logoutOptions = logoutOptions;
    this.notificationsOptions = notificationsOptions;
    this.passwordOptions = passwordOptions;
    this.pendingTitle = pendingTitle;
    this.privacyPolicyOptions = privacyPolicyOptions;
    this.releaseNotesList = releaseNotesList;
    this.switchButton = switchButton;
    this.termsOfUseOptions = termsOfUseOptions;
    this.toolbar = toolbar;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout parameters from
    // a container. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so that inflate returns the layout root
    // itself rather than the parent. A given parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_settings_main, parent, false);
    // Attaching calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Lookups run in a fixed order, and the first one that returns null ends the block. For
    // example, if biometricLogin is found but feedback is not, id is left at R.id.feedback and the
    // later views are never searched.
    missingId: {
      id = R.id.biometricLogin;
      RelativeLayout biometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (biometricLogin == null) {
        break missingId;
      }

      id = R.id.feedback;
      RelativeLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivArrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.ivArrow5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.ivArrow6;
      ImageView ivArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.languageOptions;
      RelativeLayout languageOptions = ViewBindings.findChildViewById(rootView, id);
      if (languageOptions == null) {
        break missingId;
      }

      id = R.id.logoutOptions;
      RelativeLayout logoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (logoutOptions == null) {
        break missingId;
      }

      id = R.id.notificationsOptions;
      RelativeLayout notificationsOptions = ViewBindings.findChildViewById(rootView, id);
      if (notificationsOptions == null) {
        break missingId;
      }

      id = R.id.passwordOptions;
      RelativeLayout passwordOptions = ViewBindings.findChildViewById(rootView, id);
      if (passwordOptions == null) {
        break missingId;
      }

      id = R.id.pendingTitle;
      TextView pendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingTitle == null) {
        break missingId;
      }

      id = R.id.privacyPolicyOptions;
      RelativeLayout privacyPolicyOptions = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyOptions == null) {
        break missingId;
      }

      id = R.id.releaseNotesList;
      RelativeLayout releaseNotesList = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesList == null) {
        break missingId;
      }

      id = R.id.switch_button;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.termsOfUseOptions;
      RelativeLayout termsOfUseOptions = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseOptions == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and bound before versionTextView is looked up.
      // Anything ToolbarBasicBinding.bind throws therefore surfaces before a missing
      // versionTextView would be reported.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      return new FragmentSettingsMainBinding((FrameLayout) rootView, biometricLogin, feedback,
          ivArrow1, ivArrow2, ivArrow3, ivArrow4, ivArrow5, ivArrow6, languageOptions,
          logoutOptions, notificationsOptions, passwordOptions, pendingTitle, privacyPolicyOptions,
          releaseNotesList, switchButton, termsOfUseOptions, binding_toolbar, versionTextView);
    }
    // Reached only through a break. getResourceName turns the leftover id into a name of the form
    // package:id/entry, so the feedback example yields a message ending in id/feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
