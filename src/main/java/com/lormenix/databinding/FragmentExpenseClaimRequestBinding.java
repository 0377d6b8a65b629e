/*
 * Wraps the inflated expense claim request layout in one object whose fields point straight at its
 * views, so callers reach each view without their own lookups. A caller either inflates the layout
 * through one of the two inflate overloads, which both end in bind, or calls bind on a view tree
 * it already has. bind looks up each ID under the root in a fixed order, turns the two included
 * layouts into their own binding objects and passes everything to the private constructor, which
 * stores it in final fields. After that the object holds no other state and never looks anything
 * up again; getRoot hands back the root the views were found under.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Holds typed references to every view with an ID in fragment_expense_claim_request (the expense
 * claim pay request). Instances come only from bind, which throws if any view is absent.
 */
public final class FragmentExpenseClaimRequestBinding implements ViewBinding {
  /**
   * Kept private, so the root is reached only through getRoot, which returns it typed as
   * RelativeLayout; bind casts the view it receives to that type before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields like this one are set once by the constructor, and for an instance that
   * bind returned none of them is null, as the annotations state.
   */
  @NonNull
  public final MaterialButton addServiceMaterialButton;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * Not a view but the binding of an included layout, built in bind from the view found under
   * attachmentContainer_layout; the views inside that inclusion are reached through its own
   * fields, not through this class.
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
  public final LinearLayout currencyFiledLinearLayout;

  @NonNull
  public final TextInputEditText currencyFiledTextInputEditText;

  @NonNull
  public final TextInputLayout currencyFiledTextInputLayout;

  @NonNull
  public final SocialAutoCompleteTextView etMessage;

  @NonNull
  public final AutoLinkTextView etMessageViewExpenseClaim;

  @NonNull
  public final RelativeLayout footerButtonsRelativeLayout;

  @NonNull
  public final LinearLayout formLinearLayout;

  @NonNull
  public final AppCompatImageView ivApprovalFlow;

  @NonNull
  public final AppCompatImageView ivTitleImage;

  @NonNull
  public final LinearLayout legalFieldLinearlayout;

  @NonNull
  public final TextInputEditText legalFieldTextInputEditText;

  @NonNull
  public final LottieAnimationView lottieAnimApprove;

  @NonNull
  public final LottieAnimationView lottieAnimReject;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequest;

  @NonNull
  public final LinearLayout messageLinearLayout;

  @NonNull
  public final TextInputLayout messageTextInputLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialCardView newRequestCardView;

  @NonNull
  public final AppCompatImageView overLayAppCompatImageView;

  @NonNull
  public final AppCompatImageView paymentMonthAppCompatImageView;

  @NonNull
  public final TextInputEditText paymentMonthTextInputEditText;

  @NonNull
  public final TextInputLayout paymentMonthTextInputLayout;

  @NonNull
  public final ConstraintLayout previewConstraintLayout;

  @NonNull
  public final RecyclerView previewRecyclerView;

  /**
   * Also the binding of an included layout, made by UserIndicatorLayoutBinding.bind from the view
   * with ID profile_initials, so its inner views are reached through it.
   */
  @NonNull
  public final UserIndicatorLayoutBinding profileInitials;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LottieAnimationView progressBarLoading;

  @NonNull
  public final MaterialButton rejectMaterialButton;

  @NonNull
  public final LinearLayout rlExpensClaimApprovalFlow;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final MaterialTextView servicesMaterialTextView;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final MaterialTextView subSubTitleMaterialTextView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  /**
   * Takes one argument per field in the order the fields are declared, rootView first, and bind is
   * its only caller. Many parameters share a type (four MaterialButtons, four MaterialTextViews,
   * six AppCompatImageViews), so swapping two of the same type still compiles but wires a field to
   * the wrong view.
   */
  private FragmentExpenseClaimRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addServiceMaterialButton,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout,
      @NonNull AppCompatImageView closeImageView,
      @NonNull LinearLayout currencyFiledLinearLayout,
      @NonNull TextInputEditText currencyFiledTextInputEditText,
      @NonNull TextInputLayout currencyFiledTextInputLayout,
      @NonNull SocialAutoCompleteTextView etMessage,
      @NonNull AutoLinkTextView etMessageViewExpenseClaim,
      @NonNull RelativeLayout footerButtonsRelativeLayout,
      @NonNull LinearLayout formLinearLayout,
      @NonNull AppCompatImageView ivApprovalFlow,
      @NonNull AppCompatImageView ivTitleImage,
      @NonNull LinearLayout legalFieldLinearlayout,
      @NonNull TextInputEditText legalFieldTextInputEditText,
      @NonNull LottieAnimationView lottieAnimApprove,
      @NonNull LottieAnimationView lottieAnimReject,
      @NonNull LottieAnimationView lottieAnimSendRequest,
      @NonNull LinearLayout messageLinearLayout,
      @NonNull TextInputLayout messageTextInputLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull AppCompatImageView paymentMonthAppCompatImageView,
      @NonNull TextInputEditText paymentMonthTextInputEditText,
      @NonNull TextInputLayout paymentMonthTextInputLayout,
      @NonNull ConstraintLayout previewConstraintLayout,
      @NonNull RecyclerView previewRecyclerView,
      @NonNull UserIndicatorLayoutBinding profileInitials,
      @NonNull RelativeLayout progressBar,
      @NonNull LottieAnimationView progressBarLoading,
      @NonNull MaterialButton rejectMaterialButton,
      @NonNull LinearLayout rlExpensClaimApprovalFlow,
      @NonNull MaterialButton sendMaterialButton,
      @NonNull MaterialTextView servicesMaterialTextView,
      @NonNull RecyclerView servicesRecyclerView,
      @NonNull MaterialTextView subSubTitleMaterialTextView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView) {
    // Each assignment only stores a reference; nothing is checked here because bind has already
    // stopped on any view it could not find.
    this.rootView = rootView;
    this.addServiceMaterialButton = addServiceMaterialButton;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeImageView = closeImageView;
    this.currencyFiledLinearLayout = currencyFiledLinearLayout;
    this.currencyFiledTextInputEditText = currencyFiledTextInputEditText;
    this.currencyFiledTextInputLayout = currencyFiledTextInputLayout;
    this.etMessage = etMessage;
    this.etMessageViewExpenseClaim = etMessageViewExpenseClaim;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.formLinearLayout = formLinearLayout;
    this.ivApprovalFlow = ivApprovalFlow;
    this.ivTitleImage = ivTitleImage;
    this.legalFieldLinearlayout = legalFieldLinearlayout;
    this.legalFieldTextInputEditText = legalFieldTextInputEditText;
    this.lottieAnimApprove = lottieAnimApprove;
    this.lottieAnimReject = lottieAnimReject;
    this.lottieAnimSendRequest = lottieAnimSendRequest;
    this.messageLinearLayout = messageLinearLayout;
    this.messageTextInputLayout = messageTextInputLayout;
    this.nestedScrollView = nestedScrollView;
    this.newRequestCardView = newRequestCardView;
    this.overLayAppCompatImageView = overLayAppCompatImageView;
    this.paymentMonthAppCompatImageView = paymentMonthAppCompatImageView;
    this.paymentMonthTextInputEditText = paymentMonthTextInputEditText;
    this.paymentMonthTextInputLayout = paymentMonthTextInputLayout;
    this.previewConstraintLayout = previewConstraintLayout;
    this.previewRecyclerView = previewRecyclerView;
    this.profileInitials = profileInitials;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.rejectMaterialButton = rejectMaterialButton;
    this.rlExpensClaimApprovalFlow = rlExpensClaimApprovalFlow;
    this.sendMaterialButton = sendMaterialButton;
    this.servicesMaterialTextView = servicesMaterialTextView;
    this.servicesRecyclerView = servicesRecyclerView;
    this.subSubTitleMaterialTextView = subSubTitleMaterialTextView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  /**
   * Returns the very object that bind received, unchanged, typed as the layout's RelativeLayout
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching; with a null parent
   * the root's layout_ attributes are not turned into layout parameters, and the caller must add
   * the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentExpenseClaimRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseClaimRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: passing parent still lets LayoutInflater build
    // layout parameters of the parent's kind for the root, while the result stays the layout's own
    // root rather than parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_expense_claim_request, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the optional addView, so an inflated layout that lacks an expected ID
    // throws here even though its root may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate; rootView must be a RelativeLayout, since
   * the final step casts it, and every ID looked up below must occur beneath it.
   */
  @NonNull
  public static FragmentExpenseClaimRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup leave through one break to the shared error path
    // after it; the only normal exit is the return at its end, and id always holds the ID of the
    // lookup in progress, so the error path can name it.
    missingId: {
      // Each step first records the ID in id and then searches for it; the order of the steps
      // fixes which ID is reported when several are missing, for example with both
      // addService_materialButton and title_materialTextView absent, only
      // addService_materialButton is named.
      id = R.id.addService_materialButton;
      // findChildViewById returns null when no view under rootView has the ID; its generic result
      // is cast to the local's type, so a view of another class under that ID throws
      // ClassCastException here instead of reaching the missing-ID message.
      MaterialButton addServiceMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (addServiceMaterialButton == null) {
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
      // Looked up as a plain View because it is only handed on to LayoutAttachmentBinding.bind,
      // which makes the nested binding stored in attachmentContainerLayout.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws leaves this method
      // directly, not through the missing-ID message below, and later IDs are not checked.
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

      id = R.id.currencyFiled_linearLayout;
      LinearLayout currencyFiledLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyFiledLinearLayout == null) {
        break missingId;
      }

      id = R.id.currencyFiled_textInputEditText;
      TextInputEditText currencyFiledTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (currencyFiledTextInputEditText == null) {
        break missingId;
      }

      id = R.id.currencyFiled_textInputLayout;
      TextInputLayout currencyFiledTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyFiledTextInputLayout == null) {
        break missingId;
      }

      id = R.id.etMessage;
      SocialAutoCompleteTextView etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etMessageViewExpenseClaim;
      AutoLinkTextView etMessageViewExpenseClaim = ViewBindings.findChildViewById(rootView, id);
      if (etMessageViewExpenseClaim == null) {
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

      id = R.id.ivApprovalFlow;
      AppCompatImageView ivApprovalFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovalFlow == null) {
        break missingId;
      }

      id = R.id.ivTitleImage;
      AppCompatImageView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImage == null) {
        break missingId;
      }

      id = R.id.legalField_linearlayout;
      LinearLayout legalFieldLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (legalFieldLinearlayout == null) {
        break missingId;
      }

      id = R.id.legalField_textInputEditText;
      TextInputEditText legalFieldTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (legalFieldTextInputEditText == null) {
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

      id = R.id.message_linearLayout;
      LinearLayout messageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLinearLayout == null) {
        break missingId;
      }

      id = R.id.message_textInputLayout;
      TextInputLayout messageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInputLayout == null) {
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

      id = R.id.paymentMonth_appCompatImageView;
      AppCompatImageView paymentMonthAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMonthAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.paymentMonth_textInputEditText;
      TextInputEditText paymentMonthTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMonthTextInputEditText == null) {
        break missingId;
      }

      id = R.id.paymentMonth_textInputLayout;
      TextInputLayout paymentMonthTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMonthTextInputLayout == null) {
        break missingId;
      }

      id = R.id.preview_constraintLayout;
      ConstraintLayout previewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.preview_recyclerView;
      RecyclerView previewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previewRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_initials;
      // Again only a plain View, since its typed access comes from the nested binding made on the
      // next step.
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // As with the attachment inclusion, an exception from the nested bind propagates from here
      // and skips the lookups that follow.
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

      id = R.id.rlExpensClaimApprovalFlow;
      LinearLayout rlExpensClaimApprovalFlow = ViewBindings.findChildViewById(rootView, id);
      if (rlExpensClaimApprovalFlow == null) {
        break missingId;
      }

      id = R.id.send_materialButton;
      MaterialButton sendMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMaterialButton == null) {
        break missingId;
      }

      id = R.id.services_materialTextView;
      MaterialTextView servicesMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (servicesMaterialTextView == null) {
        break missingId;
      }

      id = R.id.services_recyclerView;
      RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.subSubTitle_materialTextView;
      MaterialTextView subSubTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (subSubTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.subTitle_materialTextView;
      MaterialTextView subTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaterialTextView == null) {
        break missingId;
      }

      // The last lookup; passing it means every ID this method checks was found, and only the
      // root's cast can still fail.
      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast to RelativeLayout here, so a
      // view tree whose root is of another class passes all the lookups and then throws
      // ClassCastException at this point.
      return new FragmentExpenseClaimRequestBinding((RelativeLayout) rootView, addServiceMaterialButton, approveMaterialButton, approveRejectButtonsLinearLayout, binding_attachmentContainerLayout, cancelDeleteRequestAppCompatImageView, circleRelativeLayout, closeImageView, currencyFiledLinearLayout, currencyFiledTextInputEditText, currencyFiledTextInputLayout, etMessage, etMessageViewExpenseClaim, footerButtonsRelativeLayout, formLinearLayout, ivApprovalFlow, ivTitleImage, legalFieldLinearlayout, legalFieldTextInputEditText, lottieAnimApprove, lottieAnimReject, lottieAnimSendRequest, messageLinearLayout, messageTextInputLayout, nestedScrollView, newRequestCardView, overLayAppCompatImageView, paymentMonthAppCompatImageView, paymentMonthTextInputEditText, paymentMonthTextInputLayout, previewConstraintLayout, previewRecyclerView, binding_profileInitials, progressBar, progressBarLoading, rejectMaterialButton, rlExpensClaimApprovalFlow, sendMaterialButton, servicesMaterialTextView, servicesRecyclerView, subSubTitleMaterialTextView, subTitleMaterialTextView, titleMaterialTextView);
    }
    // Turns the numeric ID left in id into its resource name of the form package:id/entry, for
    // example one ending in id/etMessage when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The method either returns a complete binding or throws, so no caller ever holds an instance
    // with a null view field; a missing view surfaces as NullPointerException whose message names
    // the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
