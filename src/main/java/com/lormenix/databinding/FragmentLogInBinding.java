/*
 * Binds the fragment_log_in layout, a sign-in screen rooted at a RelativeLayout, to typed fields.
 * inflate inflates the layout and hands the view to bind. bind searches for each required child in
 * field order, wraps the two included layouts in their own bindings, and passes everything to the
 * private constructor. The first child that cannot be found stops the search and becomes a
 * NullPointerException naming its id, so no binding is built with a null field.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.lormenix.R;
import com.lormenix.views.controllers.FontButton;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentLogInBinding implements ViewBinding {
  /**
   * The same object as rootLogin; both come from the one view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnSignIn;

  @NonNull
  public final FrameLayout btnSignInWithDirectVisa;

  @NonNull
  public final FrameLayout btnSignInWithGoogle;

  @NonNull
  public final FrameLayout btnSignInWithMicrosoft;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextInputEditText emailTextInputEditText;

  @NonNull
  public final ImageView ivClearMail;

  @NonNull
  public final ImageView ivClearPass;

  /**
   * An included layout, stored as the binding that LoginBackgroundBinding.bind returns for the
   * found view.
   */
  @NonNull
  public final LoginBackgroundBinding loginBackgroundLayout;

  @NonNull
  public final FontTextView or;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  /**
   * Not searched for: bind fills it by casting the root, so it is the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLogin;

  @NonNull
  public final TextInputEditText tidPassword;

  @NonNull
  public final FontTextView tvConditions;

  @NonNull
  public final FontTextView tvForgotPassword;

  @NonNull
  public final FontTextView tvGoBack;

  @NonNull
  public final FontTextView tvTerms;

  /**
   * An included layout, stored as a CreatingWorkspacesBinding built from the found view.
   */
  @NonNull
  public final CreatingWorkspacesBinding workspacesLayout;

  private FragmentLogInBinding(@NonNull RelativeLayout rootView, @NonNull FontButton btnSignIn,
      @NonNull FrameLayout btnSignInWithDirectVisa, @NonNull FrameLayout btnSignInWithGoogle,
      @NonNull FrameLayout btnSignInWithMicrosoft, @NonNull CheckBox cb,
      @NonNull TextInputEditText emailTextInputEditText, @NonNull ImageView ivClearMail,
      @NonNull ImageView ivClearPass, @NonNull LoginBackgroundBinding loginBackgroundLayout,
      @NonNull FontTextView or, @NonNull LottieAnimationView progressBar,
      @NonNull FrameLayout progressBarContainer, @NonNull RelativeLayout rootLogin,
      @NonNull TextInputEditText tidPassword, @NonNull FontTextView tvConditions,
      @NonNull FontTextView tvForgotPassword, @NonNull FontTextView tvGoBack,
      @NonNull FontTextView tvTerms, @NonNull CreatingWorkspacesBinding workspacesLayout) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignInWithDirectVisa = btnSignInWithDirectVisa;
    this.btnSignInWithGoogle = btnSignInWithGoogle;
    this.btnSignInWithMicrosoft = btnSignInWithMicrosoft;
    this.cb = cb;
    this.emailTextInputEditText = emailTextInputEditText;
    this.ivClearMail = ivClearMail;
    this.ivClearPass = ivClearPass;
    this.loginBackgroundLayout = loginBackgroundLayout;
    this.or = or;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.rootLogin = rootLogin;
    this.tidPassword = tidPassword;
    this.tvConditions = tvConditions;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGoBack = tvGoBack;
    this.tvTerms = tvTerms;
    this.workspacesLayout = workspacesLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent; the addView
    // below then attaches it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogInBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookups run in the order the fields are declared, so the reported id is the earliest
    // missing one in that order. If both btnSignInWithGoogle and tvTerms are absent, only
    // btnSignInWithGoogle is named.
    missingId: {
      id = R.id.btnSignIn;
      FontButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignInWithDirectVisa;
      FrameLayout btnSignInWithDirectVisa = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInWithDirectVisa == null) {
        break missingId;
      }

      id = R.id.btnSignInWithGoogle;
      FrameLayout btnSignInWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInWithGoogle == null) {
        break missingId;
      }

      id = R.id.btnSignInWithMicrosoft;
      FrameLayout btnSignInWithMicrosoft = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInWithMicrosoft == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.email_textInputEditText;
      TextInputEditText emailTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputEditText == null) {
        break missingId;
      }

      id = R.id.ivClearMail;
      ImageView ivClearMail = ViewBindings.findChildViewById(rootView, id);
      if (ivClearMail == null) {
        break missingId;
      }

      id = R.id.ivClearPass;
      ImageView ivClearPass = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPass == null) {
        break missingId;
      }

      id = R.id.loginBackgroundLayout;
      View loginBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginBackgroundLayout == null) {
        break missingId;
      }
      // The nested binding is made as soon as its root is found, before the later views are
      // checked. If a later view is missing, this binding is dropped along with the rest.
      LoginBackgroundBinding binding_loginBackgroundLayout = LoginBackgroundBinding.bind(loginBackgroundLayout);

      id = R.id.or;
      FontTextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // The root itself is the rootLogin field, so it is cast instead of looked up and has no
      // missing-id case; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLogin = (RelativeLayout) rootView;

      id = R.id.tidPassword;
      TextInputEditText tidPassword = ViewBindings.findChildViewById(rootView, id);
      if (tidPassword == null) {
        break missingId;
      }

      id = R.id.tvConditions;
      FontTextView tvConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvConditions == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      FontTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvGoBack;
      FontTextView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      FontTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.workspacesLayout;
      View workspacesLayout = ViewBindings.findChildViewById(rootView, id);
      if (workspacesLayout == null) {
        break missingId;
      }
      // Built the same way as the background binding above, after the last lookup has succeeded.
      CreatingWorkspacesBinding binding_workspacesLayout = CreatingWorkspacesBinding.bind(workspacesLayout);

      // Reached only after all eighteen lookups succeed. The argument order must match the
      // constructor's parameter order. Several arguments share a type (four FrameLayouts, five
      // FontTextViews), so swapping two of them would still compile but would bind the wrong view
      // to a field.
      return new FragmentLogInBinding((RelativeLayout) rootView, btnSignIn,
          btnSignInWithDirectVisa, btnSignInWithGoogle, btnSignInWithMicrosoft, cb,
          emailTextInputEditText, ivClearMail, ivClearPass, binding_loginBackgroundLayout, or,
          progressBar, progressBarContainer, rootLogin, tidPassword, tvConditions,
          tvForgotPassword, tvGoBack, tvTerms, binding_workspacesLayout);
    }
    // Converts the id left by the break into its resource name for the message; for example, a
    // missing tvTerms is reported by the full name of R.id.tvTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
