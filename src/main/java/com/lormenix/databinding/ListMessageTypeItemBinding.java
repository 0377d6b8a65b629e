/*
 * Gives typed access to the root RelativeLayout of the list_message_type_item layout and to four
 * of its child views, each held in a final field. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up every child by id and stops at the first one it cannot find,
 * throwing with that view's resource name. bind can also be called directly on a tree inflated
 * elsewhere. The fields are set once by the private constructor and never change afterwards.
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

public final class ListMessageTypeItemBinding implements ViewBinding {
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

  private ListMessageTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHolder,
      @NonNull SocialAutoCompleteTextView tidInputText,
      @NonNull TextInputLayout tilTextMessage, @NonNull TextView tvSufix) {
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
  public static ListMessageTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMessageTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while attaching is left to the explicit addView below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_message_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMessageTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id on the first view not
    // found. The order of the lookups therefore decides which name is reported when several views
    // are absent.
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

      // The cast requires the view passed to bind to be a RelativeLayout itself, not just a tree
      // that contains one.
      return new ListMessageTypeItemBinding((RelativeLayout) rootView, ivHolder, tidInputText,
          tilTextMessage, tvSufix);
    }
    // Example: if ivHolder is found but tidInputText is not, id still holds R.id.tidInputText. The
    // message then ends in a name of the form package:id/tidInputText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
