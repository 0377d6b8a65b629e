/*
 * Binds the attachment request dialog's layout to typed fields on a RelativeLayout root. The views
 * are camera and file request rows, each a container with a text view, plus a loader container and
 * two animation views. The inflate methods inflate the layout and delegate to bind. bind checks
 * seven child IDs in order and throws naming the first one it cannot find. The root is also
 * exposed through the public root field, which refers to the same object that getRoot returns.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

/**
 * View binding for the fragment_attachment_request_dialog layout, with camera and file request
 * actions.
 */
public final class FragmentAttachmentRequestDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field holds this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cameraRequestContainer;

  @NonNull
  public final FontTextView cameraRequestTextView;

  @NonNull
  public final LinearLayout fileRequestContainer;

  @NonNull
  public final FontTextView fileRequestTextView;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequest;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * The same instance as rootView under a public name. It needs no lookup because it is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Private, so instances come only from bind, once every looked-up view has passed its null
   * check.
   */
  private FragmentAttachmentRequestDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cameraRequestContainer, @NonNull FontTextView cameraRequestTextView,
      @NonNull LinearLayout fileRequestContainer, @NonNull FontTextView fileRequestTextView,
      @NonNull RelativeLayout loader, @NonNull LottieAnimationView lottieAnimSendRequest,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.cameraRequestContainer = cameraRequestContainer;
    this.cameraRequestTextView = cameraRequestTextView;
    this.fileRequestContainer = fileRequestContainer;
    this.fileRequestTextView = fileRequestTextView;
    this.loader = loader;
    this.lottieAnimSendRequest = lottieAnimSendRequest;
    this.progressBar = progressBar;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if any, only provides layout params, and attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_attachment_request_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentRequestDialogBinding bind(@NonNull View rootView) {
    // Records the ID under lookup, so the failure path below can name the view that was missing.
    int id;
    // Breaking out of this labeled block on any null lookup skips the return and falls through to
    // the exception.
    missingId: {
      id = R.id.cameraRequestContainer;
      LinearLayout cameraRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraRequestContainer == null) {
        break missingId;
      }

      id = R.id.cameraRequestTextView;
      FontTextView cameraRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraRequestTextView == null) {
        break missingId;
      }

      id = R.id.fileRequestContainer;
      LinearLayout fileRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileRequestContainer == null) {
        break missingId;
      }

      id = R.id.fileRequestTextView;
      FontTextView fileRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileRequestTextView == null) {
        break missingId;
      }

      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lottieAnimSendRequest;
      LottieAnimationView lottieAnimSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimSendRequest == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is not looked up or null-checked; it is the view that was passed in. It is cast
      // here and again for the constructor, so both arguments are the same object, and a root of
      // another type throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentAttachmentRequestDialogBinding((RelativeLayout) rootView,
          cameraRequestContainer, cameraRequestTextView, fileRequestContainer, fileRequestTextView,
          loader, lottieAnimSendRequest, progressBar, root);
    }
    // Only the first gap in order is reported. If lottieAnimSendRequest is missing, the
    // progressBar lookup never runs and the message, in package:type/entry form, names
    // lottieAnimSendRequest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
