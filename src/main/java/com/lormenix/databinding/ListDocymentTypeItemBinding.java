/*
 * Binds a document-type list row holding an icon, a SocialAutoCompleteTextView for text entry and
 * a TextInputLayout, exposed as final fields. The binding is only built in bind, reached directly
 * or through either inflate overload, and only when all three children are found by id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;

public final class ListDocymentTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final SocialAutoCompleteTextView tidInputText;

  @NonNull
  public final TextInputLayout tilTextDoc;

  private ListDocymentTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHolder, @NonNull SocialAutoCompleteTextView tidInputText,
      @NonNull TextInputLayout tilTextDoc) {
    this.rootView = rootView;
    this.ivHolder = ivHolder;
    this.tidInputText = tidInputText;
    this.tilTextDoc = tilTextDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDocymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDocymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row, not parent, so bind gets the right
    // root; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_docyment_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDocymentTypeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivHolder;
      ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.tidInputText;
      // The generic lookup result is cast to SocialAutoCompleteTextView at this assignment, so a
      // view of another class under this id throws ClassCastException instead of the missing-view
      // NullPointerException.
      SocialAutoCompleteTextView tidInputText = ViewBindings.findChildViewById(rootView, id);
      if (tidInputText == null) {
        break missingId;
      }

      id = R.id.tilTextDoc;
      TextInputLayout tilTextDoc = ViewBindings.findChildViewById(rootView, id);
      if (tilTextDoc == null) {
        break missingId;
      }

      return new ListDocymentTypeItemBinding((RelativeLayout) rootView, ivHolder, tidInputText,
          tilTextDoc);
    }
    // Example: if ivHolder is missing, the lookups stop at once and the message names ivHolder
    // even when the other two are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
