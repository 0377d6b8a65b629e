/*
 * Binds the thirteen id-tagged views of the dialog_feedback layout, plus its RelativeLayout root,
 * to typed final fields. inflate builds the layout and passes the root to bind, and bind can also
 * be called on a root inflated elsewhere. bind looks up each id in a fixed order and keeps the
 * current id in one local, so the first absent view aborts the whole bind with an exception naming
 * it. Nothing is bound partially: the constructor runs only after every lookup succeeds, and the
 * fields never change afterwards.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to hand to a dialog or container, which then holds the
   * whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeFeedback;

  @NonNull
  public final FontTextView feedbackBody;

  @NonNull
  public final AppCompatImageView feedbackDislike;

  @NonNull
  public final AppCompatImageView feedbackLike;

  @NonNull
  public final MaterialButton feedbackSend;

  @NonNull
  public final AppCompatEditText feedbackText;

  @NonNull
  public final ImageView feedbackTextIcon;

  @NonNull
  public final FontTextView feedbackTitle;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequest;

  @NonNull
  public final RelativeLayout popupFeedback1;

  @NonNull
  public final RelativeLayout popupFeedback2;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final FontTextView thankyouTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has found.
   */
  private DialogFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeFeedback, @NonNull FontTextView feedbackBody,
      @NonNull AppCompatImageView feedbackDislike, @NonNull AppCompatImageView feedbackLike,
      @NonNull MaterialButton feedbackSend, @NonNull AppCompatEditText feedbackText,
      @NonNull ImageView feedbackTextIcon, @NonNull FontTextView feedbackTitle,
      @NonNull LottieAnimationView lottieAnimSendRequest, @NonNull RelativeLayout popupFeedback1,
      @NonNull RelativeLayout popupFeedback2, @NonNull FrameLayout progressBarContainer,
      @NonNull FontTextView thankyouTitle) {
    this.rootView = rootView;
    this.closeFeedback = closeFeedback;
    this.feedbackBody = feedbackBody;
    this.feedbackDislike = feedbackDislike;
    this.feedbackLike = feedbackLike;
    this.feedbackSend = feedbackSend;
    this.feedbackText = feedbackText;
    this.feedbackTextIcon = feedbackTextIcon;
    this.feedbackTitle = feedbackTitle;
    this.lottieAnimSendRequest = lottieAnimSendRequest;
    this.popupFeedback1 = popupFeedback1;
    this.popupFeedback2 = popupFeedback2;
    this.progressBarContainer = progressBarContainer;
    this.thankyouTitle = thankyouTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below, so the binding's
    // root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // snake_case ids such as close_feedback map to camelCase locals and fields such as
      // closeFeedback.
      id = R.id.close_feedback;
      AppCompatImageView closeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (closeFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_body;
      FontTextView feedbackBody = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBody == null) {
        break missingId;
      }

      // Lookups run in declaration order: with feedback_dislike and thankyouTitle both absent, the
      // exception names feedback_dislike, and the later views are never searched.
      id = R.id.feedback_dislike;
      AppCompatImageView feedbackDislike = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDislike == null) {
        break missingId;
      }

      id = R.id.feedback_like;
      AppCompatImageView feedbackLike = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLike == null) {
        break missingId;
      }

      id = R.id.feedback_send;
      MaterialButton feedbackSend = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSend == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id but of an unrelated class fails here
      // with ClassCastException instead of the missing-view exception.
      id = R.id.feedback_text;
      AppCompatEditText feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.feedback_text_icon;
      ImageView feedbackTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextIcon == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      FontTextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.lottieAnimSendRequest;
      LottieAnimationView lottieAnimSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimSendRequest == null) {
        break missingId;
      }

      id = R.id.popup_feedback1;
      RelativeLayout popupFeedback1 = ViewBindings.findChildViewById(rootView, id);
      if (popupFeedback1 == null) {
        break missingId;
      }

      id = R.id.popup_feedback2;
      RelativeLayout popupFeedback2 = ViewBindings.findChildViewById(rootView, id);
      if (popupFeedback2 == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.thankyouTitle;
      FontTextView thankyouTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankyouTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast here throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new DialogFeedbackBinding((RelativeLayout) rootView, closeFeedback, feedbackBody,
          feedbackDislike, feedbackLike, feedbackSend, feedbackText, feedbackTextIcon,
          feedbackTitle, lottieAnimSendRequest, popupFeedback1, popupFeedback2, progressBarContainer,
          thankyouTitle);
    }
    // getResourceName yields a package:type/name string, so the message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
