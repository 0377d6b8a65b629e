/*
 * Binds warning_layout, a MaterialCardView holding a header image, title and message texts, and a
 * LinearLayout with cancel and proceed buttons. inflate creates the card and always ends in bind.
 * bind resolves six ids in the order buttons, cancel, header, message, proceed, title, and throws
 * a NullPointerException naming the first one absent. On success, the instance's getRoot returns
 * the card itself.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class WarningLayoutBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card without a cast by the caller.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout buttonsLinearLayout;

  /**
   * The resource ids use underscores, for example R.id.cancel_MaterialButton, while field names
   * are camelCase. The pairing of each id with its field exists only in bind.
   */
  @NonNull
  public final MaterialButton cancelMaterialButton;

  @NonNull
  public final AppCompatImageView headerAppCompatImageView;

  @NonNull
  public final MaterialTextView messageMaterialTextView;

  @NonNull
  public final MaterialButton proceedMaterialButton;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  /**
   * Six child views in field order. Private, so only bind, after its null checks, can call it.
   */
  private WarningLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout buttonsLinearLayout, @NonNull MaterialButton cancelMaterialButton,
      @NonNull AppCompatImageView headerAppCompatImageView,
      @NonNull MaterialTextView messageMaterialTextView,
      @NonNull MaterialButton proceedMaterialButton,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.cancelMaterialButton = cancelMaterialButton;
    this.headerAppCompatImageView = headerAppCompatImageView;
    this.messageMaterialTextView = messageMaterialTextView;
    this.proceedMaterialButton = proceedMaterialButton;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the card gets no container layout params until it
    // is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only lends layout params for the card.
    View root = inflater.inflate(R.layout.warning_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent then throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // The button row is looked up on its own, separately from the two buttons after it. A layout
      // that keeps the buttons but drops this container still fails here.
      id = R.id.buttons_linearLayout;
      LinearLayout buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.cancel_MaterialButton;
      MaterialButton cancelMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelMaterialButton == null) {
        break missingId;
      }

      id = R.id.header_appCompatImageView;
      AppCompatImageView headerAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.message_materialTextView;
      MaterialTextView messageMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageMaterialTextView == null) {
        break missingId;
      }

      id = R.id.proceed_MaterialButton;
      MaterialButton proceedMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedMaterialButton == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView. Any other root throws
      // ClassCastException once all six lookups pass.
      return new WarningLayoutBinding((MaterialCardView) rootView, buttonsLinearLayout,
          cancelMaterialButton, headerAppCompatImageView, messageMaterialTextView,
          proceedMaterialButton, titleMaterialTextView);
    }
    // Example: if the four views through the message text are found but proceed_MaterialButton is
    // not, id holds R.id.proceed_MaterialButton. The message then carries that resource name, and
    // the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
