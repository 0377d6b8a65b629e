/*
 * Binds the change-password layout, whose root is a MaterialCardView, to typed fields for its
 * button, three password input layouts with their edit texts, a Lottie progress animation inside a
 * container, and an included toolbar. The inflate overloads create the view tree and pass its root
 * to bind. bind resolves each child by id in field order, and only when all are found does it call
 * the private constructor. The first absent child aborts binding with a NullPointerException
 * naming its resource.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lormenix.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to MaterialCardView to fill it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton changePasswordMaterialButton;

  /**
   * Each password field is bound twice, as the TextInputEditText that holds the text and as the
   * TextInputLayout around it; bind requires both.
   */
  @NonNull
  public final TextInputEditText confirmPasswordTextInputEditText;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText currentPasswordTextInputEditText;

  @NonNull
  public final TextInputLayout currentPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText newPasswordTextInputEditText;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  /**
   * Bound as a LottieAnimationView, so this layout's progressBar must be that type; the same id
   * names a plain ProgressBar in the change-language layout.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final ToolbarBasicBinding toolbar;

  /**
   * Private, so the only caller is bind, after every looked-up view has been checked.
   */
  private FragmentChangePasswordBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton changePasswordMaterialButton,
      @NonNull TextInputEditText confirmPasswordTextInputEditText,
      @NonNull TextInputLayout confirmPasswordTextInputLayout,
      @NonNull TextInputEditText currentPasswordTextInputEditText,
      @NonNull TextInputLayout currentPasswordTextInputLayout,
      @NonNull TextInputEditText newPasswordTextInputEditText,
      @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull ToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.changePasswordMaterialButton = changePasswordMaterialButton;
    this.confirmPasswordTextInputEditText = confirmPasswordTextInputEditText;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.currentPasswordTextInputEditText = currentPasswordTextInputEditText;
    this.currentPasswordTextInputLayout = currentPasswordTextInputLayout;
    this.newPasswordTextInputEditText = newPasswordTextInputEditText;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the returned root is detached and has no container layout params.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and, when asked, attaches with addView afterwards; attachToParent true
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root added above stays in parent.
    return bind(root);
  }

  /**
   * Checks the ten children in field order: the button, the confirm, current and new password
   * pairs, the progress view and its container, then the toolbar.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in "id".
    int id;
    // Labelled block: every failed lookup breaks out to the error code after it, and only the full
    // success path returns from inside.
    missingId: {
      id = R.id.changePassword_materialButton;
      MaterialButton changePasswordMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordMaterialButton == null) {
        break missingId;
      }

      id = R.id.confirmPassword_textInputEditText;
      TextInputEditText confirmPasswordTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.confirmPassword_textInputLayout;
      TextInputLayout confirmPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.currentPassword_textInputEditText;
      TextInputEditText currentPasswordTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.currentPassword_textInputLayout;
      TextInputLayout currentPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.newPassword_textInputEditText;
      TextInputEditText newPasswordTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.newPassword_textInputLayout;
      TextInputLayout newPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextInputLayout == null) {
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

      id = R.id.toolbar;
      // Looked up as a View because the toolbar is an included layout whose children
      // ToolbarBasicBinding.bind resolves.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(toolbar);

      // The cast requires a MaterialCardView root; a different root type throws
      // ClassCastException.
      return new FragmentChangePasswordBinding((MaterialCardView) rootView,
          changePasswordMaterialButton, confirmPasswordTextInputEditText,
          confirmPasswordTextInputLayout, currentPasswordTextInputEditText,
          currentPasswordTextInputLayout, newPasswordTextInputEditText,
          newPasswordTextInputLayout, progressBar, progressBarContainer, binding_toolbar);
    }
    // getResourceName turns the failing int id into its full resource name for the message; for
    // example, a missing progressBarContainer is reported after the eight lookups before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
