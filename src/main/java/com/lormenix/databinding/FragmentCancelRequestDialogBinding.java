/*
 * Binds the fragment_cancel_request_dialog layout: the inflate overloads inflate it and pass the
 * root to bind, which finds six children by id and stores them, together with the root, in final
 * fields. A missing child stops bind at the first absent id and raises a NullPointerException
 * naming it. Otherwise the binding exposes the views for the caller to wire up.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentCancelRequestDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelRequestContainer;

  @NonNull
  public final FontTextView cancelRequestTextView;

  @NonNull
  public final LinearLayout deleteRequestContainer;

  @NonNull
  public final FontTextView deleteRequestTextView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView, because bind passes the cast root for both; this field is public
   * while rootView is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * bind passes the one top LinearLayout as both rootView and root, so the two fields always point
   * to the same view.
   */
  private FragmentCancelRequestDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelRequestContainer, @NonNull FontTextView cancelRequestTextView,
      @NonNull LinearLayout deleteRequestContainer, @NonNull FontTextView deleteRequestTextView,
      @NonNull ImageView iv, @NonNull ImageView ivDelete, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.cancelRequestContainer = cancelRequestContainer;
    this.cancelRequestTextView = cancelRequestTextView;
    this.deleteRequestContainer = deleteRequestContainer;
    this.deleteRequestTextView = deleteRequestTextView;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the returned view is the layout root
    // rather than the parent. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_cancel_request_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelRequestDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id naming the failed view. For example, a
    // missing ivDelete leaves id at R.id.ivDelete, and the message carries its resource name.
    missingId: {
      id = R.id.cancelRequestContainer;
      LinearLayout cancelRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestContainer == null) {
        break missingId;
      }

      id = R.id.cancelRequestTextView;
      FontTextView cancelRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestTextView == null) {
        break missingId;
      }

      id = R.id.deleteRequestContainer;
      LinearLayout deleteRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteRequestContainer == null) {
        break missingId;
      }

      id = R.id.deleteRequestTextView;
      FontTextView deleteRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteRequestTextView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // root is not looked up: findChildViewById searches only descendants, so the top view is
      // taken by casting rootView. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentCancelRequestDialogBinding((LinearLayout) rootView, cancelRequestContainer,
          cancelRequestTextView, deleteRequestContainer, deleteRequestTextView, iv, ivDelete, root);
    }
    // Reached only through a break, so id always holds the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
