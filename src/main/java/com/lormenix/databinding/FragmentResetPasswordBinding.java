/*
 * Holds typed references to the views of the fragment_reset_password layout, so callers can reach
 * them without looking each one up again. Both inflate overloads build the view tree and pass it
 * to bind. bind can also be called on a tree that is already inflated. It looks up the twenty-five
 * child views by ID in a fixed order and passes them, with the root, to the private constructor.
 * The toolbar differs from the rest: it is found as a plain View and wrapped in its own
 * ToolbarResetPasswordBinding, so this binding holds a nested binding for it. If any expected ID
 * is absent, bind throws instead of returning a partly filled binding.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lormenix.R;

/**
 * Implementing ViewBinding lets generic code get this tree's root through getRoot without knowing
 * the layout.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout characterLong;

  @NonNull
  public final ImageView ivClearNewPass;

  @NonNull
  public final ImageView ivClearRepeatPass;

  @NonNull
  public final ImageView ivLeastOneNumb;

  @NonNull
  public final ImageView ivLowCaseCharacters;

  @NonNull
  public final ImageView ivMinCharactersLong;

  @NonNull
  public final ImageView ivSpecialCharacter;

  @NonNull
  public final ImageView ivUpperCaseCharacther;

  @NonNull
  public final LinearLayout lLoverCase;

  @NonNull
  public final LinearLayout lOneNumber;

  @NonNull
  public final LinearLayout lSpecialCharacter;

  @NonNull
  public final LinearLayout lUperCase;

  @NonNull
  public final TextInputEditText newPasswordReset;

  @NonNull
  public final TextInputEditText newRepeatPasswordReset;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final FrameLayout progressBarResetContainer;

  @NonNull
  public final TextView resetPassHeader;

  @NonNull
  public final TextView resetPassTitle;

  @NonNull
  public final MaterialButton resetPasswordButton;

  /**
   * Holds the nested binding built from the toolbar view rather than the view itself. The
   * toolbar's own children are reached through this object and are not copied into fields here.
   */
  @NonNull
  public final ToolbarResetPasswordBinding toolbar;

  @NonNull
  public final TextView tvLeastOneNumb;

  @NonNull
  public final TextView tvLowCaseCharacters;

  @NonNull
  public final TextView tvMinCharactersLong;

  @NonNull
  public final TextView tvSpecialCharacter;

  @NonNull
  public final TextView tvUpperCaseCharacther;

  /**
   * Private, so bind is the only way to create a binding. Each view argument has already been
   * checked for null, and the toolbar argument is the nested binding rather than a View.
   */
  private FragmentResetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout characterLong, @NonNull ImageView ivClearNewPass,
      @NonNull ImageView ivClearRepeatPass, @NonNull ImageView ivLeastOneNumb,
      @NonNull ImageView ivLowCaseCharacters, @NonNull ImageView ivMinCharactersLong,
      @NonNull ImageView ivSpecialCharacter, @NonNull ImageView ivUpperCaseCharacther,
      @NonNull LinearLayout lLoverCase, @NonNull LinearLayout lOneNumber,
      @NonNull LinearLayout lSpecialCharacter, @NonNull LinearLayout lUperCase,
      @NonNull TextInputEditText newPasswordReset,
      @NonNull TextInputEditText newRepeatPasswordReset, @NonNull LottieAnimationView progressBar,
      @NonNull FrameLayout progressBarResetContainer, @NonNull TextView resetPassHeader,
      @NonNull TextView resetPassTitle, @NonNull MaterialButton resetPasswordButton,
      @NonNull ToolbarResetPasswordBinding toolbar, @NonNull TextView tvLeastOneNumb,
      @NonNull TextView tvLowCaseCharacters, @NonNull TextView tvMinCharactersLong,
      @NonNull TextView tvSpecialCharacter, @NonNull TextView tvUpperCaseCharacther) {
    this.rootView = rootView;
    this.characterLong = characterLong;
    this.ivClearNewPass = ivClearNewPass;
    this.ivClearRepeatPass = ivClearRepeatPass;
    this.ivLeastOneNumb = ivLeastOneNumb;
    this.ivLowCaseCharacters = ivLowCaseCharacters;
    this.ivMinCharactersLong = ivMinCharactersLong;
    this.ivSpecialCharacter = ivSpecialCharacter;
    this.ivUpperCaseCharacther = ivUpperCaseCharacther;
    this.lLoverCase = lLoverCase;
    this.lOneNumber = lOneNumber;
    this.lSpecialCharacter = lSpecialCharacter;
    this.lUperCase = lUperCase;
    this.newPasswordReset = newPasswordReset;
    this.newRepeatPasswordReset = newRepeatPasswordReset;
    this.progressBar = progressBar;
    this.progressBarResetContainer = progressBarResetContainer;
    this.resetPassHeader = resetPassHeader;
    this.resetPassTitle = resetPassTitle;
    this.resetPasswordButton = resetPasswordButton;
    this.toolbar = toolbar;
    this.tvLeastOneNumb = tvLeastOneNumb;
    this.tvLowCaseCharacters = tvLowCaseCharacters;
    this.tvMinCharactersLong = tvMinCharactersLong;
    this.tvSpecialCharacter = tvSpecialCharacter;
    this.tvUpperCaseCharacther = tvUpperCaseCharacther;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is left detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. If attachToRoot were true, LayoutInflater would
    // return the parent instead of the layout's own root, and bind would search the wrong view.
    // The parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
    // view that was not found, while reaching the return skips the throw below.
    missingId: {
      // The lookup order decides which ID is reported. For example, if both resetPassTitle and
      // tvLeastOneNumb are absent, every lookup up to resetPassTitle succeeds, the break happens
      // there, and tvLeastOneNumb is never searched for.
      id = R.id.characterLong;
      LinearLayout characterLong = ViewBindings.findChildViewById(rootView, id);
      if (characterLong == null) {
        break missingId;
      }

      id = R.id.ivClearNewPass;
      ImageView ivClearNewPass = ViewBindings.findChildViewById(rootView, id);
      if (ivClearNewPass == null) {
        break missingId;
      }

      id = R.id.ivClearRepeatPass;
      ImageView ivClearRepeatPass = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRepeatPass == null) {
        break missingId;
      }

      id = R.id.ivLeastOneNumb;
      ImageView ivLeastOneNumb = ViewBindings.findChildViewById(rootView, id);
      if (ivLeastOneNumb == null) {
        break missingId;
      }

      id = R.id.ivLowCaseCharacters;
      ImageView ivLowCaseCharacters = ViewBindings.findChildViewById(rootView, id);
      if (ivLowCaseCharacters == null) {
        break missingId;
      }

      id = R.id.ivMinCharactersLong;
      ImageView ivMinCharactersLong = ViewBindings.findChildViewById(rootView, id);
      if (ivMinCharactersLong == null) {
        break missingId;
      }

      id = R.id.ivSpecialCharacter;
      ImageView ivSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.ivUpperCaseCharacther;
      ImageView ivUpperCaseCharacther = ViewBindings.findChildViewById(rootView, id);
      if (ivUpperCaseCharacther == null) {
        break missingId;
      }

      id = R.id.lLoverCase;
      LinearLayout lLoverCase = ViewBindings.findChildViewById(rootView, id);
      if (lLoverCase == null) {
        break missingId;
      }

      id = R.id.lOneNumber;
      LinearLayout lOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lOneNumber == null) {
        break missingId;
      }

      id = R.id.lSpecialCharacter;
      LinearLayout lSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (lSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.lUperCase;
      LinearLayout lUperCase = ViewBindings.findChildViewById(rootView, id);
      if (lUperCase == null) {
        break missingId;
      }

      id = R.id.newPasswordReset;
      TextInputEditText newPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordReset == null) {
        break missingId;
      }

      id = R.id.newRepeatPasswordReset;
      TextInputEditText newRepeatPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (newRepeatPasswordReset == null) {
        break missingId;
      }

      // The requests layout uses the same progressBar ID constant. There is no clash, because the
      // search is confined to the rootView passed in.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarResetContainer;
      FrameLayout progressBarResetContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarResetContainer == null) {
        break missingId;
      }

      id = R.id.resetPassHeader;
      TextView resetPassHeader = ViewBindings.findChildViewById(rootView, id);
      if (resetPassHeader == null) {
        break missingId;
      }

      id = R.id.resetPassTitle;
      TextView resetPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPassTitle == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton;
      MaterialButton resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View, not a specific widget type, because only its
      // nested binding is kept. Its type is left for ToolbarResetPasswordBinding.bind to deal
      // with.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above. Anything it throws is not caught, so
      // it propagates out of this method without going through the missing-ID message below.
      ToolbarResetPasswordBinding binding_toolbar = ToolbarResetPasswordBinding.bind(toolbar);

      // These lookups run only after the toolbar's nested binding has been built. A problem inside
      // the toolbar therefore surfaces before a missing ID among the views that follow.
      id = R.id.tvLeastOneNumb;
      TextView tvLeastOneNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvLeastOneNumb == null) {
        break missingId;
      }

      id = R.id.tvLowCaseCharacters;
      TextView tvLowCaseCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvLowCaseCharacters == null) {
        break missingId;
      }

      id = R.id.tvMinCharactersLong;
      TextView tvMinCharactersLong = ViewBindings.findChildViewById(rootView, id);
      if (tvMinCharactersLong == null) {
        break missingId;
      }

      id = R.id.tvSpecialCharacter;
      TextView tvSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.tvUpperCaseCharacther;
      TextView tvUpperCaseCharacther = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperCaseCharacther == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentResetPasswordBinding((CoordinatorLayout) rootView, characterLong,
          ivClearNewPass, ivClearRepeatPass, ivLeastOneNumb, ivLowCaseCharacters,
          ivMinCharactersLong, ivSpecialCharacter, ivUpperCaseCharacther, lLoverCase, lOneNumber,
          lSpecialCharacter, lUperCase, newPasswordReset, newRepeatPasswordReset, progressBar,
          progressBarResetContainer, resetPassHeader, resetPassTitle, resetPasswordButton,
          binding_toolbar, tvLeastOneNumb, tvLowCaseCharacters, tvMinCharactersLong,
          tvSpecialCharacter, tvUpperCaseCharacther);
    }
    // Converts the numeric ID into its resource name of the form package:id/name, so the message
    // says which view is missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes: the caller receives either a binding with all twenty-five
    // views and the toolbar binding, or this exception naming the first absent ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
