/*
 * Builds and holds typed references to the views of the fragment_unpaid_leave_request layout, so
 * callers reach each view through a field instead of repeating id lookups. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an
 * existing view tree straight to bind. bind looks up each view by id and wraps the views initials,
 * profile_initials, attachmentContainer_layout and whoIsOut in their own binding objects. It then
 * hands everything to the private constructor. If any lookup fails, no instance is built and a
 * NullPointerException naming the missing id resource is thrown.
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
 * Final and implementing ViewBinding, whose single method getRoot is how the root is reached.
 * Every other view is exposed as a public final field.
 */
public final class FragmentUnpaidLeaveRequestBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that class before
   * storing it. Callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and marked non-null. bind reaches the constructor only after
   * each of its lookups has returned a view, so no field is left unset.
   */
  @NonNull
  public final LottieAnimationView approveLottieAnimationView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * Holds a nested binding rather than a view. bind finds the attachmentContainer_layout view and
   * passes it to LayoutAttachmentBinding.bind, so the views inside it are reached through this
   * object.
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
   * Shares its binding type with profileInitials, but the two are separate objects. Each comes
   * from its own bind call on a different view found under a different id.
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
  public final LottieAnimationView lottieAnimSendRequestVacation;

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
  public final TextInputLayout tilTextVacationMessageDoc;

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

  /**
   * Nested binding for the whoIsOut view. The whoIsOutHolder LinearLayout below is a separate
   * lookup under its own id and is not taken from this binding.
   */
  @NonNull
  public final WhoIsOutElementBinding whoIsOut;

  @NonNull
  public final LinearLayout whoIsOutHolder;

  /**
   * Called only from bind, after every lookup has succeeded. It stores its arguments and does no
   * checks of its own, so the non-null promises on the fields rest entirely on bind.
   */
  private FragmentUnpaidLeaveRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView approveLottieAnimationView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull LinearLayout balanceLinearLayout, @NonNull TextInputEditText balanceTextInputEditText,
      @NonNull TextInputLayout balanceTextInputLayout,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeImageView,
      @NonNull RelativeLayout footerButtonsRelativeLayout,
      @NonNull LinearLayout formLinearLayout, @NonNull Switch idSwitch,
      @NonNull UserIndicatorLayoutBinding initials, @NonNull AppCompatImageView ivEmptyData,
      @NonNull AppCompatImageView ivTitleImage,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull LottieAnimationView lottieAnimSendRequestVacation,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull AppCompatImageView partialLeaveAppCompatImageView,
      @NonNull TextView partialLeaveHint, @NonNull RelativeLayout partialLeaveRelativeLayout,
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
      @NonNull MaterialTextView startEndHintMaterialTextView,
      @NonNull LinearLayout startEndLinearlayout,
      @NonNull TextInputEditText startEndTextInputEditText,
      @NonNull TextInputLayout startEndTextInputLayout,
      @NonNull MaterialTextView subSubTitleMaterialTextView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull TextInputLayout tilTextVacationMessageDoc,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull TextView tvEmptyDataSubTitle,
      @NonNull FontTextView tvEmptyDataTitle, @NonNull LinearLayout typeMessageLinearLayout,
      @NonNull SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView,
      @NonNull WhoIsOutElementBinding whoIsOut, @NonNull LinearLayout whoIsOutHolder) {
    // Plain field copies: no view is looked up again, cast or validated here.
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
    this.lottieAnimSendRequestVacation = lottieAnimSendRequestVacation;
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
    this.startEndHintMaterialTextView = startEndHintMaterialTextView;
    this.startEndLinearlayout = startEndLinearlayout;
    this.startEndTextInputEditText = startEndTextInputEditText;
    this.startEndTextInputLayout = startEndTextInputLayout;
    this.subSubTitleMaterialTextView = subSubTitleMaterialTextView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.tilTextVacationMessageDoc = tilTextVacationMessageDoc;
    this.titleMaterialTextView = titleMaterialTextView;
    this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
    this.tvEmptyDataTitle = tvEmptyDataTitle;
    this.typeMessageLinearLayout = typeMessageLinearLayout;
    this.typeMessageSocialAutoCompleteTextView = typeMessageSocialAutoCompleteTextView;
    this.whoIsOut = whoIsOut;
    this.whoIsOutHolder = whoIsOutHolder;
  }

  /**
   * Returns the view that was given to bind, already cast there, so no lookup or cast happens on
   * this call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root gets no layout params from a container and is not attached
   * anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentUnpaidLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false makes the second overload skip addView, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the method then calls parent.addView on
   * it directly.
   */
  @NonNull
  public static FragmentUnpaidLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so inflate returns the layout's
    // own top view rather than the parent. LayoutInflater still uses a given parent to build
    // fitting layout params for that top view.
    View root = inflater.inflate(R.layout.fragment_unpaid_leave_request, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which is the
    // view bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks an expected id. In the attaching case the
    // root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout holding the expected ids, whether freshly
   * inflated or already on screen. Lookups match by id only, so a view of a different class under
   * a known id fails with ClassCastException at its typed assignment, not with the missing-view
   * error.
   */
  @NonNull
  public static FragmentUnpaidLeaveRequestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Labelled block used as the single failure exit. The success path returns from inside the
    // block, so the code after it runs only when some view was not found.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was just
      // found missing. For example, if approve_lottieAnimationView is present but
      // approve_materialButton is not, id equals R.id.approve_materialButton when the block exits.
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
      // Fetched as a plain View because only the nested binding built from it is kept, not the
      // view itself.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view passes the null check, in the same order
      // as the surrounding lookups.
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
      Switch idSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idSwitch == null) {
        break missingId;
      }

      id = R.id.initials;
      // Same pattern as attachmentContainer_layout: the view is looked up and null-checked as a
      // plain View, and only its binding is kept.
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      // The binding built here becomes the initials field. It is not shared with the
      // profile_initials binding built later.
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

      id = R.id.lottieAnimSendRequestVacation;
      LottieAnimationView lottieAnimSendRequestVacation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimSendRequestVacation == null) {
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

      // RecyclerViews are only located here; this class sets no adapter or layout manager on them.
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
      // Looked up under its own id, independently of the initials view, even though both are
      // wrapped by the same binding type.
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // A second, separate UserIndicatorLayoutBinding, built from the profile_initials view rather
      // than reusing binding_initials.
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

      id = R.id.whoIsOut;
      // whoIsOut follows the nested pattern: the raw view is needed only long enough to build
      // WhoIsOutElementBinding.
      View whoIsOut = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOut == null) {
        break missingId;
      }
      // Only this binding, not the raw view, reaches the constructor and the whoIsOut field.
      WhoIsOutElementBinding binding_whoIsOut = WhoIsOutElementBinding.bind(whoIsOut);

      // Last lookup. Getting past its null check means every id was found, so the binding can be
      // built.
      id = R.id.whoIsOutHolder;
      LinearLayout whoIsOutHolder = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOutHolder == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups, so a root of another
      // class fails with ClassCastException rather than the missing-view error. Arguments must
      // follow the constructor's parameter order exactly: several share a type, so a swap would
      // still compile.
      return new FragmentUnpaidLeaveRequestBinding((RelativeLayout) rootView,
          approveLottieAnimationView, approveMaterialButton, approveRejectButtonsLinearLayout,
          binding_attachmentContainerLayout, balanceLinearLayout, balanceTextInputEditText,
          balanceTextInputLayout, cancelDeleteRequestAppCompatImageView, circleRelativeLayout,
          closeImageView, footerButtonsRelativeLayout, formLinearLayout, idSwitch,
          binding_initials, ivEmptyData, ivTitleImage, loadingLottieAnimationView,
          lottieAnimSendRequestVacation, nestedScrollView, newRequestCardView,
          overLayAppCompatImageView, partialLeaveAppCompatImageView, partialLeaveHint,
          partialLeaveRelativeLayout, partialLeavesRecyclerview, previewConstraintLayout,
          previewMessageAutoLink, previewMessageLinearLayout, previewMessageTextInputLayout,
          previewRecyclerView, binding_profileInitials, progressBarContainerRelativeLayout,
          rejectLottieAnimationView, rejectMaterialButton, rlEmptyDataVacation,
          sendMaterialButton, startEndHintMaterialTextView, startEndLinearlayout,
          startEndTextInputEditText, startEndTextInputLayout, subSubTitleMaterialTextView,
          subTitleMaterialTextView, tilTextVacationMessageDoc, titleMaterialTextView,
          tvEmptyDataSubTitle, tvEmptyDataTitle, typeMessageLinearLayout,
          typeMessageSocialAutoCompleteTextView, binding_whoIsOut, whoIsOutHolder);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    // getResourceName turns it into a full name in package:type/entry form, such as
    // com.lormenix:id/approve_materialButton, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either a fully populated instance or this
    // exception, whose message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
