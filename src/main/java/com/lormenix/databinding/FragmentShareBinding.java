/*
 * Binds the share screen layout, whose root is a ConstraintLayout, to typed fields for two
 * MaterialButtons, an AppCompatImageView, a TextView and a RelativeLayout. inflate builds the tree
 * from the fragment_share layout and passes its root to bind. bind looks up the five children in a
 * fixed order. It either returns a binding holding all of them or throws, naming the first one
 * absent.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lormenix.R;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Backed by the id copyLink_materialButton. Field names drop each underscore and capitalise the
   * next letter: footer_relativelayout becomes footerRelativelayout and share_materialButton
   * becomes shareMaterialButton. Searching the layout for a field name therefore will not find its
   * id.
   */
  @NonNull
  public final MaterialButton copyLinkMaterialButton;

  @NonNull
  public final RelativeLayout footerRelativelayout;

  @NonNull
  public final AppCompatImageView qrCodeAppCompatImageView;

  @NonNull
  public final TextView qrContent;

  @NonNull
  public final MaterialButton shareMaterialButton;

  private FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton copyLinkMaterialButton,
      @NonNull RelativeLayout footerRelativelayout,
      @NonNull AppCompatImageView qrCodeAppCompatImageView, @NonNull TextView qrContent,
      @NonNull MaterialButton shareMaterialButton) {
    this.rootView = rootView;
    this.copyLinkMaterialButton = copyLinkMaterialButton;
    this.footerRelativelayout = footerRelativelayout;
    this.qrCodeAppCompatImageView = qrCodeAppCompatImageView;
    this.qrContent = qrContent;
    this.shareMaterialButton = shareMaterialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root itself. Attachment, when asked
    // for, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // The first null lookup breaks out with id still holding that view's id. If only qrContent
    // were absent, the three views before it would be found and shareMaterialButton would never be
    // searched.
    missingId: {
      id = R.id.copyLink_materialButton;
      MaterialButton copyLinkMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkMaterialButton == null) {
        break missingId;
      }

      id = R.id.footer_relativelayout;
      RelativeLayout footerRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (footerRelativelayout == null) {
        break missingId;
      }

      id = R.id.qrCode_appCompatImageView;
      AppCompatImageView qrCodeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.qrContent;
      TextView qrContent = ViewBindings.findChildViewById(rootView, id);
      if (qrContent == null) {
        break missingId;
      }

      id = R.id.share_materialButton;
      MaterialButton shareMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (shareMaterialButton == null) {
        break missingId;
      }

      return new FragmentShareBinding((ConstraintLayout) rootView, copyLinkMaterialButton,
          footerRelativelayout, qrCodeAppCompatImageView, qrContent, shareMaterialButton);
    }
    // Turns the failing id into its resource name of the form package:id/entry, so the qrContent
    // case above ends the message with id/qrContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
