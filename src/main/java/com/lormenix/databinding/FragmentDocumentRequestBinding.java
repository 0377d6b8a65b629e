/*
 * Holds typed references to the views of the fragment_document_request layout, so callers reach
 * them through fields instead of repeated lookups. Callers get an instance from inflate, which
 * builds the view tree from R.layout.fragment_document_request and hands its root to bind, or they
 * call bind directly on a root they already have. bind looks up each id under that root in a fixed
 * order and wraps the three included sub-layouts in their own binding objects. It then passes
 * everything to the private constructor. The first absent id ends the search and is reported by
 * name in a NullPointerException. Every field is final and set once in the constructor, so an
 * instance stays tied to the one view tree it was built from.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Implements ViewBinding, whose contract here is getRoot. An instance carries nothing but view
 * references, so a newly inflated tree needs a new instance from bind.
 */
public final class FragmentDocumentRequestBinding implements ViewBinding {
  /**
   * Private, unlike the other references, and exposed through getRoot. It is a ConstraintLayout
   * because bind casts the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The address-to row is held as three references: a container, the text input that takes the
   * value, and its TextInputLayout. The document-type, expire-in and issuance-date rows below
   * follow the same triple, with TextInputEditText as the input.
   */
  @NonNull
  public final LinearLayout addressToLinearLayout;

  @NonNull
  public final SocialAutoCompleteTextView addressToSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout addressToTextInputLayout;

  /**
   * Only the reference is stored here. Starting, stopping or hiding this animation, and the
   * reject, send-request and loading ones, is left to whoever holds the binding.
   */
  @NonNull
  public final LottieAnimationView approveLottieAnimationView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * A binding for an included sub-layout rather than a view. bind finds the include's view by id
   * and wraps it with LayoutAttachmentBinding.bind, so the views inside it are reached through
   * that object's own fields.
   */
  @NonNull
  public final LayoutAttachmentBinding attachmentContainerLayout;

  @NonNull
  public final AppCompatImageView cancelDeleteRequestAppCompatImageView;

  @NonNull
  public final RelativeLayout circleRelativeLayout;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final LinearLayout documentTypeLinearLayout;

  @NonNull
  public final TextInputEditText documentTypeTextInputEditText;

  @NonNull
  public final TextInputLayout documentTypeTextInputLayout;

  @NonNull
  public final AppCompatImageView downloadTemplateAppCompatImageView;

  @NonNull
  public final LinearLayout expireInLinearLayout;

  @NonNull
  public final TextInputEditText expireInTextInputEditText;

  @NonNull
  public final TextInputLayout expireInTextInputLayout;

  @NonNull
  public final RelativeLayout footerButtonsRelativeLayout;

  @NonNull
  public final LinearLayout formLinearLayout;

  /**
   * Follows the same include pattern as attachmentContainerLayout, wrapped by
   * UserIndicatorLayoutBinding. profileInitials uses the same binding class on a different id, so
   * the two are separate instances over separate views.
   */
  @NonNull
  public final UserIndicatorLayoutBinding initials;

  @NonNull
  public final LinearLayout issuanceDateLinearLayout;

  @NonNull
  public final TextInputEditText issuanceDateTextInputEditText;

  @NonNull
  public final TextInputLayout issuanceDateTextInputLayout;

  /**
   * ivEmptyData, rlEmptyDataVacation, tvEmptyDataTitle and tvEmptyDataSubTitle are found like any
   * other view. Nothing here sets their visibility or content.
   */
  @NonNull
  public final AppCompatImageView ivEmptyData;

  @NonNull
  public final AppCompatImageView ivTitleImage;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialCardView newRequestCardView;

  @NonNull
  public final AppCompatImageView overLayAppCompatImageView;

  @NonNull
  public final ConstraintLayout previewConstraintLayout;

  @NonNull
  public final AutoLinkTextView previewMessageAutoLink;

  @NonNull
  public final LinearLayout previewMessageLinearLayout;

  @NonNull
  public final TextInputLayout previewMessageTextInputLayout;

  @NonNull
  public final RecyclerView previewRecyclerView;

  @NonNull
  public final UserIndicatorLayoutBinding profileInitials;

  @NonNull
  public final RelativeLayout progressBarContainerRelativeLayout;

  @NonNull
  public final LottieAnimationView rejectLottieAnimationView;

  @NonNull
  public final MaterialButton rejectMaterialButton;

  @NonNull
  public final LinearLayout rlEmptyDataVacation;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final LottieAnimationView sendRequestLottieAnimationView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final TextInputLayout tilTextVacationMessageDoc;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final TextView tvEmptyDataSubTitle;

  /**
   * Typed as FontTextView, so bind asks findChildViewById for that class. The view carrying this
   * id must be a FontTextView or a subclass, or the implicit cast at the assignment in bind fails.
   */
  @NonNull
  public final FontTextView tvEmptyDataTitle;

  @NonNull
  public final LinearLayout typeMessageLinearLayout;

  @NonNull
  public final SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView;

  /**
   * Private, so that instances come only from bind, which has already confirmed each view was
   * found. The parameter order must match the argument list in bind exactly, because neighbouring
   * parameters can share a type. For example, ivEmptyData and ivTitleImage are both
   * AppCompatImageView, so swapping them still compiles but binds each field to the other view.
   */
  private FragmentDocumentRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressToLinearLayout,
      @NonNull SocialAutoCompleteTextView addressToSocialAutoCompleteTextView,
      @NonNull TextInputLayout addressToTextInputLayout,
      @NonNull LottieAnimationView approveLottieAnimationView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeImageView,
      @NonNull LinearLayout documentTypeLinearLayout,
      @NonNull TextInputEditText documentTypeTextInputEditText,
      @NonNull TextInputLayout documentTypeTextInputLayout,
      @NonNull AppCompatImageView downloadTemplateAppCompatImageView,
      @NonNull LinearLayout expireInLinearLayout, @NonNull TextInputEditText expireInTextInputEditText,
      @NonNull TextInputLayout expireInTextInputLayout,
      @NonNull RelativeLayout footerButtonsRelativeLayout, @NonNull LinearLayout formLinearLayout,
      @NonNull UserIndicatorLayoutBinding initials, @NonNull LinearLayout issuanceDateLinearLayout,
      @NonNull TextInputEditText issuanceDateTextInputEditText,
      @NonNull TextInputLayout issuanceDateTextInputLayout,
      @NonNull AppCompatImageView ivEmptyData, @NonNull AppCompatImageView ivTitleImage,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull ConstraintLayout previewConstraintLayout,
      @NonNull AutoLinkTextView previewMessageAutoLink,
      @NonNull LinearLayout previewMessageLinearLayout,
      @NonNull TextInputLayout previewMessageTextInputLayout,
      @NonNull RecyclerView previewRecyclerView, @NonNull UserIndicatorLayoutBinding profileInitials,
      @NonNull RelativeLayout progressBarContainerRelativeLayout,
      @NonNull LottieAnimationView rejectLottieAnimationView,
      @NonNull MaterialButton rejectMaterialButton, @NonNull LinearLayout rlEmptyDataVacation,
      @NonNull MaterialButton sendMaterialButton,
      @NonNull LottieAnimationView sendRequestLottieAnimationView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull TextInputLayout tilTextVacationMessageDoc,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull TextView tvEmptyDataSubTitle,
      @NonNull FontTextView tvEmptyDataTitle, @NonNull LinearLayout typeMessageLinearLayout,
      @NonNull SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView) {
    // Plain assignment with no null checks. The androidx @NonNull annotations are not enforced at
    // runtime, and bind has already rejected any missing view before calling here.
    this.rootView = rootView;
    this.addressToLinearLayout = addressToLinearLayout;
    this.addressToSocialAutoCompleteTextView = addressToSocialAutoCompleteTextView;
    this.addressToTextInputLayout = addressToTextInputLayout;
    this.approveLottieAnimationView = approveLottieAnimationView;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeImageView = closeImageView;
    this.documentTypeLinearLayout = documentTypeLinearLayout;
    this.documentTypeTextInputEditText = documentTypeTextInputEditText;
    this.documentTypeTextInputLayout = documentTypeTextInputLayout;
    this.downloadTemplateAppCompatImageView = downloadTemplateAppCompatImageView;
    this.expireInLinearLayout = expireInLinearLayout;
    this.expireInTextInputEditText = expireInTextInputEditText;
    this.expireInTextInputLayout = expireInTextInputLayout;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.formLinearLayout = formLinearLayout;
    this.initials = initials;
    this.issuanceDateLinearLayout = issuanceDateLinearLayout;
    this.issuanceDateTextInputEditText = issuanceDateTextInputEditText;
    this.issuanceDateTextInputLayout = issuanceDateTextInputLayout;
    this.ivEmptyData = ivEmptyData;
    this.ivTitleImage = ivTitleImage;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.nestedScrollView = nestedScrollView;
    this.newRequestCardView = newRequestCardView;
    this.overLayAppCompatImageView = overLayAppCompatImageView;
    this.previewConstraintLayout = previewConstraintLayout;
    this.previewMessageAutoLink = previewMessageAutoLink;
    this.previewMessageLinearLayout = previewMessageLinearLayout;
    this.previewMessageTextInputLayout = previewMessageTextInputLayout;
    this.previewRecyclerView = previewRecyclerView;
    this.profileInitials = profileInitials;
    this.progressBarContainerRelativeLayout = progressBarContainerRelativeLayout;
    this.rejectLottieAnimationView = rejectLottieAnimationView;
    this.rejectMaterialButton = rejectMaterialButton;
    this.rlEmptyDataVacation = rlEmptyDataVacation;
    this.sendMaterialButton = sendMaterialButton;
    this.sendRequestLottieAnimationView = sendRequestLottieAnimationView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.tilTextVacationMessageDoc = tilTextVacationMessageDoc;
    this.titleMaterialTextView = titleMaterialTextView;
    this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
    this.tvEmptyDataTitle = tvEmptyDataTitle;
    this.typeMessageLinearLayout = typeMessageLinearLayout;
    this.typeMessageSocialAutoCompleteTextView = typeMessageSocialAutoCompleteTextView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the layout root without a cast. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater therefore has no parent to
   * resolve the root's layout_ attributes against, and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentDocumentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. LayoutInflater.inflate
    // with true would return the parent instead of the inflated root, and bind needs the root
    // itself. The parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_document_request, parent, false);
    // Attaching by hand happens before bind runs. If bind then throws for a missing view, the root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind builds. A missing id surfaces to the caller as the
    // NullPointerException thrown there.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and whose descendants carry every id below,
   * including a tree inflated elsewhere. Each lookup is done on rootView, and the result is cast
   * to the local's declared type, so a view with the right id but an incompatible class fails with
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static FragmentDocumentRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block. Every failed lookup breaks out of it and skips the rest, so control reaches
    // the throw below only while id still holds the first id that was not found, and full success
    // returns from inside the block. For example, if form_linearLayout is absent, the eighteen
    // lookups before it succeed. The nineteenth sets id to R.id.form_linearLayout and breaks, and
    // the later lookups never run.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. Only the
      // first one in this sequence is named.
      id = R.id.addressTo_linearLayout;
      LinearLayout addressToLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressToLinearLayout == null) {
        break missingId;
      }

      id = R.id.addressTo_socialAutoCompleteTextView;
      SocialAutoCompleteTextView addressToSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressToSocialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.addressTo_textInputLayout;
      TextInputLayout addressToTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressToTextInputLayout == null) {
        break missingId;
      }

      id = R.id.approve_lottieAnimationView;
      LottieAnimationView approveLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (approveLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.approve_materialButton;
      MaterialButton approveMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (approveMaterialButton == null) {
        break missingId;
      }

      id = R.id.approveRejectButtons_linearLayout;
      LinearLayout approveRejectButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (approveRejectButtonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.attachmentContainer_layout;
      // Held as a plain View because its concrete class is left to LayoutAttachmentBinding. Only
      // presence is checked here.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining lookups in this method. Whatever it
      // does on a malformed include therefore happens at this point in the sequence, and later ids
      // are not checked first.
      LayoutAttachmentBinding binding_attachmentContainerLayout = LayoutAttachmentBinding.bind(attachmentContainerLayout);

      id = R.id.cancelDeleteRequest_appCompatImageView;
      AppCompatImageView cancelDeleteRequestAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteRequestAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.circle_relativeLayout;
      RelativeLayout circleRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleRelativeLayout == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.documentType_linearLayout;
      LinearLayout documentTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.documentType_textInputEditText;
      TextInputEditText documentTypeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.documentType_textInputLayout;
      TextInputLayout documentTypeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.downloadTemplate_appCompatImageView;
      AppCompatImageView downloadTemplateAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTemplateAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.expireIn_linearLayout;
      LinearLayout expireInLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireInLinearLayout == null) {
        break missingId;
      }

      id = R.id.expireIn_textInputEditText;
      TextInputEditText expireInTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (expireInTextInputEditText == null) {
        break missingId;
      }

      id = R.id.expireIn_textInputLayout;
      TextInputLayout expireInTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireInTextInputLayout == null) {
        break missingId;
      }

      id = R.id.footerButtons_relativeLayout;
      RelativeLayout footerButtonsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.form_linearLayout;
      LinearLayout formLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLinearLayout == null) {
        break missingId;
      }

      id = R.id.initials;
      // Same include handling as attachmentContainerLayout: the view is found by id in this
      // layout, then wrapped by its own binding class.
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_initials = UserIndicatorLayoutBinding.bind(initials);

      id = R.id.issuanceDate_linearLayout;
      LinearLayout issuanceDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuanceDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.issuanceDate_textInputEditText;
      TextInputEditText issuanceDateTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (issuanceDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.issuanceDate_textInputLayout;
      TextInputLayout issuanceDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuanceDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ivEmptyData;
      AppCompatImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = R.id.ivTitleImage;
      AppCompatImageView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImage == null) {
        break missingId;
      }

      id = R.id.loading_lottieAnimationView;
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newRequest_cardView;
      MaterialCardView newRequestCardView = ViewBindings.findChildViewById(rootView, id);
      if (newRequestCardView == null) {
        break missingId;
      }

      id = R.id.overLay_appCompatImageView;
      AppCompatImageView overLayAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (overLayAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.preview_constraintLayout;
      // A ConstraintLayout found under the root, separate from the root itself. The root reaches
      // the constructor only through the cast in the return below.
      ConstraintLayout previewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.previewMessage_autoLink;
      AutoLinkTextView previewMessageAutoLink = ViewBindings.findChildViewById(rootView, id);
      if (previewMessageAutoLink == null) {
        break missingId;
      }

      id = R.id.previewMessage_linearLayout;
      LinearLayout previewMessageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewMessageLinearLayout == null) {
        break missingId;
      }

      id = R.id.previewMessage_textInputLayout;
      TextInputLayout previewMessageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewMessageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.preview_recyclerView;
      RecyclerView previewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previewRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_initials;
      // A second include of the same kind as initials, under its own id. It gets its own
      // UserIndicatorLayoutBinding, separate from binding_initials.
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_profileInitials = UserIndicatorLayoutBinding.bind(profileInitials);

      id = R.id.progressBarContainer_relativeLayout;
      RelativeLayout progressBarContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.reject_lottieAnimationView;
      LottieAnimationView rejectLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (rejectLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.reject_materialButton;
      MaterialButton rejectMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectMaterialButton == null) {
        break missingId;
      }

      id = R.id.rlEmptyDataVacation;
      LinearLayout rlEmptyDataVacation = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyDataVacation == null) {
        break missingId;
      }

      id = R.id.send_materialButton;
      MaterialButton sendMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMaterialButton == null) {
        break missingId;
      }

      id = R.id.sendRequest_lottieAnimationView;
      LottieAnimationView sendRequestLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.subTitle_materialTextView;
      MaterialTextView subTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.tilTextVacationMessageDoc;
      TextInputLayout tilTextVacationMessageDoc = ViewBindings.findChildViewById(rootView, id);
      if (tilTextVacationMessageDoc == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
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

      id = R.id.typeMessage_linearLayout;
      LinearLayout typeMessageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeMessageLinearLayout == null) {
        break missingId;
      }

      id = R.id.typeMessage_socialAutoCompleteTextView;
      SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeMessageSocialAutoCompleteTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout, and any other root class throws ClassCastException here, after all
      // lookups have passed. The three include bindings are passed instead of their raw views, and
      // the argument order must match the constructor parameter by parameter.
      return new FragmentDocumentRequestBinding((ConstraintLayout) rootView, addressToLinearLayout,
          addressToSocialAutoCompleteTextView, addressToTextInputLayout,
          approveLottieAnimationView, approveMaterialButton, approveRejectButtonsLinearLayout,
          binding_attachmentContainerLayout, cancelDeleteRequestAppCompatImageView,
          circleRelativeLayout, closeImageView, documentTypeLinearLayout,
          documentTypeTextInputEditText, documentTypeTextInputLayout,
          downloadTemplateAppCompatImageView, expireInLinearLayout, expireInTextInputEditText,
          expireInTextInputLayout, footerButtonsRelativeLayout, formLinearLayout,
          binding_initials, issuanceDateLinearLayout, issuanceDateTextInputEditText,
          issuanceDateTextInputLayout, ivEmptyData, ivTitleImage, loadingLottieAnimationView,
          nestedScrollView, newRequestCardView, overLayAppCompatImageView, previewConstraintLayout,
          previewMessageAutoLink, previewMessageLinearLayout, previewMessageTextInputLayout,
          previewRecyclerView, binding_profileInitials, progressBarContainerRelativeLayout,
          rejectLottieAnimationView, rejectMaterialButton, rlEmptyDataVacation,
          sendMaterialButton, sendRequestLottieAnimationView, subTitleMaterialTextView,
          tilTextVacationMessageDoc, titleMaterialTextView, tvEmptyDataSubTitle, tvEmptyDataTitle,
          typeMessageLinearLayout, typeMessageSocialAutoCompleteTextView);
    }
    // id holds the last value assigned inside the block, which is the lookup that failed.
    // getResourceName turns that integer into the full resource name, in the form
    // package:id/entry, so the message names the view rather than a raw number. This String local
    // is separate from the block label of the same name, since Java keeps labels and variables in
    // different namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whichever view is absent, so callers of inflate or bind see
    // the same exception type in every case. Only the appended resource name tells the cases
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
