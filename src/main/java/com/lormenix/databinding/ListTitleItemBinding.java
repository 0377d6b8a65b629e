/*
 * Gives typed access to the views of the list_title_item layout. Both inflate overloads end in
 * bind, which finds four children below a RelativeLayout root: an image, a
 * SocialAutoCompleteTextView, its TextInputLayout and a suffix label. bind throws as soon as one
 * of them is missing. Once built, the binding never changes, and getRoot returns the root for the
 * caller to place in a hierarchy.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;

public final class ListTitleItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is RelativeLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final SocialAutoCompleteTextView tidInputText;

  @NonNull
  public final TextInputLayout tilTextMessage;

  @NonNull
  public final TextView tvSufix;

  private ListTitleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHolder,
      @NonNull SocialAutoCompleteTextView tidInputText, @NonNull TextInputLayout tilTextMessage,
      @NonNull TextView tvSufix) {
    this.rootView = rootView;
    this.ivHolder = ivHolder;
    this.tidInputText = tidInputText;
    this.tilTextMessage = tilTextMessage;
    this.tvSufix = tvSufix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is done
    // separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTitleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order and stop at the first null. If ivHolder is found but tidInputText
    // is not, id still holds R.id.tidInputText and that name is reported.
    missingId: {
      id = R.id.ivHolder;
      ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.tidInputText;
      SocialAutoCompleteTextView tidInputText = ViewBindings.findChildViewById(rootView, id);
      if (tidInputText == null) {
        break missingId;
      }

      id = R.id.tilTextMessage;
      TextInputLayout tilTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilTextMessage == null) {
        break missingId;
      }

      id = R.id.tvSufix;
      TextView tvSufix = ViewBindings.findChildViewById(rootView, id);
      if (tvSufix == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new ListTitleItemBinding((RelativeLayout) rootView, ivHolder, tidInputText,
          tilTextMessage, tvSufix);
    }
    // getResourceName returns the full "package:id/entry" form, so the message ends in, for
    // example, id/tvSufix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
