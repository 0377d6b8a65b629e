/*
 * Gives typed access to the views of the fragment_add_new_company_document layout, so callers do
 * not have to look each one up themselves. A caller gets an instance through inflate, which
 * inflates the layout and passes its root to bind, or calls bind directly on a root that is
 * already inflated. bind looks up all 17 required children. The private constructor then stores
 * them together with the root RelativeLayout, which getRoot returns. If any child is missing,
 * binding ends with a NullPointerException and no partly filled object is made, so every public
 * field is non-null once an instance exists.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentAddNewCompanyDocumentBinding implements ViewBinding {
  /**
   * The RelativeLayout that all other fields were found under. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addAttachment;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ImageView cancelRequest;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView deleteRequest;

  @NonNull
  public final View helpView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final CardView ivRequestHr;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequest;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout rlButtonsHOlder;

  @NonNull
  public final RelativeLayout rlCircleButtonHolder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View vOverlay;

  /**
   * Private, so bind is the only way to build an instance, and every field has been checked for
   * null first. The constructor only stores the references it is given and does no lookups itself.
   */
  private FragmentAddNewCompanyDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addAttachment, @NonNull MaterialButton btnSend,
      @NonNull ImageView cancelRequest, @NonNull ImageView closeImageView,
      @NonNull ImageView deleteRequest, @NonNull View helpView, @NonNull RecyclerView itemsList,
      @NonNull CardView ivRequestHr, @NonNull ImageView ivTitleImage, @NonNull RelativeLayout loader,
      @NonNull LottieAnimationView lottieAnimSendRequest,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout rlButtonsHOlder,
      @NonNull RelativeLayout rlCircleButtonHolder, @NonNull ScrollView scrollView,
      @NonNull FontTextView tvTitle, @NonNull View vOverlay) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.btnSend = btnSend;
    this.cancelRequest = cancelRequest;
    this.closeImageView = closeImageView;
    this.deleteRequest = deleteRequest;
    this.helpView = helpView;
    this.itemsList = itemsList;
    this.ivRequestHr = ivRequestHr;
    this.ivTitleImage = ivTitleImage;
    this.loader = loader;
    this.lottieAnimSendRequest = lottieAnimSendRequest;
    this.progressBar = progressBar;
    this.rlButtonsHOlder = rlButtonsHOlder;
    this.rlCircleButtonHolder = rlCircleButtonHolder;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.vOverlay = vOverlay;
  }

  /**
   * Returns the same RelativeLayout that bind received. The narrower return type means callers
   * need no cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against any container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentAddNewCompanyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewCompanyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent rather
    // than the new root when asked to attach, and bind must receive the layout root. Passing
    // parent still gives the root layout parameters that suit that container.
    View root = inflater.inflate(R.layout.fragment_add_new_company_document, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewCompanyDocumentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if btnSend is absent, id equals R.id.btnSend when the block exits and the later
      // 15 lookups never run.
      id = R.id.addAttachment;
      // The result type is inferred from the variable. A view with this id but of an unrelated
      // class fails here with ClassCastException instead of returning null.
      ImageView addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cancelRequest;
      ImageView cancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequest == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.deleteRequest;
      ImageView deleteRequest = ViewBindings.findChildViewById(rootView, id);
      if (deleteRequest == null) {
        break missingId;
      }

      id = R.id.helpView;
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.ivRequestHr;
      CardView ivRequestHr = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestHr == null) {
        break missingId;
      }

      id = R.id.ivTitleImage;
      ImageView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImage == null) {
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

      id = R.id.rlButtonsHOlder;
      RelativeLayout rlButtonsHOlder = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonsHOlder == null) {
        break missingId;
      }

      id = R.id.rlCircleButtonHolder;
      RelativeLayout rlCircleButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlCircleButtonHolder == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentAddNewCompanyDocumentBinding((RelativeLayout) rootView, addAttachment,
          btnSend, cancelRequest, closeImageView, deleteRequest, helpView, itemsList, ivRequestHr,
          ivTitleImage, loader, lottieAnimSendRequest, progressBar, rlButtonsHOlder,
          rlCircleButtonHolder, scrollView, tvTitle, vOverlay);
    }
    // getResourceName returns the full package:type/entry form, for example com.lormenix:id/btnSend,
    // so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
