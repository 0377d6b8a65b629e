/*
 * Holds typed references to the views of the fragment_excuse_request layout, so callers reach them
 * through fields instead of repeated id lookups. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or they call bind directly on a root that is
 * already inflated. bind searches the root's subtree for one id after another in a fixed sequence
 * and wraps the included layouts in their own binding classes. It stops at the first id it cannot
 * find by throwing a NullPointerException that names that id. Only a fully resolved set of views
 * reaches the private constructor, which stores them in final fields that never change afterwards.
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

public final class FragmentExcuseRequestBinding implements ViewBinding {
    /**
     * The outermost view of the layout, kept private and handed out through getRoot. It is typed
     * RelativeLayout because bind casts the root it receives to that class before calling the
     * constructor.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Public fields like this one are final and are set once by the constructor from the view that
     * bind found under the matching id. They keep pointing at the same view object for as long as
     * the binding exists.
     */
    @NonNull
    public final LottieAnimationView approveLottieAnimationView;

    @NonNull
    public final MaterialButton approveMaterialButton;

    @NonNull
    public final LinearLayout approveRejectButtonsLinearLayout;

    /**
     * Not a view but a nested LayoutAttachmentBinding. bind builds it by passing the view found
     * under attachmentContainer_layout to LayoutAttachmentBinding.bind.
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
    public final MaterialTextView dateHintMaterialTextView;

    @NonNull
    public final LinearLayout dateHolderLinearLayout;

    /**
     * The edit text and its TextInputLayout are separate fields found by separate ids. bind does
     * not check that one sits inside the other.
     */
    @NonNull
    public final TextInputEditText dateTextInputEditText;

    @NonNull
    public final TextInputLayout dateTextInputLayout;

    @NonNull
    public final TextInputEditText endTimeTextInputEditText;

    @NonNull
    public final TextInputLayout endTimeTextInputLayout;

    @NonNull
    public final MaterialTextView excuseHintMaterialTextView;

    @NonNull
    public final LinearLayout excuseMessageLinearLayout;

    /**
     * Typed as the SocialAutoCompleteTextView widget imported above, so the view under
     * excuseMessage_socialAutoCompleteTextView must be that class or a subclass for bind to assign
     * it.
     */
    @NonNull
    public final SocialAutoCompleteTextView excuseMessageSocialAutoCompleteTextView;

    @NonNull
    public final TextInputLayout excuseMessageTextInputLayout;

    @NonNull
    public final LinearLayout excuseTypeLinearLayout;

    @NonNull
    public final TextInputEditText excuseTypeTextInputEditText;

    @NonNull
    public final TextInputLayout excuseTypeTextInputLayout;

    @NonNull
    public final RelativeLayout footerButtonsRelativeLayout;

    @NonNull
    public final LinearLayout formLinearLayout;

    /**
     * One of two UserIndicatorLayoutBinding fields. This one wraps the view found under the
     * initials id and is created by its own bind call, separate from profileInitials.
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

    /**
     * Typed as the AutoLinkTextView from the autolink library, so the preview message view must be
     * declared with that class in the layout.
     */
    @NonNull
    public final AutoLinkTextView previewMessageAutoLinkTextView;

    @NonNull
    public final LinearLayout previewMessageLinearLayout;

    @NonNull
    public final TextInputLayout previewMessageTextInputLayout;

    @NonNull
    public final RecyclerView previewRecyclerView;

    /**
     * The second UserIndicatorLayoutBinding, built from the view under profile_initials by an
     * independent bind call, even though it shares a binding class with initials.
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
     * Declared as a LinearLayout, so bind looks it up as that type. The view under rlEmptyData
     * must be a LinearLayout or a subclass, otherwise the typed assignment in bind fails.
     */
    @NonNull
    public final LinearLayout rlEmptyData;

    @NonNull
    public final MaterialButton sendMaterialButton;

    @NonNull
    public final LottieAnimationView sendRequestLottieAnimationView;

    @NonNull
    public final MaterialTextView startEndHintMaterialTextView;

    @NonNull
    public final LinearLayout startEndLinearlayout;

    @NonNull
    public final TextInputEditText startTimeTextInputEditText;

    @NonNull
    public final TextInputLayout startTimeTextInputLayout;

    @NonNull
    public final MaterialTextView subTitleMaterialTextView;

    @NonNull
    public final MaterialTextView titleMaterialTextView;

    @NonNull
    public final TextView tvEmptyDataSubTitle;

    /**
     * Typed as the project's FontTextView, while tvEmptyDataSubTitle is a plain TextView. The view
     * under tvEmptyDataTitle must be that class for bind to assign it.
     */
    @NonNull
    public final FontTextView tvEmptyDataTitle;

    /**
     * Private, so bind is the only way to create an instance, and by that point every lookup has
     * succeeded. The parameter order must match the argument list at the end of bind exactly. Many
     * parameters share a type, such as the several LinearLayout, TextInputLayout and
     * MaterialButton ones, so swapping two of them would still compile but would leave fields
     * pointing at the wrong views.
     */
    private FragmentExcuseRequestBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView approveLottieAnimationView,
            @NonNull MaterialButton approveMaterialButton, @NonNull LinearLayout approveRejectButtonsLinearLayout,
            @NonNull LayoutAttachmentBinding attachmentContainerLayout, @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
            @NonNull RelativeLayout circleRelativeLayout, @NonNull AppCompatImageView closeImageView,
            @NonNull MaterialTextView dateHintMaterialTextView, @NonNull LinearLayout dateHolderLinearLayout,
            @NonNull TextInputEditText dateTextInputEditText, @NonNull TextInputLayout dateTextInputLayout,
            @NonNull TextInputEditText endTimeTextInputEditText, @NonNull TextInputLayout endTimeTextInputLayout,
            @NonNull MaterialTextView excuseHintMaterialTextView, @NonNull LinearLayout excuseMessageLinearLayout,
            @NonNull SocialAutoCompleteTextView excuseMessageSocialAutoCompleteTextView,
            @NonNull TextInputLayout excuseMessageTextInputLayout, @NonNull LinearLayout excuseTypeLinearLayout,
            @NonNull TextInputEditText excuseTypeTextInputEditText, @NonNull TextInputLayout excuseTypeTextInputLayout,
            @NonNull RelativeLayout footerButtonsRelativeLayout, @NonNull LinearLayout formLinearLayout,
            @NonNull UserIndicatorLayoutBinding initials, @NonNull AppCompatImageView ivEmptyData,
            @NonNull AppCompatImageView ivTitleImage, @NonNull LottieAnimationView loadingLottieAnimationView,
            @NonNull NestedScrollView nestedScrollView, @NonNull MaterialCardView newRequestCardView,
            @NonNull AppCompatImageView overLayAppCompatImageView, @NonNull ConstraintLayout previewConstraintLayout,
            @NonNull AutoLinkTextView previewMessageAutoLinkTextView, @NonNull LinearLayout previewMessageLinearLayout,
            @NonNull TextInputLayout previewMessageTextInputLayout, @NonNull RecyclerView previewRecyclerView,
            @NonNull UserIndicatorLayoutBinding profileInitials, @NonNull RelativeLayout progressBarContainerRelativeLayout,
            @NonNull LottieAnimationView rejectLottieAnimationView, @NonNull MaterialButton rejectMaterialButton,
            @NonNull LinearLayout rlEmptyData, @NonNull MaterialButton sendMaterialButton,
            @NonNull LottieAnimationView sendRequestLottieAnimationView, @NonNull MaterialTextView startEndHintMaterialTextView,
            @NonNull LinearLayout startEndLinearlayout, @NonNull TextInputEditText startTimeTextInputEditText,
            @NonNull TextInputLayout startTimeTextInputLayout, @NonNull MaterialTextView subTitleMaterialTextView,
            @NonNull MaterialTextView titleMaterialTextView, @NonNull TextView tvEmptyDataSubTitle,
            @NonNull FontTextView tvEmptyDataTitle) {
        // Plain assignments with no checks of their own. bind supplies non-null values because it
        // throws before reaching the constructor whenever a lookup returns null.
        this.rootView = rootView;
        this.approveLottieAnimationView = approveLottieAnimationView;
        this.approveMaterialButton = approveMaterialButton;
        this.approveRejectButtonsLinearLayout = approveRejectButtonsLinearLayout;
        this.attachmentContainerLayout = attachmentContainerLayout;
        this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
        this.circleRelativeLayout = circleRelativeLayout;
        this.closeImageView = closeImageView;
        this.dateHintMaterialTextView = dateHintMaterialTextView;
        this.dateHolderLinearLayout = dateHolderLinearLayout;
        this.dateTextInputEditText = dateTextInputEditText;
        this.dateTextInputLayout = dateTextInputLayout;
        this.endTimeTextInputEditText = endTimeTextInputEditText;
        this.endTimeTextInputLayout = endTimeTextInputLayout;
        this.excuseHintMaterialTextView = excuseHintMaterialTextView;
        this.excuseMessageLinearLayout = excuseMessageLinearLayout;
        this.excuseMessageSocialAutoCompleteTextView = excuseMessageSocialAutoCompleteTextView;
        this.excuseMessageTextInputLayout = excuseMessageTextInputLayout;
        this.excuseTypeLinearLayout = excuseTypeLinearLayout;
        this.excuseTypeTextInputEditText = excuseTypeTextInputEditText;
        this.excuseTypeTextInputLayout = excuseTypeTextInputLayout;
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
        this.previewMessageAutoLinkTextView = previewMessageAutoLinkTextView;
        this.previewMessageLinearLayout = previewMessageLinearLayout;
        this.previewMessageTextInputLayout = previewMessageTextInputLayout;
        this.previewRecyclerView = previewRecyclerView;
        this.profileInitials = profileInitials;
        this.progressBarContainerRelativeLayout = progressBarContainerRelativeLayout;
        this.rejectLottieAnimationView = rejectLottieAnimationView;
        this.rejectMaterialButton = rejectMaterialButton;
        this.rlEmptyData = rlEmptyData;
        this.sendMaterialButton = sendMaterialButton;
        this.sendRequestLottieAnimationView = sendRequestLottieAnimationView;
        this.startEndHintMaterialTextView = startEndHintMaterialTextView;
        this.startEndLinearlayout = startEndLinearlayout;
        this.startTimeTextInputEditText = startTimeTextInputEditText;
        this.startTimeTextInputLayout = startTimeTextInputLayout;
        this.subTitleMaterialTextView = subTitleMaterialTextView;
        this.titleMaterialTextView = titleMaterialTextView;
        this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
        this.tvEmptyDataTitle = tvEmptyDataTitle;
    }

    /**
     * Returns the same root view that bind received, which is what the ViewBinding interface asks
     * for.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates with no parent and without attaching. Because there is no
     * parent to build LayoutParams from, the root's layout_ attributes are not applied; callers
     * that need them should use the three-argument form with a parent.
     */
    @NonNull
    public static FragmentExcuseRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false). Since attachToParent is false, the null
        // parent is never used to add a view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExcuseRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attach set to true, LayoutInflater
        // returns the parent instead of the inflated root, and bind needs the root itself. The
        // parent is still passed so that LayoutParams for the root can be generated from it.
        View root = inflater.inflate(R.layout.fragment_excuse_request, parent, false);
        // When attaching is requested it is done by hand after inflation, which gives the same
        // view tree as letting the inflater attach. Callers passing true must therefore also pass
        // a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach. If an id is missing, the exception is thrown after the
        // root has already been added to the parent.
        return bind(root);
    }

    /**
     * Resolves every field against rootView without inflating anything, so it also works on a view
     * tree that was inflated elsewhere from this layout. rootView must be the RelativeLayout root
     * of that layout. Passing one of its children leaves the ids outside that child unfindable and
     * ends in the missing-id exception; passing a root of another class that holds all the ids
     * fails at the final cast.
     */
    @NonNull
    public static FragmentExcuseRequestBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed. The error message at the end reads it.
        int id;
        // Each lookup that returns null breaks out of this block. The only way out without a break
        // is the return at its end, so code after the block runs only when a view is missing.
        missingId: {
            id = R.id.approve_lottieAnimationView;
            // findChildViewById searches the descendants of rootView for the id and returns the
            // match with a generic type, so the result is cast to the variable's declared type. A
            // view that has the id but a different class makes the assignment throw
            // ClassCastException instead of taking the missing-id path.
            LottieAnimationView approveLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (approveLottieAnimationView == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields, and only the first missing id is
            // reported. If both approve_materialButton and closeImageView were absent, the
            // exception would name approve_materialButton, and closeImageView would never be
            // searched.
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
            // The included layout is fetched as a plain View because only its root is needed here.
            // It is then handed to LayoutAttachmentBinding.bind.
            View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentContainerLayout == null) {
                break missingId;
            }
            // The nested binding is created right after its null check. It is built even if a
            // later lookup in this method fails and the whole bind is abandoned.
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

            // Hint text views are required just like the input fields. A layout that lacks any one
            // of them fails bind as a whole.
            id = R.id.dateHint_materialTextView;
            MaterialTextView dateHintMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateHintMaterialTextView == null) {
                break missingId;
            }

            id = R.id.dateHolder_linearLayout;
            LinearLayout dateHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateHolderLinearLayout == null) {
                break missingId;
            }

            id = R.id.date_textInputEditText;
            TextInputEditText dateTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (dateTextInputEditText == null) {
                break missingId;
            }

            id = R.id.date_textInputLayout;
            TextInputLayout dateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateTextInputLayout == null) {
                break missingId;
            }

            id = R.id.endTime_textInputEditText;
            TextInputEditText endTimeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTextInputEditText == null) {
                break missingId;
            }

            id = R.id.endTime_textInputLayout;
            TextInputLayout endTimeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTextInputLayout == null) {
                break missingId;
            }

            id = R.id.excuseHint_materialTextView;
            MaterialTextView excuseHintMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (excuseHintMaterialTextView == null) {
                break missingId;
            }

            id = R.id.excuseMessage_linearLayout;
            LinearLayout excuseMessageLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (excuseMessageLinearLayout == null) {
                break missingId;
            }

            id = R.id.excuseMessage_socialAutoCompleteTextView;
            SocialAutoCompleteTextView excuseMessageSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
            if (excuseMessageSocialAutoCompleteTextView == null) {
                break missingId;
            }

            id = R.id.excuseMessage_textInputLayout;
            TextInputLayout excuseMessageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (excuseMessageTextInputLayout == null) {
                break missingId;
            }

            id = R.id.excuseType_linearLayout;
            LinearLayout excuseTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (excuseTypeLinearLayout == null) {
                break missingId;
            }

            // R.id constants take the exact name used in the layout, including case. So this one
            // is excuseType_TextInputEditText, while the layout next to it is
            // excuseType_textInputLayout.
            id = R.id.excuseType_TextInputEditText;
            TextInputEditText excuseTypeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (excuseTypeTextInputEditText == null) {
                break missingId;
            }

            id = R.id.excuseType_textInputLayout;
            TextInputLayout excuseTypeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (excuseTypeTextInputLayout == null) {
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
            // As with the attachment container, the view included under initials is found as a
            // plain View and then wrapped by UserIndicatorLayoutBinding.bind.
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

            id = R.id.previewMessage_autoLinkTextView;
            AutoLinkTextView previewMessageAutoLinkTextView = ViewBindings.findChildViewById(rootView, id);
            if (previewMessageAutoLinkTextView == null) {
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

            // Only the RecyclerView itself is bound. This method sets no adapter or layout manager
            // on it.
            id = R.id.preview_recyclerView;
            RecyclerView previewRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (previewRecyclerView == null) {
                break missingId;
            }

            id = R.id.profile_initials;
            // A second include of the same kind, looked up under its own id. It gets a separate
            // UserIndicatorLayoutBinding.bind call below, so its views are resolved inside this
            // view and not inside the one under initials.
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

            // Looked up into a LinearLayout variable, matching the field's declared type.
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

            id = R.id.startTime_textInputEditText;
            TextInputEditText startTimeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTextInputEditText == null) {
                break missingId;
            }

            id = R.id.startTime_textInputLayout;
            TextInputLayout startTimeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTextInputLayout == null) {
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

            // Looked up as a plain TextView, so any TextView or subclass under this id satisfies
            // it.
            id = R.id.tvEmptyDataSubTitle;
            TextView tvEmptyDataSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDataSubTitle == null) {
                break missingId;
            }

            // The last lookup. Getting past its null check means every required view was found.
            id = R.id.tvEmptyDataTitle;
            FontTextView tvEmptyDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDataTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all the lookups. A root of
            // another class that contains every id therefore throws ClassCastException at this
            // point rather than the missing-id exception. The nested bindings are passed in place
            // of their raw included views.
            return new FragmentExcuseRequestBinding((RelativeLayout) rootView, approveLottieAnimationView,
                    approveMaterialButton, approveRejectButtonsLinearLayout, binding_attachmentContainerLayout,
                    cancelDeleteRequestAppCompatImageView, circleRelativeLayout, closeImageView, dateHintMaterialTextView,
                    dateHolderLinearLayout, dateTextInputEditText, dateTextInputLayout, endTimeTextInputEditText,
                    endTimeTextInputLayout, excuseHintMaterialTextView, excuseMessageLinearLayout,
                    excuseMessageSocialAutoCompleteTextView, excuseMessageTextInputLayout, excuseTypeLinearLayout,
                    excuseTypeTextInputEditText, excuseTypeTextInputLayout, footerButtonsRelativeLayout, formLinearLayout,
                    binding_initials, ivEmptyData, ivTitleImage, loadingLottieAnimationView, nestedScrollView,
                    newRequestCardView, overLayAppCompatImageView, previewConstraintLayout, previewMessageAutoLinkTextView,
                    previewMessageLinearLayout, previewMessageTextInputLayout, previewRecyclerView, binding_profileInitials,
                    progressBarContainerRelativeLayout, rejectLottieAnimationView, rejectMaterialButton, rlEmptyData,
                    sendMaterialButton, sendRequestLottieAnimationView, startEndHintMaterialTextView, startEndLinearlayout,
                    startTimeTextInputEditText, startTimeTextInputLayout, subTitleMaterialTextView, titleMaterialTextView,
                    tvEmptyDataSubTitle, tvEmptyDataTitle);
        }
        // Reached only through a break. getResourceName turns the failed id into its full name in
        // package:type/entry form, so the message names the layout id rather than a raw integer.
        // An id with no resource name would make this call throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a binding with unset
        // fields. The exception type is NullPointerException even though the cause is a view
        // missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
