/*
 * Inflates or attaches to the fragment_request_visa layout and keeps a typed reference to each
 * view the binding needs, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which looks up every id under the root view, wraps the three included sub-layouts
 * in their own binding classes and passes everything to the private constructor. The lookups stop
 * at the first id that is not found and raise a NullPointerException naming that id, so a binding
 * is never built with a null field. The root view must be a ConstraintLayout because bind casts it
 * only after all lookups succeed.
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
 * Instances hold fixed, final references to views in one inflated hierarchy; nothing here
 * re-queries the tree, so a reference stays tied to the view it was bound to even if that view is
 * later removed or replaced.
 */
public final class FragmentRequestVisaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; its
   * type is the class bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * A nested binding for the attachment sub-layout rather than a raw View, so its own child views
   * are reached through this object's fields.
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
   * One of two UserIndicatorLayoutBinding instances here; this one wraps the view with id
   * initials, while profileInitials wraps profile_initials, so the two indicators are bound and
   * updated separately.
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

  /**
   * A ConstraintLayout inside the hierarchy, distinct from the private root view even though both
   * share the same type.
   */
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
   * Same binding type as initials but bound to a different view, so changing one does not affect
   * the other.
   */
  @NonNull
  public final UserIndicatorLayoutBinding profileInitials;

  /**
   * Declared as a RelativeLayout container; the Lottie animation view is held separately in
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

  private FragmentRequestVisaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeAppCompatImageView,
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
      @NonNull RecyclerView previewRecyclerView, @NonNull UserIndicatorLayoutBinding profileInitials,
      @NonNull RelativeLayout progressBar, @NonNull LottieAnimationView progressBarLoading,
      @NonNull MaterialButton rejectMaterialButton, @NonNull MaterialButton sendMaterialButton,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView) {
    // Plain assignments with no checks or copies; the references are the same objects bind found
    // in the view tree.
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
   * Returns the view bind received, already cast, so callers can add it to a container or return
   * it from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with no parent, layout_* attributes
   * on the root element are not turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static FragmentRequestVisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from its layout_*
   * attributes even when it is not attached.
   */
  @NonNull
  public static FragmentRequestVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent instead
    // of the inflated view when it attaches, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_request_visa, parent, false);
    // Attaching is done by hand after inflation so the returned root stays the layout's own view;
    // if attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already contains these ids, for example one inflated elsewhere;
   * the checks run in a fixed order and only the first missing id is reported, so if both
   * close_appCompatImageView and title_materialTextView are absent the message names
   * close_appCompatImageView.
   */
  @NonNull
  public static FragmentRequestVisaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block lets every failed check jump straight to the shared error code without
    // building a partial binding; id is reassigned just before each lookup, so after a break it
    // still holds the failing id.
    missingId: {
      id = R.id.approve_materialButton;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none matches; the generic return type is inferred from the variable, so a view of another
      // class under this id would fail with a ClassCastException here, not with the missing-view
      // error.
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
      // Found as a plain View because it is the root of an included layout; its concrete class is
      // left to the nested binding.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested binding is created from the found view, and it, not the raw View, is what the
      // constructor receives and stores.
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
      // Looked up as a View for the same reason as the attachment container, then wrapped below.
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      // Builds the first user indicator binding; profile_initials later gets its own instance of
      // the same class.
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
      // The message field's editable text view, found by its own id rather than through the
      // TextInputLayout that wraps it, so both references point into the same part of the layout.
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
      // The lookup does not check the rootView's own id, so this ConstraintLayout must be a
      // descendant and is a separate view from the root that gets cast below.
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
      // Only the view reference is found here; no adapter or layout manager is set on it in this
      // class.
      RecyclerView previewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previewRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_initials;
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // Second wrap of the same binding type, over the profile_initials view, giving an object
      // independent of binding_initials.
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

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast to ConstraintLayout happens last,
      // so a root of another type throws a ClassCastException only after all ids were found.
      return new FragmentRequestVisaBinding((ConstraintLayout) rootView, approveMaterialButton,
          approveRejectButtonsLinearLayout, binding_attachmentContainerLayout,
          cancelDeleteRequestAppCompatImageView, circleRelativeLayout, closeAppCompatImageView,
          emptyStateAppCompatImageView, emptyStateLinearlayout,
          emptyStateSubTitleMaterialTextView, emptyStateTitleMaterialTextView,
          footerButtonsRelativeLayout, formLinearLayout, binding_initials, ivTitleImage,
          lottieAnimApprove, lottieAnimReject, lottieAnimSendRequest, messageFieldLinearLayout,
          messageFieldSocialAutoCompleteTextView, messageFieldTextInputLayout, nestedScrollView,
          newRequestCardView, overLayAppCompatImageView, previewConstraintLayout,
          previewMessageAutoLinkTextView, previewMessageLinearLayout,
          previewMessageTextInputLayout, previewRecyclerView, binding_profileInitials,
          progressBar, progressBarLoading, rejectMaterialButton, sendMaterialButton,
          subTitleMaterialTextView, titleMaterialTextView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message names the view instead of showing a raw integer, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the first id that was not found; later ids were never checked, so fixing this one
    // may show the next missing view on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
