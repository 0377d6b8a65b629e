/*
 * Inflates the fragment_pay_loan_request layout, or takes a tree already built from it, and holds
 * typed references to the views that bind looks up by id. Both inflate overloads load the layout
 * and pass its root to bind. bind searches the root for each required id in a fixed order and
 * wraps the two included sub-layouts in their own binding types. It then either passes everything
 * to the private constructor or stops at the first id it cannot find and throws with that id's
 * resource name. Once built, the object only stores references: nothing here reads or changes view
 * state, and getRoot returns the stored root.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class FragmentPayLoanRequestBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the root it receives to RelativeLayout before storing it
   * here, so a tree whose root is any other type fails at that cast with a ClassCastException. The
   * field is private and is reached through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is final and set once by the constructor. Its value comes
   * from a lookup in bind that already returned non-null, so the NonNull marks hold for the
   * binding's whole life. Holding the binding keeps all these views reachable for as long as the
   * binding itself is referenced.
   */
  @NonNull
  public final TextInputEditText amountTextInputEditText;

  /**
   * Edit text and layout pairs such as this one use separate ids. bind checks that both exist
   * somewhere under the root, but it does not check that one is nested inside the other.
   */
  @NonNull
  public final TextInputLayout amountTextInputLayout;

  /**
   * The LottieAnimationView fields are stored like any other view. Nothing in this class starts,
   * stops or configures an animation; callers must do that.
   */
  @NonNull
  public final LottieAnimationView approveLottieAnimationView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  /**
   * A view that holds other looked-up views is bound by its own id, just like its children. Hiding
   * it through this field does not change the separate references to the buttons inside it.
   */
  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * This field holds a nested binding, not a raw view. LayoutAttachmentBinding.bind builds it from
   * the view whose id is attachmentContainer_layout. Callers reach that sub-layout's views through
   * this object, and this class has no field for the container view itself.
   */
  @NonNull
  public final LayoutAttachmentBinding attachmentContainerLayout;

  @NonNull
  public final AppCompatImageView cancelDeleteRequestAppCompatImageView;

  @NonNull
  public final RelativeLayout circleRelativeLayout;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  /**
   * Field names follow the view ids, with each underscore removed and the next letter capitalized.
   * For example, id currencyFiled_textInputEditText gives currencyFiledTextInputEditText. Ids that
   * are already camel case, such as etMessage or tilTextDoc, keep their spelling.
   */
  @NonNull
  public final TextInputEditText currencyFiledTextInputEditText;

  @NonNull
  public final TextInputLayout currencyFiledTextInputLayout;

  @NonNull
  public final LinearLayout currencyLinearlayout;

  @NonNull
  public final LinearLayout durationLinearLayout;

  @NonNull
  public final TextInputEditText durationTextInputEditText;

  @NonNull
  public final TextInputLayout durationTextInputLayout;

  @NonNull
  public final LinearLayout elementsHolderLinearlayout;

  /**
   * The declared type here is what bind assigns the lookup result to. If the view with this id has
   * some other class, bind fails with a ClassCastException at that assignment, not with the
   * missing-view exception.
   */
  @NonNull
  public final SocialAutoCompleteTextView etMessage;

  @NonNull
  public final AutoLinkTextView etMessageViewLoan;

  @NonNull
  public final MaterialTextView firstMonthMaterialTextView;

  @NonNull
  public final TextInputEditText firstMonthTextInputEditText;

  @NonNull
  public final TextInputLayout firstMonthTextInputLayout;

  @NonNull
  public final RelativeLayout footerRelativelayout;

  @NonNull
  public final LinearLayout formLinearLayout;

  /**
   * The radio group and its two radio buttons, below, are looked up by separate ids. This class
   * neither reads nor sets which button is checked; callers do that through these three
   * references.
   */
  @NonNull
  public final RadioGroup installmentCheckRadioGroup;

  @NonNull
  public final RadioButton installmentDurationRadioButton;

  @NonNull
  public final LinearLayout installmentLinearlayout;

  @NonNull
  public final MaterialTextView installmentMaterialTextView;

  @NonNull
  public final RadioButton installmentMonthRadioButton;

  @NonNull
  public final TextInputEditText installmentTextInputEditText;

  @NonNull
  public final TextInputLayout installmentTextInputLayout;

  /**
   * Only the id is checked for these image views. Their drawables and visibility come from the
   * layout or from caller code, never from this class.
   */
  @NonNull
  public final AppCompatImageView ivLoanEmptyData;

  @NonNull
  public final AppCompatImageView ivTitleImage;

  @NonNull
  public final LinearLayout legalFieldLinearlayout;

  @NonNull
  public final TextInputEditText legalTextInputEditText;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  @NonNull
  public final LinearLayout loanBasisLinearlayout;

  @NonNull
  public final TextInputEditText loanBasisTextInputEditText;

  @NonNull
  public final LinearLayout loanTypeLinearlayout;

  @NonNull
  public final TextInputEditText loanTypeTextInputEditText;

  @NonNull
  public final AppCompatImageView minLengthServiceAppCompatImageView;

  @NonNull
  public final MaterialTextView minLengthServiceMaterialTextView;

  @NonNull
  public final LinearLayout monthlyInstallmentLinearlayout;

  @NonNull
  public final MaterialTextView monthlyInstallmentMaterialTextView;

  @NonNull
  public final TextInputEditText monthlyInstallmentTextInputEditText;

  @NonNull
  public final TextInputLayout monthlyInstallmentTextInputLayout;

  @NonNull
  public final MaterialCardView newRequestCardView;

  @NonNull
  public final AppCompatImageView overLayAppCompatImageView;

  @NonNull
  public final MaterialTextView paymentMonthMaterialTextView;

  @NonNull
  public final TextInputEditText paymentMonthTextInputEditText;

  @NonNull
  public final TextInputLayout paymentMonthTextInputLayout;

  @NonNull
  public final LinearLayout policyHolderLinearlayout;

  @NonNull
  public final ConstraintLayout previewConstraintLayout;

  @NonNull
  public final RecyclerView previewRecyclerView;

  @NonNull
  public final AppCompatImageView probationAppCompatImageView;

  @NonNull
  public final MaterialTextView probationMaterialTextView;

  /**
   * The second nested binding. It is built by UserIndicatorLayoutBinding.bind from the view with
   * id profile_initials. As with attachmentContainerLayout, callers reach that sub-layout's views
   * through this object.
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
  public final LinearLayout repaidAmountLinearLayout;

  @NonNull
  public final MaterialTextView repaidAmountMaterialTextView;

  @NonNull
  public final TextInputEditText repaidAmountTextInputEditText;

  @NonNull
  public final TextInputLayout repaidAmountTextInputLayout;

  @NonNull
  public final AppCompatImageView requestFrequencyAppCompatImageView;

  @NonNull
  public final MaterialTextView requestFrequencyMaterialTextView;

  @NonNull
  public final AppCompatImageView requestPeriodAppCompatImageView;

  @NonNull
  public final MaterialTextView requestPeriodMaterialTextView;

  /**
   * Declared and looked up as a LinearLayout, so the view with id rlLoanEmptyData must be a
   * LinearLayout or one of its subclasses.
   */
  @NonNull
  public final LinearLayout rlLoanEmptyData;

  /**
   * Stored like every other field. Scroll position and nested scrolling are left entirely to
   * callers.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView selectDurationMaterialTextView;

  @NonNull
  public final MaterialTextView selectMaxAmountMaterialTextView;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final LottieAnimationView sendRequestLottieAnimationView;

  @NonNull
  public final MaterialTextView subSubTitleMaterialTextView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final TextInputLayout tilTextDoc;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  /**
   * The two empty-data text fields have different declared types, TextView and FontTextView. Each
   * lookup is cast to its own field's type, so changing a view's class means changing the matching
   * field, parameter and local variable to match.
   */
  @NonNull
  public final TextView tvEmptyDataSubTitle;

  @NonNull
  public final FontTextView tvEmptyDataTitle;

  /**
   * Private, so instances come only from bind. The parameters are in the same order as the field
   * declarations, and many share a type, such as TextInputEditText or MaterialTextView. Swapping
   * two arguments of the same type in bind's call would still compile but would bind the wrong
   * view, so the call and this parameter list must change together.
   */
  private FragmentPayLoanRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText amountTextInputEditText,
      @NonNull TextInputLayout amountTextInputLayout,
      @NonNull LottieAnimationView approveLottieAnimationView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull TextInputEditText currencyFiledTextInputEditText,
      @NonNull TextInputLayout currencyFiledTextInputLayout,
      @NonNull LinearLayout currencyLinearlayout, @NonNull LinearLayout durationLinearLayout,
      @NonNull TextInputEditText durationTextInputEditText,
      @NonNull TextInputLayout durationTextInputLayout,
      @NonNull LinearLayout elementsHolderLinearlayout,
      @NonNull SocialAutoCompleteTextView etMessage, @NonNull AutoLinkTextView etMessageViewLoan,
      @NonNull MaterialTextView firstMonthMaterialTextView,
      @NonNull TextInputEditText firstMonthTextInputEditText,
      @NonNull TextInputLayout firstMonthTextInputLayout,
      @NonNull RelativeLayout footerRelativelayout, @NonNull LinearLayout formLinearLayout,
      @NonNull RadioGroup installmentCheckRadioGroup,
      @NonNull RadioButton installmentDurationRadioButton,
      @NonNull LinearLayout installmentLinearlayout,
      @NonNull MaterialTextView installmentMaterialTextView,
      @NonNull RadioButton installmentMonthRadioButton,
      @NonNull TextInputEditText installmentTextInputEditText,
      @NonNull TextInputLayout installmentTextInputLayout,
      @NonNull AppCompatImageView ivLoanEmptyData, @NonNull AppCompatImageView ivTitleImage,
      @NonNull LinearLayout legalFieldLinearlayout,
      @NonNull TextInputEditText legalTextInputEditText, @NonNull LinearLayout llMessage,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull LinearLayout loanBasisLinearlayout,
      @NonNull TextInputEditText loanBasisTextInputEditText,
      @NonNull LinearLayout loanTypeLinearlayout,
      @NonNull TextInputEditText loanTypeTextInputEditText,
      @NonNull AppCompatImageView minLengthServiceAppCompatImageView,
      @NonNull MaterialTextView minLengthServiceMaterialTextView,
      @NonNull LinearLayout monthlyInstallmentLinearlayout,
      @NonNull MaterialTextView monthlyInstallmentMaterialTextView,
      @NonNull TextInputEditText monthlyInstallmentTextInputEditText,
      @NonNull TextInputLayout monthlyInstallmentTextInputLayout,
      @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull MaterialTextView paymentMonthMaterialTextView,
      @NonNull TextInputEditText paymentMonthTextInputEditText,
      @NonNull TextInputLayout paymentMonthTextInputLayout,
      @NonNull LinearLayout policyHolderLinearlayout,
      @NonNull ConstraintLayout previewConstraintLayout,
      @NonNull RecyclerView previewRecyclerView,
      @NonNull AppCompatImageView probationAppCompatImageView,
      @NonNull MaterialTextView probationMaterialTextView,
      @NonNull UserIndicatorLayoutBinding profileInitials,
      @NonNull RelativeLayout progressBarContainerRelativeLayout,
      @NonNull LottieAnimationView rejectLottieAnimationView,
      @NonNull MaterialButton rejectMaterialButton,
      @NonNull LinearLayout repaidAmountLinearLayout,
      @NonNull MaterialTextView repaidAmountMaterialTextView,
      @NonNull TextInputEditText repaidAmountTextInputEditText,
      @NonNull TextInputLayout repaidAmountTextInputLayout,
      @NonNull AppCompatImageView requestFrequencyAppCompatImageView,
      @NonNull MaterialTextView requestFrequencyMaterialTextView,
      @NonNull AppCompatImageView requestPeriodAppCompatImageView,
      @NonNull MaterialTextView requestPeriodMaterialTextView,
      @NonNull LinearLayout rlLoanEmptyData, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView selectDurationMaterialTextView,
      @NonNull MaterialTextView selectMaxAmountMaterialTextView,
      @NonNull MaterialButton sendMaterialButton,
      @NonNull LottieAnimationView sendRequestLottieAnimationView,
      @NonNull MaterialTextView subSubTitleMaterialTextView,
      @NonNull MaterialTextView subTitleMaterialTextView, @NonNull TextInputLayout tilTextDoc,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull TextView tvEmptyDataSubTitle,
      @NonNull FontTextView tvEmptyDataTitle) {
    // Each assignment stores its argument without checking it. The non-null guarantee comes from
    // bind, which calls this constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.amountTextInputEditText = amountTextInputEditText;
    this.amountTextInputLayout = amountTextInputLayout;
    this.approveLottieAnimationView = approveLottieAnimationView;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.currencyFiledTextInputEditText = currencyFiledTextInputEditText;
    this.currencyFiledTextInputLayout = currencyFiledTextInputLayout;
    this.currencyLinearlayout = currencyLinearlayout;
    this.durationLinearLayout = durationLinearLayout;
    this.durationTextInputEditText = durationTextInputEditText;
    this.durationTextInputLayout = durationTextInputLayout;
    this.elementsHolderLinearlayout = elementsHolderLinearlayout;
    this.etMessage = etMessage;
    this.etMessageViewLoan = etMessageViewLoan;
    this.firstMonthMaterialTextView = firstMonthMaterialTextView;
    this.firstMonthTextInputEditText = firstMonthTextInputEditText;
    this.firstMonthTextInputLayout = firstMonthTextInputLayout;
    this.footerRelativelayout = footerRelativelayout;
    this.formLinearLayout = formLinearLayout;
    this.installmentCheckRadioGroup = installmentCheckRadioGroup;
    this.installmentDurationRadioButton = installmentDurationRadioButton;
    this.installmentLinearlayout = installmentLinearlayout;
    this.installmentMaterialTextView = installmentMaterialTextView;
    this.installmentMonthRadioButton = installmentMonthRadioButton;
    this.installmentTextInputEditText = installmentTextInputEditText;
    this.installmentTextInputLayout = installmentTextInputLayout;
    this.ivLoanEmptyData = ivLoanEmptyData;
    this.ivTitleImage = ivTitleImage;
    this.legalFieldLinearlayout = legalFieldLinearlayout;
    this.legalTextInputEditText = legalTextInputEditText;
    this.llMessage = llMessage;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.loanBasisLinearlayout = loanBasisLinearlayout;
    this.loanBasisTextInputEditText = loanBasisTextInputEditText;
    this.loanTypeLinearlayout = loanTypeLinearlayout;
    this.loanTypeTextInputEditText = loanTypeTextInputEditText;
    this.minLengthServiceAppCompatImageView = minLengthServiceAppCompatImageView;
    this.minLengthServiceMaterialTextView = minLengthServiceMaterialTextView;
    this.monthlyInstallmentLinearlayout = monthlyInstallmentLinearlayout;
    this.monthlyInstallmentMaterialTextView = monthlyInstallmentMaterialTextView;
    this.monthlyInstallmentTextInputEditText = monthlyInstallmentTextInputEditText;
    this.monthlyInstallmentTextInputLayout = monthlyInstallmentTextInputLayout;
    this.newRequestCardView = newRequestCardView;
    this.overLayAppCompatImageView = overLayAppCompatImageView;
    this.paymentMonthMaterialTextView = paymentMonthMaterialTextView;
    this.paymentMonthTextInputEditText = paymentMonthTextInputEditText;
    this.paymentMonthTextInputLayout = paymentMonthTextInputLayout;
    this.policyHolderLinearlayout = policyHolderLinearlayout;
    this.previewConstraintLayout = previewConstraintLayout;
    this.previewRecyclerView = previewRecyclerView;
    this.probationAppCompatImageView = probationAppCompatImageView;
    this.probationMaterialTextView = probationMaterialTextView;
    this.profileInitials = profileInitials;
    this.progressBarContainerRelativeLayout = progressBarContainerRelativeLayout;
    this.rejectLottieAnimationView = rejectLottieAnimationView;
    this.rejectMaterialButton = rejectMaterialButton;
    this.repaidAmountLinearLayout = repaidAmountLinearLayout;
    this.repaidAmountMaterialTextView = repaidAmountMaterialTextView;
    this.repaidAmountTextInputEditText = repaidAmountTextInputEditText;
    this.repaidAmountTextInputLayout = repaidAmountTextInputLayout;
    this.requestFrequencyAppCompatImageView = requestFrequencyAppCompatImageView;
    this.requestFrequencyMaterialTextView = requestFrequencyMaterialTextView;
    this.requestPeriodAppCompatImageView = requestPeriodAppCompatImageView;
    this.requestPeriodMaterialTextView = requestPeriodMaterialTextView;
    this.rlLoanEmptyData = rlLoanEmptyData;
    this.scrollView = scrollView;
    this.selectDurationMaterialTextView = selectDurationMaterialTextView;
    this.selectMaxAmountMaterialTextView = selectMaxAmountMaterialTextView;
    this.sendMaterialButton = sendMaterialButton;
    this.sendRequestLottieAnimationView = sendRequestLottieAnimationView;
    this.subSubTitleMaterialTextView = subSubTitleMaterialTextView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.tilTextDoc = tilTextDoc;
    this.titleMaterialTextView = titleMaterialTextView;
    this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
    this.tvEmptyDataTitle = tvEmptyDataTitle;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is the same object bind received,
   * after its cast. No lookup or copy happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // When inflate was called with attachToParent false, this root has no parent until the caller
    // adds it somewhere.
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attach. With a null parent, LayoutInflater has
   * nothing to build LayoutParams from, so layout_ attributes on the layout's root element are not
   * turned into LayoutParams on the returned root.
   */
  @NonNull
  public static FragmentPayLoanRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that inflation and binding follow a single path. A missing view therefore
    // throws from bind here too.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayLoanRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. bind needs that root, because it looks up ids under the view it is given and casts
    // that view to RelativeLayout. A non-null parent still supplies LayoutParams, so the root's
    // layout_ attributes are applied.
    View root = inflater.inflate(R.layout.fragment_pay_loan_request, parent, false);
    // Attaching happens here, by hand, only when requested. If attachToParent is true and parent
    // is null, this line throws NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. So if a required view is missing, the root has already been
    // added to parent when the exception is thrown, and the caller gets no binding.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, whether it came from inflate or from
   * elsewhere. The tree's root must be a RelativeLayout containing every id listed below. Each
   * successful call returns a new binding, and two calls on the same root give two bindings that
   * reference the same views.
   */
  @NonNull
  public static FragmentPayLoanRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the first missing id
      // is ever reported. For example, if the tree lacked approve_materialButton, the first three
      // lookups would succeed and id would be set to R.id.approve_materialButton. That lookup
      // would return null, and the exception would name approve_materialButton; no later id would
      // be checked.
      id = R.id.amount_textInputEditText;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. Otherwise it
      // searches each child of rootView in turn and returns the first match, so the root itself is
      // never matched. If an id appears twice, the first view found in child order is the one
      // bound.
      TextInputEditText amountTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputEditText == null) {
        break missingId;
      }

      id = R.id.amount_textInputLayout;
      TextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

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
      // Typed as a plain View because only the nested binding needs its concrete type. The null
      // check here covers only the container view itself.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // Wraps the container before any remaining lookup runs. An exception thrown by this call
      // leaves bind directly, not through the missingId path, and no binding is returned. A
      // non-null result is what the constructor stores in attachmentContainerLayout.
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

      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.currencyFiled_textInputEditText;
      TextInputEditText currencyFiledTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (currencyFiledTextInputEditText == null) {
        break missingId;
      }

      id = R.id.currencyFiled_textInputLayout;
      TextInputLayout currencyFiledTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyFiledTextInputLayout == null) {
        break missingId;
      }

      id = R.id.currency_linearlayout;
      LinearLayout currencyLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLinearlayout == null) {
        break missingId;
      }

      id = R.id.duration_linearLayout;
      LinearLayout durationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLinearLayout == null) {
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

      id = R.id.elementsHolder_linearlayout;
      LinearLayout elementsHolderLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (elementsHolderLinearlayout == null) {
        break missingId;
      }

      // This lookup and the next one use ids without an underscore, so the ids in R and the local
      // names match exactly.
      id = R.id.etMessage;
      // The result of findChildViewById is assigned to a concrete type without an explicit check.
      // If the view with id etMessage exists but is not a SocialAutoCompleteTextView, the failure
      // is a ClassCastException here, not the missing-view exception below.
      SocialAutoCompleteTextView etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etMessageViewLoan;
      AutoLinkTextView etMessageViewLoan = ViewBindings.findChildViewById(rootView, id);
      if (etMessageViewLoan == null) {
        break missingId;
      }

      id = R.id.firstMonth_materialTextView;
      MaterialTextView firstMonthMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstMonthMaterialTextView == null) {
        break missingId;
      }

      id = R.id.firstMonth_textInputEditText;
      TextInputEditText firstMonthTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstMonthTextInputEditText == null) {
        break missingId;
      }

      id = R.id.firstMonth_textInputLayout;
      TextInputLayout firstMonthTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstMonthTextInputLayout == null) {
        break missingId;
      }

      id = R.id.footer_relativelayout;
      RelativeLayout footerRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (footerRelativelayout == null) {
        break missingId;
      }

      id = R.id.form_linearLayout;
      LinearLayout formLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLinearLayout == null) {
        break missingId;
      }

      // The group and the two radio buttons that follow are each looked up from rootView, not from
      // within the group. The checks prove that all three exist under the root, but not how they
      // are nested.
      id = R.id.installmentCheck_radioGroup;
      RadioGroup installmentCheckRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (installmentCheckRadioGroup == null) {
        break missingId;
      }

      id = R.id.installmentDuration_radioButton;
      RadioButton installmentDurationRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (installmentDurationRadioButton == null) {
        break missingId;
      }

      id = R.id.installment_linearlayout;
      LinearLayout installmentLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentLinearlayout == null) {
        break missingId;
      }

      id = R.id.installment_materialTextView;
      MaterialTextView installmentMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentMaterialTextView == null) {
        break missingId;
      }

      id = R.id.installmentMonth_radioButton;
      RadioButton installmentMonthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (installmentMonthRadioButton == null) {
        break missingId;
      }

      id = R.id.installment_textInputEditText;
      TextInputEditText installmentTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (installmentTextInputEditText == null) {
        break missingId;
      }

      id = R.id.installment_textInputLayout;
      TextInputLayout installmentTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentTextInputLayout == null) {
        break missingId;
      }

      // Ids like ivLoanEmptyData keep their casing in both R.id and the field name. Renaming the
      // id in the layout means renaming it here and in the field as well.
      id = R.id.ivLoanEmptyData;
      AppCompatImageView ivLoanEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivLoanEmptyData == null) {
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

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.loading_lottieAnimationView;
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.loanBasis_linearlayout;
      LinearLayout loanBasisLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (loanBasisLinearlayout == null) {
        break missingId;
      }

      id = R.id.loanBasis_textInputEditText;
      TextInputEditText loanBasisTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (loanBasisTextInputEditText == null) {
        break missingId;
      }

      id = R.id.loanType_linearlayout;
      LinearLayout loanTypeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (loanTypeLinearlayout == null) {
        break missingId;
      }

      id = R.id.loanType_textInputEditText;
      TextInputEditText loanTypeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (loanTypeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.minLengthService_appCompatImageView;
      AppCompatImageView minLengthServiceAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (minLengthServiceAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.minLengthService_materialTextView;
      MaterialTextView minLengthServiceMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (minLengthServiceMaterialTextView == null) {
        break missingId;
      }

      id = R.id.monthlyInstallment_linearlayout;
      LinearLayout monthlyInstallmentLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentLinearlayout == null) {
        break missingId;
      }

      id = R.id.monthlyInstallment_materialTextView;
      MaterialTextView monthlyInstallmentMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentMaterialTextView == null) {
        break missingId;
      }

      id = R.id.monthlyInstallment_textInputEditText;
      TextInputEditText monthlyInstallmentTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentTextInputEditText == null) {
        break missingId;
      }

      id = R.id.monthlyInstallment_textInputLayout;
      TextInputLayout monthlyInstallmentTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentTextInputLayout == null) {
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

      id = R.id.paymentMonth_materialTextView;
      MaterialTextView paymentMonthMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMonthMaterialTextView == null) {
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

      id = R.id.policyHolder_linearlayout;
      LinearLayout policyHolderLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderLinearlayout == null) {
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

      id = R.id.probation_appCompatImageView;
      AppCompatImageView probationAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (probationAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.probation_materialTextView;
      MaterialTextView probationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (probationMaterialTextView == null) {
        break missingId;
      }

      // Typed as a plain View for the same reason as attachmentContainer_layout: its concrete type
      // only matters to the nested binding built on the next line.
      id = R.id.profile_initials;
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // As with the attachment binding, any exception from this call leaves bind directly. The
      // constructor receives binding_profileInitials, not the raw view.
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

      id = R.id.repaidAmount_linearLayout;
      LinearLayout repaidAmountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (repaidAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.repaidAmount_materialTextView;
      MaterialTextView repaidAmountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (repaidAmountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.repaidAmount_textInputEditText;
      TextInputEditText repaidAmountTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (repaidAmountTextInputEditText == null) {
        break missingId;
      }

      id = R.id.repaidAmount_textInputLayout;
      TextInputLayout repaidAmountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (repaidAmountTextInputLayout == null) {
        break missingId;
      }

      // Both requestFrequency and requestPeriod ids spell AppCompatImageView with a capital A.
      // They must be referenced exactly as declared in R.id.
      id = R.id.requestFrequency_AppCompatImageView;
      AppCompatImageView requestFrequencyAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (requestFrequencyAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.requestFrequency_materialTextView;
      MaterialTextView requestFrequencyMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestFrequencyMaterialTextView == null) {
        break missingId;
      }

      id = R.id.requestPeriod_AppCompatImageView;
      AppCompatImageView requestPeriodAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (requestPeriodAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.requestPeriod_materialTextView;
      MaterialTextView requestPeriodMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestPeriodMaterialTextView == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, matching the field's declared type. A view of any other class
      // with this id fails at the assignment with a ClassCastException.
      id = R.id.rlLoanEmptyData;
      LinearLayout rlLoanEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlLoanEmptyData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectDuration_materialTextView;
      MaterialTextView selectDurationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationMaterialTextView == null) {
        break missingId;
      }

      id = R.id.selectMaxAmount_materialTextView;
      MaterialTextView selectMaxAmountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectMaxAmountMaterialTextView == null) {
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

      id = R.id.tilTextDoc;
      TextInputLayout tilTextDoc = ViewBindings.findChildViewById(rootView, id);
      if (tilTextDoc == null) {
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

      // The last required lookup. Only if this one also succeeds does control reach the return, so
      // a returned binding always has all of its fields set.
      id = R.id.tvEmptyDataTitle;
      FontTextView tvEmptyDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDataTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException for any other root type,
      // then passes every local in declaration order. The two nested fields get the binding_
      // locals rather than the raw container views. Adding a view means adding a field, a
      // parameter, an assignment, a lookup and an argument here, all in the same position.
      return new FragmentPayLoanRequestBinding((RelativeLayout) rootView, amountTextInputEditText,
          amountTextInputLayout, approveLottieAnimationView, approveMaterialButton,
          approveRejectButtonsLinearLayout, binding_attachmentContainerLayout,
          cancelDeleteRequestAppCompatImageView, circleRelativeLayout, closeAppCompatImageView,
          currencyFiledTextInputEditText, currencyFiledTextInputLayout, currencyLinearlayout,
          durationLinearLayout, durationTextInputEditText, durationTextInputLayout,
          elementsHolderLinearlayout, etMessage, etMessageViewLoan, firstMonthMaterialTextView,
          firstMonthTextInputEditText, firstMonthTextInputLayout, footerRelativelayout,
          formLinearLayout, installmentCheckRadioGroup, installmentDurationRadioButton,
          installmentLinearlayout, installmentMaterialTextView, installmentMonthRadioButton,
          installmentTextInputEditText, installmentTextInputLayout, ivLoanEmptyData, ivTitleImage,
          legalFieldLinearlayout, legalTextInputEditText, llMessage, loadingLottieAnimationView,
          loanBasisLinearlayout, loanBasisTextInputEditText, loanTypeLinearlayout,
          loanTypeTextInputEditText, minLengthServiceAppCompatImageView,
          minLengthServiceMaterialTextView, monthlyInstallmentLinearlayout,
          monthlyInstallmentMaterialTextView, monthlyInstallmentTextInputEditText,
          monthlyInstallmentTextInputLayout, newRequestCardView, overLayAppCompatImageView,
          paymentMonthMaterialTextView, paymentMonthTextInputEditText, paymentMonthTextInputLayout,
          policyHolderLinearlayout, previewConstraintLayout, previewRecyclerView,
          probationAppCompatImageView, probationMaterialTextView, binding_profileInitials,
          progressBarContainerRelativeLayout, rejectLottieAnimationView, rejectMaterialButton,
          repaidAmountLinearLayout, repaidAmountMaterialTextView, repaidAmountTextInputEditText,
          repaidAmountTextInputLayout, requestFrequencyAppCompatImageView,
          requestFrequencyMaterialTextView, requestPeriodAppCompatImageView,
          requestPeriodMaterialTextView, rlLoanEmptyData, scrollView, selectDurationMaterialTextView,
          selectMaxAmountMaterialTextView, sendMaterialButton, sendRequestLottieAnimationView,
          subSubTitleMaterialTextView, subTitleMaterialTextView, tilTextDoc, titleMaterialTextView,
          tvEmptyDataSubTitle, tvEmptyDataTitle);
    }
    // Only reached through a break, so id is the first id whose lookup returned null.
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/etMessage, so the message names a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the fixed prefix
    // followed by the resource name. No binding is returned, so callers that catch this have no
    // partially filled binding to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
