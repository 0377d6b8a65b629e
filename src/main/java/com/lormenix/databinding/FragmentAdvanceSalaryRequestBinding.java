/*
 * Gives typed, non-null access to every view the fragment_advance_salary_request layout must
 * contain, so callers read fields instead of repeating ID lookups. Control enters through inflate,
 * which builds the view tree from the layout resource and passes its root to bind; bind can also
 * be called directly on a root inflated elsewhere. bind looks up each required ID under that root
 * in a fixed order, wraps three included sub-layouts in their own binding classes, and hands
 * everything to the private constructor, which stores it in final fields. The first lookup that
 * comes back empty stops the work and throws an exception naming that ID, so a returned instance
 * never holds a missing view.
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
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * An instance cannot change after construction: every field is final and set once from bind, and
 * getRoot exposes the root that the ViewBinding interface requires.
 */
public final class FragmentAdvanceSalaryRequestBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts the passed root to RelativeLayout,
   * so the layout's top-level element must be a RelativeLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view with ID R.id.approve_lottieAnimationView; like every public field here it is
   * final and non-null, because bind builds no instance when any lookup returns null. The field
   * names follow the IDs: an underscore is dropped and the next letter capitalised, so
   * approve_lottieAnimationView becomes approveLottieAnimationView and legalField_linearlayout
   * becomes legalFieldLinearlayout.
   */
  @NonNull
  public final LottieAnimationView approveLottieAnimationView;

  /**
   * Found by R.id.approve_materialButton; bind attaches no click listener to this or any other
   * button, so callers must add their own.
   */
  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * Not a view but a LayoutAttachmentBinding built over the view with ID
   * R.id.attachmentContainer_layout, so its own fields reach the views inside that included
   * layout.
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
  public final LinearLayout currencySalaryAdvanceLinearLayout;

  /**
   * Found by R.id.currencySalaryAdvance_textInputEditText; it and the TextInputLayout below are
   * looked up independently by their own IDs, and bind does not check how the two are nested.
   */
  @NonNull
  public final TextInputEditText currencySalaryAdvanceTextInputEditText;

  @NonNull
  public final TextInputLayout currencySalaryAdvanceTextInputLayout;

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
  public final TextInputEditText legalTextInputEditText;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  @NonNull
  public final MaterialTextView maxSalaryMaterialTextView;

  @NonNull
  public final LinearLayout messageLinearLayout;

  /**
   * Declared with its exact class, so the view with ID R.id.message_socialAutoCompleteTextView
   * must be that class or a subclass; the generic result of findChildViewById is cast on
   * assignment in bind, and a wrong class fails there with ClassCastException, as it would for any
   * field.
   */
  @NonNull
  public final SocialAutoCompleteTextView messageSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout messageTextInputLayout;

  @NonNull
  public final AutoLinkTextView messageViewAutoLinkTextView;

  @NonNull
  public final MaterialTextView minSalaryMaterialTextView;

  @NonNull
  public final AppCompatImageView monthRequestedAppCompatImageView;

  @NonNull
  public final TextInputEditText monthRequestedTextInputEditText;

  @NonNull
  public final TextInputLayout monthRequestedTextInputLayout;

  /**
   * One of seven fields whose name equals its ID unchanged, together with closeImageView,
   * ivApprovalFlow, ivTitleImage, rlApprovalFlow, tvApprovalFlow and tvSubApprovalFlow; all other
   * IDs contain an underscore.
   */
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

  /**
   * Found by R.id.preview_recyclerView; bind sets neither an adapter nor a layout manager, and a
   * RecyclerView without them shows no items, so callers must supply both.
   */
  @NonNull
  public final RecyclerView previewRecyclerView;

  /**
   * Binding for the included layout with ID R.id.profile_initials; UserIndicatorLayoutBinding.bind
   * runs in the middle of this class's bind, so a failure inside it comes out before the later
   * lookups happen.
   */
  @NonNull
  public final UserIndicatorLayoutBinding profileInitials;

  @NonNull
  public final RelativeLayout progressBarContainerRelativeLayout;

  /**
   * Binding for the included layout with ID R.id.projection_layout, built the same way as
   * profileInitials and at a later point in the same lookup sequence.
   */
  @NonNull
  public final LayoutProjectBreakDownBinding projectionLayout;

  @NonNull
  public final LottieAnimationView rejectLottieAnimationView;

  @NonNull
  public final MaterialButton rejectMaterialButton;

  @NonNull
  public final LinearLayout rlApprovalFlow;

  @NonNull
  public final AppCompatImageView salaryAmountAppCompatImageView;

  /**
   * Found by R.id.salaryAmount_slider; no listener ties it to salaryAmountTextInputEditText here,
   * since bind only looks views up and wires no behaviour.
   */
  @NonNull
  public final Slider salaryAmountSlider;

  @NonNull
  public final TextInputEditText salaryAmountTextInputEditText;

  @NonNull
  public final TextInputLayout salaryAmountTextInputLayout;

  @NonNull
  public final MaterialTextView selectDurationMaterialTextView;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final LottieAnimationView sendRequestLottieAnimationView;

  @NonNull
  public final MaterialTextView subSubTitleMaterialTextView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  /**
   * Declared as the project's FontTextView, so the layout must use that class or a subclass for
   * R.id.tvApprovalFlow.
   */
  @NonNull
  public final FontTextView tvApprovalFlow;

  /**
   * Held as a plain TextView, so any TextView subclass with ID R.id.tvSubApprovalFlow satisfies
   * the assignment in bind.
   */
  @NonNull
  public final TextView tvSubApprovalFlow;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded. Many parameters share a type (several AppCompatImageView,
   * TextInputEditText, TextInputLayout, MaterialTextView and LottieAnimationView), so swapping two
   * arguments of one type in bind would still compile yet put views in the wrong fields.
   */
  private FragmentAdvanceSalaryRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView approveLottieAnimationView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeImageView,
      @NonNull LinearLayout currencySalaryAdvanceLinearLayout,
      @NonNull TextInputEditText currencySalaryAdvanceTextInputEditText,
      @NonNull TextInputLayout currencySalaryAdvanceTextInputLayout,
      @NonNull RelativeLayout footerButtonsRelativeLayout,
      @NonNull LinearLayout formLinearLayout, @NonNull AppCompatImageView ivApprovalFlow,
      @NonNull AppCompatImageView ivTitleImage, @NonNull LinearLayout legalFieldLinearlayout,
      @NonNull TextInputEditText legalTextInputEditText,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull MaterialTextView maxSalaryMaterialTextView,
      @NonNull LinearLayout messageLinearLayout,
      @NonNull SocialAutoCompleteTextView messageSocialAutoCompleteTextView,
      @NonNull TextInputLayout messageTextInputLayout,
      @NonNull AutoLinkTextView messageViewAutoLinkTextView,
      @NonNull MaterialTextView minSalaryMaterialTextView,
      @NonNull AppCompatImageView monthRequestedAppCompatImageView,
      @NonNull TextInputEditText monthRequestedTextInputEditText,
      @NonNull TextInputLayout monthRequestedTextInputLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull AppCompatImageView paymentMonthAppCompatImageView,
      @NonNull TextInputEditText paymentMonthTextInputEditText,
      @NonNull TextInputLayout paymentMonthTextInputLayout,
      @NonNull ConstraintLayout previewConstraintLayout, @NonNull RecyclerView previewRecyclerView,
      @NonNull UserIndicatorLayoutBinding profileInitials,
      @NonNull RelativeLayout progressBarContainerRelativeLayout,
      @NonNull LayoutProjectBreakDownBinding projectionLayout,
      @NonNull LottieAnimationView rejectLottieAnimationView,
      @NonNull MaterialButton rejectMaterialButton, @NonNull LinearLayout rlApprovalFlow,
      @NonNull AppCompatImageView salaryAmountAppCompatImageView, @NonNull Slider salaryAmountSlider,
      @NonNull TextInputEditText salaryAmountTextInputEditText,
      @NonNull TextInputLayout salaryAmountTextInputLayout,
      @NonNull MaterialTextView selectDurationMaterialTextView,
      @NonNull MaterialButton sendMaterialButton,
      @NonNull LottieAnimationView sendRequestLottieAnimationView,
      @NonNull MaterialTextView subSubTitleMaterialTextView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull FontTextView tvApprovalFlow,
      @NonNull TextView tvSubApprovalFlow) {
    // Each parameter is copied to the field of the same name; the root is stored as given, after
    // bind has already cast it.
    this.rootView = rootView;
    this.approveLottieAnimationView = approveLottieAnimationView;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeImageView = closeImageView;
    this.currencySalaryAdvanceLinearLayout = currencySalaryAdvanceLinearLayout;
    this.currencySalaryAdvanceTextInputEditText = currencySalaryAdvanceTextInputEditText;
    this.currencySalaryAdvanceTextInputLayout = currencySalaryAdvanceTextInputLayout;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.formLinearLayout = formLinearLayout;
    this.ivApprovalFlow = ivApprovalFlow;
    this.ivTitleImage = ivTitleImage;
    this.legalFieldLinearlayout = legalFieldLinearlayout;
    this.legalTextInputEditText = legalTextInputEditText;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.maxSalaryMaterialTextView = maxSalaryMaterialTextView;
    this.messageLinearLayout = messageLinearLayout;
    this.messageSocialAutoCompleteTextView = messageSocialAutoCompleteTextView;
    this.messageTextInputLayout = messageTextInputLayout;
    this.messageViewAutoLinkTextView = messageViewAutoLinkTextView;
    this.minSalaryMaterialTextView = minSalaryMaterialTextView;
    this.monthRequestedAppCompatImageView = monthRequestedAppCompatImageView;
    this.monthRequestedTextInputEditText = monthRequestedTextInputEditText;
    this.monthRequestedTextInputLayout = monthRequestedTextInputLayout;
    this.nestedScrollView = nestedScrollView;
    this.newRequestCardView = newRequestCardView;
    this.overLayAppCompatImageView = overLayAppCompatImageView;
    this.paymentMonthAppCompatImageView = paymentMonthAppCompatImageView;
    this.paymentMonthTextInputEditText = paymentMonthTextInputEditText;
    this.paymentMonthTextInputLayout = paymentMonthTextInputLayout;
    this.previewConstraintLayout = previewConstraintLayout;
    this.previewRecyclerView = previewRecyclerView;
    this.profileInitials = profileInitials;
    this.progressBarContainerRelativeLayout = progressBarContainerRelativeLayout;
    this.projectionLayout = projectionLayout;
    this.rejectLottieAnimationView = rejectLottieAnimationView;
    this.rejectMaterialButton = rejectMaterialButton;
    this.rlApprovalFlow = rlApprovalFlow;
    this.salaryAmountAppCompatImageView = salaryAmountAppCompatImageView;
    this.salaryAmountSlider = salaryAmountSlider;
    this.salaryAmountTextInputEditText = salaryAmountTextInputEditText;
    this.salaryAmountTextInputLayout = salaryAmountTextInputLayout;
    this.selectDurationMaterialTextView = selectDurationMaterialTextView;
    this.sendMaterialButton = sendMaterialButton;
    this.sendRequestLottieAnimationView = sendRequestLottieAnimationView;
    this.subSubTitleMaterialTextView = subSubTitleMaterialTextView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
    this.tvApprovalFlow = tvApprovalFlow;
    this.tvSubApprovalFlow = tvSubApprovalFlow;
  }

  /**
   * Meets the ViewBinding contract; the returned RelativeLayout is the same object passed to bind,
   * so a fragment can return it as its content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; with no parent, LayoutInflater builds no
   * LayoutParams from the root element's layout_ attributes, so the caller supplies them when
   * adding the root somewhere.
   */
  @NonNull
  public static FragmentAdvanceSalaryRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one argument pair under which the
    // three-argument overload never touches the parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * new root.
   */
  @NonNull
  public static FragmentAdvanceSalaryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build LayoutParams for the root from that parent, but
    // always passes false for attaching; with false, inflate returns the layout's own root rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_advance_salary_request, parent, false);
    // Attaching is done by hand after inflation so that root still refers to the layout's top
    // element, not to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate either returns a fully filled binding or
    // throws; with attachToParent true, the root has already been added to parent before that
    // exception is raised.
    return bind(root);
  }

  /**
   * Requires a root whose subtree holds every listed ID and whose own class is RelativeLayout.
   * Each ID is checked in turn and the search stops at the first absent one; for example, if only
   * R.id.closeImageView is missing, the six lookups before it succeed, the seventh sets id and
   * breaks out, and the exception names closeImageView while the later IDs are never looked up.
   */
  @NonNull
  public static FragmentAdvanceSalaryRequestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below by its ID.
    int id;
    // Every break jumps past the return at the end of this block to the error code below, so
    // reaching the return means all lookups succeeded.
    missingId: {
      // id is set before each lookup so that, at any break, it holds the ID that just failed.
      id = R.id.approve_lottieAnimationView;
      // findChildViewById searches beneath rootView and yields null when no view has the ID; its
      // generic result is cast to the declared type on assignment.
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
      // Looked up as a plain View because it serves only as the root handed to the nested binding
      // below.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later IDs are checked; if the included layout
      // lacks one of its own views, that call throws its own exception, which leaves this method
      // directly and skips the error code below.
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

      id = R.id.currencySalaryAdvance_linearLayout;
      LinearLayout currencySalaryAdvanceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencySalaryAdvanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.currencySalaryAdvance_textInputEditText;
      TextInputEditText currencySalaryAdvanceTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (currencySalaryAdvanceTextInputEditText == null) {
        break missingId;
      }

      id = R.id.currencySalaryAdvance_textInputLayout;
      TextInputLayout currencySalaryAdvanceTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencySalaryAdvanceTextInputLayout == null) {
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

      id = R.id.legal_textInputEditText;
      TextInputEditText legalTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (legalTextInputEditText == null) {
        break missingId;
      }

      id = R.id.loading_lottieAnimationView;
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.maxSalary_materialTextView;
      MaterialTextView maxSalaryMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxSalaryMaterialTextView == null) {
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

      id = R.id.messageView_autoLinkTextView;
      AutoLinkTextView messageViewAutoLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageViewAutoLinkTextView == null) {
        break missingId;
      }

      id = R.id.minSalary_materialTextView;
      MaterialTextView minSalaryMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (minSalaryMaterialTextView == null) {
        break missingId;
      }

      id = R.id.monthRequested_appCompatImageView;
      AppCompatImageView monthRequestedAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (monthRequestedAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.monthRequested_textInputEditText;
      TextInputEditText monthRequestedTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (monthRequestedTextInputEditText == null) {
        break missingId;
      }

      id = R.id.monthRequested_textInputLayout;
      TextInputLayout monthRequestedTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthRequestedTextInputLayout == null) {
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
      // Another included layout, looked up as a plain View and wrapped in the next step.
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // As with the attachment container, any failure inside UserIndicatorLayoutBinding.bind comes
      // out from here rather than through the missingId path.
      UserIndicatorLayoutBinding binding_profileInitials = UserIndicatorLayoutBinding.bind(profileInitials);

      id = R.id.progressBarContainer_relativeLayout;
      RelativeLayout progressBarContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.projection_layout;
      // The third and last included layout; after it, only plain view lookups remain.
      View projectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectionLayout == null) {
        break missingId;
      }
      // Wraps the included view so its inner views can be reached through
      // binding_projectionLayout.
      LayoutProjectBreakDownBinding binding_projectionLayout = LayoutProjectBreakDownBinding.bind(projectionLayout);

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

      id = R.id.rlApprovalFlow;
      LinearLayout rlApprovalFlow = ViewBindings.findChildViewById(rootView, id);
      if (rlApprovalFlow == null) {
        break missingId;
      }

      id = R.id.salaryAmount_appCompatImageView;
      AppCompatImageView salaryAmountAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (salaryAmountAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.salaryAmount_slider;
      Slider salaryAmountSlider = ViewBindings.findChildViewById(rootView, id);
      if (salaryAmountSlider == null) {
        break missingId;
      }

      id = R.id.salaryAmount_textInputEditText;
      TextInputEditText salaryAmountTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (salaryAmountTextInputEditText == null) {
        break missingId;
      }

      id = R.id.salaryAmount_textInputLayout;
      TextInputLayout salaryAmountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (salaryAmountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.selectDuration_materialTextView;
      MaterialTextView selectDurationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationMaterialTextView == null) {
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

      id = R.id.tvApprovalFlow;
      FontTextView tvApprovalFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalFlow == null) {
        break missingId;
      }

      // Last lookup; once it passes, no break remains and control reaches the return.
      id = R.id.tvSubApprovalFlow;
      TextView tvSubApprovalFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubApprovalFlow == null) {
        break missingId;
      }

      // The cast here turns a View of the wrong class into a ClassCastException rather than the
      // missing-view error; the nested bindings are passed in place of their raw views.
      return new FragmentAdvanceSalaryRequestBinding((RelativeLayout) rootView,
          approveLottieAnimationView, approveMaterialButton, approveRejectButtonsLinearLayout,
          binding_attachmentContainerLayout, cancelDeleteRequestAppCompatImageView,
          circleRelativeLayout, closeImageView, currencySalaryAdvanceLinearLayout,
          currencySalaryAdvanceTextInputEditText, currencySalaryAdvanceTextInputLayout,
          footerButtonsRelativeLayout, formLinearLayout, ivApprovalFlow, ivTitleImage,
          legalFieldLinearlayout, legalTextInputEditText, loadingLottieAnimationView,
          maxSalaryMaterialTextView, messageLinearLayout, messageSocialAutoCompleteTextView,
          messageTextInputLayout, messageViewAutoLinkTextView, minSalaryMaterialTextView,
          monthRequestedAppCompatImageView, monthRequestedTextInputEditText,
          monthRequestedTextInputLayout, nestedScrollView, newRequestCardView,
          overLayAppCompatImageView, paymentMonthAppCompatImageView, paymentMonthTextInputEditText,
          paymentMonthTextInputLayout, previewConstraintLayout, previewRecyclerView,
          binding_profileInitials, progressBarContainerRelativeLayout,
          binding_projectionLayout, rejectLottieAnimationView, rejectMaterialButton,
          rlApprovalFlow, salaryAmountAppCompatImageView, salaryAmountSlider,
          salaryAmountTextInputEditText, salaryAmountTextInputLayout, selectDurationMaterialTextView,
          sendMaterialButton, sendRequestLottieAnimationView, subSubTitleMaterialTextView,
          subTitleMaterialTextView, titleMaterialTextView, tvApprovalFlow, tvSubApprovalFlow);
    }
    // getResourceName turns the numeric ID into its name of the form package:id/entry, giving a
    // readable message; it throws Resources.NotFoundException if the ID is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message carries the
    // resolved name, so callers that catch it must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
