/*
 * Wraps an inflated fragment_vacation_request layout in an object that exposes each required child
 * view as a typed, final field, so callers reach views without repeated id lookups. Control enters
 * through one of the two inflate overloads or directly through bind. inflate builds the view tree
 * and hands its root to bind. bind looks up every id in a fixed order, binds four included
 * sub-layouts through their own binding classes, and only then calls the private constructor. A
 * missing view stops bind with a NullPointerException naming the first absent id, so a returned
 * instance never holds a null field.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentVacationRequestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so the layout's top-level element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public view field below, this holds the descendant found under the matching R.id in
   * bind. It is non-null because bind refuses to construct the binding when any lookup fails.
   */
  @NonNull
  public final LottieAnimationView approveLottieAnimationView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * Not a view but the nested binding that LayoutAttachmentBinding.bind builds from the view found
   * under R.id.attachmentContainer_layout, so that layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutAttachmentBinding attachmentContainerLayout;

  @NonNull
  public final LinearLayout balanceHolder;

  @NonNull
  public final AppCompatImageView cancelDeleteRequestAppCompatImageView;

  @NonNull
  public final RelativeLayout circleRelativeLayout;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final TextInputEditText etBalanceVacation;

  /**
   * The view under R.id.etPreviewVacationMessage must be an AutoLinkTextView or a subclass; bind
   * only checks presence and type and sets no text or listeners.
   */
  @NonNull
  public final AutoLinkTextView etPreviewVacationMessage;

  @NonNull
  public final TextInputEditText etVacation;

  @NonNull
  public final SocialAutoCompleteTextView etVacationMessage;

  @NonNull
  public final RelativeLayout footerButtonsRelativeLayout;

  @NonNull
  public final Switch idSwitch;

  /**
   * Nested binding for the view under R.id.initials; it shares the UserIndicatorLayoutBinding type
   * with profileInitials, but the two are built from views found under different ids.
   */
  @NonNull
  public final UserIndicatorLayoutBinding initials;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final AppCompatImageView ivTitleImage;

  @NonNull
  public final LinearLayout llFormVacation;

  @NonNull
  public final LinearLayout llPreviewVacationMessage;

  @NonNull
  public final LinearLayout llVacationMessage;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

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
  public final RecyclerView previewRecyclerView;

  /**
   * Second UserIndicatorLayoutBinding, built from the view under R.id.profile_initials rather than
   * R.id.initials.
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
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final LottieAnimationView sendRequestLottieAnimationView;

  @NonNull
  public final LinearLayout startEndHolder;

  @NonNull
  public final MaterialTextView subSubTitleMaterialTextView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final TextInputLayout tilBalanceVacation;

  @NonNull
  public final TextInputLayout tilTextPreviewVacationMessage;

  @NonNull
  public final TextInputLayout tilTextVacationMessageDoc;

  @NonNull
  public final TextInputLayout tilVacation;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final TextView tvEmptyDataSubTitle;

  /**
   * FontTextView is this app's own class, so the view under R.id.tvEmptyDataTitle must be that
   * class or a subclass, otherwise the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final FontTextView tvEmptyDataTitle;

  @NonNull
  public final TextView tvVacationHint;

  /**
   * Nested WhoIsOutElementBinding built from the view under R.id.whoIsOut; whoIsOutHolder below is
   * a separate LinearLayout looked up after it.
   */
  @NonNull
  public final WhoIsOutElementBinding whoIsOut;

  @NonNull
  public final LinearLayout whoIsOutHolder;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   * bind passes the arguments by position, so adding or reordering a parameter here means changing
   * that call in the same way.
   */
  private FragmentVacationRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView approveLottieAnimationView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull LinearLayout balanceHolder,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeImageView,
      @NonNull TextInputEditText etBalanceVacation,
      @NonNull AutoLinkTextView etPreviewVacationMessage, @NonNull TextInputEditText etVacation,
      @NonNull SocialAutoCompleteTextView etVacationMessage,
      @NonNull RelativeLayout footerButtonsRelativeLayout, @NonNull Switch idSwitch,
      @NonNull UserIndicatorLayoutBinding initials, @NonNull ImageView ivEmptyData,
      @NonNull AppCompatImageView ivTitleImage, @NonNull LinearLayout llFormVacation,
      @NonNull LinearLayout llPreviewVacationMessage, @NonNull LinearLayout llVacationMessage,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull AppCompatImageView partialLeaveAppCompatImageView,
      @NonNull TextView partialLeaveHint,
      @NonNull RelativeLayout partialLeaveRelativeLayout,
      @NonNull RecyclerView partialLeavesRecyclerview,
      @NonNull ConstraintLayout previewConstraintLayout,
      @NonNull RecyclerView previewRecyclerView,
      @NonNull UserIndicatorLayoutBinding profileInitials,
      @NonNull RelativeLayout progressBarContainerRelativeLayout,
      @NonNull LottieAnimationView rejectLottieAnimationView,
      @NonNull MaterialButton rejectMaterialButton, @NonNull LinearLayout rlEmptyDataVacation,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton sendMaterialButton,
      @NonNull LottieAnimationView sendRequestLottieAnimationView,
      @NonNull LinearLayout startEndHolder,
      @NonNull MaterialTextView subSubTitleMaterialTextView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull TextInputLayout tilBalanceVacation,
      @NonNull TextInputLayout tilTextPreviewVacationMessage,
      @NonNull TextInputLayout tilTextVacationMessageDoc, @NonNull TextInputLayout tilVacation,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull TextView tvEmptyDataSubTitle,
      @NonNull FontTextView tvEmptyDataTitle, @NonNull TextView tvVacationHint,
      @NonNull WhoIsOutElementBinding whoIsOut, @NonNull LinearLayout whoIsOutHolder) {
    // Plain field assignments with no checks; the @NonNull annotations are not enforced at
    // runtime, so non-null fields depend entirely on the checks in bind.
    this.rootView = rootView;
    this.approveLottieAnimationView = approveLottieAnimationView;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.balanceHolder = balanceHolder;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeImageView = closeImageView;
    this.etBalanceVacation = etBalanceVacation;
    this.etPreviewVacationMessage = etPreviewVacationMessage;
    this.etVacation = etVacation;
    this.etVacationMessage = etVacationMessage;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.idSwitch = idSwitch;
    this.initials = initials;
    this.ivEmptyData = ivEmptyData;
    this.ivTitleImage = ivTitleImage;
    this.llFormVacation = llFormVacation;
    this.llPreviewVacationMessage = llPreviewVacationMessage;
    this.llVacationMessage = llVacationMessage;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.newRequestCardView = newRequestCardView;
    this.overLayAppCompatImageView = overLayAppCompatImageView;
    this.partialLeaveAppCompatImageView = partialLeaveAppCompatImageView;
    this.partialLeaveHint = partialLeaveHint;
    this.partialLeaveRelativeLayout = partialLeaveRelativeLayout;
    this.partialLeavesRecyclerview = partialLeavesRecyclerview;
    this.previewConstraintLayout = previewConstraintLayout;
    this.previewRecyclerView = previewRecyclerView;
    this.profileInitials = profileInitials;
    this.progressBarContainerRelativeLayout = progressBarContainerRelativeLayout;
    this.rejectLottieAnimationView = rejectLottieAnimationView;
    this.rejectMaterialButton = rejectMaterialButton;
    this.rlEmptyDataVacation = rlEmptyDataVacation;
    this.scrollView = scrollView;
    this.sendMaterialButton = sendMaterialButton;
    this.sendRequestLottieAnimationView = sendRequestLottieAnimationView;
    this.startEndHolder = startEndHolder;
    this.subSubTitleMaterialTextView = subSubTitleMaterialTextView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.tilBalanceVacation = tilBalanceVacation;
    this.tilTextPreviewVacationMessage = tilTextPreviewVacationMessage;
    this.tilTextVacationMessageDoc = tilTextVacationMessageDoc;
    this.tilVacation = tilVacation;
    this.titleMaterialTextView = titleMaterialTextView;
    this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
    this.tvEmptyDataTitle = tvEmptyDataTitle;
    this.tvVacationHint = tvVacationHint;
    this.whoIsOut = whoIsOut;
    this.whoIsOutHolder = whoIsOutHolder;
  }

  /**
   * Meets the ViewBinding contract with a covariant ConstraintLayout return type, so callers get
   * the root's concrete type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, not a copy, so changes made through it
    // affect the live layout.
    return rootView;
  }

  /**
   * Convenience overload for inflating with no parent; it behaves exactly like the three-argument
   * form called with null and false.
   */
  @NonNull
  public static FragmentVacationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so layout_
    // attributes on the layout's root element are not turned into LayoutParams on the returned
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for the root's LayoutParams and, only when attachToParent is true, as the view
   * to add the root to; in that case parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentVacationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout's own root. With
    // true, LayoutInflater would return the parent instead, and bind needs the layout root to
    // search and cast.
    View root = inflater.inflate(R.layout.fragment_vacation_request, parent, false);
    // Attaching happens by hand after inflation and before bind, so if bind then throws, root has
    // already been added as a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in the lookups propagates from here, so inflate never returns a partly filled
    // binding.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout, for example one inflated elsewhere, and
   * searches below it for each required id. rootView must be a ConstraintLayout, otherwise the
   * final cast throws ClassCastException, which can only happen after every lookup has succeeded.
   */
  @NonNull
  public static FragmentVacationRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // This labeled block works as a forward jump. Any failed lookup breaks out past the return to
    // the code that builds the error message, while full success returns from inside the block.
    missingId: {
      // id is declared outside the label rather than once per lookup because its last value must
      // still be readable after the block ends.
      id = R.id.approve_lottieAnimationView;
      // findChildViewById takes its return type from the assignment, so a view of another class
      // under this id fails here with a ClassCastException rather than with the missing-view
      // message.
      LottieAnimationView approveLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      // The search covers rootView's descendants, so a null here means no view under rootView
      // carries this id.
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

      // Included layouts are looked up as plain View, because only their own binding class knows
      // their inner structure.
      id = R.id.attachmentContainer_layout;
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, so any failure inside that call escapes from it before
      // the ids below are checked.
      LayoutAttachmentBinding binding_attachmentContainerLayout = LayoutAttachmentBinding.bind(attachmentContainerLayout);

      id = R.id.balanceHolder;
      LinearLayout balanceHolder = ViewBindings.findChildViewById(rootView, id);
      if (balanceHolder == null) {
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

      id = R.id.etBalanceVacation;
      TextInputEditText etBalanceVacation = ViewBindings.findChildViewById(rootView, id);
      if (etBalanceVacation == null) {
        break missingId;
      }

      id = R.id.etPreviewVacationMessage;
      AutoLinkTextView etPreviewVacationMessage = ViewBindings.findChildViewById(rootView, id);
      if (etPreviewVacationMessage == null) {
        break missingId;
      }

      id = R.id.etVacation;
      TextInputEditText etVacation = ViewBindings.findChildViewById(rootView, id);
      if (etVacation == null) {
        break missingId;
      }

      id = R.id.etVacationMessage;
      SocialAutoCompleteTextView etVacationMessage = ViewBindings.findChildViewById(rootView, id);
      if (etVacationMessage == null) {
        break missingId;
      }

      id = R.id.footerButtons_relativeLayout;
      RelativeLayout footerButtonsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.idSwitch;
      // Typed as the framework android.widget.Switch, so the view under R.id.idSwitch must be that
      // class or a subclass of it.
      Switch idSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idSwitch == null) {
        break missingId;
      }

      id = R.id.initials;
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      // Same pattern as the attachment container: bound at once, so a failure inside it stops the
      // walk before R.id.ivEmptyData is checked.
      UserIndicatorLayoutBinding binding_initials = UserIndicatorLayoutBinding.bind(initials);

      id = R.id.ivEmptyData;
      ImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = R.id.ivTitleImage;
      AppCompatImageView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImage == null) {
        break missingId;
      }

      id = R.id.llFormVacation;
      LinearLayout llFormVacation = ViewBindings.findChildViewById(rootView, id);
      if (llFormVacation == null) {
        break missingId;
      }

      id = R.id.llPreviewVacationMessage;
      LinearLayout llPreviewVacationMessage = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewVacationMessage == null) {
        break missingId;
      }

      id = R.id.llVacationMessage;
      LinearLayout llVacationMessage = ViewBindings.findChildViewById(rootView, id);
      if (llVacationMessage == null) {
        break missingId;
      }

      id = R.id.loading_lottieAnimationView;
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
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
      // bind only finds this RecyclerView and sets no adapter or layout manager, so both are left
      // for the caller to set.
      RecyclerView partialLeavesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (partialLeavesRecyclerview == null) {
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
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // Bound through the same UserIndicatorLayoutBinding.bind as initials, but each call receives
      // the view found under its own id.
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

      // Trace of the error path: suppose every view checked so far exists but R.id.scrollView does
      // not. The break leaves id equal to R.id.scrollView, no later id is checked, and the
      // exception names scrollView even if later views are also absent.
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

      id = R.id.sendRequest_lottieAnimationView;
      LottieAnimationView sendRequestLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.startEndHolder;
      LinearLayout startEndHolder = ViewBindings.findChildViewById(rootView, id);
      if (startEndHolder == null) {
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

      id = R.id.tilBalanceVacation;
      TextInputLayout tilBalanceVacation = ViewBindings.findChildViewById(rootView, id);
      if (tilBalanceVacation == null) {
        break missingId;
      }

      id = R.id.tilTextPreviewVacationMessage;
      TextInputLayout tilTextPreviewVacationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilTextPreviewVacationMessage == null) {
        break missingId;
      }

      id = R.id.tilTextVacationMessageDoc;
      TextInputLayout tilTextVacationMessageDoc = ViewBindings.findChildViewById(rootView, id);
      if (tilTextVacationMessageDoc == null) {
        break missingId;
      }

      id = R.id.tilVacation;
      TextInputLayout tilVacation = ViewBindings.findChildViewById(rootView, id);
      if (tilVacation == null) {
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

      id = R.id.tvVacationHint;
      TextView tvVacationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVacationHint == null) {
        break missingId;
      }

      id = R.id.whoIsOut;
      View whoIsOut = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOut == null) {
        break missingId;
      }
      // The last nested binding; a failure inside it is raised before whoIsOutHolder, the final
      // lookup, runs.
      WhoIsOutElementBinding binding_whoIsOut = WhoIsOutElementBinding.bind(whoIsOut);

      id = R.id.whoIsOutHolder;
      LinearLayout whoIsOutHolder = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOutHolder == null) {
        break missingId;
      }

      // Reached only when every lookup passed. The cast of rootView happens here. Neighbouring
      // arguments of the same type, such as llPreviewVacationMessage and llVacationMessage, would
      // still compile if swapped and would then bind the wrong views.
      return new FragmentVacationRequestBinding((ConstraintLayout) rootView,
          approveLottieAnimationView, approveMaterialButton, approveRejectButtonsLinearLayout,
          binding_attachmentContainerLayout, balanceHolder, cancelDeleteRequestAppCompatImageView,
          circleRelativeLayout, closeImageView, etBalanceVacation, etPreviewVacationMessage,
          etVacation, etVacationMessage, footerButtonsRelativeLayout, idSwitch,
          binding_initials, ivEmptyData, ivTitleImage, llFormVacation,
          llPreviewVacationMessage, llVacationMessage, loadingLottieAnimationView, newRequestCardView,
          overLayAppCompatImageView, partialLeaveAppCompatImageView, partialLeaveHint,
          partialLeaveRelativeLayout, partialLeavesRecyclerview, previewConstraintLayout,
          previewRecyclerView, binding_profileInitials, progressBarContainerRelativeLayout,
          rejectLottieAnimationView, rejectMaterialButton, rlEmptyDataVacation, scrollView,
          sendMaterialButton, sendRequestLottieAnimationView, startEndHolder,
          subSubTitleMaterialTextView, subTitleMaterialTextView, tilBalanceVacation,
          tilTextPreviewVacationMessage, tilTextVacationMessageDoc, tilVacation,
          titleMaterialTextView, tvEmptyDataSubTitle, tvEmptyDataTitle, tvVacationHint,
          binding_whoIsOut, whoIsOutHolder);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no exceptions. With the scrollView trace above, the
    // message would end in the resource name for that id, such as <package>:id/scrollView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
