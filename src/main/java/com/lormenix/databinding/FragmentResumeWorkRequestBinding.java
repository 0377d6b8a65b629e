/*
 * Binds the fragment_resume_work_request layout to typed fields, so callers reach its views
 * without repeated findViewById calls. The flow is inflate, then bind, then the private
 * constructor: inflate builds the view tree, bind looks up each required child by resource id in a
 * fixed order, and the constructor stores the results. Two children are included layouts, and bind
 * wraps each one in its own nested binding instead of storing a raw View. If any required id is
 * absent, bind throws before any object is built, so a returned instance never has an empty field.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Implements ViewBinding so generic code can get the root through getRoot. Each field is final and
 * set once in the constructor, so the view references stay fixed for the life of the binding even
 * when the views' contents change.
 */
public final class FragmentResumeWorkRequestBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be a RelativeLayout or a subclass, or a
   * ClassCastException is raised.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type of each public field is the type bind asks for in its lookup. The view with
   * the matching id must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView approveLottieAnimationView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * Holds a nested binding rather than a View. bind finds the included container, passes it to
   * LayoutAttachmentBinding.bind, and stores the result, so the included layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutAttachmentBinding attachmentContainerLayout;

  @NonNull
  public final LinearLayout balanceAdjustmentLinearlayout;

  @NonNull
  public final MaterialTextView balanceHintMaterialTextView;

  @NonNull
  public final TextInputEditText balanceTextInputEditText;

  @NonNull
  public final AppCompatImageView cancelRequest;

  @NonNull
  public final RelativeLayout circleRelativeLayout;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final RelativeLayout footerButtonsRelativeLayout;

  @NonNull
  public final LinearLayout formLinearLayout;

  @NonNull
  public final MaterialTextView helperTextVacationPeriodMaterialTextView;

  @NonNull
  public final AppCompatImageView ivEmptyData;

  @NonNull
  public final AppCompatImageView ivTitleImage;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  @NonNull
  public final MaterialCardView newRequestCardView;

  @NonNull
  public final AppCompatImageView overLayAppCompatImageView;

  @NonNull
  public final ConstraintLayout previewConstraintLayout;

  /**
   * The lookup is typed to AutoLinkTextView, so a plain TextView with the
   * previewMessage_autoLinkTextView id would not satisfy bind.
   */
  @NonNull
  public final AutoLinkTextView previewMessageAutoLinkTextView;

  @NonNull
  public final RecyclerView previewRecyclerView;

  /**
   * Like attachmentContainerLayout, this is a nested binding built by
   * UserIndicatorLayoutBinding.bind from the view found under the profile_initials id, not the raw
   * view.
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
  public final MaterialTextView returnDateHintMaterialTextView;

  @NonNull
  public final LinearLayout returnDateLinearlayout;

  @NonNull
  public final TextInputEditText returnDateTextInputEditText;

  @NonNull
  public final TextInputLayout returnDateTextInputLayout;

  @NonNull
  public final LinearLayout rlEmptyData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final LottieAnimationView sendRequestLottieAnimationView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  /**
   * Typed as plain TextView, so any TextView subclass with this id is accepted, unlike its
   * neighbour tvEmptyDataTitle, which must be a FontTextView.
   */
  @NonNull
  public final TextView tvEmptyDataSubTitle;

  /**
   * bind requires the view with the tvEmptyDataTitle id to be a FontTextView or a subclass,
   * because the lookup result is assigned to this type.
   */
  @NonNull
  public final FontTextView tvEmptyDataTitle;

  @NonNull
  public final LinearLayout typeMessageLinearLayout;

  /**
   * Must be a SocialAutoCompleteTextView or a subclass for the typed assignment in bind to
   * succeed.
   */
  @NonNull
  public final SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout typeMessageTextInputLayout;

  @NonNull
  public final LinearLayout vacationPeriodLinearlayout;

  @NonNull
  public final TextInputEditText vacationPeriodTextInputEditText;

  @NonNull
  public final TextInputLayout vacationPeriodTextInputLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters are positional and several share a type, for example many LinearLayout and
   * MaterialTextView arguments. Swapping two of them in the call from bind would still compile but
   * would silently attach the wrong view to a field.
   */
  private FragmentResumeWorkRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView approveLottieAnimationView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull LinearLayout balanceAdjustmentLinearlayout,
      @NonNull MaterialTextView balanceHintMaterialTextView,
      @NonNull TextInputEditText balanceTextInputEditText,
      @NonNull AppCompatImageView cancelRequest, @NonNull RelativeLayout circleRelativeLayout,
      @NonNull AppCompatImageView closeImageView,
      @NonNull RelativeLayout footerButtonsRelativeLayout, @NonNull LinearLayout formLinearLayout,
      @NonNull MaterialTextView helperTextVacationPeriodMaterialTextView,
      @NonNull AppCompatImageView ivEmptyData, @NonNull AppCompatImageView ivTitleImage,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull ConstraintLayout previewConstraintLayout,
      @NonNull AutoLinkTextView previewMessageAutoLinkTextView,
      @NonNull RecyclerView previewRecyclerView, @NonNull UserIndicatorLayoutBinding profileInitials,
      @NonNull RelativeLayout progressBarContainerRelativeLayout,
      @NonNull LottieAnimationView rejectLottieAnimationView,
      @NonNull MaterialButton rejectMaterialButton,
      @NonNull MaterialTextView returnDateHintMaterialTextView,
      @NonNull LinearLayout returnDateLinearlayout,
      @NonNull TextInputEditText returnDateTextInputEditText,
      @NonNull TextInputLayout returnDateTextInputLayout, @NonNull LinearLayout rlEmptyData,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton sendMaterialButton,
      @NonNull LottieAnimationView sendRequestLottieAnimationView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull TextView tvEmptyDataSubTitle,
      @NonNull FontTextView tvEmptyDataTitle, @NonNull LinearLayout typeMessageLinearLayout,
      @NonNull SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView,
      @NonNull TextInputLayout typeMessageTextInputLayout,
      @NonNull LinearLayout vacationPeriodLinearlayout,
      @NonNull TextInputEditText vacationPeriodTextInputEditText,
      @NonNull TextInputLayout vacationPeriodTextInputLayout) {
    // Assignments follow the parameter order one to one, and each field is written exactly once
    // because all of them are final.
    this.rootView = rootView;
    this.approveLottieAnimationView = approveLottieAnimationView;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.balanceAdjustmentLinearlayout = balanceAdjustmentLinearlayout;
    this.balanceHintMaterialTextView = balanceHintMaterialTextView;
    this.balanceTextInputEditText = balanceTextInputEditText;
    this.cancelRequest = cancelRequest;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeImageView = closeImageView;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.formLinearLayout = formLinearLayout;
    this.helperTextVacationPeriodMaterialTextView = helperTextVacationPeriodMaterialTextView;
    this.ivEmptyData = ivEmptyData;
    this.ivTitleImage = ivTitleImage;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.newRequestCardView = newRequestCardView;
    this.overLayAppCompatImageView = overLayAppCompatImageView;
    this.previewConstraintLayout = previewConstraintLayout;
    this.previewMessageAutoLinkTextView = previewMessageAutoLinkTextView;
    this.previewRecyclerView = previewRecyclerView;
    // Stores the nested binding that bind built from the profile_initials view.
    this.profileInitials = profileInitials;
    this.progressBarContainerRelativeLayout = progressBarContainerRelativeLayout;
    this.rejectLottieAnimationView = rejectLottieAnimationView;
    this.rejectMaterialButton = rejectMaterialButton;
    this.returnDateHintMaterialTextView = returnDateHintMaterialTextView;
    this.returnDateLinearlayout = returnDateLinearlayout;
    this.returnDateTextInputEditText = returnDateTextInputEditText;
    this.returnDateTextInputLayout = returnDateTextInputLayout;
    this.rlEmptyData = rlEmptyData;
    this.scrollView = scrollView;
    this.sendMaterialButton = sendMaterialButton;
    this.sendRequestLottieAnimationView = sendRequestLottieAnimationView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
    this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
    this.tvEmptyDataTitle = tvEmptyDataTitle;
    this.typeMessageLinearLayout = typeMessageLinearLayout;
    this.typeMessageSocialAutoCompleteTextView = typeMessageSocialAutoCompleteTextView;
    this.typeMessageTextInputLayout = typeMessageTextInputLayout;
    this.vacationPeriodLinearlayout = vacationPeriodLinearlayout;
    this.vacationPeriodTextInputEditText = vacationPeriodTextInputEditText;
    this.vacationPeriodTextInputLayout = vacationPeriodTextInputLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater cannot
   * build layout params for the root from its layout_ attributes, so the caller must supply or
   * accept default params when it adds getRoot to a container.
   */
  @NonNull
  public static FragmentResumeWorkRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. A non-null parent with attachToParent false still lets the inflater create layout
   * params for the root without adding it.
   */
  @NonNull
  public static FragmentResumeWorkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind needs the layout root to find the children and cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_resume_work_request, parent, false);
    // Attachment is done by hand after inflation so the returned View is always the layout root,
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If bind throws for a missing id, the root has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, for example one a fragment got from its own inflation, and
   * returns a binding or throws. Lookups go through ViewBindings.findChildViewById on rootView,
   * and every required id is checked before the constructor runs, so no partly bound instance
   * exists.
   */
  @NonNull
  public static FragmentResumeWorkRequestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path below when its view is missing.
    int id;
    // id is declared outside the labeled block so its last value is still readable after a break
    // leaves the block. The block's only normal exit is the return at its end.
    missingId: {
      // Each step sets id before the lookup, so when a lookup returns null, id already names that
      // view. Example: if approve_lottieAnimationView is found but approve_materialButton is not,
      // the break happens with id equal to R.id.approve_materialButton, and the message ends with
      // a name of the form package:id/approve_materialButton. Only the first missing view in this
      // order is reported; later ones are never checked.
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

      // The included layout is found as a plain View because only its own binding knows its inner
      // structure. The null check still happens here, so a missing include is reported under this
      // id.
      id = R.id.attachmentContainer_layout;
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // Runs only after the null check passed, so LayoutAttachmentBinding.bind always receives a
      // non-null view. The nested binding replaces the raw view in the constructor call.
      LayoutAttachmentBinding binding_attachmentContainerLayout = LayoutAttachmentBinding.bind(attachmentContainerLayout);

      id = R.id.balanceAdjustment_linearlayout;
      LinearLayout balanceAdjustmentLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceAdjustmentLinearlayout == null) {
        break missingId;
      }

      id = R.id.balanceHint_materialTextView;
      MaterialTextView balanceHintMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceHintMaterialTextView == null) {
        break missingId;
      }

      id = R.id.balance_textInputEditText;
      TextInputEditText balanceTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextInputEditText == null) {
        break missingId;
      }

      id = R.id.cancelRequest;
      AppCompatImageView cancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequest == null) {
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

      id = R.id.helperTextVacationPeriod_materialTextView;
      MaterialTextView helperTextVacationPeriodMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (helperTextVacationPeriodMaterialTextView == null) {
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

      id = R.id.preview_recyclerView;
      RecyclerView previewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previewRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_initials;
      // Same pattern as the attachment container: a plain View is found first and then wrapped by
      // its own binding class.
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // The wrapped binding, not the View, goes to the constructor under the profileInitials
      // parameter.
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

      id = R.id.returnDateHint_materialTextView;
      MaterialTextView returnDateHintMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (returnDateHintMaterialTextView == null) {
        break missingId;
      }

      id = R.id.returnDate_linearlayout;
      LinearLayout returnDateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (returnDateLinearlayout == null) {
        break missingId;
      }

      id = R.id.returnDate_textInputEditText;
      TextInputEditText returnDateTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.returnDate_textInputLayout;
      // The TextInputLayout and the TextInputEditText for the return date are looked up separately
      // by their own ids, so each must be present even though they belong to one input control.
      TextInputLayout returnDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTextInputLayout == null) {
        break missingId;
      }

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

      id = R.id.typeMessage_textInputLayout;
      TextInputLayout typeMessageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeMessageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.vacationPeriod_linearlayout;
      LinearLayout vacationPeriodLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationPeriodLinearlayout == null) {
        break missingId;
      }

      id = R.id.vacationPeriod_textInputEditText;
      TextInputEditText vacationPeriodTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (vacationPeriodTextInputEditText == null) {
        break missingId;
      }

      id = R.id.vacationPeriod_textInputLayout;
      TextInputLayout vacationPeriodTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationPeriodTextInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast to RelativeLayout is where
      // a root of another type fails, and the argument order here must match the constructor's
      // parameter list exactly.
      return new FragmentResumeWorkRequestBinding((RelativeLayout) rootView,
          approveLottieAnimationView, approveMaterialButton, approveRejectButtonsLinearLayout,
          binding_attachmentContainerLayout, balanceAdjustmentLinearlayout,
          balanceHintMaterialTextView, balanceTextInputEditText, cancelRequest,
          circleRelativeLayout, closeImageView, footerButtonsRelativeLayout, formLinearLayout,
          helperTextVacationPeriodMaterialTextView, ivEmptyData, ivTitleImage,
          loadingLottieAnimationView, newRequestCardView, overLayAppCompatImageView,
          previewConstraintLayout, previewMessageAutoLinkTextView, previewRecyclerView,
          binding_profileInitials, progressBarContainerRelativeLayout, rejectLottieAnimationView,
          rejectMaterialButton, returnDateHintMaterialTextView, returnDateLinearlayout,
          returnDateTextInputEditText, returnDateTextInputLayout, rlEmptyData, scrollView,
          sendMaterialButton, sendRequestLottieAnimationView, subTitleMaterialTextView,
          titleMaterialTextView, tvEmptyDataSubTitle, tvEmptyDataTitle, typeMessageLinearLayout,
          typeMessageSocialAutoCompleteTextView, typeMessageTextInputLayout,
          vacationPeriodLinearlayout, vacationPeriodTextInputEditText,
          vacationPeriodTextInputLayout);
    }
    // Reached only through a break out of missingId, so id holds the failing R.id value.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for a missing view, so it also propagates out of
    // both inflate overloads. Callers that need to survive a layout without one of these ids must
    // catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
