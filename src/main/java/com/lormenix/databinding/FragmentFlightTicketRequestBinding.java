/*
 * Binds the views of the fragment_flight_ticket_request layout into one object of typed
 * references, so callers reach each view through a field instead of a lookup. inflate builds the
 * view tree from the layout and hands its root to bind. bind looks up every required id under that
 * root in a fixed order and, only once all of them are found, passes them to the private
 * constructor, which stores each in a final field. Three of the found views are wrapped in
 * bindings of their own before they are stored, so those fields hold binding objects, not views. A
 * lookup that finds nothing stops bind at once with a NullPointerException naming the id, so bind
 * returns no binding when a required view is missing.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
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
 * Holds one reference per required view of the layout plus the root. Instances come only from
 * bind, through the private constructor, which assigns every field. The references stay tied to
 * the view tree they were found in, so a newly inflated tree needs a new binding.
 */
public final class FragmentFlightTicketRequestBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and returned by getRoot. bind casts its argument to
   * RelativeLayout only after all lookups succeed, so a root that is some other ViewGroup fails
   * there with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor. If a view is later removed from
   * the tree or swapped for another, the field still points at the view that bind found.
   */
  @NonNull
  public final LottieAnimationView approveLottieAnimationView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * Holds the object that LayoutAttachmentBinding.bind returned for the view found at
   * attachmentContainer_layout, not that view itself.
   */
  @NonNull
  public final LayoutAttachmentBinding attachmentContainerLayout;

  @NonNull
  public final LinearLayout calendarAndTripTypeRow;

  @NonNull
  public final AppCompatImageView calendarAppCompatImageView;

  @NonNull
  public final AppCompatImageView cancelDeleteRequestAppCompatImageView;

  @NonNull
  public final RelativeLayout circleRelativeLayout;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * Departure, return, from and to each have a TextInputLayout and a TextInputEditText held in
   * separate fields, because bind looks up each one by its own id. Neither is reached through the
   * other.
   */
  @NonNull
  public final TextInputEditText departureDateTextInputEditText;

  @NonNull
  public final TextInputLayout departureDateTextInputLayout;

  @NonNull
  public final RelativeLayout footerButtonsRelativeLayout;

  @NonNull
  public final LinearLayout formLinearLayout;

  @NonNull
  public final LinearLayout fromLinearLayout;

  @NonNull
  public final TextInputEditText fromTextInputEditText;

  @NonNull
  public final TextInputLayout fromTextInputLayout;

  /**
   * Like profileInitials, this holds a UserIndicatorLayoutBinding rather than a view. The two come
   * from different ids, initials and profile_initials, so they wrap separate views of the same
   * kind.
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
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialCardView newRequestCardView;

  /**
   * The two trip-type buttons and tripTypeRadioGroup are three independent lookups, and nothing in
   * this class links the buttons to the group.
   */
  @NonNull
  public final AppCompatRadioButton oneWayRadioButton;

  @NonNull
  public final AppCompatImageView overLayAppCompatImageView;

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
  public final TextInputEditText returnDateTextInputEditText;

  @NonNull
  public final TextInputLayout returnDateTextInputLayout;

  @NonNull
  public final LinearLayout rlEmptyDataVacation;

  @NonNull
  public final AppCompatRadioButton roundTripRadioButton;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final LottieAnimationView sendRequestLottieAnimationView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final TextInputLayout tilTextVacationMessageDoc;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final LinearLayout toLinearLayout;

  @NonNull
  public final TextInputEditText toTextInputEditText;

  @NonNull
  public final TextInputLayout toTextInputLayout;

  @NonNull
  public final RadioGroup tripTypeRadioGroup;

  @NonNull
  public final TextView tvEmptyDataSubTitle;

  @NonNull
  public final FontTextView tvEmptyDataTitle;

  @NonNull
  public final LinearLayout typeMessageLinearLayout;

  @NonNull
  public final SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView;

  /**
   * Takes the root and every looked-up reference in the order bind passes them, which matches the
   * field order. Many parameters share a type, such as the AppCompatImageView and LinearLayout
   * ones, so swapping two arguments still compiles and would silently put a view in the wrong
   * field. bind's call must list them in exactly this order.
   */
  private FragmentFlightTicketRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView approveLottieAnimationView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull LinearLayout calendarAndTripTypeRow,
      @NonNull AppCompatImageView calendarAppCompatImageView,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeImageView,
      @NonNull TextInputEditText departureDateTextInputEditText,
      @NonNull TextInputLayout departureDateTextInputLayout,
      @NonNull RelativeLayout footerButtonsRelativeLayout, @NonNull LinearLayout formLinearLayout,
      @NonNull LinearLayout fromLinearLayout, @NonNull TextInputEditText fromTextInputEditText,
      @NonNull TextInputLayout fromTextInputLayout, @NonNull UserIndicatorLayoutBinding initials,
      @NonNull AppCompatImageView ivEmptyData, @NonNull AppCompatImageView ivTitleImage,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatRadioButton oneWayRadioButton,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull ConstraintLayout previewConstraintLayout,
      @NonNull AutoLinkTextView previewMessageAutoLink,
      @NonNull LinearLayout previewMessageLinearLayout,
      @NonNull TextInputLayout previewMessageTextInputLayout,
      @NonNull RecyclerView previewRecyclerView, @NonNull UserIndicatorLayoutBinding profileInitials,
      @NonNull RelativeLayout progressBarContainerRelativeLayout,
      @NonNull LottieAnimationView rejectLottieAnimationView,
      @NonNull MaterialButton rejectMaterialButton,
      @NonNull TextInputEditText returnDateTextInputEditText,
      @NonNull TextInputLayout returnDateTextInputLayout,
      @NonNull LinearLayout rlEmptyDataVacation,
      @NonNull AppCompatRadioButton roundTripRadioButton,
      @NonNull MaterialButton sendMaterialButton,
      @NonNull LottieAnimationView sendRequestLottieAnimationView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull TextInputLayout tilTextVacationMessageDoc,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull LinearLayout toLinearLayout,
      @NonNull TextInputEditText toTextInputEditText, @NonNull TextInputLayout toTextInputLayout,
      @NonNull RadioGroup tripTypeRadioGroup, @NonNull TextView tvEmptyDataSubTitle,
      @NonNull FontTextView tvEmptyDataTitle, @NonNull LinearLayout typeMessageLinearLayout,
      @NonNull SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView) {
    // Plain assignments only. No view is changed, listened to or checked here, so every presence
    // check happens in bind before this runs.
    this.rootView = rootView;
    this.approveLottieAnimationView = approveLottieAnimationView;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.calendarAndTripTypeRow = calendarAndTripTypeRow;
    this.calendarAppCompatImageView = calendarAppCompatImageView;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeImageView = closeImageView;
    this.departureDateTextInputEditText = departureDateTextInputEditText;
    this.departureDateTextInputLayout = departureDateTextInputLayout;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.formLinearLayout = formLinearLayout;
    this.fromLinearLayout = fromLinearLayout;
    this.fromTextInputEditText = fromTextInputEditText;
    this.fromTextInputLayout = fromTextInputLayout;
    this.initials = initials;
    this.ivEmptyData = ivEmptyData;
    this.ivTitleImage = ivTitleImage;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.nestedScrollView = nestedScrollView;
    this.newRequestCardView = newRequestCardView;
    this.oneWayRadioButton = oneWayRadioButton;
    this.overLayAppCompatImageView = overLayAppCompatImageView;
    this.previewConstraintLayout = previewConstraintLayout;
    this.previewMessageAutoLink = previewMessageAutoLink;
    this.previewMessageLinearLayout = previewMessageLinearLayout;
    this.previewMessageTextInputLayout = previewMessageTextInputLayout;
    this.previewRecyclerView = previewRecyclerView;
    this.profileInitials = profileInitials;
    this.progressBarContainerRelativeLayout = progressBarContainerRelativeLayout;
    this.rejectLottieAnimationView = rejectLottieAnimationView;
    this.rejectMaterialButton = rejectMaterialButton;
    this.returnDateTextInputEditText = returnDateTextInputEditText;
    this.returnDateTextInputLayout = returnDateTextInputLayout;
    this.rlEmptyDataVacation = rlEmptyDataVacation;
    this.roundTripRadioButton = roundTripRadioButton;
    this.sendMaterialButton = sendMaterialButton;
    this.sendRequestLottieAnimationView = sendRequestLottieAnimationView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.tilTextVacationMessageDoc = tilTextVacationMessageDoc;
    this.titleMaterialTextView = titleMaterialTextView;
    this.toLinearLayout = toLinearLayout;
    this.toTextInputEditText = toTextInputEditText;
    this.toTextInputLayout = toTextInputLayout;
    this.tripTypeRadioGroup = tripTypeRadioGroup;
    this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
    this.tvEmptyDataTitle = tvEmptyDataTitle;
    this.typeMessageLinearLayout = typeMessageLinearLayout;
    this.typeMessageSocialAutoCompleteTextView = typeMessageSocialAutoCompleteTextView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to.
   * Callers that need RelativeLayout members on the root get them without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightTicketRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root takes no layout params from a
    // parent. The caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the code calls parent.addView on it.
   * With false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentFlightTicketRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent, if
    // given, still supplies layout params, but LayoutInflater then returns the layout's own root
    // rather than the parent. bind needs that root, since it searches under its argument and casts
    // it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_flight_ticket_request, parent, false);
    // Attaching happens here instead, after inflation, so the view added is the same one handed to
    // bind. For example, inflate(inflater, container, true) adds the new RelativeLayout as the
    // last child of container, and getRoot on the returned binding is that RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that already exists, whether it came from inflate or from elsewhere. rootView
   * must be a RelativeLayout and must hold a view for each required id among the views under it,
   * since ViewBindings.findChildViewById searches below rootView rather than matching rootView
   * itself.
   */
  @NonNull
  public static FragmentFlightTicketRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block. Each failed lookup breaks out of it, skipping every later lookup and the
    // constructor call, and lands on the code after the block, where id still holds the failed
    // lookup's value. Lookups run in alphabetical order of field name, so when several views are
    // missing only the first in that order is named. If both closeImageView and tvEmptyDataTitle
    // are absent, the message names closeImageView.
    missingId: {
      id = R.id.approve_lottieAnimationView;
      // findChildViewById returns its result as the type of the variable it is assigned to. A view
      // with the right id but the wrong class therefore fails here with a ClassCastException, not
      // with the missing-view message.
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
      // Found as a plain View because only its presence is checked here. Typed access comes from
      // the binding made on the next step.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // Runs before any later lookup. If this nested bind throws, the views after it in the order
      // are never searched and the outer missing-view message is not produced.
      LayoutAttachmentBinding binding_attachmentContainerLayout = LayoutAttachmentBinding.bind(attachmentContainerLayout);

      id = R.id.calendarAndTripTypeRow;
      LinearLayout calendarAndTripTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (calendarAndTripTypeRow == null) {
        break missingId;
      }

      id = R.id.calendar_appCompatImageView;
      AppCompatImageView calendarAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarAppCompatImageView == null) {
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

      id = R.id.departureDate_textInputEditText;
      TextInputEditText departureDateTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (departureDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.departureDate_textInputLayout;
      TextInputLayout departureDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureDateTextInputLayout == null) {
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

      id = R.id.from_linearLayout;
      LinearLayout fromLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLinearLayout == null) {
        break missingId;
      }

      id = R.id.from_textInputEditText;
      TextInputEditText fromTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (fromTextInputEditText == null) {
        break missingId;
      }

      id = R.id.from_textInputLayout;
      TextInputLayout fromTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromTextInputLayout == null) {
        break missingId;
      }

      id = R.id.initials;
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      // Same two-step pattern as attachmentContainer_layout: the view is found untyped, checked
      // for null, then passed to UserIndicatorLayoutBinding.bind, and only the returned object is
      // kept.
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

      id = R.id.oneWayRadioButton;
      AppCompatRadioButton oneWayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (oneWayRadioButton == null) {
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
      // A second, separate UserIndicatorLayoutBinding for profile_initials. Because the id differs
      // from initials, it wraps a different view, and each binding goes to its own field.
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

      id = R.id.returnDate_textInputEditText;
      TextInputEditText returnDateTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.returnDate_textInputLayout;
      TextInputLayout returnDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.rlEmptyDataVacation;
      LinearLayout rlEmptyDataVacation = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyDataVacation == null) {
        break missingId;
      }

      id = R.id.roundTripRadioButton;
      AppCompatRadioButton roundTripRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (roundTripRadioButton == null) {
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

      id = R.id.to_linearLayout;
      LinearLayout toLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLinearLayout == null) {
        break missingId;
      }

      id = R.id.to_textInputEditText;
      TextInputEditText toTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (toTextInputEditText == null) {
        break missingId;
      }

      id = R.id.to_textInputLayout;
      TextInputLayout toTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (toTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tripTypeRadioGroup;
      RadioGroup tripTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeRadioGroup == null) {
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

      // Last lookup. Only when it succeeds does control fall through to the constructor call below
      // instead of leaving the block by a break.
      id = R.id.typeMessage_socialAutoCompleteTextView;
      SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeMessageSocialAutoCompleteTextView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The RelativeLayout cast happens here, after
      // all searches. A root that is not a ViewGroup at all already failed the first lookup with
      // the missing-view message, while a ViewGroup of another class gets this far and fails on
      // the cast.
      return new FragmentFlightTicketRequestBinding((RelativeLayout) rootView,
          approveLottieAnimationView, approveMaterialButton, approveRejectButtonsLinearLayout,
          binding_attachmentContainerLayout, calendarAndTripTypeRow, calendarAppCompatImageView,
          cancelDeleteRequestAppCompatImageView, circleRelativeLayout, closeImageView,
          departureDateTextInputEditText, departureDateTextInputLayout,
          footerButtonsRelativeLayout, formLinearLayout, fromLinearLayout, fromTextInputEditText,
          fromTextInputLayout, binding_initials, ivEmptyData, ivTitleImage,
          loadingLottieAnimationView, nestedScrollView, newRequestCardView, oneWayRadioButton,
          overLayAppCompatImageView, previewConstraintLayout, previewMessageAutoLink,
          previewMessageLinearLayout, previewMessageTextInputLayout, previewRecyclerView,
          binding_profileInitials, progressBarContainerRelativeLayout, rejectLottieAnimationView,
          rejectMaterialButton, returnDateTextInputEditText, returnDateTextInputLayout,
          rlEmptyDataVacation, roundTripRadioButton, sendMaterialButton,
          sendRequestLottieAnimationView, subTitleMaterialTextView, tilTextVacationMessageDoc,
          titleMaterialTextView, toLinearLayout, toTextInputEditText, toTextInputLayout,
          tripTypeRadioGroup, tvEmptyDataSubTitle, tvEmptyDataTitle, typeMessageLinearLayout,
          typeMessageSocialAutoCompleteTextView);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // yields the full resource name. For example, a missing closeImageView gives
    // "com.lormenix:id/closeImageView".
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failure were held only in locals of the block, so the caller gets
    // this exception and no partly filled binding. The message is the fixed prefix joined directly
    // to the resource name by String.concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
