/*
 * Binds the views of the fragment_general_request layout to one object so callers can reach each
 * by a typed field. The path is inflate, then bind, then the private constructor. inflate creates
 * the view tree, bind looks up every required id under the root, and the constructor stores the
 * results. Three ids point at included layouts, and bind wraps each in its own binding
 * (LayoutAttachmentBinding or UserIndicatorLayoutBinding) rather than storing the raw view. If any
 * required view is absent, bind throws before an instance exists, so a constructed object never
 * holds a null reference.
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
 * An instance only ever comes from bind, and its public fields are final, so the references fixed
 * at bind time stay the same for the life of the object.
 */
public final class FragmentGeneralRequestBinding implements ViewBinding {
  /**
   * This is the view that was handed to bind, narrowed to ConstraintLayout by the cast there; it
   * is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView approveLottieAnimationView;

  @NonNull
  public final MaterialButton approveMaterialButton;

  @NonNull
  public final LinearLayout approveRejectButtonsLinearLayout;

  /**
   * This holds a nested binding, not a view: the included layout's own children are reached
   * through this object's fields, created by LayoutAttachmentBinding.bind.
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
  public final RelativeLayout footerButtonsRelativeLayout;

  @NonNull
  public final LinearLayout formLinearLayout;

  /**
   * This is a nested binding of the same type as profileInitials, but it wraps a different view
   * (id initials), so the two hold separate child references.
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

  /**
   * This is built from the view with id profile_initials and is independent of the initials
   * binding, although both use UserIndicatorLayoutBinding.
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
  public final LinearLayout requestTypeLinearLayout;

  @NonNull
  public final TextInputEditText requestTypeTextInputEditText;

  @NonNull
  public final TextInputLayout requestTypeTextInputLayout;

  @NonNull
  public final LinearLayout rlEmptyDataVacation;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final LottieAnimationView sendRequestLottieAnimationView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final TextInputEditText titleTextInputEditText;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  @NonNull
  public final TextView tvEmptyDataSubTitle;

  @NonNull
  public final FontTextView tvEmptyDataTitle;

  @NonNull
  public final LinearLayout typeMessageLinearLayout;

  @NonNull
  public final SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout typeMessageTextInputLayout;

  private FragmentGeneralRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView approveLottieAnimationView,
      @NonNull MaterialButton approveMaterialButton,
      @NonNull LinearLayout approveRejectButtonsLinearLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeImageView,
      @NonNull RelativeLayout footerButtonsRelativeLayout,
      @NonNull LinearLayout formLinearLayout, @NonNull UserIndicatorLayoutBinding initials,
      @NonNull AppCompatImageView ivEmptyData, @NonNull AppCompatImageView ivTitleImage,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialCardView newRequestCardView,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull ConstraintLayout previewConstraintLayout,
      @NonNull AutoLinkTextView previewMessageAutoLink,
      @NonNull LinearLayout previewMessageLinearLayout,
      @NonNull TextInputLayout previewMessageTextInputLayout,
      @NonNull RecyclerView previewRecyclerView, @NonNull UserIndicatorLayoutBinding profileInitials,
      @NonNull RelativeLayout progressBarContainerRelativeLayout,
      @NonNull LottieAnimationView rejectLottieAnimationView,
      @NonNull MaterialButton rejectMaterialButton,
      @NonNull LinearLayout requestTypeLinearLayout,
      @NonNull TextInputEditText requestTypeTextInputEditText,
      @NonNull TextInputLayout requestTypeTextInputLayout,
      @NonNull LinearLayout rlEmptyDataVacation, @NonNull MaterialButton sendMaterialButton,
      @NonNull LottieAnimationView sendRequestLottieAnimationView,
      @NonNull MaterialTextView subTitleMaterialTextView, @NonNull LinearLayout titleLinearLayout,
      @NonNull MaterialTextView titleMaterialTextView,
      @NonNull TextInputEditText titleTextInputEditText,
      @NonNull TextInputLayout titleTextInputLayout, @NonNull TextView tvEmptyDataSubTitle,
      @NonNull FontTextView tvEmptyDataTitle, @NonNull LinearLayout typeMessageLinearLayout,
      @NonNull SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView,
      @NonNull TextInputLayout typeMessageTextInputLayout) {
    // There are no null checks here because bind has already rejected every missing view before it
    // calls this constructor.
    this.rootView = rootView;
    this.approveLottieAnimationView = approveLottieAnimationView;
    this.approveMaterialButton = approveMaterialButton;
    this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.circleRelativeLayout = circleRelativeLayout;
    this.closeImageView = closeImageView;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.formLinearLayout = formLinearLayout;
    this.initials = initials;
    this.ivEmptyData = ivEmptyData;
    this.ivTitleImage = ivTitleImage;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.nestedScrollView = nestedScrollView;
    this.newRequestCardView = newRequestCardView;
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
    this.requestTypeLinearLayout = requestTypeLinearLayout;
    this.requestTypeTextInputEditText = requestTypeTextInputEditText;
    this.requestTypeTextInputLayout = requestTypeTextInputLayout;
    this.rlEmptyDataVacation = rlEmptyDataVacation;
    this.sendMaterialButton = sendMaterialButton;
    this.sendRequestLottieAnimationView = sendRequestLottieAnimationView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleLinearLayout = titleLinearLayout;
    this.titleMaterialTextView = titleMaterialTextView;
    this.titleTextInputEditText = titleTextInputEditText;
    this.titleTextInputLayout = titleTextInputLayout;
    this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
    this.tvEmptyDataTitle = tvEmptyDataTitle;
    this.typeMessageLinearLayout = typeMessageLinearLayout;
    this.typeMessageSocialAutoCompleteTextView = typeMessageSocialAutoCompleteTextView;
    this.typeMessageTextInputLayout = typeMessageTextInputLayout;
  }

  /**
   * This satisfies ViewBinding and narrows the return type to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_* attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentGeneralRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind would then search the wrong
    // view. Passing parent still lets the root's layout params be generated for that container
    // type.
    View root = inflater.inflate(R.layout.fragment_general_request, parent, false);
    // A caller passing true must also pass a non-null parent, because the parent is dereferenced
    // here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Each id is resolved with ViewBindings.findChildViewById under rootView, in a fixed order, and
   * the first miss aborts. Example: if both ivEmptyData and ivTitleImage are absent, the error
   * names only ivEmptyData, because it is checked first.
   */
  @NonNull
  public static FragmentGeneralRequestBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // The labelled block's only normal exit is the return at its end. Every break lands after the
    // block, where id still holds the value of the failed lookup.
    missingId: {
      // The lookup order here follows the constructor's parameter order, which is also the order
      // in which a missing view will be reported.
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
      // An included layout is looked up as a plain View, because its concrete type is decided by
      // the included layout's root, not by this file.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups. A view missing inside the
      // attachment layout therefore fails with that binding's own error, even if later ids in this
      // list are also missing.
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

      id = R.id.initials;
      // As with the attachment container, this is fetched as a View and wrapped at once by
      // UserIndicatorLayoutBinding.bind, so its inner views are checked before ivEmptyData.
      View initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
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
      // This is the second UserIndicatorLayoutBinding lookup, resolved by its own id. It fails
      // independently of initials, so either one can be the id named in the error.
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

      id = R.id.requestType_linearLayout;
      LinearLayout requestTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestTypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.requestType_textInputEditText;
      TextInputEditText requestTypeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (requestTypeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.requestType_textInputLayout;
      TextInputLayout requestTypeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestTypeTextInputLayout == null) {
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

      id = R.id.subTitle_materialTextView;
      MaterialTextView subTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.title_linearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.title_textInputEditText;
      TextInputEditText titleTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInputEditText == null) {
        break missingId;
      }

      id = R.id.title_textInputLayout;
      TextInputLayout titleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInputLayout == null) {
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
      // The type is a third-party widget, so the view with this id must have been declared as that
      // class in the layout; findChildViewById returns it cast to this type.
      SocialAutoCompleteTextView typeMessageSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeMessageSocialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.typeMessage_textInputLayout;
      TextInputLayout typeMessageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeMessageTextInputLayout == null) {
        break missingId;
      }

      // The cast is reached only after every lookup has succeeded. If the layout root is not a
      // ConstraintLayout, a ClassCastException is raised here instead of the missing-view error.
      return new FragmentGeneralRequestBinding((ConstraintLayout) rootView,
          approveLottieAnimationView, approveMaterialButton, approveRejectButtonsLinearLayout,
          binding_attachmentContainerLayout, cancelDeleteRequestAppCompatImageView,
          circleRelativeLayout, closeImageView, footerButtonsRelativeLayout, formLinearLayout,
          binding_initials, ivEmptyData, ivTitleImage, loadingLottieAnimationView, nestedScrollView,
          newRequestCardView, overLayAppCompatImageView, previewConstraintLayout,
          previewMessageAutoLink, previewMessageLinearLayout, previewMessageTextInputLayout,
          previewRecyclerView, binding_profileInitials, progressBarContainerRelativeLayout,
          rejectLottieAnimationView, rejectMaterialButton, requestTypeLinearLayout,
          requestTypeTextInputEditText, requestTypeTextInputLayout, rlEmptyDataVacation,
          sendMaterialButton, sendRequestLottieAnimationView, subTitleMaterialTextView,
          titleLinearLayout, titleMaterialTextView, titleTextInputEditText, titleTextInputLayout,
          tvEmptyDataSubTitle, tvEmptyDataTitle, typeMessageLinearLayout,
          typeMessageSocialAutoCompleteTextView, typeMessageTextInputLayout);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is "Missing required view with ID: "
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
