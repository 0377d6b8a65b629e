/*
 * Gives typed access to the views of the fragment_request_suggestion layout so callers can reach
 * each widget without their own findViewById calls. Control runs one way: inflate builds the view
 * tree from the layout resource, bind looks up every required child by id and wraps the three
 * included sub-layouts in their own binding objects, and only then does the private constructor
 * store the results in final fields. If any id is absent, bind throws instead of returning a
 * partly filled object, so a binding that exists has every reference set. No state is kept beyond
 * these references, and they never change after construction.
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
 * A holder of references into one inflated layout tree; it owns no behaviour, so a new instance is
 * needed for each new tree, and fields from an old instance keep pointing at views of the tree
 * they were bound to.
 */
public final class FragmentRequestSuggestionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers receive the root typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * Not a view but a nested binding for an included layout; its own fields reach the views inside
   * that include, while its root is the view found under attachmentContainer_layout.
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

  /**
   * Field names follow the layout ids with underscores dropped and the next letter upper-cased, so
   * emptyState_linearlayout becomes emptyStateLinearlayout and keeps the id's lower-case l;
   * renaming an id in the layout renames the field that callers use.
   */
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
   * A nested binding for the include with id initials; profileInitials below has the same type but
   * wraps a different subtree, so the two are independent objects.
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
   * Second UserIndicatorLayoutBinding, bound to the profile_initials include; changes made through
   * it affect only that subtree, not the one behind initials.
   */
  @NonNull
  public final UserIndicatorLayoutBinding profileInitials;

  /**
   * Typed as a RelativeLayout container, not a progress widget; the Lottie view is held separately
   * in progressBarLoading, so code that shows or hides the whole block should use this field.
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
   * Private so that instances come only from bind, which guarantees each argument is non-null. The
   * parameter order must match the call in bind exactly: several parameters share a type (four
   * MaterialTextView, five AppCompatImageView, three MaterialButton), so swapping two of them
   * would still compile but would wire, for example, the title field to the subtitle view.
   */
  private FragmentRequestSuggestionBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull RelativeLayout footerButtonsRelativeLayout,
      @NonNull LinearLayout formLinearLayout, @NonNull UserIndicatorLayoutBinding initials,
      @NonNull AppCompatImageView ivTitleImage, @NonNull LottieAnimationView lottieAnimApprove,
      @NonNull LottieAnimationView lottieAnimReject,
      @NonNull LottieAnimationView lottieAnimSendRequest,
      @NonNull LinearLayout messageFieldLinearLayout,
      @NonNull SocialAutoCompleteTextView messageFieldSocialAutoCompleteTextView,
      @NonNull TextInputLayout messageFieldTextInputLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialCardView newRequestCardView,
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
    // Plain field assignments with no copying or checks; the references stay shared with the view
    // tree for the binding's whole life.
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
   * Narrows the return type from View to ConstraintLayout; the cast that makes this hold is done
   * once in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so there is nothing to generate LayoutParams from and the root's
   * layout_ attributes are not applied; the caller must supply params when adding the root
   * elsewhere.
   */
  @NonNull
  public static FragmentRequestSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // View is the layout root itself. With attachToRoot true, LayoutInflater would return the
    // parent instead, and bind would then search and cast the wrong view. The parent is still
    // passed so the root gets LayoutParams built from its layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_request_suggestion, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; passing attachToParent true with a null parent
      // makes this call throw, so a parent is a precondition whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding runs after the root is added to the parent, so if a required id is missing the root
    // has already been attached when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentRequestSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A labelled block used as an early exit: every failed lookup breaks out of it to the throw at
    // the end, while the success path returns from inside, so the code after the block runs only
    // when a view is missing.
    missingId: {
      // Lookups run in a fixed order and the first failure stops the search, so only one id is
      // ever reported. For example, if both approve_materialButton and title_materialTextView are
      // absent, the message names approve_materialButton and the title is never checked.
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
      // Fetched as a plain View because this id marks an included layout; its typed access comes
      // from the nested binding created next.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so its bind has already run
      // even if a later id below turns out to be missing and the whole call then throws.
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
      // Another include, again fetched as a plain View and wrapped right after the null check, so
      // the nested bind is never handed null.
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
      // A second ConstraintLayout inside the tree, distinct from the root; it is found by its own
      // id and is not the view returned by getRoot.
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
      // Same include type as initials but a different id, so the two lookups cannot return the
      // same view unless the layout gives both ids to one view.
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // A separate UserIndicatorLayoutBinding instance for this subtree; it shares no state with
      // binding_initials.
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

      // Reached only when all lookups have succeeded, so every argument is non-null here. The cast
      // to ConstraintLayout is the single place where the root's type is checked.
      return new FragmentRequestSuggestionBinding((ConstraintLayout) rootView, approveMaterialButton,
          approveRejectButtonsLinearLayout, binding_attachmentContainerLayout,
          cancelDeleteRequestAppCompatImageView, circleRelativeLayout, closeAppCompatImageView,
          emptyStateAppCompatImageView, emptyStateLinearlayout, emptyStateSubTitleMaterialTextView,
          emptyStateTitleMaterialTextView, footerButtonsRelativeLayout, formLinearLayout,
          binding_initials, ivTitleImage, lottieAnimApprove, lottieAnimReject,
          lottieAnimSendRequest, messageFieldLinearLayout, messageFieldSocialAutoCompleteTextView,
          messageFieldTextInputLayout, nestedScrollView, newRequestCardView,
          overLayAppCompatImageView, previewConstraintLayout, previewMessageAutoLinkTextView,
          previewMessageLinearLayout, previewMessageTextInputLayout, previewRecyclerView,
          binding_profileInitials, progressBar, progressBarLoading, rejectMaterialButton,
          sendMaterialButton, subTitleMaterialTextView, titleMaterialTextView);
    }
    // The id still holds the value from the lookup that failed, and getResourceName turns that int
    // into its package:type/entry name so the message says which view is missing, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, not a checked exception, so callers are not forced to
    // handle it; any code that wants to tolerate a missing view must catch this type around
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
