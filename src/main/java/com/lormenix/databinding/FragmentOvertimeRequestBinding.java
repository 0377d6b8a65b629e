/*
 * Gives code a typed handle on each view this class names in the fragment_overtime_request layout,
 * so callers look them up once rather than on every use. inflate builds the view tree from that
 * layout and hands its root to bind. bind finds each required child by id, wraps the three
 * included sub-layouts in their own binding objects, and only then calls the private constructor.
 * If any lookup returns null, bind stops at that id and throws, so a returned instance has every
 * field set. getRoot returns the top-level RelativeLayout that the caller puts on screen.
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
 * Every field is final and set once in the constructor, so an instance is a fixed snapshot of one
 * inflated tree. Inflating the layout again, for example after a configuration change, needs a new
 * instance from inflate or bind; the old one keeps pointing at the old views.
 */
public final class FragmentOvertimeRequestBinding implements ViewBinding {
  /**
   * Stays private and is reached only through getRoot. bind casts the root it is given to
   * RelativeLayout, so the layout's top element must be a RelativeLayout or bind ends in a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout approvalRejectionLinearLayout;

  /**
   * Holds a child binding rather than a view. bind finds the included layout's root by id and
   * builds this object from it, so its own views are reached through it, for example
   * attachmentContainerLayout.getRoot().
   */
  @NonNull
  public final LayoutAttachmentBinding attachmentContainerLayout;

  @NonNull
  public final MaterialButton btnApproveVacation;

  @NonNull
  public final MaterialButton btnRejectVacation;

  @NonNull
  public final AppCompatImageView cancelDeleteRequestAppCompatImageView;

  @NonNull
  public final RelativeLayout circleRelativeLayout;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final LinearLayout dateLinearLayout;

  @NonNull
  public final TextInputEditText dateTextInputEditText;

  @NonNull
  public final TextInputLayout dateTextInputLayout;

  @NonNull
  public final LinearLayout emptyStateLinearlayout;

  @NonNull
  public final MaterialTextView emptyStateSubTitleMaterialTextView;

  @NonNull
  public final MaterialTextView emptyStateTitleMaterialTextView;

  @NonNull
  public final LinearLayout fieldsLinearLayout;

  @NonNull
  public final RelativeLayout footerButtonsRelativeLayout;

  /**
   * Shares its type with profileInitials. The two differ only in the id each was found under,
   * initials versus profile_initials, so swapping them would still compile but would drive the
   * wrong indicator.
   */
  @NonNull
  public final UserIndicatorLayoutBinding initials;

  @NonNull
  public final AppCompatImageView ivEmptyData;

  @NonNull
  public final AppCompatImageView ivTitleImage;

  @NonNull
  public final LottieAnimationView lottieAnimApproveVacation;

  @NonNull
  public final LottieAnimationView lottieAnimRejectVacation;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequestVacation;

  @NonNull
  public final LinearLayout messageLinearLayout;

  @NonNull
  public final SocialAutoCompleteTextView messageSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout messageTextInputLayout;

  @NonNull
  public final MaterialCardView newRequestMaterialCardView;

  @NonNull
  public final TextInputLayout overTimeHoursTextInputLayout;

  @NonNull
  public final TextInputEditText overtimeHoursTextInputEditText;

  @NonNull
  public final ConstraintLayout previewConstraintLayout;

  @NonNull
  public final AutoLinkTextView previewMessageAutoLinkTextView;

  @NonNull
  public final LinearLayout previewMessageLinearLayout;

  @NonNull
  public final RecyclerView previewRecyclerView;

  @NonNull
  public final TextInputLayout previewVacationMessageTextInputLayout;

  @NonNull
  public final UserIndicatorLayoutBinding profileInitials;

  @NonNull
  public final ConstraintLayout progressBarContainer;

  @NonNull
  public final LottieAnimationView progressBarLoading;

  /**
   * A child binding for the included projection layout, built in bind from the view found under
   * projection_layout.
   */
  @NonNull
  public final LayoutOvertimeProjectionBinding projectionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final AppCompatImageView vOverlay;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each non-null annotation
   * holds. Arguments are matched by position. Many share a type, such as the six LinearLayout or
   * the four TextInputLayout parameters, so reordering any of them here or in the call in bind
   * compiles but binds the wrong views.
   */
  private FragmentOvertimeRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout approvalRejectionLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull MaterialButton btnApproveVacation, @NonNull MaterialButton btnRejectVacation,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeImageView,
      @NonNull LinearLayout dateLinearLayout, @NonNull TextInputEditText dateTextInputEditText,
      @NonNull TextInputLayout dateTextInputLayout, @NonNull LinearLayout emptyStateLinearlayout,
      @NonNull MaterialTextView emptyStateSubTitleMaterialTextView,
      @NonNull MaterialTextView emptyStateTitleMaterialTextView,
      @NonNull LinearLayout fieldsLinearLayout, @NonNull RelativeLayout footerButtonsRelativeLayout,
      @NonNull UserIndicatorLayoutBinding initials, @NonNull AppCompatImageView ivEmptyData,
      @NonNull AppCompatImageView ivTitleImage,
      @NonNull LottieAnimationView lottieAnimApproveVacation,
      @NonNull LottieAnimationView lottieAnimRejectVacation,
      @NonNull LottieAnimationView lottieAnimSendRequestVacation,
      @NonNull LinearLayout messageLinearLayout,
      @NonNull SocialAutoCompleteTextView messageSocialAutoCompleteTextView,
      @NonNull TextInputLayout messageTextInputLayout,
      @NonNull MaterialCardView newRequestMaterialCardView,
      @NonNull TextInputLayout overTimeHoursTextInputLayout,
      @NonNull TextInputEditText overtimeHoursTextInputEditText,
      @NonNull ConstraintLayout previewConstraintLayout,
      @NonNull AutoLinkTextView previewMessageAutoLinkTextView,
      @NonNull LinearLayout previewMessageLinearLayout, @NonNull RecyclerView previewRecyclerView,
      @NonNull TextInputLayout previewVacationMessageTextInputLayout,
      @NonNull UserIndicatorLayoutBinding profileInitials,
      @NonNull ConstraintLayout progressBarContainer,
      @NonNull LottieAnimationView progressBarLoading,
      @NonNull LayoutOvertimeProjectionBinding projectionLayout,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton sendMaterialButton,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull AppCompatImageView vOverlay) {
    this.rootView = rootView;
    this.approvalRejectionLinearLayout = approvalRejectionLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.btnApproveVacation = btnApproveVacation;
    this.btnRejectVacation = btnRejectVacation;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeImageView = closeImageView;
    this.dateLinearLayout = dateLinearLayout;
    this.dateTextInputEditText = dateTextInputEditText;
    this.dateTextInputLayout = dateTextInputLayout;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.emptyStateSubTitleMaterialTextView = emptyStateSubTitleMaterialTextView;
    this.emptyStateTitleMaterialTextView = emptyStateTitleMaterialTextView;
    this.fieldsLinearLayout = fieldsLinearLayout;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.initials = initials;
    this.ivEmptyData = ivEmptyData;
    this.ivTitleImage = ivTitleImage;
    this.lottieAnimApproveVacation = lottieAnimApproveVacation;
    this.lottieAnimRejectVacation = lottieAnimRejectVacation;
    this.lottieAnimSendRequestVacation = lottieAnimSendRequestVacation;
    this.messageLinearLayout = messageLinearLayout;
    this.messageSocialAutoCompleteTextView = messageSocialAutoCompleteTextView;
    this.messageTextInputLayout = messageTextInputLayout;
    this.newRequestMaterialCardView = newRequestMaterialCardView;
    this.overTimeHoursTextInputLayout = overTimeHoursTextInputLayout;
    this.overtimeHoursTextInputEditText = overtimeHoursTextInputEditText;
    this.previewConstraintLayout = previewConstraintLayout;
    this.previewMessageAutoLinkTextView = previewMessageAutoLinkTextView;
    this.previewMessageLinearLayout = previewMessageLinearLayout;
    this.previewRecyclerView = previewRecyclerView;
    this.previewVacationMessageTextInputLayout = previewVacationMessageTextInputLayout;
    this.profileInitials = profileInitials;
    this.progressBarContainer = progressBarContainer;
    this.progressBarLoading = progressBarLoading;
    this.projectionLayout = projectionLayout;
    this.scrollView = scrollView;
    this.sendMaterialButton = sendMaterialButton;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
    this.vOverlay = vOverlay;
  }

  /**
   * Returns the same object each time. This is the view a fragment hands back as its content, and
   * the root that every field was looked up under.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has no parent to
   * build layout params from, so the layout_ attributes on the root element are not applied until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentOvertimeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given only so its layout params are applied; when attachToParent is true, the
   * parent must be non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentOvertimeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. With true, LayoutInflater
    // returns the parent rather than the new root, and bind would then look for the ids and do the
    // RelativeLayout cast on the wrong view.
    View root = inflater.inflate(R.layout.fragment_overtime_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the binding is built from the new root itself, so
    // getRoot never returns the parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, for example a fragment's existing
   * view. Lookups run in a fixed order, and the first id that is missing ends the method with an
   * exception; no partial binding is ever returned.
   */
  @NonNull
  public static FragmentOvertimeRequestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below still knows which
    // id failed. Each step assigns it just before its lookup.
    int id;
    // Labeled block used as a single exit for failures: any null lookup breaks out to the throw at
    // the end, while reaching the return inside means all lookups succeeded.
    missingId: {
      id = R.id.approvalRejection_linearLayout;
      // A null result means no view with this id exists under rootView. If a view with this id
      // does exist but is not a LinearLayout, the assignment's implied cast throws
      // ClassCastException instead of taking the missing-id path.
      LinearLayout approvalRejectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalRejectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.attachmentContainer_layout;
      // Found as a plain View because it is the root of an included layout, whose exact type this
      // class does not depend on; the typed binding is made from it next.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // Built right away, before the remaining lookups, so the included layout's binding exists
      // before any later id is checked.
      LayoutAttachmentBinding binding_attachmentContainerLayout = LayoutAttachmentBinding.bind(attachmentContainerLayout);

      id = R.id.btnApproveVacation;
      MaterialButton btnApproveVacation = ViewBindings.findChildViewById(rootView, id);
      if (btnApproveVacation == null) {
        break missingId;
      }

      id = R.id.btnRejectVacation;
      MaterialButton btnRejectVacation = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectVacation == null) {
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

      id = R.id.date_linearLayout;
      LinearLayout dateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLinearLayout == null) {
        break missingId;
      }

      id = R.id.date_textInputEditText;
      TextInputEditText dateTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.date_textInputLayout;
      TextInputLayout dateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInputLayout == null) {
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

      id = R.id.fields_linearLayout;
      LinearLayout fieldsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLinearLayout == null) {
        break missingId;
      }

      id = R.id.footerButtons_relativeLayout;
      RelativeLayout footerButtonsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.initials;
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      // Second use of a child binding. profileInitials below gets a separate
      // UserIndicatorLayoutBinding of its own, so the two included copies never share views.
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

      id = R.id.lottieAnimApproveVacation;
      LottieAnimationView lottieAnimApproveVacation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimApproveVacation == null) {
        break missingId;
      }

      id = R.id.lottieAnimRejectVacation;
      LottieAnimationView lottieAnimRejectVacation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimRejectVacation == null) {
        break missingId;
      }

      id = R.id.lottieAnimSendRequestVacation;
      LottieAnimationView lottieAnimSendRequestVacation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimSendRequestVacation == null) {
        break missingId;
      }

      id = R.id.message_linearLayout;
      LinearLayout messageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLinearLayout == null) {
        break missingId;
      }

      id = R.id.message_socialAutoCompleteTextView;
      SocialAutoCompleteTextView messageSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageSocialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.message_textInputLayout;
      TextInputLayout messageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.newRequest_materialCardView;
      MaterialCardView newRequestMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (newRequestMaterialCardView == null) {
        break missingId;
      }

      // The id spells overTime with a capital T while the edit text below uses overtimeHours.
      // Field names follow each id as written, so the two differ in case.
      id = R.id.overTimeHours_textInputLayout;
      TextInputLayout overTimeHoursTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (overTimeHoursTextInputLayout == null) {
        break missingId;
      }

      id = R.id.overtimeHours_textInputEditText;
      TextInputEditText overtimeHoursTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (overtimeHoursTextInputEditText == null) {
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

      id = R.id.preview_recyclerView;
      RecyclerView previewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previewRecyclerView == null) {
        break missingId;
      }

      id = R.id.previewVacationMessage_textInputLayout;
      TextInputLayout previewVacationMessageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewVacationMessageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.profile_initials;
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // Same pattern as binding_initials: the included root is found as a plain View and wrapped
      // before the next lookup.
      UserIndicatorLayoutBinding binding_profileInitials = UserIndicatorLayoutBinding.bind(profileInitials);

      id = R.id.progressBarContainer;
      ConstraintLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      LottieAnimationView progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.projection_layout;
      View projectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectionLayout == null) {
        break missingId;
      }
      // The last of the three child bindings built in this method; the remaining lookups are all
      // plain views.
      LayoutOvertimeProjectionBinding binding_projectionLayout = LayoutOvertimeProjectionBinding.bind(projectionLayout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.vOverlay;
      AppCompatImageView vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The RelativeLayout cast on rootView is done only here, after all lookups, so a root of
      // another type is reported only when every id is present. The argument order must track the
      // constructor's parameter list one to one.
      return new FragmentOvertimeRequestBinding((RelativeLayout) rootView, approvalRejectionLinearLayout,
          binding_attachmentContainerLayout, btnApproveVacation, btnRejectVacation,
          cancelDeleteRequestAppCompatImageView, circleRelativeLayout, closeImageView,
          dateLinearLayout, dateTextInputEditText, dateTextInputLayout, emptyStateLinearlayout,
          emptyStateSubTitleMaterialTextView, emptyStateTitleMaterialTextView, fieldsLinearLayout,
          footerButtonsRelativeLayout, binding_initials, ivEmptyData, ivTitleImage,
          lottieAnimApproveVacation, lottieAnimRejectVacation, lottieAnimSendRequestVacation,
          messageLinearLayout, messageSocialAutoCompleteTextView, messageTextInputLayout,
          newRequestMaterialCardView, overTimeHoursTextInputLayout, overtimeHoursTextInputEditText,
          previewConstraintLayout, previewMessageAutoLinkTextView, previewMessageLinearLayout,
          previewRecyclerView, previewVacationMessageTextInputLayout, binding_profileInitials,
          progressBarContainer, progressBarLoading, binding_projectionLayout, scrollView,
          sendMaterialButton, subTitleMaterialTextView, titleMaterialTextView, vOverlay);
    }
    // Reached only through a break. getResourceName turns the failing int id into its readable
    // package:id/entry form, for example ending in id/vOverlay for the last lookup, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since the block is left at the first null. Any later
    // ids that are also missing are found one at a time, on later runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
