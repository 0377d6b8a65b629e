/*
 * Binds the views of the fragment_some_hr_requests_holder layout into one object of typed, final
 * references, so callers can reach each widget without doing their own lookups. An instance comes
 * from inflate, which inflates the layout and hands its root to bind, or from bind called directly
 * on a tree that is already inflated. bind looks up each required id in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id. The private
 * constructor is called only when every id is present. The initials entry is wrapped in its own
 * nested binding instead of being kept as a plain view.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Instances do not change after construction. The constructor is private and is called only from
 * bind, so each field holds a view that bind found non-null under the same root.
 */
public final class FragmentSomeHrRequestsHolderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to RelativeLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addAttachment;

  @NonNull
  public final MaterialButton btnApprove;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatImageView cancelDeleteRequestAppCompatImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final SocialAutoCompleteTextView etMessage;

  @NonNull
  public final AutoLinkTextView etPreviewMessage;

  @NonNull
  public final View helpView;

  /**
   * Not a view but the binding for the included layout found at R.id.initials. Its child views are
   * reached through it.
   */
  @NonNull
  public final UserIndicatorLayoutBinding initials;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final CardView ivRequestHr;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llPreviewMessage;

  @NonNull
  public final LottieAnimationView lottieAnimApprove;

  @NonNull
  public final LottieAnimationView lottieAnimReject;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequest;

  @NonNull
  public final LinearLayout messageField;

  /**
   * Typed as a RelativeLayout container rather than a progress widget. The animation view is held
   * separately in progressBarLoading.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LottieAnimationView progressBarLoading;

  @NonNull
  public final RelativeLayout rlButtonsHOlder;

  @NonNull
  public final RelativeLayout rlCircleButtonHolder;

  @NonNull
  public final LinearLayout rlEmptyData;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilMessageDoc;

  @NonNull
  public final TextInputLayout tilTextPreviewMessage;

  @NonNull
  public final TextView tvEmptyDataSubTitle;

  @NonNull
  public final FontTextView tvEmptyDataTitle;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View vOverlay;

  /**
   * The constructor stores its arguments without checking them and relies on bind to have already
   * rejected any null view.
   */
  private FragmentSomeHrRequestsHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addAttachment, @NonNull MaterialButton btnApprove,
      @NonNull MaterialButton btnReject, @NonNull MaterialButton btnSend,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull ImageView closeImageView, @NonNull SocialAutoCompleteTextView etMessage,
      @NonNull AutoLinkTextView etPreviewMessage, @NonNull View helpView,
      @NonNull UserIndicatorLayoutBinding initials, @NonNull RecyclerView itemsList,
      @NonNull ImageView ivEmptyData, @NonNull CardView ivRequestHr,
      @NonNull ImageView ivTitleImage, @NonNull LinearLayout llApprove,
      @NonNull LinearLayout llForm, @NonNull LinearLayout llPreviewMessage,
      @NonNull LottieAnimationView lottieAnimApprove, @NonNull LottieAnimationView lottieAnimReject,
      @NonNull LottieAnimationView lottieAnimSendRequest, @NonNull LinearLayout messageField,
      @NonNull RelativeLayout progressBar, @NonNull LottieAnimationView progressBarLoading,
      @NonNull RelativeLayout rlButtonsHOlder, @NonNull RelativeLayout rlCircleButtonHolder,
      @NonNull LinearLayout rlEmptyData, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout tilMessageDoc, @NonNull TextInputLayout tilTextPreviewMessage,
      @NonNull TextView tvEmptyDataSubTitle, @NonNull FontTextView tvEmptyDataTitle,
      @NonNull FontTextView tvSubTitle, @NonNull FontTextView tvTitle, @NonNull View vOverlay) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.btnSend = btnSend;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.closeImageView = closeImageView;
    this.etMessage = etMessage;
    this.etPreviewMessage = etPreviewMessage;
    this.helpView = helpView;
    this.initials = initials;
    this.itemsList = itemsList;
    this.ivEmptyData = ivEmptyData;
    this.ivRequestHr = ivRequestHr;
    this.ivTitleImage = ivTitleImage;
    this.llApprove = llApprove;
    this.llForm = llForm;
    this.llPreviewMessage = llPreviewMessage;
    this.lottieAnimApprove = lottieAnimApprove;
    this.lottieAnimReject = lottieAnimReject;
    this.lottieAnimSendRequest = lottieAnimSendRequest;
    this.messageField = messageField;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.rlButtonsHOlder = rlButtonsHOlder;
    this.rlCircleButtonHolder = rlCircleButtonHolder;
    this.rlEmptyData = rlEmptyData;
    this.scrollView = scrollView;
    this.tilMessageDoc = tilMessageDoc;
    this.tilTextPreviewMessage = tilTextPreviewMessage;
    this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
    this.tvEmptyDataTitle = tvEmptyDataTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeHrRequestsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeHrRequestsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout's own
    // root rather than the parent. The parent, when given, still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_some_hr_requests_holder, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the views here, so a layout that lacks one of the ids fails at inflate time
    // with that id named in the message.
    return bind(root);
  }

  @NonNull
  public static FragmentSomeHrRequestsHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if btnApprove and every later view are absent, the search stops at btnApprove and
    // the message names btnApprove, not any of the later ones.
    missingId: {
      id = R.id.addAttachment;
      // ViewBindings.findChildViewById searches beneath rootView and returns null rather than
      // throwing when nothing matches. Each null check below relies on this.
      ImageView addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      MaterialButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cancelDeleteRequest_appCompatImageView;
      AppCompatImageView cancelDeleteRequestAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteRequestAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.etMessage;
      SocialAutoCompleteTextView etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etPreviewMessage;
      AutoLinkTextView etPreviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (etPreviewMessage == null) {
        break missingId;
      }

      id = R.id.helpView;
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.initials;
      // Looked up as a plain View first, so its null check works the same way as the others, and
      // then handed to the nested binding.
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it happens even if a later id then
      // turns out to be missing.
      UserIndicatorLayoutBinding binding_initials = UserIndicatorLayoutBinding.bind(initials);

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.ivEmptyData;
      ImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyData == null) {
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

      id = R.id.llApprove;
      LinearLayout llApprove = ViewBindings.findChildViewById(rootView, id);
      if (llApprove == null) {
        break missingId;
      }

      id = R.id.llForm;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.llPreviewMessage;
      LinearLayout llPreviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewMessage == null) {
        break missingId;
      }

      id = R.id.lottieAnimApprove;
      LottieAnimationView lottieAnimApprove = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimApprove == null) {
        break missingId;
      }

      id = R.id.lottieAnimReject;
      LottieAnimationView lottieAnimReject = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimReject == null) {
        break missingId;
      }

      id = R.id.lottieAnimSendRequest;
      LottieAnimationView lottieAnimSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimSendRequest == null) {
        break missingId;
      }

      id = R.id.messageField;
      LinearLayout messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      LottieAnimationView progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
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

      id = R.id.rlEmptyData;
      LinearLayout rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilMessageDoc;
      TextInputLayout tilMessageDoc = ViewBindings.findChildViewById(rootView, id);
      if (tilMessageDoc == null) {
        break missingId;
      }

      id = R.id.tilTextPreviewMessage;
      TextInputLayout tilTextPreviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilTextPreviewMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyDataSubTitle;
      TextView tvEmptyDataSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataSubTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyDataTitle;
      FontTextView tvEmptyDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      // This point is reached only when every lookup succeeded. The cast requires the root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown instead of the missing-id error.
      return new FragmentSomeHrRequestsHolderBinding((RelativeLayout) rootView, addAttachment,
          btnApprove, btnReject, btnSend, cancelDeleteRequestAppCompatImageView, closeImageView,
          etMessage, etPreviewMessage, helpView, binding_initials, itemsList, ivEmptyData,
          ivRequestHr, ivTitleImage, llApprove, llForm, llPreviewMessage, lottieAnimApprove,
          lottieAnimReject, lottieAnimSendRequest, messageField, progressBar, progressBarLoading,
          rlButtonsHOlder, rlCircleButtonHolder, rlEmptyData, scrollView, tilMessageDoc,
          tilTextPreviewMessage, tvEmptyDataSubTitle, tvEmptyDataTitle, tvSubTitle, tvTitle,
          vOverlay);
    }
    // Turns the saved numeric id back into its resource name, in package:type/entry form, so the
    // message is readable. For example, a missing btnSend gives a message ending in id/btnSend.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException at bind or inflate time, so
    // callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
