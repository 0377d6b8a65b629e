/*
 * Wraps one inflated fragment_request_transportation layout and holds typed references to the
 * views inside it, so callers read fields instead of searching by id. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each required id under that root,
 * wraps three included sub-layouts in their own binding classes, and passes every result to the
 * private constructor. The object is built fully or not at all: the first id that cannot be found
 * stops bind and becomes an exception naming that id. No field changes after construction, so an
 * instance stays tied to the view tree it was bound against.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Every field is final and is assigned only in the private constructor, which only bind calls, so
 * a caller can get an instance only through bind or one of the inflate overloads.
 */
public final class FragmentRequestTransportationBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and typed as ConstraintLayout. getRoot exposes it, and
   * bind casts the view it is given to this type, so a root of another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * Holds the binding of an included layout rather than a View. bind found that layout's root by
   * id and passed it to LayoutAttachmentBinding.bind, so the views inside are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutAttachmentBinding attachmentContainerLayout;

  @NonNull
  public final AppCompatImageView cancelDeleteRequestAppCompatImageView;

  @NonNull
  public final RelativeLayout circleRelativeLayout;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final AppCompatImageView emptyStateAppCompatImageView;

  @NonNull
  public final LinearLayout emptyStateLinearlayout;

  @NonNull
  public final MaterialTextView emptyStateSubTitleMaterialTextView;

  @NonNull
  public final MaterialTextView emptyStateTitleMaterialTextView;

  @NonNull
  public final RelativeLayout footerButtonsRelativeLayout;

  @NonNull
  public final LinearLayout formLinearLayout;

  /**
   * Binding of an included user-indicator layout. profileInitials uses the same binding class for
   * a second include, so the two copies are told apart only by the field that holds them.
   */
  @NonNull
  public final UserIndicatorLayoutBinding initials;

  @NonNull
  public final AppCompatImageView ivTitleImage;

  @NonNull
  public final LottieAnimationView lottieAnimApprove;

  @NonNull
  public final LottieAnimationView lottieAnimReject;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequest;

  @NonNull
  public final LinearLayout messageFieldLinearLayout;

  @NonNull
  public final SocialAutoCompleteTextView messageFieldSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout messageFieldTextInputLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialCardView newRequestCardView;

  @NonNull
  public final AppCompatImageView overLayAppCompatImageView;

  @NonNull
  public final ConstraintLayout previewConstraintLayout;

  @NonNull
  public final AutoLinkTextView previewMessageAutoLinkTextView;

  @NonNull
  public final LinearLayout previewMessageLinearLayout;

  @NonNull
  public final TextInputLayout previewMessageTextInputLayout;

  @NonNull
  public final RecyclerView previewRecyclerView;

  /**
   * Second UserIndicatorLayoutBinding, built from the view with id profile_initials; initials
   * holds the first.
   */
  @NonNull
  public final UserIndicatorLayoutBinding profileInitials;

  /**
   * Typed as RelativeLayout, not as a progress bar widget. The animation view kept beside it is
   * progressBarLoading.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LottieAnimationView progressBarLoading;

  @NonNull
  public final MaterialButton rejectMaterialButton;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  /**
   * Takes every view already found, in the order bind passes them. Several parameters share a
   * type, such as the five AppCompatImageView ones, so swapping two of them at the call would
   * still compile but would wire each field to the other view. This list and the call in bind must
   * stay in the same order.
   */
  private FragmentRequestTransportationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull AppCompatImageView emptyStateAppCompatImageView,
      @NonNull LinearLayout emptyStateLinearlayout,
      @NonNull MaterialTextView emptyStateSubTitleMaterialTextView,
      @NonNull MaterialTextView emptyStateTitleMaterialTextView,
      @NonNull RelativeLayout footerButtonsRelativeLayout, @NonNull LinearLayout formLinearLayout,
      @NonNull UserIndicatorLayoutBinding initials, @NonNull AppCompatImageView ivTitleImage,
      @NonNull LottieAnimationView lottieAnimApprove, @NonNull LottieAnimationView lottieAnimReject,
      @NonNull LottieAnimationView lottieAnimSendRequest,
      @NonNull LinearLayout messageFieldLinearLayout,
      @NonNull SocialAutoCompleteTextView messageFieldSocialAutoCompleteTextView,
      @NonNull TextInputLayout messageFieldTextInputLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull ConstraintLayout previewConstraintLayout,
      @NonNull AutoLinkTextView previewMessageAutoLinkTextView,
      @NonNull LinearLayout previewMessageLinearLayout,
      @NonNull TextInputLayout previewMessageTextInputLayout,
      @NonNull RecyclerView previewRecyclerView,
      @NonNull UserIndicatorLayoutBinding profileInitials, @NonNull RelativeLayout progressBar,
      @NonNull LottieAnimationView progressBarLoading,
      @NonNull MaterialButton rejectMaterialButton, @NonNull MaterialButton sendMaterialButton,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView) {
    // Only plain assignments happen here. No view is checked or changed, because bind has already
    // rejected nulls.
    this.rootView = rootView;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.emptyStateAppCompatImageView = emptyStateAppCompatImageView;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.emptyStateSubTitleMaterialTextView = emptyStateSubTitleMaterialTextView;
    this.emptyStateTitleMaterialTextView = emptyStateTitleMaterialTextView;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.formLinearLayout = formLinearLayout;
    this.initials = initials;
    this.ivTitleImage = ivTitleImage;
    this.lottieAnimApprove = lottieAnimApprove;
    this.lottieAnimReject = lottieAnimReject;
    this.lottieAnimSendRequest = lottieAnimSendRequest;
    this.messageFieldLinearLayout = messageFieldLinearLayout;
    this.messageFieldSocialAutoCompleteTextView = messageFieldSocialAutoCompleteTextView;
    this.messageFieldTextInputLayout = messageFieldTextInputLayout;
    this.nestedScrollView = nestedScrollView;
    this.newRequestCardView = newRequestCardView;
    this.overLayAppCompatImageView = overLayAppCompatImageView;
    this.previewConstraintLayout = previewConstraintLayout;
    this.previewMessageAutoLinkTextView = previewMessageAutoLinkTextView;
    this.previewMessageLinearLayout = previewMessageLinearLayout;
    this.previewMessageTextInputLayout = previewMessageTextInputLayout;
    this.previewRecyclerView = previewRecyclerView;
    this.profileInitials = profileInitials;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.rejectMaterialButton = rejectMaterialButton;
    this.sendMaterialButton = sendMaterialButton;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, so callers can
   * use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is not attached. As LayoutInflater does when there
   * is no parent, the layout parameters on the XML root element are not applied, and the caller
   * adds the view where it belongs.
   */
  @NonNull
  public static FragmentRequestTransportationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when a parent is given: the parent still
    // supplies layout parameters for the root, and attaching is done just below by addView. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_request_transportation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views bind finds are the same ones now in the
    // parent.
    return bind(root);
  }

  /**
   * Finds each required view by id under rootView and builds the binding. It ends in one of three
   * ways: it returns an instance, it throws a NullPointerException naming the first id that found
   * nothing, or it throws a ClassCastException. The last happens if rootView, or a found view, is
   * not of the type its variable declares, because findChildViewById returns the view cast to the
   * type the assignment infers.
   */
  @NonNull
  public static FragmentRequestTransportationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump: each break skips the remaining lookups and the
    // return, and lands on the exception below.
    missingId: {
      id = R.id.approve_materialButton;
      // findChildViewById searches each of rootView's children and their descendants but not
      // rootView itself, so an id set on the layout's root element would come back null here.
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
      // Typed as plain View because this id marks an included layout, whose root type is handled
      // by its own binding class.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // Built right after its lookup succeeds. If this call throws, the lookups after it never
      // run, and that exception takes the place of any missing-id report for later ids.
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

      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.emptyState_appCompatImageView;
      AppCompatImageView emptyStateAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.emptyState_linearlayout;
      LinearLayout emptyStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearlayout == null) {
        break missingId;
      }

      id = R.id.emptyStateSubTitle_materialTextView;
      MaterialTextView emptyStateSubTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle_materialTextView;
      MaterialTextView emptyStateTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitleMaterialTextView == null) {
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
      // Follows the same include pattern as attachmentContainer_layout: the view is found as a
      // plain View, then handed to its own binding.
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_initials = UserIndicatorLayoutBinding.bind(initials);

      id = R.id.ivTitleImage;
      AppCompatImageView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImage == null) {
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

      id = R.id.messageField_linearLayout;
      LinearLayout messageFieldLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldLinearLayout == null) {
        break missingId;
      }

      id = R.id.messageField_socialAutoCompleteTextView;
      SocialAutoCompleteTextView messageFieldSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldSocialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.messageField_textInputLayout;
      TextInputLayout messageFieldTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldTextInputLayout == null) {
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
      ConstraintLayout previewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.previewMessage_autoLinkTextView;
      AutoLinkTextView previewMessageAutoLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewMessageAutoLinkTextView == null) {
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
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // Calls UserIndicatorLayoutBinding.bind again on a different view, which gives an object
      // separate from binding_initials.
      UserIndicatorLayoutBinding binding_profileInitials = UserIndicatorLayoutBinding.bind(profileInitials);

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

      id = R.id.reject_materialButton;
      MaterialButton rejectMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectMaterialButton == null) {
        break missingId;
      }

      id = R.id.send_materialButton;
      MaterialButton sendMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMaterialButton == null) {
        break missingId;
      }

      id = R.id.subTitle_materialTextView;
      MaterialTextView subTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaterialTextView == null) {
        break missingId;
      }

      // Last lookup. Ids are checked in this fixed order, so a layout missing both
      // approve_materialButton and title_materialTextView reports only approve_materialButton.
      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong class is
      // reported by ClassCastException only when no id is missing.
      return new FragmentRequestTransportationBinding((ConstraintLayout) rootView,
          approveMaterialButton, approveRejectButtonsLinearLayout,
          binding_attachmentContainerLayout, cancelDeleteRequestAppCompatImageView,
          circleRelativeLayout, closeAppCompatImageView, emptyStateAppCompatImageView,
          emptyStateLinearlayout, emptyStateSubTitleMaterialTextView,
          emptyStateTitleMaterialTextView, footerButtonsRelativeLayout, formLinearLayout,
          binding_initials, ivTitleImage, lottieAnimApprove, lottieAnimReject,
          lottieAnimSendRequest, messageFieldLinearLayout, messageFieldSocialAutoCompleteTextView,
          messageFieldTextInputLayout, nestedScrollView, newRequestCardView,
          overLayAppCompatImageView, previewConstraintLayout, previewMessageAutoLinkTextView,
          previewMessageLinearLayout, previewMessageTextInputLayout, previewRecyclerView,
          binding_profileInitials, progressBar, progressBarLoading, rejectMaterialButton,
          sendMaterialButton, subTitleMaterialTextView, titleMaterialTextView);
    }
    // Every exit from the labeled block except the return lands here, with id holding the first
    // lookup that came back null. getResourceName gives the "package:type/entry" form, so a
    // missing subtitle would read "com.lormenix:id/subTitle_materialTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and inflate never
    // receive a partly filled binding. The message is the fixed prefix followed by the resource
    // name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
