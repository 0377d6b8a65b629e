/*
 * Binds the view hierarchy inflated from the fragment_business_trip_leave_request layout to typed,
 * final references, so callers reach each widget through a field instead of repeated id lookups.
 * Control enters through either inflate overload, which inflates the layout and hands its root to
 * bind, or directly through bind when the hierarchy already exists. bind resolves every required
 * id beneath the root in a fixed order and wraps four included sub-layouts in their own binding
 * objects. Only after that does it call the private constructor, so an instance exists only when
 * all lookups succeeded. A failed lookup ends in a NullPointerException naming the first id that
 * could not be found.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. Each field is final
 * and assigned once in the private constructor, and from outside the class an instance comes only
 * from inflate or bind, which check every looked-up view for null before constructing.
 */
public final class FragmentBusinessTripLeaveRequestBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot. bind casts the root it
   * is given to RelativeLayout, so the layout's top element must be a RelativeLayout or that cast
   * fails with ClassCastException.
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
   * A nested binding rather than a plain view: bind finds the included root under
   * attachmentContainer_layout and passes it to LayoutAttachmentBinding.bind. The included
   * layout's children are then reached through that object.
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
  public final LinearLayout categoriesLinearlayout;

  @NonNull
  public final TextInputEditText categoriesTextInputEditText;

  @NonNull
  public final TextInputLayout categoriesTextInputLayout;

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
   * Nested binding for the view under R.id.initials. profileInitials is built the same way from
   * the same binding class but from a different view, so two separate instances of that
   * sub-layout's references exist here.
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
  public final LinearLayout locationLinearlayout;

  @NonNull
  public final TextInputEditText locationTextInputEditText;

  @NonNull
  public final TextInputLayout locationTextInputLayout;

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
   * Nested binding over the view found at R.id.whoIsOut, created through
   * WhoIsOutElementBinding.bind. whoIsOutHolder below is resolved by a separate lookup, and this
   * code sets up no relation between the two.
   */
  @NonNull
  public final WhoIsOutElementBinding whoIsOut;

  @NonNull
  public final LinearLayout whoIsOutHolder;

  /**
   * Private, so outside this class instances come only from bind, after every argument has been
   * checked for null. Parameters follow the field order one to one. Many share a type, such as
   * LinearLayout, TextInputLayout and MaterialTextView. Swapping two arguments of the same type
   * would still compile yet wire the wrong widget to a field, so edits here and to the call inside
   * bind must move together.
   */
  private FragmentBusinessTripLeaveRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView approveLottieAnimationView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull LinearLayout balanceLinearLayout, @NonNull TextInputEditText balanceTextInputEditText,
      @NonNull TextInputLayout balanceTextInputLayout,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull LinearLayout categoriesLinearlayout,
      @NonNull TextInputEditText categoriesTextInputEditText,
      @NonNull TextInputLayout categoriesTextInputLayout,
      @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeImageView,
      @NonNull RelativeLayout footerButtonsRelativeLayout,
      @NonNull LinearLayout formLinearLayout, @NonNull Switch idSwitch,
      @NonNull UserIndicatorLayoutBinding initials, @NonNull AppCompatImageView ivEmptyData,
      @NonNull AppCompatImageView ivTitleImage, @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull LinearLayout locationLinearlayout,
      @NonNull TextInputEditText locationTextInputEditText,
      @NonNull TextInputLayout locationTextInputLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialCardView newRequestCardView,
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
      @NonNull TextInputLayout tilTextVacationMessageDoc,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull TextView tvEmptyDataSubTitle,
      @NonNull FontTextView tvEmptyDataTitle, @NonNull LinearLayout typeMessageLinearLayout,
      @NonNull SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView,
      @NonNull WhoIsOutElementBinding whoIsOut, @NonNull LinearLayout whoIsOutHolder) {
    // Plain reference assignments with no checks; the null checks have already happened in bind.
    this.rootView = rootView;
    this.approveLottieAnimationView = approveLottieAnimationView;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.balanceLinearLayout = balanceLinearLayout;
    this.balanceTextInputEditText = balanceTextInputEditText;
    this.balanceTextInputLayout = balanceTextInputLayout;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.categoriesLinearlayout = categoriesLinearlayout;
    this.categoriesTextInputEditText = categoriesTextInputEditText;
    this.categoriesTextInputLayout = categoriesTextInputLayout;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeImageView = closeImageView;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.formLinearLayout = formLinearLayout;
    this.idSwitch = idSwitch;
    this.initials = initials;
    this.ivEmptyData = ivEmptyData;
    this.ivTitleImage = ivTitleImage;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.locationLinearlayout = locationLinearlayout;
    this.locationTextInputEditText = locationTextInputEditText;
    this.locationTextInputLayout = locationTextInputLayout;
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
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers that need
   * RelativeLayout methods avoid a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind.
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known: the layout is inflated detached, so its root
   * gets no layout params derived from a parent container.
   */
  @NonNull
  public static FragmentBusinessTripLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false the null parent is never dereferenced by the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. Passing a parent, even with attachToParent
   * false, lets LayoutInflater build the root's layout params for that parent's type. When
   * attachToParent is true, parent must be non-null, because it is dereferenced to add the view.
   */
  @NonNull
  public static FragmentBusinessTripLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so that inflate returns the layout's own root
    // rather than parent. bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_business_trip_leave_request, parent, false);
    // A manual attach keeps the returned root the inflated layout itself; addView with no index
    // appends it as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the exception thrown by bind. By then, with attachToParent
    // true, the view has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated hierarchy and returns a fully populated
   * binding, or throws. Lookups run in the order written, so when several ids are absent the error
   * names the first one in that order. For example, if both closeImageView and idSwitch are
   * missing, the message names closeImageView. rootView must be the layout's RelativeLayout root
   * for the final cast.
   */
  @NonNull
  public static FragmentBusinessTripLeaveRequestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. Each step assigns the
    // id before the lookup, so after any break it holds exactly the id that failed.
    int id;
    // A labeled block used as a single failure exit: every null check breaks out to the code after
    // the block. The successful path returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      // First lookup. Each following step repeats the same three parts: set id, find, break on
      // null. Adding a widget means adding a step here, a field, a constructor parameter and an
      // argument in the return below.
      id = R.id.approve_lottieAnimationView;
      // findChildViewById searches beneath rootView and returns null rather than throwing when no
      // view carries the id. Its generic result is cast to the declared type at assignment, so a
      // view of another class under this id fails with ClassCastException instead of reaching the
      // missing-id path.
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
      // Included layouts are first looked up as a plain View, so the null check runs before the
      // nested binding is built.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // Hands the included view to LayoutAttachmentBinding.bind. Any exception thrown inside that
      // call propagates straight out of this method and bypasses the missing-id message below.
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

      id = R.id.categories_linearlayout;
      LinearLayout categoriesLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLinearlayout == null) {
        break missingId;
      }

      id = R.id.categories_textInputEditText;
      TextInputEditText categoriesTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTextInputEditText == null) {
        break missingId;
      }

      id = R.id.categories_textInputLayout;
      TextInputLayout categoriesTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTextInputLayout == null) {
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
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      // Same pattern for an included view: the initials field holds the UserIndicatorLayoutBinding
      // built here, not the raw view.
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

      id = R.id.location_linearlayout;
      LinearLayout locationLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLinearlayout == null) {
        break missingId;
      }

      id = R.id.location_textInputEditText;
      TextInputEditText locationTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationTextInputEditText == null) {
        break missingId;
      }

      id = R.id.location_textInputLayout;
      TextInputLayout locationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTextInputLayout == null) {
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
      // A second UserIndicatorLayoutBinding, built from the view at profile_initials rather than
      // the one behind binding_initials.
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
      View whoIsOut = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOut == null) {
        break missingId;
      }
      // Wraps the included view at whoIsOut. As with the other nested bindings, an exception
      // thrown inside this call leaves bind without reaching the missing-id message.
      WhoIsOutElementBinding binding_whoIsOut = WhoIsOutElementBinding.bind(whoIsOut);

      // Last lookup; passing this check means every local used in the return below is non-null.
      id = R.id.whoIsOutHolder;
      LinearLayout whoIsOutHolder = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOutHolder == null) {
        break missingId;
      }

      // The only exit of the labeled block that returns a value. The cast to RelativeLayout is
      // checked only at run time and throws ClassCastException if rootView is of another class.
      // The four nested bindings are passed in place of their raw included views.
      return new FragmentBusinessTripLeaveRequestBinding((RelativeLayout) rootView,
          approveLottieAnimationView, approveMaterialButton, approveRejectButtonsLinearLayout,
          binding_attachmentContainerLayout, balanceLinearLayout, balanceTextInputEditText,
          balanceTextInputLayout, cancelDeleteRequestAppCompatImageView, categoriesLinearlayout,
          categoriesTextInputEditText, categoriesTextInputLayout, circleRelativeLayout,
          closeImageView, footerButtonsRelativeLayout, formLinearLayout, idSwitch,
          binding_initials, ivEmptyData, ivTitleImage, loadingLottieAnimationView,
          locationLinearlayout, locationTextInputEditText, locationTextInputLayout,
          nestedScrollView, newRequestCardView, overLayAppCompatImageView,
          partialLeaveAppCompatImageView, partialLeaveHint, partialLeaveRelativeLayout,
          partialLeavesRecyclerview, previewConstraintLayout, previewMessageAutoLink,
          previewMessageLinearLayout, previewMessageTextInputLayout, previewRecyclerView,
          binding_profileInitials, progressBarContainerRelativeLayout, rejectLottieAnimationView,
          rejectMaterialButton, rlEmptyDataVacation, sendMaterialButton,
          sendRequestLottieAnimationView, startEndHintMaterialTextView, startEndLinearlayout,
          startEndTextInputEditText, startEndTextInputLayout, subSubTitleMaterialTextView,
          subTitleMaterialTextView, tilTextVacationMessageDoc, titleMaterialTextView,
          tvEmptyDataSubTitle, tvEmptyDataTitle, typeMessageLinearLayout,
          typeMessageSocialAutoCompleteTextView, binding_whoIsOut, whoIsOutHolder);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name of
    // the form package:id/entry, so the message names the widget rather than a number. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate declares it, and the failure surfaces at
    // the call site that created the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
