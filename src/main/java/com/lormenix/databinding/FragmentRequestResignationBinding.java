/*
 * Maps the fragment_request_resignation layout to typed view references, so callers can reach each
 * child without calling findViewById themselves. Callers get an instance through one of the
 * inflate overloads, which inflate the layout and pass its root to bind. They can also call bind
 * directly on a view that was already inflated. bind looks up every required child by resource id,
 * wraps three of the found views in nested binding objects, and hands everything to the private
 * constructor. If any id is absent, bind throws instead of returning a partly filled object, so
 * every field of a returned instance is non-null.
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
 * Instances are immutable: every view reference is final and set once by the constructor, so a
 * binding stays tied to the tree it was built from. Inflating again yields a new object rather
 * than updating this one.
 */
public final class FragmentRequestResignationBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is private, so it can be reached only through getRoot,
   * which returns it with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * Stored as a nested binding rather than a raw View. bind found the container by id and passed
   * it to LayoutAttachmentBinding.bind, so its children are reached through this object.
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
   * One of two UserIndicatorLayoutBinding fields. This one wraps the view with id initials, while
   * profileInitials wraps the view with id profile_initials, so each is a separate instance over a
   * different subtree.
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

  /**
   * Typed as SocialAutoCompleteTextView, so callers get its API without a cast. The
   * TextInputLayout found under messageField_textInputLayout is kept in its own field below.
   */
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

  @NonNull
  public final UserIndicatorLayoutBinding profileInitials;

  /**
   * Holds a RelativeLayout despite its name. The LottieAnimationView under the id
   * progressBarLoading is a separate field.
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

  private FragmentRequestResignationBinding(@NonNull ConstraintLayout rootView,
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
    // Plain assignment of each reference. No lookups or view changes happen here, so building the
    // object cannot fail once bind reaches the constructor call.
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
   * Satisfies ViewBinding.getRoot with a narrower return type, so callers get a ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. Because no container is passed, layout_ attributes on the root
   * element are not turned into LayoutParams, and nothing is attached.
   */
  @NonNull
  public static FragmentRequestResignationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it.
   */
  @NonNull
  public static FragmentRequestResignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the inflated root, and bind needs the root. Passing
    // parent still lets the root's layout parameters be generated from it.
    View root = inflater.inflate(R.layout.fragment_request_resignation, parent, false);
    // Attaching is done by hand after inflation so that the returned root stays the new view. For
    // example, with a FrameLayout parent and attachToParent true, the root is added as the
    // parent's last child and is still what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind. If the inflated layout lacks a required id, the exception
    // surfaces from this call.
    return bind(root);
  }

  /**
   * Can be used on a view inflated elsewhere, but it must be this layout's root. The required ids
   * are searched beneath rootView, and the final cast to ConstraintLayout throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentRequestResignationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still holds the id that failed,
    // which the error message below relies on.
    int id;
    // Labeled block used as a single exit for every failed lookup. Each null check breaks out to
    // the throw after the block, and only passing every check reaches the return. Lookups stop at
    // the first missing view, so only that id is reported even if several are absent.
    missingId: {
      // Each step follows the same pattern: assign id first, then look it up. This keeps id
      // correct whenever the null check breaks out.
      id = R.id.approve_materialButton;
      // findChildViewById searches the children of rootView and returns null if none has the id.
      // Its generic result is assigned to the declared type, so a view with this id but another
      // class fails here with ClassCastException rather than at the null check.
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
      // Found as a plain View because it is wrapped right after the null check. The check must
      // come first so the nested bind never receives null.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested binding is built before any later id is checked. If a later id turns out to be
      // missing, this object is simply discarded along with the others.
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
      // Same two-step pattern as the attachment container: first find the raw view, then wrap it
      // once it is known to be non-null.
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
      // Uses the same binding class as initials but a different found view, so the two nested
      // bindings share no view references.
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

      // The last required view. Passing this check means every lookup succeeded.
      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // No earlier step tests the root's type, so a root that is not a ConstraintLayout fails on
      // this cast even after every child was found. Arguments follow the constructor's parameter
      // order, with the three nested bindings passed in place of their raw views.
      return new FragmentRequestResignationBinding((ConstraintLayout) rootView, approveMaterialButton,
          approveRejectButtonsLinearLayout, binding_attachmentContainerLayout,
          cancelDeleteRequestAppCompatImageView, circleRelativeLayout, closeAppCompatImageView,
          emptyStateAppCompatImageView, emptyStateLinearlayout, emptyStateSubTitleMaterialTextView,
          emptyStateTitleMaterialTextView, footerButtonsRelativeLayout, formLinearLayout,
          binding_initials, ivTitleImage, lottieAnimApprove, lottieAnimReject, lottieAnimSendRequest,
          messageFieldLinearLayout, messageFieldSocialAutoCompleteTextView,
          messageFieldTextInputLayout, nestedScrollView, newRequestCardView,
          overLayAppCompatImageView, previewConstraintLayout, previewMessageAutoLinkTextView,
          previewMessageLinearLayout, previewMessageTextInputLayout, previewRecyclerView,
          binding_profileInitials, progressBar, progressBarLoading, rejectMaterialButton,
          sendMaterialButton, subTitleMaterialTextView, titleMaterialTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name. For example, when the close button is missing, id still equals
    // R.id.close_appCompatImageView, and the message names id/close_appCompatImageView instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never hold a partly bound object. The
    // exception propagates through inflate to whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
