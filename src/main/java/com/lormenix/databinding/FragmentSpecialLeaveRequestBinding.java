/*
 * Wraps an inflated special-leave-request screen layout so callers reach every view in it through
 * typed final fields instead of repeated view lookups. The two inflate methods build the view tree
 * from the layout resource, optionally add it to a parent, and then hand the root to bind. bind
 * walks a fixed list of required ids in order, stops at the first id it cannot find, and reports
 * that id by its resource name in a NullPointerException. When every id is found, bind passes all
 * views to the private constructor in one positional call. Five of the ids point at included
 * layouts, and those are wrapped in their own binding objects before being stored.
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

/**
 * Holds one set of references to a single inflated view tree; each field is final and assigned
 * once, so a binding always describes the tree it was built from. Create a new binding with
 * inflate or bind for each new tree rather than reusing an old one. The class is final and its
 * constructor is private, so bind is the only way shown here to get an instance.
 */
public final class FragmentSpecialLeaveRequestBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind stores the same object it was given, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView approveLottieAnimationView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  @NonNull
  public final RecyclerView approverPartRecyclerview;

  /**
   * Holds a nested binding object, not a view; the included layout's root and children are reached
   * through that binding's own members.
   */
  @NonNull
  public final LayoutAttachmentBinding attachmentContainerLayout;

  @NonNull
  public final AppCompatImageView balanceAppCompatImageView;

  @NonNull
  public final SocialAutoCompleteTextView balanceSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout balanceTextInputLayout;

  @NonNull
  public final AppCompatImageView cancelDeleteRequestAppCompatImageView;

  @NonNull
  public final RelativeLayout circleRelativeLayout;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView deleteRequest;

  @NonNull
  public final RelativeLayout footerButtonsRelativeLayout;

  /**
   * Typed as the platform android.widget.Switch, so code that assigns or casts this field to
   * another switch class will not compile or will fail at run time.
   */
  @NonNull
  public final Switch idSwitch;

  /**
   * indicator0, indicator1 and indicator2 share the UserIndicatorLayoutBinding type, and bind
   * wraps each one in its own binding with a separate call, so each field holds a different
   * object.
   */
  @NonNull
  public final UserIndicatorLayoutBinding indicator0;

  @NonNull
  public final UserIndicatorLayoutBinding indicator1;

  @NonNull
  public final UserIndicatorLayoutBinding indicator2;

  /**
   * Unlike indicator0 to indicator2, this is a FontTextView and not a nested binding, so code that
   * loops over the four indicators cannot treat them all the same way.
   */
  @NonNull
  public final FontTextView indicator3;

  @NonNull
  public final LinearLayout itemListLinearLayout;

  @NonNull
  public final AppCompatImageView ivDeletedItem;

  @NonNull
  public final AppCompatImageView ivEmptyData;

  @NonNull
  public final AppCompatImageView ivTitleImage;

  @NonNull
  public final AppCompatImageView leaveTypeAppCompatImageView;

  @NonNull
  public final SocialAutoCompleteTextView leaveTypeSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout leaveTypeTextInputLayout;

  @NonNull
  public final LinearLayout llUsers;

  @NonNull
  public final LinearLayout llivDeletedItem;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  @NonNull
  public final AppCompatImageView messageAppCompatImageView;

  @NonNull
  public final RelativeLayout messageRelativeLayout;

  @NonNull
  public final SocialAutoCompleteTextView messageSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout messageTextInputLayout;

  @NonNull
  public final MaterialCardView newRequestCardView;

  @NonNull
  public final AppCompatImageView overLayAppCompatImageView;

  @NonNull
  public final AppCompatImageView partialLeaveAppCompatImageView;

  @NonNull
  public final MaterialTextView partialLeaveHintMaterialTextView;

  @NonNull
  public final RelativeLayout partialLeaveRelativeLayout;

  @NonNull
  public final RecyclerView partialLeavesRecyclerview;

  /**
   * Nested binding built by PolicyItemBinding.bind from the view found under the policy item id.
   */
  @NonNull
  public final PolicyItemBinding policyItemLayout;

  @NonNull
  public final ConstraintLayout previewConstraintLayout;

  @NonNull
  public final RecyclerView previewRecyclerView;

  /**
   * Shares the UserIndicatorLayoutBinding type with indicator0 to indicator2, so any code written
   * for those bindings also works on this one.
   */
  @NonNull
  public final UserIndicatorLayoutBinding profileInitials;

  @NonNull
  public final RelativeLayout progressBarContainerRelativeLayout;

  @NonNull
  public final LottieAnimationView rejectLottieAnimationView;

  @NonNull
  public final MaterialButton rejectMaterialButton;

  /**
   * Typed as LinearLayout, as the lookup in bind declares; casting it to any other layout class
   * would throw at run time.
   */
  @NonNull
  public final LinearLayout rlEmptyData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final LottieAnimationView sendRequestLottieAnimationView;

  @NonNull
  public final AppCompatImageView startEndAppCompatImageView;

  @NonNull
  public final MaterialTextView startEndHintMaterialTextView;

  @NonNull
  public final RelativeLayout startEndRelativeLayout;

  /**
   * The only TextInputEditText here; the balance, leave type, message and who-is-out inputs are
   * SocialAutoCompleteTextView fields, each paired with its own TextInputLayout.
   */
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

  /**
   * Plain TextView, while the matching title field is a FontTextView; tvivDeletedItemSubTitle and
   * tvivDeletedItemTitle follow the same split.
   */
  @NonNull
  public final TextView tvEmptyDataSubTitle;

  @NonNull
  public final FontTextView tvEmptyDataTitle;

  @NonNull
  public final FontTextView tvSufix;

  @NonNull
  public final TextView tvivDeletedItemSubTitle;

  @NonNull
  public final FontTextView tvivDeletedItemTitle;

  @NonNull
  public final AppCompatImageView whoIsOutAppCompatImageView;

  @NonNull
  public final SocialAutoCompleteTextView whoIsOutSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout whoIsOutTextInputLayout;

  /**
   * Takes every view positionally in the same order as the fields. Many parameters share a type,
   * for example several AppCompatImageView and RelativeLayout values, so swapping two arguments of
   * the same type still compiles but stores views under the wrong names. Any new field has to be
   * added to the parameter list, to the assignments and to the call at the end of bind, all at the
   * same position.
   */
  private FragmentSpecialLeaveRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView approveLottieAnimationView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull RecyclerView approverPartRecyclerview,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull AppCompatImageView balanceAppCompatImageView,
      @NonNull SocialAutoCompleteTextView balanceSocialAutoCompleteTextView,
      @NonNull TextInputLayout balanceTextInputLayout,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatImageView deleteRequest,
      @NonNull RelativeLayout footerButtonsRelativeLayout, @NonNull Switch idSwitch,
      @NonNull UserIndicatorLayoutBinding indicator0,
      @NonNull UserIndicatorLayoutBinding indicator1,
      @NonNull UserIndicatorLayoutBinding indicator2, @NonNull FontTextView indicator3,
      @NonNull LinearLayout itemListLinearLayout, @NonNull AppCompatImageView ivDeletedItem,
      @NonNull AppCompatImageView ivEmptyData, @NonNull AppCompatImageView ivTitleImage,
      @NonNull AppCompatImageView leaveTypeAppCompatImageView,
      @NonNull SocialAutoCompleteTextView leaveTypeSocialAutoCompleteTextView,
      @NonNull TextInputLayout leaveTypeTextInputLayout, @NonNull LinearLayout llUsers,
      @NonNull LinearLayout llivDeletedItem, @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull AppCompatImageView messageAppCompatImageView,
      @NonNull RelativeLayout messageRelativeLayout,
      @NonNull SocialAutoCompleteTextView messageSocialAutoCompleteTextView,
      @NonNull TextInputLayout messageTextInputLayout, @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull AppCompatImageView partialLeaveAppCompatImageView,
      @NonNull MaterialTextView partialLeaveHintMaterialTextView,
      @NonNull RelativeLayout partialLeaveRelativeLayout,
      @NonNull RecyclerView partialLeavesRecyclerview, @NonNull PolicyItemBinding policyItemLayout,
      @NonNull ConstraintLayout previewConstraintLayout,
      @NonNull RecyclerView previewRecyclerView, @NonNull UserIndicatorLayoutBinding profileInitials,
      @NonNull RelativeLayout progressBarContainerRelativeLayout,
      @NonNull LottieAnimationView rejectLottieAnimationView,
      @NonNull MaterialButton rejectMaterialButton, @NonNull LinearLayout rlEmptyData,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton sendMaterialButton,
      @NonNull LottieAnimationView sendRequestLottieAnimationView,
      @NonNull AppCompatImageView startEndAppCompatImageView,
      @NonNull MaterialTextView startEndHintMaterialTextView,
      @NonNull RelativeLayout startEndRelativeLayout,
      @NonNull TextInputEditText startEndTextInputEditText,
      @NonNull TextInputLayout startEndTextInputLayout,
      @NonNull MaterialTextView subSubTitleMaterialTextView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull TextView tvEmptyDataSubTitle,
      @NonNull FontTextView tvEmptyDataTitle, @NonNull FontTextView tvSufix,
      @NonNull TextView tvivDeletedItemSubTitle, @NonNull FontTextView tvivDeletedItemTitle,
      @NonNull AppCompatImageView whoIsOutAppCompatImageView,
      @NonNull SocialAutoCompleteTextView whoIsOutSocialAutoCompleteTextView,
      @NonNull TextInputLayout whoIsOutTextInputLayout) {
    // Plain reference copies with no checks; the null checks happened in bind before this
    // constructor ran.
    this.rootView = rootView;
    this.approveLottieAnimationView = approveLottieAnimationView;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.approverPartRecyclerview = approverPartRecyclerview;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.balanceAppCompatImageView = balanceAppCompatImageView;
    this.balanceSocialAutoCompleteTextView = balanceSocialAutoCompleteTextView;
    this.balanceTextInputLayout = balanceTextInputLayout;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeImageView = closeImageView;
    this.deleteRequest = deleteRequest;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.idSwitch = idSwitch;
    // The nested bindings for indicator0 to indicator2 arrive already built, so the constructor
    // does no binding work itself.
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.itemListLinearLayout = itemListLinearLayout;
    this.ivDeletedItem = ivDeletedItem;
    this.ivEmptyData = ivEmptyData;
    this.ivTitleImage = ivTitleImage;
    this.leaveTypeAppCompatImageView = leaveTypeAppCompatImageView;
    this.leaveTypeSocialAutoCompleteTextView = leaveTypeSocialAutoCompleteTextView;
    this.leaveTypeTextInputLayout = leaveTypeTextInputLayout;
    this.llUsers = llUsers;
    this.llivDeletedItem = llivDeletedItem;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.messageAppCompatImageView = messageAppCompatImageView;
    this.messageRelativeLayout = messageRelativeLayout;
    this.messageSocialAutoCompleteTextView = messageSocialAutoCompleteTextView;
    this.messageTextInputLayout = messageTextInputLayout;
    this.newRequestCardView = newRequestCardView;
    this.overLayAppCompatImageView = overLayAppCompatImageView;
    this.partialLeaveAppCompatImageView = partialLeaveAppCompatImageView;
    this.partialLeaveHintMaterialTextView = partialLeaveHintMaterialTextView;
    this.partialLeaveRelativeLayout = partialLeaveRelativeLayout;
    this.partialLeavesRecyclerview = partialLeavesRecyclerview;
    this.policyItemLayout = policyItemLayout;
    this.previewConstraintLayout = previewConstraintLayout;
    this.previewRecyclerView = previewRecyclerView;
    this.profileInitials = profileInitials;
    this.progressBarContainerRelativeLayout = progressBarContainerRelativeLayout;
    this.rejectLottieAnimationView = rejectLottieAnimationView;
    this.rejectMaterialButton = rejectMaterialButton;
    this.rlEmptyData = rlEmptyData;
    this.scrollView = scrollView;
    this.sendMaterialButton = sendMaterialButton;
    this.sendRequestLottieAnimationView = sendRequestLottieAnimationView;
    this.startEndAppCompatImageView = startEndAppCompatImageView;
    this.startEndHintMaterialTextView = startEndHintMaterialTextView;
    this.startEndRelativeLayout = startEndRelativeLayout;
    this.startEndTextInputEditText = startEndTextInputEditText;
    this.startEndTextInputLayout = startEndTextInputLayout;
    this.subSubTitleMaterialTextView = subSubTitleMaterialTextView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
    this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
    this.tvEmptyDataTitle = tvEmptyDataTitle;
    this.tvSufix = tvSufix;
    this.tvivDeletedItemSubTitle = tvivDeletedItemSubTitle;
    this.tvivDeletedItemTitle = tvivDeletedItemTitle;
    this.whoIsOutAppCompatImageView = whoIsOutAppCompatImageView;
    this.whoIsOutSocialAutoCompleteTextView = whoIsOutSocialAutoCompleteTextView;
    this.whoIsOutTextInputLayout = whoIsOutTextInputLayout;
  }

  /**
   * Satisfies ViewBinding with a narrower RelativeLayout return type, so callers get the root's
   * real class without casting. The object returned is the one passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because LayoutInflater is given no parent, the root
   * element's layout_ attributes are not turned into layout parameters. The caller then has to add
   * the root to a container and give it layout parameters there, for example by returning it from
   * a fragment's view callback.
   */
  @NonNull
  public static FragmentSpecialLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentSpecialLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater builds the root's layout
    // parameters from the parent type without attaching it. With false, inflate returns the
    // layout's own root, whereas attachToRoot true would return the parent, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_special_leave_request, parent, false);
    // Attaching is done by hand after inflation, which gives the same final tree as letting the
    // inflater attach while keeping root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView call, so if a required view is missing, the exception is thrown
    // while the new root is already a child of parent.
    return bind(root);
  }

  /**
   * The rootView must be a RelativeLayout that contains every required id below its top level.
   * findChildViewById looks in the children of rootView, so an id set on rootView itself is not
   * matched. The method returns a full binding or throws; it never returns null and never returns
   * a binding with missing views.
   */
  @NonNull
  public static FragmentSpecialLeaveRequestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that after break missingId it still holds the
    // constant of the lookup that failed, and the code after the block can report it.
    missingId: {
      // The lookups run in this fixed order, and only the first missing id is reported. If both
      // closeImageView and deleteRequest were absent, the message would name closeImageView's id,
      // because that lookup comes first.
      id = R.id.approve_lottieAnimationView;
      // findChildViewById is generic, so the cast happens at this assignment. If a view with this
      // id exists but is not a LottieAnimationView, the code throws ClassCastException here
      // instead of taking the missing-view path.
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

      id = R.id.approverPart_recyclerview;
      RecyclerView approverPartRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (approverPartRecyclerview == null) {
        break missingId;
      }

      // Looked up as a plain View because the nested binding's bind method, not this class,
      // decides how the included layout's root is typed.
      id = R.id.attachmentContainer_layout;
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup and before the remaining lookups. Any
      // exception it throws is not caught here, so it leaves this method unchanged and skips the
      // missing-id message below.
      LayoutAttachmentBinding binding_attachmentContainerLayout = LayoutAttachmentBinding.bind(attachmentContainerLayout);

      id = R.id.balance_appCompatImageView;
      AppCompatImageView balanceAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.balance_socialAutoCompleteTextView;
      SocialAutoCompleteTextView balanceSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceSocialAutoCompleteTextView == null) {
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

      // The resource constant is named closeImageView without the underscore style of most
      // neighbours; each lookup must use its R.id constant exactly as written.
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.deleteRequest;
      AppCompatImageView deleteRequest = ViewBindings.findChildViewById(rootView, id);
      if (deleteRequest == null) {
        break missingId;
      }

      id = R.id.footerButtons_relativeLayout;
      RelativeLayout footerButtonsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.idSwitch;
      Switch idSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idSwitch == null) {
        break missingId;
      }

      id = R.id.indicator0;
      // Found as a plain View and wrapped right away, like attachmentContainer_layout; the same
      // pattern repeats for indicator1, indicator2, policyItem_layout and profile_initials.
      View indicator0 = ViewBindings.findChildViewById(rootView, id);
      if (indicator0 == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_indicator0 = UserIndicatorLayoutBinding.bind(indicator0);

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_indicator1 = UserIndicatorLayoutBinding.bind(indicator1);

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_indicator2 = UserIndicatorLayoutBinding.bind(indicator2);

      // Looked up directly as a FontTextView with no nested binding, so a change that turns this
      // id into an included layout would also need the wrapping step used for indicator0.
      id = R.id.indicator3;
      FontTextView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.itemList_linearLayout;
      LinearLayout itemListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemListLinearLayout == null) {
        break missingId;
      }

      id = R.id.ivDeletedItem;
      AppCompatImageView ivDeletedItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletedItem == null) {
        break missingId;
      }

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

      id = R.id.leaveType_appCompatImageView;
      AppCompatImageView leaveTypeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.leaveType_socialAutoCompleteTextView;
      SocialAutoCompleteTextView leaveTypeSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeSocialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.leaveType_textInputLayout;
      TextInputLayout leaveTypeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.llUsers;
      LinearLayout llUsers = ViewBindings.findChildViewById(rootView, id);
      if (llUsers == null) {
        break missingId;
      }

      id = R.id.llivDeletedItem;
      LinearLayout llivDeletedItem = ViewBindings.findChildViewById(rootView, id);
      if (llivDeletedItem == null) {
        break missingId;
      }

      id = R.id.loading_lottieAnimationView;
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.message_appCompatImageView;
      AppCompatImageView messageAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.message_relativeLayout;
      RelativeLayout messageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageRelativeLayout == null) {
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

      id = R.id.partialLeaveHint_materialTextView;
      MaterialTextView partialLeaveHintMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (partialLeaveHintMaterialTextView == null) {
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

      // Another included layout; its raw View is kept only long enough to build PolicyItemBinding
      // and is not stored on its own.
      id = R.id.policyItem_layout;
      View policyItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyItemLayout == null) {
        break missingId;
      }
      PolicyItemBinding binding_policyItemLayout = PolicyItemBinding.bind(policyItemLayout);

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

      // Wrapped in UserIndicatorLayoutBinding like the three indicator includes, so the included
      // layout behind this id has to match the same structure that those bindings expect.
      id = R.id.profile_initials;
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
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

      // Declared as LinearLayout to match the field; if the layout declared a different class
      // under this id, the assignment would throw ClassCastException.
      id = R.id.rlEmptyData;
      LinearLayout rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }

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

      // This constant uses a capital A in AppCompatImageView, unlike its sibling ids; renaming it
      // in the layout resource means updating this constant to match.
      id = R.id.startEnd_AppCompatImageView;
      AppCompatImageView startEndAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (startEndAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.startEndHint_materialTextView;
      MaterialTextView startEndHintMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (startEndHintMaterialTextView == null) {
        break missingId;
      }

      id = R.id.startEnd_relativeLayout;
      RelativeLayout startEndRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startEndRelativeLayout == null) {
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
      FontTextView tvEmptyDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataTitle == null) {
        break missingId;
      }

      id = R.id.tvSufix;
      FontTextView tvSufix = ViewBindings.findChildViewById(rootView, id);
      if (tvSufix == null) {
        break missingId;
      }

      id = R.id.tvivDeletedItemSubTitle;
      TextView tvivDeletedItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvivDeletedItemSubTitle == null) {
        break missingId;
      }

      id = R.id.tvivDeletedItemTitle;
      FontTextView tvivDeletedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvivDeletedItemTitle == null) {
        break missingId;
      }

      id = R.id.whoIsOut_appCompatImageView;
      AppCompatImageView whoIsOutAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOutAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.whoIsOut_socialAutoCompleteTextView;
      SocialAutoCompleteTextView whoIsOutSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOutSocialAutoCompleteTextView == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor call means every id in the sequence was
      // found and every nested binding was built.
      id = R.id.whoIsOut_textInputLayout;
      TextInputLayout whoIsOutTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (whoIsOutTextInputLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups pass. A root of another class
      // that still holds every id fails here with ClassCastException rather than with the
      // missing-view message.
      return new FragmentSpecialLeaveRequestBinding((RelativeLayout) rootView,
          approveLottieAnimationView, approveMaterialButton, approveRejectButtonsLinearLayout,
          approverPartRecyclerview, binding_attachmentContainerLayout, balanceAppCompatImageView,
          balanceSocialAutoCompleteTextView, balanceTextInputLayout,
          cancelDeleteRequestAppCompatImageView, circleRelativeLayout, closeImageView, deleteRequest,
          footerButtonsRelativeLayout, idSwitch, binding_indicator0, binding_indicator1,
          binding_indicator2, indicator3, itemListLinearLayout, ivDeletedItem, ivEmptyData,
          ivTitleImage, leaveTypeAppCompatImageView, leaveTypeSocialAutoCompleteTextView,
          leaveTypeTextInputLayout, llUsers, llivDeletedItem, loadingLottieAnimationView,
          messageAppCompatImageView, messageRelativeLayout, messageSocialAutoCompleteTextView,
          messageTextInputLayout, newRequestCardView, overLayAppCompatImageView,
          partialLeaveAppCompatImageView, partialLeaveHintMaterialTextView,
          partialLeaveRelativeLayout, partialLeavesRecyclerview, binding_policyItemLayout,
          previewConstraintLayout, previewRecyclerView, binding_profileInitials,
          progressBarContainerRelativeLayout, rejectLottieAnimationView, rejectMaterialButton,
          rlEmptyData, scrollView, sendMaterialButton, sendRequestLottieAnimationView,
          startEndAppCompatImageView, startEndHintMaterialTextView, startEndRelativeLayout,
          startEndTextInputEditText, startEndTextInputLayout, subSubTitleMaterialTextView,
          subTitleMaterialTextView, titleMaterialTextView, tvEmptyDataSubTitle, tvEmptyDataTitle,
          tvSufix, tvivDeletedItemSubTitle, tvivDeletedItemTitle, whoIsOutAppCompatImageView,
          whoIsOutSocialAutoCompleteTextView, whoIsOutTextInputLayout);
    }
    // Reached only through break missingId, with id holding the failing constant. The local
    // variable shares its name with the block label without conflict, because Java keeps labels
    // and variables in separate namespaces. getResourceName returns the package:type/entry form,
    // so a missing closeImageView produces a name that ends in id/closeImageView.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with the full resource name, so a
    // caller or crash log can tell which view in the layout is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
