/*
 * Binds the views of the fragment_add_new_task layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up seventeen descendant views by id in a fixed order and, only when every one is found,
 * hands them with the root to the private constructor. The first id with no matching view ends the
 * lookups and becomes a NullPointerException naming that id, so a binding either holds every view
 * or is never created.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

/**
 * Final, with a private constructor, so bind is the only way to get an instance; each instance
 * wraps one inflated view tree.
 */
public final class FragmentAddNewTaskBinding implements ViewBinding {
  /**
   * Root handed to bind; it is a RelativeLayout because bind casts it to one, and getRoot returns
   * it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addAttachment;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ImageView cancelRequest;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView deleteRequest;

  /**
   * Filled from R.id.footerButtons_relativeLayout, whose spelling differs from this field's name.
   */
  @NonNull
  public final RelativeLayout footerButtonsRelativeLayout;

  @NonNull
  public final View helpView;

  @NonNull
  public final RecyclerView itemsList;

  /**
   * Typed CardView despite its iv prefix, so the view carrying R.id.ivRequestHr in the layout must
   * be a CardView or a subclass.
   */
  @NonNull
  public final CardView ivRequestHr;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequest;

  @NonNull
  public final AppCompatImageView overLayAppCompatImageView;

  /**
   * A LottieAnimationView, not an Android ProgressBar, so callers drive it through the Lottie API.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout rlCircleButtonHolder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Does no checks of its own: bind stops before this call if any lookup returned null, so every
   * field is non-null in every instance.
   */
  private FragmentAddNewTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addAttachment, @NonNull MaterialButton btnSend,
      @NonNull ImageView cancelRequest, @NonNull ImageView closeImageView,
      @NonNull ImageView deleteRequest, @NonNull RelativeLayout footerButtonsRelativeLayout,
      @NonNull View helpView, @NonNull RecyclerView itemsList, @NonNull CardView ivRequestHr,
      @NonNull ImageView ivTitleImage, @NonNull RelativeLayout loader,
      @NonNull LottieAnimationView lottieAnimSendRequest,
      @NonNull AppCompatImageView overLayAppCompatImageView,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout rlCircleButtonHolder,
      @NonNull ScrollView scrollView, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.btnSend = btnSend;
    this.cancelRequest = cancelRequest;
    this.closeImageView = closeImageView;
    this.deleteRequest = deleteRequest;
    this.footerButtonsRelativeLayout = footerButtonsRelativeLayout;
    this.helpView = helpView;
    this.itemsList = itemsList;
    this.ivRequestHr = ivRequestHr;
    this.ivTitleImage = ivTitleImage;
    this.loader = loader;
    this.lottieAnimSendRequest = lottieAnimSendRequest;
    this.overLayAppCompatImageView = overLayAppCompatImageView;
    this.progressBar = progressBar;
    this.rlCircleButtonHolder = rlCircleButtonHolder;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed even when not attaching so the root gets layout params suited to that
    // parent; attachToRoot stays false so inflate returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_add_new_task, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block ends only by the return or by a break, so the throw after it runs only
    // when some lookup missed.
    missingId: {
      id = R.id.addAttachment;
      // Lookups run in field order and stop at the first null, so if both btnSend and tvTitle are
      // absent only btnSend is reported.
      ImageView addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cancelRequest;
      ImageView cancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequest == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.deleteRequest;
      ImageView deleteRequest = ViewBindings.findChildViewById(rootView, id);
      if (deleteRequest == null) {
        break missingId;
      }

      id = R.id.footerButtons_relativeLayout;
      RelativeLayout footerButtonsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.helpView;
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.ivRequestHr;
      // A view with this id that is not a CardView fails here with a ClassCastException rather
      // than the missing-view error.
      CardView ivRequestHr = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestHr == null) {
        break missingId;
      }

      id = R.id.ivTitleImage;
      ImageView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImage == null) {
        break missingId;
      }

      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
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

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlCircleButtonHolder;
      RelativeLayout rlCircleButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlCircleButtonHolder == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root throws ClassCastException
      // even after all seventeen lookups succeed.
      return new FragmentAddNewTaskBinding((RelativeLayout) rootView, addAttachment, btnSend,
          cancelRequest, closeImageView, deleteRequest, footerButtonsRelativeLayout, helpView,
          itemsList, ivRequestHr, ivTitleImage, loader, lottieAnimSendRequest,
          overLayAppCompatImageView, progressBar, rlCircleButtonHolder, scrollView, tvTitle);
    }
    // id still holds the id that failed; getResourceName expands it to a full name ending in
    // id/loader when, say, the loader lookup misses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
