/*
 * Binds the views of the fragment_sick_leave_request layout to typed, final fields, so callers
 * reach each view without their own findViewById calls. Both inflate overloads inflate that layout
 * and pass its root to bind. bind looks up each required child ID in a fixed order, wraps four of
 * the found views in nested binding objects, and only then calls the private constructor. If any
 * lookup returns null, bind stops at that ID and throws, so every instance it returns has all
 * fields set. The root must be a RelativeLayout, and getRoot returns it with that type.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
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
 * Holds one reference per required view of the layout, plus the root. Implementing ViewBinding
 * lets code that only knows the interface still call getRoot. Instances can only come from bind,
 * directly or through inflate, because the constructor is private.
 */
public final class FragmentSickLeaveRequestBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot. bind casts the view it
   * receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView approveLottieAnimationView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * Not a raw view but a nested binding. bind builds it from the view found under
   * attachmentContainer_layout, so its own children are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final LayoutAttachmentBinding attachmentContainerLayout;

  @NonNull
  public final LinearLayout balanceLinearLayout;

  @NonNull
  public final TextInputEditText balanceTextInputEditText;

  @NonNull
  public final TextInputLayout balanceTextInputLayout;

  @NonNull
  public final AppCompatImageView cancelDeleteRequestAppCompatImageView;

  @NonNull
  public final RelativeLayout circleRelativeLayout;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final RelativeLayout footerButtonsRelativeLayout;

  @NonNull
  public final LinearLayout formLinearLayout;

  @NonNull
  public final Switch idSwitch;

  /**
   * A nested binding built from the view with ID initials. profileInitials has the same binding
   * type but comes from a different ID, so the two fields are separate instances over separate
   * views.
   */
  @NonNull
  public final UserIndicatorLayoutBinding initials;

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
  public final AppCompatImageView partialLeaveAppCompatImageView;

  @NonNull
  public final TextView partialLeaveHint;

  @NonNull
  public final RelativeLayout partialLeaveRelativeLayout;

  @NonNull
  public final RecyclerView partialLeavesRecyclerview;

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

  /**
   * Second UserIndicatorLayoutBinding, bound from the profile_initials view. It shares no state
   * with initials, and changing one does not touch the other.
   */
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
  public final MaterialTextView startEndHintMaterialTextView;

  @NonNull
  public final LinearLayout startEndLinearlayout;

  @NonNull
  public final TextInputEditText startEndTextInputEditText;

  @NonNull
  public final TextInputLayout startEndTextInputLayout;

  @NonNull
  public final MaterialTextView subSubTitleMaterialTextView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final TextView tvEmptyDataSubTitle;

  @NonNull
  public final FontTextView tvEmptyDataTitle;

  @NonNull
  public final LinearLayout typeMessageLinearLayout;

  @NonNull
  public final SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout typeMessageTextInputLayout;

  /**
   * Nested binding built from the whoIsOut view. It is the last of the four nested bindings that
   * bind creates, and whoIsOutHolder is looked up right after it.
   */
  @NonNull
  public final WhoIsOutElementBinding whoIsOut;

  @NonNull
  public final LinearLayout whoIsOutHolder;

  /**
   * Stores the already-checked views and does no lookups itself. Its parameters are positional and
   * several share a type (LinearLayout, TextInputLayout, MaterialButton, AppCompatImageView,
   * LottieAnimationView), so a swapped argument in bind's call would still compile and put the
   * wrong view in a field. Keep the parameter order, the field order and bind's argument list in
   * step.
   */
  private FragmentSickLeaveRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView approveLottieAnimationView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull LinearLayout balanceLinearLayout,
      @NonNull TextInputEditText balanceTextInputEditText,
      @NonNull TextInputLayout balanceTextInputLayout,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeImageView,
      @NonNull RelativeLayout footerButtonsRelativeLayout, @NonNull LinearLayout formLinearLayout,
      @NonNull Switch idSwitch, @NonNull UserIndicatorLayoutBinding initials,
      @NonNull AppCompatImageView ivEmptyData, @NonNull AppCompatImageView ivTitleImage,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull AppCompatImageView partialLeaveAppCompatImageView,
      @NonNull TextView partialLeaveHint,
      @NonNull RelativeLayout partialLeaveRelativeLayout,
      @NonNull RecyclerView partialLeavesRecyclerview,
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
      @NonNull MaterialTextView startEndHintMaterialTextView,
      @NonNull LinearLayout startEndLinearlayout,
      @NonNull TextInputEditText startEndTextInputEditText,
      @NonNull TextInputLayout startEndTextInputLayout,
      @NonNull MaterialTextView subSubTitleMaterialTextView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull TextView tvEmptyDataSubTitle,
      @NonNull FontTextView tvEmptyDataTitle, @NonNull LinearLayout typeMessageLinearLayout,
      @NonNull SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView,
      @NonNull TextInputLayout typeMessageTextInputLayout, @NonNull WhoIsOutElementBinding whoIsOut,
      @NonNull LinearLayout whoIsOutHolder) {
    // Plain assignments with no null checks. bind returns early with an exception before it ever
    // reaches this constructor with a null argument.
    this.rootView = rootView;
    this.approveLottieAnimationView = approveLottieAnimationView;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.balanceLinearLayout = balanceLinearLayout;
    this.balanceTextInputEditText = balanceTextInputEditText;
    this.balanceTextInputLayout = balanceTextInputLayout;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeImageView = closeImageView;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.formLinearLayout = formLinearLayout;
    this.idSwitch = idSwitch;
    this.initials = initials;
    this.ivEmptyData = ivEmptyData;
    this.ivTitleImage = ivTitleImage;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.nestedScrollView = nestedScrollView;
    this.newRequestCardView = newRequestCardView;
    this.overLayAppCompatImageView = overLayAppCompatImageView;
    this.partialLeaveAppCompatImageView = partialLeaveAppCompatImageView;
    this.partialLeaveHint = partialLeaveHint;
    this.partialLeaveRelativeLayout = partialLeaveRelativeLayout;
    this.partialLeavesRecyclerview = partialLeavesRecyclerview;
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
    this.startEndHintMaterialTextView = startEndHintMaterialTextView;
    this.startEndLinearlayout = startEndLinearlayout;
    this.startEndTextInputEditText = startEndTextInputEditText;
    this.startEndTextInputLayout = startEndTextInputLayout;
    this.subSubTitleMaterialTextView = subSubTitleMaterialTextView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
    this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
    this.tvEmptyDataTitle = tvEmptyDataTitle;
    this.typeMessageLinearLayout = typeMessageLinearLayout;
    this.typeMessageSocialAutoCompleteTextView = typeMessageSocialAutoCompleteTextView;
    this.typeMessageTextInputLayout = typeMessageTextInputLayout;
    this.whoIsOut = whoIsOut;
    this.whoIsOutHolder = whoIsOutHolder;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * does not turn the root's layout_* XML attributes into layout params. A caller that later adds
   * the root to a container therefore gets whatever params that add call supplies.
   */
  @NonNull
  public static FragmentSickLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. The parent may be null only when attachToParent is false,
   * because attaching calls a method on parent.
   */
  @NonNull
  public static FragmentSickLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller wants the view attached. LayoutInflater
    // returns the parent instead of the inflated root when attachToRoot is true, and bind needs
    // the root itself. The parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_sick_leave_request, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and parent null, this
    // line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookup and validation happen in bind, so both inflate overloads fail the same way when
    // the layout lacks a required ID.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and either returns a complete binding or throws. It
   * does not inflate anything, so it also works on a view that was inflated elsewhere, as long as
   * it is a RelativeLayout containing all these IDs.
   */
  @NonNull
  public static FragmentSickLeaveRequestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The error message after the block depends on this.
    int id;
    // A labeled block used as a single exit for every failed lookup. Each null check breaks out of
    // the block, skips the return, and falls through to the exception code below. Lookups run top
    // to bottom, so when several IDs are absent only the first one in this order is reported.
    missingId: {
      // Each lookup sets id first and then searches. If this search returns null, id already names
      // the missing view when control leaves the block.
      id = R.id.approve_lottieAnimationView;
      // findChildViewById is generic in its return type, so this assignment carries an implicit
      // cast. A view with this ID but an unrelated class would throw ClassCastException here
      // instead of reaching the null check.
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
      // Found as a plain View because only the nested binding needs to know its concrete type. The
      // null check here covers the outer view only.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups
      // run. If a later ID is missing, this object is built and then discarded when bind throws.
      LayoutAttachmentBinding binding_attachmentContainerLayout = LayoutAttachmentBinding.bind(attachmentContainerLayout);

      id = R.id.balance_linearLayout;
      LinearLayout balanceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.balance_textInputEditText;
      TextInputEditText balanceTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextInputEditText == null) {
        break missingId;
      }

      id = R.id.balance_textInputLayout;
      TextInputLayout balanceTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextInputLayout == null) {
        break missingId;
      }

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

      id = R.id.idSwitch;
      // android.widget.Switch is matched through the same implicit cast, so the layout must use a
      // view assignable to that class for this ID.
      Switch idSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idSwitch == null) {
        break missingId;
      }

      id = R.id.initials;
      // Looked up as a plain View. The nested binding below takes over from there, the same way as
      // for attachmentContainer_layout.
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      // First of two UserIndicatorLayoutBinding instances. Each is bound to the view found under
      // its own ID.
      UserIndicatorLayoutBinding binding_initials = UserIndicatorLayoutBinding.bind(initials);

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

      id = R.id.partialLeave_appCompatImageView;
      AppCompatImageView partialLeaveAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (partialLeaveAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.partialLeaveHint;
      TextView partialLeaveHint = ViewBindings.findChildViewById(rootView, id);
      if (partialLeaveHint == null) {
        break missingId;
      }

      id = R.id.partialLeave_relativeLayout;
      RelativeLayout partialLeaveRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialLeaveRelativeLayout == null) {
        break missingId;
      }

      id = R.id.partialLeaves_recyclerview;
      RecyclerView partialLeavesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (partialLeavesRecyclerview == null) {
        break missingId;
      }

      id = R.id.preview_constraintLayout;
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
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // Independent of binding_initials even though the type is the same. Passing the wrong view
      // here would make both fields wrap the same sub-tree.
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

      id = R.id.startEndHint_materialTextView;
      MaterialTextView startEndHintMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (startEndHintMaterialTextView == null) {
        break missingId;
      }

      id = R.id.startEnd_linearlayout;
      LinearLayout startEndLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (startEndLinearlayout == null) {
        break missingId;
      }

      id = R.id.startEnd_textInputEditText;
      TextInputEditText startEndTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (startEndTextInputEditText == null) {
        break missingId;
      }

      id = R.id.startEnd_textInputLayout;
      TextInputLayout startEndTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (startEndTextInputLayout == null) {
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
      // FontTextView is an app class. The implicit cast means the view with this ID must be a
      // FontTextView or a subclass, not just any TextView.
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
      // Same cast rule: the view with this ID must be a SocialAutoCompleteTextView or a subclass
      // of it.
      SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeMessageSocialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.typeMessage_textInputLayout;
      TextInputLayout typeMessageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeMessageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.whoIsOut;
      // The last nested view. Its binding is created before whoIsOutHolder is checked, so a
      // missing whoIsOutHolder still throws only after this bind call.
      View whoIsOut = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOut == null) {
        break missingId;
      }
      // Fourth and last nested binding. Its result is passed to the constructor in the whoIsOut
      // position.
      WhoIsOutElementBinding binding_whoIsOut = WhoIsOutElementBinding.bind(whoIsOut);

      id = R.id.whoIsOutHolder;
      LinearLayout whoIsOutHolder = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOutHolder == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast of rootView to RelativeLayout
      // throws ClassCastException if the layout root has another type. The argument order mirrors
      // the constructor's parameter list one for one.
      return new FragmentSickLeaveRequestBinding((RelativeLayout) rootView, approveLottieAnimationView,
          approveMaterialButton, approveRejectButtonsLinearLayout, binding_attachmentContainerLayout,
          balanceLinearLayout, balanceTextInputEditText, balanceTextInputLayout,
          cancelDeleteRequestAppCompatImageView, circleRelativeLayout, closeImageView,
          footerButtonsRelativeLayout, formLinearLayout, idSwitch, binding_initials, ivEmptyData,
          ivTitleImage, loadingLottieAnimationView, nestedScrollView, newRequestCardView,
          overLayAppCompatImageView, partialLeaveAppCompatImageView, partialLeaveHint,
          partialLeaveRelativeLayout, partialLeavesRecyclerview, previewConstraintLayout,
          previewMessageAutoLink, previewMessageLinearLayout, previewMessageTextInputLayout,
          previewRecyclerView, binding_profileInitials, progressBarContainerRelativeLayout,
          rejectLottieAnimationView, rejectMaterialButton, rlEmptyDataVacation, sendMaterialButton,
          sendRequestLottieAnimationView, startEndHintMaterialTextView, startEndLinearlayout,
          startEndTextInputEditText, startEndTextInputLayout, subSubTitleMaterialTextView,
          subTitleMaterialTextView, titleMaterialTextView, tvEmptyDataSubTitle, tvEmptyDataTitle,
          typeMessageLinearLayout, typeMessageSocialAutoCompleteTextView, typeMessageTextInputLayout,
          binding_whoIsOut, whoIsOutHolder);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName turns the
    // integer into a package:type/entry name. For example, a missing send_materialButton yields a
    // name ending in id/send_materialButton, which is far easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so no caller can receive a binding
    // with an unset field. Code that wants to recover from a layout without these IDs must catch
    // this exception type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
