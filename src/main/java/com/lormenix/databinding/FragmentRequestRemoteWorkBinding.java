/*
 * Connects each named view in the remote-work request screen layout to a typed field, failing fast
 * when any required view is absent. The static inflate methods create the view tree from the
 * layout resource and then hand its root to bind. bind looks up every view by id, one after
 * another, and wraps three included sub-layouts in their own binding objects. It passes the
 * results to the private constructor. Callers then read the public final fields directly; the
 * object holds no other state and never changes after construction.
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
 * Immutable holder of view references. The only way to get an instance is through bind, directly
 * or through one of the inflate overloads, so every field is non-null once an object exists.
 */
public final class FragmentRequestRemoteWorkBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached through getRoot, which ViewBinding
   * requires; it is typed as RelativeLayout because bind casts the root to that class.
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
   * This is a child binding, not a view. It wraps the included sub-layout found under
   * attachmentContainer_layout, and its own fields give access to the views inside that include.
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

  /**
   * Uses the platform android.widget.Switch rather than a Material or AppCompat switch, so its API
   * is the plain framework one.
   */
  @NonNull
  public final Switch idSwitch;

  /**
   * Child binding built over the view with id initials. It is a separate instance from
   * profileInitials even though both share the UserIndicatorLayoutBinding type, so changes to one
   * do not reach the other.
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

  /**
   * Second UserIndicatorLayoutBinding, built over the view with id profile_initials. It is
   * independent of initials.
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
   * Child binding for the included sub-layout with id whoIsOut. The LinearLayout whoIsOutHolder is
   * looked up separately and is not part of this binding.
   */
  @NonNull
  public final WhoIsOutElementBinding whoIsOut;

  @NonNull
  public final LinearLayout whoIsOutHolder;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The parameter
   * order must match the argument list in bind exactly; several parameters share a type, so a
   * swapped pair would still compile but would bind the wrong view to a field.
   */
  private FragmentRequestRemoteWorkBinding(@NonNull RelativeLayout rootView,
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
    // Plain field stores with no checks. The non-null guarantee comes entirely from bind having
    // already rejected any missing view.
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
   * Returns the same root view that was passed to bind. Fragments usually return this from
   * onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // No lookup happens here; the value was fixed in the constructor.
    return rootView;
  }

  /**
   * Short form for a caller that manages attachment itself. It delegates with a null parent and
   * attachToParent false, so the returned root has no parent and no layout params from a
   * container.
   */
  @NonNull
  public static FragmentRequestRemoteWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot apply the layout params of a parent to the root,
    // so any layout_ attributes on the root element are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_request_remote_work and binds it. When attachToParent is true, parent must
   * be non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static FragmentRequestRemoteWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when the caller asked for attachment. Passing
    // parent still lets the inflater build layout params for the root. Keeping attachment false
    // means the inflater returns the layout root itself rather than the parent, which is what bind
    // needs to find the views.
    View root = inflater.inflate(R.layout.fragment_request_remote_work, parent, false);
    // Attachment is done by hand after inflation. If parent is null here, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout that drifts from this class fails at
    // inflation time rather than later when a field is used.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by its id, in a fixed order, and builds the
   * binding. The first lookup that returns null stops the work, and the method throws a
   * NullPointerException naming that id. rootView must be the root of this layout, and it must be
   * a RelativeLayout or the final cast fails.
   */
  @NonNull
  public static FragmentRequestRemoteWorkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. The error message below relies on this.
    int id;
    // Labeled block used as a single exit for every missing view. Each null check breaks out of
    // the block to the error path. Only a complete run reaches the return inside it.
    missingId: {
      // The id is stored before the lookup on every step. This order matters, because the break
      // that follows must leave the id of this view behind for the message.
      id = R.id.approve_lottieAnimationView;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view that exists with this id but has a different class throws ClassCastException here,
      // not the missing-view error.
      LottieAnimationView approveLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      // Example: if this first lookup succeeds but approve_materialButton is absent, the break at
      // the next check leaves id equal to R.id.approve_materialButton, and the exception names
      // that entry.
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
      // Included layouts are first fetched as a plain View. Their concrete type is decided by the
      // included file, so only the existence check happens here.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included view. If one of its required
      // children is missing, it throws its own exception from there, and the remaining lookups in
      // this method never run.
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
      // Same two-step pattern as the attachment include: the presence check, then a child binding
      // over the found view.
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      // The sub-layout is bound here. If it fails, the error names an id from
      // UserIndicatorLayoutBinding, not from this layout.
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
      // A second include of the same sub-layout under a different id. The two are looked up
      // separately, so each needs its own id in the layout.
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // Separate UserIndicatorLayoutBinding instance. Its lookups are scoped to the
      // profile_initials view, so views in the two includes never get mixed up even though they
      // share child ids.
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
      // Last include in the sequence; its child binding is built just below.
      View whoIsOut = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOut == null) {
        break missingId;
      }
      // Any missing view inside the whoIsOut sub-layout makes WhoIsOutElementBinding.bind throw,
      // which prevents the later whoIsOutHolder lookup from running.
      WhoIsOutElementBinding binding_whoIsOut = WhoIsOutElementBinding.bind(whoIsOut);

      id = R.id.whoIsOutHolder;
      // This is the final lookup. Reaching the return below means all required views and all three
      // child bindings were found.
      LinearLayout whoIsOutHolder = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOutHolder == null) {
        break missingId;
      }

      // The root is cast, not looked up. Calling bind with a root of another class throws
      // ClassCastException here, after all the lookups have already succeeded.
      return new FragmentRequestRemoteWorkBinding((RelativeLayout) rootView,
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
          rejectLottieAnimationView, rejectMaterialButton, rlEmptyDataVacation, sendMaterialButton,
          startEndHintMaterialTextView, startEndLinearlayout, startEndTextInputEditText,
          startEndTextInputLayout, subSubTitleMaterialTextView, subTitleMaterialTextView,
          tilTextVacationMessageDoc, titleMaterialTextView, tvEmptyDataSubTitle, tvEmptyDataTitle,
          typeMessageLinearLayout, typeMessageSocialAutoCompleteTextView, binding_whoIsOut,
          whoIsOutHolder);
    }
    // Reached only through a break, and id then holds the failing lookup's value. getResourceName
    // turns it into the package:type/entry form, so the message reads like
    // ...:id/approve_materialButton. It throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure is a NullPointerException rather than a checked exception, so
    // callers are not forced to handle it. It usually surfaces as a crash during inflation that
    // names the view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
