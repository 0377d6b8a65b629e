/*
 * Binds the list_request_attachment_download layout to typed fields for its root RelativeLayout,
 * two image views and a title text view. The inflate overloads build the layout and call bind.
 * bind finds each child by id in order and throws a NullPointerException naming the first id it
 * cannot resolve. The references are final and set once in the private constructor.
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

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class ListRequestAttachmentDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holderIcon;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final FontTextView title;

  private ListRequestAttachmentDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView holderIcon, @NonNull ImageView ivHolder, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.holderIcon = holderIcon;
    this.ivHolder = ivHolder;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRequestAttachmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRequestAttachmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached here. When attachToParent
    // is true, addView attaches it, so parent must not be null.
    View root = inflater.inflate(R.layout.list_request_attachment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRequestAttachmentDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each lookup lets the exception after the block name exactly the view that
    // was not found. With several absent, the first in this order is reported.
    missingId: {
      id = R.id.holderIcon;
      ImageView holderIcon = ViewBindings.findChildViewById(rootView, id);
      if (holderIcon == null) {
        break missingId;
      }

      id = R.id.ivHolder;
      ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout.
      return new ListRequestAttachmentDownloadBinding((RelativeLayout) rootView, holderIcon,
          ivHolder, title);
    }
    // Example: if holderIcon and ivHolder are found but title is not, id is R.id.title. The
    // message then ends in a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
