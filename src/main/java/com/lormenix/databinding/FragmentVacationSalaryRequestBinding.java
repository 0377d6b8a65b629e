/*
 * Holds typed references to every view that bind looks up in the fragment_vacation_salary_request
 * layout, so callers reach the form fields, buttons, animations and empty-state views without
 * their own findViewById calls. Control enters through one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or through bind directly with a view inflated
 * elsewhere. bind looks up each ID under the root in a fixed order, wraps two included layouts in
 * their own binding classes, and builds an instance only once every lookup has succeeded. If any
 * lookup fails, no instance is created and a NullPointerException names the first ID that was not
 * found. All fields are final and set once in the private constructor, so a binding stays tied to
 * the view tree it was built from.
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
 * Implements the androidx ViewBinding contract, whose one method getRoot returns the top view of
 * the tree; the public final fields expose the children found under that root, and none of them
 * can be reassigned after construction.
 */
public final class FragmentVacationSalaryRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is RelativeLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * Not a view but a nested binding, built by LayoutAttachmentBinding.bind from the view found
   * under attachmentContainer_layout, so the children of that included layout are reached through
   * this object rather than through fields of this class.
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
  public final LinearLayout currencyVacationSalary;

  @NonNull
  public final TextInputEditText currencyVacationSalaryFiledTextInputEditText;

  @NonNull
  public final TextInputLayout currencyVacationSalaryFiledTextInputLayout;

  @NonNull
  public final AppCompatImageView durationAppCompatImageView;

  @NonNull
  public final TextInputEditText durationTextInputEditText;

  @NonNull
  public final TextInputLayout durationTextInputLayout;

  @NonNull
  public final SocialAutoCompleteTextView etMessage;

  @NonNull
  public final AutoLinkTextView etMessageViewVacation;

  @NonNull
  public final RelativeLayout footerButtonsRelativeLayout;

  @NonNull
  public final LinearLayout formLinearLayout;

  @NonNull
  public final AppCompatImageView ivEmptyData;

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
   * Also a nested binding rather than a view, built by UserIndicatorLayoutBinding.bind from the
   * view found under profile_initials; the views inside that included layout are reached through
   * this object.
   */
  @NonNull
  public final UserIndicatorLayoutBinding profileInitials;

  /**
   * A RelativeLayout container, not a ProgressBar widget; the Lottie loading animation is held
   * separately in progressBarLoading.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LottieAnimationView progressBarLoading;

  @NonNull
  public final MaterialButton rejectMaterialButton;

  @NonNull
  public final LinearLayout rlEmptyData;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final MaterialTextView subSubTitleMaterialTextView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final AppCompatImageView treeAppCompatImageView;

  @NonNull
  public final TextView tvEmptyDataSubTitle;

  @NonNull
  public final FontTextView tvEmptyDataTitle;

  @NonNull
  public final MaterialTextView vacationPeriodMaterialTextView;

  @NonNull
  public final TextInputEditText vacationPeriodTextInputEditText;

  @NonNull
  public final TextInputLayout vacationPeriodTextInputLayout;

  /**
   * Private, so instances come only from bind, which passes the cast root and each looked-up view
   * or nested binding in this parameter order; every argument has been checked for null there,
   * which is what backs the NonNull annotations on the fields.
   */
  private FragmentVacationSalaryRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeImageView,
      @NonNull LinearLayout currencyVacationSalary,
      @NonNull TextInputEditText currencyVacationSalaryFiledTextInputEditText,
      @NonNull TextInputLayout currencyVacationSalaryFiledTextInputLayout,
      @NonNull AppCompatImageView durationAppCompatImageView,
      @NonNull TextInputEditText durationTextInputEditText,
      @NonNull TextInputLayout durationTextInputLayout,
      @NonNull SocialAutoCompleteTextView etMessage, @NonNull AutoLinkTextView etMessageViewVacation,
      @NonNull RelativeLayout footerButtonsRelativeLayout,
      @NonNull LinearLayout formLinearLayout, @NonNull AppCompatImageView ivEmptyData,
      @NonNull AppCompatImageView ivTitleImage, @NonNull LinearLayout legalFieldLinearlayout,
      @NonNull TextInputEditText legalFieldTextInputEditText,
      @NonNull LottieAnimationView lottieAnimApprove,
      @NonNull LottieAnimationView lottieAnimReject,
      @NonNull LottieAnimationView lottieAnimSendRequest,
      @NonNull LinearLayout messageLinearLayout,
      @NonNull TextInputLayout messageTextInputLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull AppCompatImageView paymentMonthAppCompatImageView,
      @NonNull TextInputEditText paymentMonthTextInputEditText,
      @NonNull TextInputLayout paymentMonthTextInputLayout,
      @NonNull ConstraintLayout previewConstraintLayout,
      @NonNull RecyclerView previewRecyclerView,
      @NonNull UserIndicatorLayoutBinding profileInitials, @NonNull RelativeLayout progressBar,
      @NonNull LottieAnimationView progressBarLoading,
      @NonNull MaterialButton rejectMaterialButton, @NonNull LinearLayout rlEmptyData,
      @NonNull MaterialButton sendMaterialButton,
      @NonNull MaterialTextView subSubTitleMaterialTextView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView,
      @NonNull AppCompatImageView treeAppCompatImageView, @NonNull TextView tvEmptyDataSubTitle,
      @NonNull FontTextView tvEmptyDataTitle,
      @NonNull MaterialTextView vacationPeriodMaterialTextView,
      @NonNull TextInputEditText vacationPeriodTextInputEditText,
      @NonNull TextInputLayout vacationPeriodTextInputLayout) {
    // Plain assignments with no checks or side effects; their order does not matter, since no
    // field is read during construction.
    this.rootView = rootView;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeImageView = closeImageView;
    this.currencyVacationSalary = currencyVacationSalary;
    this.currencyVacationSalaryFiledTextInputEditText = currencyVacationSalaryFiledTextInputEditText;
    this.currencyVacationSalaryFiledTextInputLayout = currencyVacationSalaryFiledTextInputLayout;
    this.durationAppCompatImageView = durationAppCompatImageView;
    this.durationTextInputEditText = durationTextInputEditText;
    this.durationTextInputLayout = durationTextInputLayout;
    this.etMessage = etMessage;
    this.etMessageViewVacation = etMessageViewVacation;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.formLinearLayout = formLinearLayout;
    this.ivEmptyData = ivEmptyData;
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
    this.rlEmptyData = rlEmptyData;
    this.sendMaterialButton = sendMaterialButton;
    this.subSubTitleMaterialTextView = subSubTitleMaterialTextView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
    this.treeAppCompatImageView = treeAppCompatImageView;
    this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
    this.tvEmptyDataTitle = tvEmptyDataTitle;
    this.vacationPeriodMaterialTextView = vacationPeriodMaterialTextView;
    this.vacationPeriodTextInputEditText = vacationPeriodTextInputEditText;
    this.vacationPeriodTextInputLayout = vacationPeriodTextInputLayout;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed from the View type declared by
   * the interface to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachment off, so layout_ attributes on the layout's root element
   * are not turned into LayoutParams; use the three-argument form when the view will be placed in
   * a known ViewGroup.
   */
  @NonNull
  public static FragmentVacationSalaryRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVacationSalaryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true: with a non-null
    // parent, LayoutInflater still uses it to build matching LayoutParams for the root, and it
    // returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_vacation_salary_request, parent, false);
    // Attachment is done by hand after inflation, so the binding always wraps the inflated layout
    // root; callers passing true must also pass a non-null parent for addView to be called on.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true the view is already in the parent
    // while the lookups happen; a lookup failure then throws with the view still attached.
    return bind(root);
  }

  /**
   * Builds a binding from a root that was already inflated, without inflating anything.
   * Precondition: rootView must be a RelativeLayout whose descendants carry all the IDs below;
   * anything else ends in an exception rather than a partially filled binding.
   */
  @NonNull
  public static FragmentVacationSalaryRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out of it, skipping the
    // constructor call and falling through to the error code after the block, while id still holds
    // the ID that failed.
    missingId: {
      // id is assigned before each lookup, not after, so that when the lookup returns null the
      // error path can name that exact ID. ViewBindings.findChildViewById searches the children of
      // rootView and their descendants, never rootView itself.
      id = R.id.approve_materialButton;
      // findChildViewById is generic, so its result is assigned straight to the field's type; a
      // view with this ID but of an unrelated class fails with ClassCastException at this
      // assignment, before the null check is reached.
      MaterialButton approveMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (approveMaterialButton == null) {
        break missingId;
      }

      id = R.id.approveRejectButtons_linearLayout;
      LinearLayout approveRejectButtonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (approveRejectButtonsLinearLayout == null) {
        break missingId;
      }

      // Included layouts are first found as plain View, because their concrete class comes from
      // the included file, and are wrapped in their binding only after the null check.
      id = R.id.attachmentContainer_layout;
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // Wrapping happens immediately, before the remaining lookups, so any exception thrown by
      // LayoutAttachmentBinding.bind surfaces before the rest of this layout is checked.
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

      id = R.id.currencyVacationSalary;
      LinearLayout currencyVacationSalary = ViewBindings.findChildViewById(rootView, id);
      if (currencyVacationSalary == null) {
        break missingId;
      }

      id = R.id.currencyVacationSalaryFiled_textInputEditText;
      TextInputEditText currencyVacationSalaryFiledTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (currencyVacationSalaryFiledTextInputEditText == null) {
        break missingId;
      }

      id = R.id.currencyVacationSalaryFiled_textInputLayout;
      TextInputLayout currencyVacationSalaryFiledTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyVacationSalaryFiledTextInputLayout == null) {
        break missingId;
      }

      id = R.id.duration_AppCompatImageView;
      AppCompatImageView durationAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (durationAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.duration_textInputEditText;
      TextInputEditText durationTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (durationTextInputEditText == null) {
        break missingId;
      }

      id = R.id.duration_textInputLayout;
      TextInputLayout durationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationTextInputLayout == null) {
        break missingId;
      }

      // The view under this ID must be a SocialAutoCompleteTextView or a subclass of it; a plain
      // EditText here would pass the lookup and then fail at the assignment.
      id = R.id.etMessage;
      SocialAutoCompleteTextView etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etMessageViewVacation;
      AutoLinkTextView etMessageViewVacation = ViewBindings.findChildViewById(rootView, id);
      if (etMessageViewVacation == null) {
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

      // Found through the same descendant search as the rest, so views placed inside this scroll
      // view are still reached directly from the root without looking them up through it.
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

      // Second included layout, handled like attachmentContainer_layout: found as plain View,
      // checked for null, then wrapped.
      id = R.id.profile_initials;
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // Runs before progressBar and the later IDs are looked up, so a failure inside
      // UserIndicatorLayoutBinding.bind is reported ahead of any of those.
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

      id = R.id.rlEmptyData;
      LinearLayout rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }

      id = R.id.send_materialButton;
      MaterialButton sendMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMaterialButton == null) {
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

      id = R.id.tree_appCompatImageView;
      AppCompatImageView treeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (treeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.tvEmptyDataSubTitle;
      TextView tvEmptyDataSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataSubTitle == null) {
        break missingId;
      }

      // FontTextView comes from the app's views.controllers package; as with the library widgets,
      // a view of another class under this ID fails at the assignment, not at the null check.
      id = R.id.tvEmptyDataTitle;
      FontTextView tvEmptyDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataTitle == null) {
        break missingId;
      }

      id = R.id.vacationPeriod_materialTextView;
      MaterialTextView vacationPeriodMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (vacationPeriodMaterialTextView == null) {
        break missingId;
      }

      id = R.id.vacationPeriod_textInputEditText;
      TextInputEditText vacationPeriodTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (vacationPeriodTextInputEditText == null) {
        break missingId;
      }

      // Last lookup in the chain; once it passes, every required ID has been found and control
      // reaches the constructor call below.
      id = R.id.vacationPeriod_textInputLayout;
      TextInputLayout vacationPeriodTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationPeriodTextInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast assumes the layout root is a
      // RelativeLayout; a root of another class throws ClassCastException here, after all lookups
      // have already passed.
      return new FragmentVacationSalaryRequestBinding((RelativeLayout) rootView,
          approveMaterialButton, approveRejectButtonsLinearLayout, binding_attachmentContainerLayout,
          cancelDeleteRequestAppCompatImageView, circleRelativeLayout, closeImageView,
          currencyVacationSalary, currencyVacationSalaryFiledTextInputEditText,
          currencyVacationSalaryFiledTextInputLayout, durationAppCompatImageView,
          durationTextInputEditText, durationTextInputLayout, etMessage, etMessageViewVacation,
          footerButtonsRelativeLayout, formLinearLayout, ivEmptyData, ivTitleImage,
          legalFieldLinearlayout, legalFieldTextInputEditText, lottieAnimApprove, lottieAnimReject,
          lottieAnimSendRequest, messageLinearLayout, messageTextInputLayout, nestedScrollView,
          newRequestCardView, overLayAppCompatImageView, paymentMonthAppCompatImageView,
          paymentMonthTextInputEditText, paymentMonthTextInputLayout, previewConstraintLayout,
          previewRecyclerView, binding_profileInitials, progressBar, progressBarLoading,
          rejectMaterialButton, rlEmptyData, sendMaterialButton, subSubTitleMaterialTextView,
          subTitleMaterialTextView, titleMaterialTextView, treeAppCompatImageView,
          tvEmptyDataSubTitle, tvEmptyDataTitle, vacationPeriodMaterialTextView,
          vacationPeriodTextInputEditText, vacationPeriodTextInputLayout);
    }
    // Reached only through a break, so id is the first ID in lookup order that had no match.
    // getResourceName turns the integer into its package:type/entry name, so a missing reject
    // button, for example, gives a message ending in id/reject_materialButton rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown even though nothing was dereferenced, so the failure points at the layout and the
    // named ID instead of at a null reference in calling code; no binding object is returned on
    // this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
