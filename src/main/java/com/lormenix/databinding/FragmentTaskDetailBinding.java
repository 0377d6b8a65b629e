/*
 * Holds direct, typed references to the views of the fragment_task_detail layout, so calling code
 * can reach them without doing its own id lookups. An instance is created only through bind, which
 * inflate calls once it has built the view tree. bind looks up every required id under the root
 * view and wraps five included sub-layouts in their own binding classes. It then passes all
 * results to the private constructor. If any id is absent, no instance is created and a
 * NullPointerException naming the first absent id is thrown; otherwise the object keeps only final
 * references and never looks anything up again.
 */
package com.lormenix.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

/**
 * Every reference is fixed at construction, and the only behavior beyond the fields is getRoot. If
 * an id used in bind is renamed or removed in the layout, bind throws at runtime. Any field change
 * therefore has to be made in the field list, the constructor and the lookup sequence in bind
 * together.
 */
public final class FragmentTaskDetailBinding implements ViewBinding {
  /**
   * This is the outermost view of the inflated layout, returned by getRoot. bind casts whatever
   * view it receives to RelativeLayout, so a layout whose outermost element is another class fails
   * with a ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is set once by the private constructor with a value bind
   * has already checked for null. Callers can use it without a null test.
   */
  @NonNull
  public final LinearLayout assigneeLinearLayout;

  @NonNull
  public final AppCompatImageView assigneesAppCompatImageView;

  @NonNull
  public final RelativeLayout assigneesRelativeLayout;

  /**
   * Six of the seven SocialAutoCompleteTextView fields have a TextInputLayout field with the same
   * prefix: assignees, description, dueDate, priority, status and title.
   * commentSocialAutoCompleteTextView has none. This class does not link the pairs; it stores each
   * reference on its own.
   */
  @NonNull
  public final SocialAutoCompleteTextView assigneesSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout assigneesTextInputLayout;

  /**
   * This is a nested binding, not a view. bind wraps the included container found by this id in
   * LayoutAttachmentBinding, so the included layout's child views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutAttachmentBinding attachmentContainerLayout;

  /**
   * attachmentsRecyclerView, commentsRecyclerView and logsRecyclerView are three separate
   * RecyclerViews. Nothing in this class sets an adapter or layout manager on any of them, so that
   * work falls to the code using the binding.
   */
  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView cancelOrDeleteAppCompatImageView;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final SocialAutoCompleteTextView commentSocialAutoCompleteTextView;

  /**
   * This is also a nested binding. commentsInitialsLayout and indicator0 through indicator2 all
   * use UserIndicatorLayoutBinding, but each wraps a different included view, found by its own id.
   */
  @NonNull
  public final UserIndicatorLayoutBinding commentsInitialsLayout;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final RelativeLayout commentsRelativeLayout;

  @NonNull
  public final AppCompatImageView descriptionAppCompatImageView;

  @NonNull
  public final RelativeLayout descriptionRelativeLayout;

  @NonNull
  public final SocialAutoCompleteTextView descriptionSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final AppCompatImageView dueDateAppCompatImageView;

  @NonNull
  public final RelativeLayout dueDateRelativeLayout;

  @NonNull
  public final SocialAutoCompleteTextView dueDateSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout dueDateTextInputLayout;

  @NonNull
  public final RelativeLayout footerButtonsRelativeLayout;

  @NonNull
  public final UserIndicatorLayoutBinding indicator0;

  @NonNull
  public final UserIndicatorLayoutBinding indicator1;

  @NonNull
  public final UserIndicatorLayoutBinding indicator2;

  /**
   * Unlike indicator0 to indicator2, this field is a plain FontTextView rather than a nested
   * binding. bind looks it up directly, with no second bind call.
   */
  @NonNull
  public final FontTextView indicator3;

  @NonNull
  public final LinearLayout itemListLinearLayout;

  @NonNull
  public final MaterialCardView ivRequestHr;

  @NonNull
  public final AppCompatImageView ivTitleImage;

  @NonNull
  public final RecyclerView logsRecyclerView;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequest;

  @NonNull
  public final AppCompatImageView overLayAppCompatImageView;

  @NonNull
  public final AppCompatImageView priorityAppCompatImageView;

  @NonNull
  public final RelativeLayout priorityRelativeLayout;

  @NonNull
  public final SocialAutoCompleteTextView prioritySocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout priorityTextInputLayout;

  /**
   * This holds a LottieAnimationView rather than a platform ProgressBar, so code using it calls
   * the Lottie view's methods. Its container is the separate progressBarContainerRelativeLayout
   * field.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainerRelativeLayout;

  @NonNull
  public final RelativeLayout roundImageRelativeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView sendAppCompatImageView;

  @NonNull
  public final MaterialButton sendMaterialButton;

  @NonNull
  public final AppCompatImageView statusAppCompatImageView;

  @NonNull
  public final RelativeLayout statusRelativeLayout;

  @NonNull
  public final SocialAutoCompleteTextView statusSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout statusTextInputLayout;

  @NonNull
  public final MaterialTextView suffixMaterialTextView;

  @NonNull
  public final AppCompatImageView titleAppCompatImageView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final RelativeLayout titleRelativeLayout;

  @NonNull
  public final SocialAutoCompleteTextView titleSocialAutoCompleteTextView;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  /**
   * The constructor is private so that instances come only from bind, which has null-checked every
   * argument. Parameters follow the field order. With this many parameters of the same type, a
   * swapped pair would still compile, so keep bind's call and this list aligned by hand.
   */
  private FragmentTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout assigneeLinearLayout,
      @NonNull AppCompatImageView assigneesAppCompatImageView,
      @NonNull RelativeLayout assigneesRelativeLayout,
      @NonNull SocialAutoCompleteTextView assigneesSocialAutoCompleteTextView,
      @NonNull TextInputLayout assigneesTextInputLayout,
      @NonNull LayoutAttachmentBinding attachmentContainerLayout,
      @NonNull RecyclerView attachmentsRecyclerView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView cancelOrDeleteAppCompatImageView,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull SocialAutoCompleteTextView commentSocialAutoCompleteTextView,
      @NonNull UserIndicatorLayoutBinding commentsInitialsLayout,
      @NonNull RecyclerView commentsRecyclerView, @NonNull RelativeLayout commentsRelativeLayout,
      @NonNull AppCompatImageView descriptionAppCompatImageView,
      @NonNull RelativeLayout descriptionRelativeLayout,
      @NonNull SocialAutoCompleteTextView descriptionSocialAutoCompleteTextView,
      @NonNull TextInputLayout descriptionTextInputLayout,
      @NonNull AppCompatImageView dueDateAppCompatImageView,
      @NonNull RelativeLayout dueDateRelativeLayout,
      @NonNull SocialAutoCompleteTextView dueDateSocialAutoCompleteTextView,
      @NonNull TextInputLayout dueDateTextInputLayout,
      @NonNull RelativeLayout footerButtonsRelativeLayout,
      @NonNull UserIndicatorLayoutBinding indicator0, @NonNull UserIndicatorLayoutBinding indicator1,
      @NonNull UserIndicatorLayoutBinding indicator2, @NonNull FontTextView indicator3,
      @NonNull LinearLayout itemListLinearLayout, @NonNull MaterialCardView ivRequestHr,
      @NonNull AppCompatImageView ivTitleImage, @NonNull RecyclerView logsRecyclerView,
      @NonNull LottieAnimationView lottieAnimSendRequest,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull AppCompatImageView priorityAppCompatImageView,
      @NonNull RelativeLayout priorityRelativeLayout,
      @NonNull SocialAutoCompleteTextView prioritySocialAutoCompleteTextView,
      @NonNull TextInputLayout priorityTextInputLayout, @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainerRelativeLayout,
      @NonNull RelativeLayout roundImageRelativeLayout, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageView sendAppCompatImageView,
      @NonNull MaterialButton sendMaterialButton,
      @NonNull AppCompatImageView statusAppCompatImageView,
      @NonNull RelativeLayout statusRelativeLayout,
      @NonNull SocialAutoCompleteTextView statusSocialAutoCompleteTextView,
      @NonNull TextInputLayout statusTextInputLayout,
      @NonNull MaterialTextView suffixMaterialTextView,
      @NonNull AppCompatImageView titleAppCompatImageView,
      @NonNull MaterialTextView titleMaterialTextView,
      @NonNull RelativeLayout titleRelativeLayout,
      @NonNull SocialAutoCompleteTextView titleSocialAutoCompleteTextView,
      @NonNull TextInputLayout titleTextInputLayout) {
    this.rootView = rootView;
    this.assigneeLinearLayout = assigneeLinearLayout;
    this.assigneesAppCompatImageView = assigneesAppCompatImageView;
    this.assigneesRelativeLayout = assigneesRelativeLayout;
    this.assigneesSocialAutoCompleteTextView = assigneesSocialAutoCompleteTextView;
    this.assigneesTextInputLayout = assigneesTextInputLayout;
    this.attachmentContainerLayout = attachmentContainerLayout;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.barrier = barrier;
    this.cancelOrDeleteAppCompatImageView = cancelOrDeleteAppCompatImageView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.commentSocialAutoCompleteTextView = commentSocialAutoCompleteTextView;
    this.commentsInitialsLayout = commentsInitialsLayout;
    this.commentsRecyclerView = commentsRecyclerView;
    this.commentsRelativeLayout = commentsRelativeLayout;
    this.descriptionAppCompatImageView = descriptionAppCompatImageView;
    this.descriptionRelativeLayout = descriptionRelativeLayout;
    this.descriptionSocialAutoCompleteTextView = descriptionSocialAutoCompleteTextView;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.dueDateAppCompatImageView = dueDateAppCompatImageView;
    this.dueDateRelativeLayout = dueDateRelativeLayout;
    this.dueDateSocialAutoCompleteTextView = dueDateSocialAutoCompleteTextView;
    this.dueDateTextInputLayout = dueDateTextInputLayout;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.itemListLinearLayout = itemListLinearLayout;
    this.ivRequestHr = ivRequestHr;
    this.ivTitleImage = ivTitleImage;
    this.logsRecyclerView = logsRecyclerView;
    this.lottieAnimSendRequest = lottieAnimSendRequest;
    this.overLayAppCompatImageView = overLayAppCompatImageView;
    this.priorityAppCompatImageView = priorityAppCompatImageView;
    this.priorityRelativeLayout = priorityRelativeLayout;
    this.prioritySocialAutoCompleteTextView = prioritySocialAutoCompleteTextView;
    this.priorityTextInputLayout = priorityTextInputLayout;
    this.progressBar = progressBar;
    this.progressBarContainerRelativeLayout = progressBarContainerRelativeLayout;
    this.roundImageRelativeLayout = roundImageRelativeLayout;
    this.scrollView = scrollView;
    this.sendAppCompatImageView = sendAppCompatImageView;
    this.sendMaterialButton = sendMaterialButton;
    this.statusAppCompatImageView = statusAppCompatImageView;
    this.statusRelativeLayout = statusRelativeLayout;
    this.statusSocialAutoCompleteTextView = statusSocialAutoCompleteTextView;
    this.statusTextInputLayout = statusTextInputLayout;
    this.suffixMaterialTextView = suffixMaterialTextView;
    this.titleAppCompatImageView = titleAppCompatImageView;
    this.titleMaterialTextView = titleMaterialTextView;
    this.titleRelativeLayout = titleRelativeLayout;
    this.titleSocialAutoCompleteTextView = titleSocialAutoCompleteTextView;
    this.titleTextInputLayout = titleTextInputLayout;
  }

  /**
   * Returns the same RelativeLayout that bind received. After inflate(inflater, parent, true),
   * this is the child that was added to parent, not parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the inflater has
   * nothing to build layout parameters from, so the root's layout_ attributes are not turned into
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly with no check.
   */
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type while still returning the inflated view itself. With true, inflate would return parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_task_detail, parent, false);
    // Attachment happens only after inflation is finished, through a plain addView, so the new
    // root becomes the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here even though the root is already attached to parent. In that case
    // the view stays in parent but no binding is returned.
    return bind(root);
  }

  /**
   * The lint suppression silences the check that the ids looked up here exist in an inflated
   * layout. bind cannot know which layout rootView came from, so the runtime null tests below take
   * that check's place.
   */
  @SuppressLint("MissingInflatedId")
  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The labeled block lets each failed lookup jump with a single break past the constructor call
    // to the error path after the block. The block can only end by return or break, so the code
    // after it runs only when a view was not found.
    missingId: {
      // id is assigned before the search, not after it, and this order is what makes the reported
      // id correct. If the assignment were moved below the null check, a failure would report the
      // id of the previous, successfully found view instead.
      id = R.id.assignee_linearLayout;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its generic result is cast to the declared type at this assignment. A view with the right
      // id but a different class therefore ends in a ClassCastException, not the missing-view
      // error.
      LinearLayout assigneeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (assigneeLinearLayout == null) {
        break missingId;
      }

      id = R.id.assignees_AppCompatImageView;
      AppCompatImageView assigneesAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (assigneesAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.assignees_relativeLayout;
      RelativeLayout assigneesRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (assigneesRelativeLayout == null) {
        break missingId;
      }

      id = R.id.assignees_socialAutoCompleteTextView;
      SocialAutoCompleteTextView assigneesSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (assigneesSocialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.assignees_textInputLayout;
      TextInputLayout assigneesTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (assigneesTextInputLayout == null) {
        break missingId;
      }

      id = R.id.attachmentContainer_layout;
      // Included layouts are looked up as plain View because only the presence of the id is
      // checked at this point. Typed access comes from the nested binding created on the next
      // statement.
      View attachmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method unchanged, so the ids after
      // this one are not checked and the error names a view inside the included layout.
      LayoutAttachmentBinding binding_attachmentContainerLayout = LayoutAttachmentBinding.bind(attachmentContainerLayout);

      id = R.id.attachments_recyclerView;
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cancelOrDelete_appCompatImageView;
      AppCompatImageView cancelOrDeleteAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrDeleteAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.comment_socialAutoCompleteTextView;
      SocialAutoCompleteTextView commentSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentSocialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.comments_initialsLayout;
      View commentsInitialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsInitialsLayout == null) {
        break missingId;
      }
      // Same pattern as the attachment container, for the first of four UserIndicatorLayoutBinding
      // wrappers. Each wrapper gets the view for its own distinct id, so the four bindings refer
      // to separate view subtrees.
      UserIndicatorLayoutBinding binding_commentsInitialsLayout = UserIndicatorLayoutBinding.bind(commentsInitialsLayout);

      id = R.id.comments_recyclerView;
      RecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.comments_relativeLayout;
      RelativeLayout commentsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.description_AppCompatImageView;
      AppCompatImageView descriptionAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.description_relativeLayout;
      RelativeLayout descriptionRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRelativeLayout == null) {
        break missingId;
      }

      id = R.id.description_socialAutoCompleteTextView;
      SocialAutoCompleteTextView descriptionSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSocialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.description_textInputLayout;
      TextInputLayout descriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.dueDate_AppCompatImageView;
      AppCompatImageView dueDateAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.dueDate_relativeLayout;
      RelativeLayout dueDateRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueDateRelativeLayout == null) {
        break missingId;
      }

      id = R.id.dueDate_socialAutoCompleteTextView;
      SocialAutoCompleteTextView dueDateSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateSocialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.dueDate_textInputLayout;
      TextInputLayout dueDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.footerButtons_relativeLayout;
      RelativeLayout footerButtonsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.indicator0;
      View indicator0 = ViewBindings.findChildViewById(rootView, id);
      if (indicator0 == null) {
        break missingId;
      }
      // indicator0 to indicator2 are checked in numeric order. If several are absent, the error
      // names the lowest-numbered absent one, provided every view checked before it was found.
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

      id = R.id.ivRequestHr;
      MaterialCardView ivRequestHr = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestHr == null) {
        break missingId;
      }

      id = R.id.ivTitleImage;
      AppCompatImageView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImage == null) {
        break missingId;
      }

      id = R.id.logs_recyclerView;
      RecyclerView logsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (logsRecyclerView == null) {
        break missingId;
      }

      id = R.id.lottieAnimSendRequest;
      LottieAnimationView lottieAnimSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimSendRequest == null) {
        break missingId;
      }

      id = R.id.overLay_appCompatImageView;
      AppCompatImageView overLayAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (overLayAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.priority_AppCompatImageView;
      AppCompatImageView priorityAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (priorityAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.priority_relativeLayout;
      RelativeLayout priorityRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityRelativeLayout == null) {
        break missingId;
      }

      id = R.id.priority_socialAutoCompleteTextView;
      SocialAutoCompleteTextView prioritySocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (prioritySocialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.priority_textInputLayout;
      TextInputLayout priorityTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityTextInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer_relativeLayout;
      RelativeLayout progressBarContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.roundImage_relativeLayout;
      RelativeLayout roundImageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundImageRelativeLayout == null) {
        break missingId;
      }

      // scrollView is found by id like any other view, even though other views here may sit inside
      // it. The search covers all descendants of rootView, so how deeply a view is nested does not
      // matter.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_appCompatImageView;
      AppCompatImageView sendAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.send_materialButton;
      MaterialButton sendMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMaterialButton == null) {
        break missingId;
      }

      id = R.id.status_AppCompatImageView;
      AppCompatImageView statusAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.status_relativeLayout;
      RelativeLayout statusRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusRelativeLayout == null) {
        break missingId;
      }

      id = R.id.status_socialAutoCompleteTextView;
      SocialAutoCompleteTextView statusSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusSocialAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.status_textInputLayout;
      TextInputLayout statusTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusTextInputLayout == null) {
        break missingId;
      }

      id = R.id.suffix_materialTextView;
      MaterialTextView suffixMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (suffixMaterialTextView == null) {
        break missingId;
      }

      id = R.id.title_AppCompatImageView;
      AppCompatImageView titleAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.title_relativeLayout;
      RelativeLayout titleRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRelativeLayout == null) {
        break missingId;
      }

      id = R.id.title_socialAutoCompleteTextView;
      SocialAutoCompleteTextView titleSocialAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSocialAutoCompleteTextView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call means every required id resolved to
      // a view of the declared type.
      id = R.id.title_textInputLayout;
      TextInputLayout titleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The five included views are passed as
      // their binding_ wrappers rather than as the raw View found. rootView is cast here rather
      // than checked beforehand.
      return new FragmentTaskDetailBinding((RelativeLayout) rootView, assigneeLinearLayout,
          assigneesAppCompatImageView, assigneesRelativeLayout, assigneesSocialAutoCompleteTextView,
          assigneesTextInputLayout, binding_attachmentContainerLayout, attachmentsRecyclerView,
          barrier, cancelOrDeleteAppCompatImageView, closeAppCompatImageView,
          commentSocialAutoCompleteTextView, binding_commentsInitialsLayout, commentsRecyclerView,
          commentsRelativeLayout, descriptionAppCompatImageView, descriptionRelativeLayout,
          descriptionSocialAutoCompleteTextView, descriptionTextInputLayout,
          dueDateAppCompatImageView, dueDateRelativeLayout, dueDateSocialAutoCompleteTextView,
          dueDateTextInputLayout, footerButtonsRelativeLayout, binding_indicator0, binding_indicator1,
          binding_indicator2, indicator3, itemListLinearLayout, ivRequestHr, ivTitleImage,
          logsRecyclerView, lottieAnimSendRequest, overLayAppCompatImageView,
          priorityAppCompatImageView, priorityRelativeLayout, prioritySocialAutoCompleteTextView,
          priorityTextInputLayout, progressBar, progressBarContainerRelativeLayout,
          roundImageRelativeLayout, scrollView, sendAppCompatImageView, sendMaterialButton,
          statusAppCompatImageView, statusRelativeLayout, statusSocialAutoCompleteTextView,
          statusTextInputLayout, suffixMaterialTextView, titleAppCompatImageView,
          titleMaterialTextView, titleRelativeLayout, titleSocialAutoCompleteTextView,
          titleTextInputLayout);
    }
    // Reached only through a break, so id holds the resource id of the first view not found.
    // getResourceName turns that number into a package:type/entry name; for example, an absent
    // barrier gives a name ending in id/barrier, which identifies the view in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partly filled binding. There is no fallback for optional views, because
    // every id in bind is required.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
