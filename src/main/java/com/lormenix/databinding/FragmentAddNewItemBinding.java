/*
 * Gives typed access to the views of the fragment_add_new_item layout, so callers do not have to
 * look each one up themselves. A caller gets an instance through either inflate overload, both of
 * which end in bind, or calls bind directly on a root that is already inflated. bind checks all 31
 * required children in a fixed order. Only when every check passes does the private constructor
 * store them with the root RelativeLayout, which getRoot returns. If any child is missing, a
 * NullPointerException naming its id is thrown and no instance is created, so every public field
 * is non-null and, being final, never changes once an instance exists.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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

public final class FragmentAddNewItemBinding implements ViewBinding {
  /**
   * The RelativeLayout root that every child below was found under. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addAttachment;

  @NonNull
  public final MaterialButton btnApprove;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * Bound from the layout id cancelDeleteRequest_appCompatImageView; the field name drops the
   * underscore and capitalizes the letter after it.
   */
  @NonNull
  public final AppCompatImageView cancelDeleteRequestAppCompatImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final View helpView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ImageView ivDeletedItem;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final CardView ivRequestHr;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final LinearLayout llApprove;

  @NonNull
  public final LinearLayout llivDeletedItem;

  @NonNull
  public final LottieAnimationView lottieAnimApprove;

  @NonNull
  public final LottieAnimationView lottieAnimReject;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequest;

  /**
   * Here progressBar is a RelativeLayout, and the Lottie animation is progressBarLoading. In the
   * company-document binding, by contrast, progressBar is itself a LottieAnimationView and loader
   * is the RelativeLayout, so code moved between the two must change the types it expects.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LottieAnimationView progressBarLoading;

  @NonNull
  public final RelativeLayout rlButtonsHOlder;

  @NonNull
  public final RelativeLayout rlCircleButtonHolder;

  /**
   * Typed as a LinearLayout, unlike the RelativeLayout holders rlButtonsHOlder and
   * rlCircleButtonHolder.
   */
  @NonNull
  public final LinearLayout rlEmptyData;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvEmptyDataSubTitle;

  @NonNull
  public final FontTextView tvEmptyDataTitle;

  @NonNull
  public final TextView tvSubSubTitle;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final TextView tvivDeletedItemSubTitle;

  @NonNull
  public final FontTextView tvivDeletedItemTitle;

  @NonNull
  public final View vOverlay;

  /**
   * Private, so bind is the only way to build an instance, and each of the 31 children has been
   * checked for null first. The constructor just stores the references it is given.
   */
  private FragmentAddNewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addAttachment, @NonNull MaterialButton btnApprove,
      @NonNull MaterialButton btnReject, @NonNull MaterialButton btnSend,
      @NonNull AppCompatImageView cancelDeleteRequestAppCompatImageView,
      @NonNull ImageView closeImageView, @NonNull View helpView, @NonNull RecyclerView itemsList,
      @NonNull ImageView ivDeletedItem, @NonNull ImageView ivEmptyData,
      @NonNull CardView ivRequestHr, @NonNull ImageView ivTitleImage,
      @NonNull LinearLayout llApprove, @NonNull LinearLayout llivDeletedItem,
      @NonNull LottieAnimationView lottieAnimApprove, @NonNull LottieAnimationView lottieAnimReject,
      @NonNull LottieAnimationView lottieAnimSendRequest, @NonNull RelativeLayout progressBar,
      @NonNull LottieAnimationView progressBarLoading, @NonNull RelativeLayout rlButtonsHOlder,
      @NonNull RelativeLayout rlCircleButtonHolder, @NonNull LinearLayout rlEmptyData,
      @NonNull ScrollView scrollView, @NonNull TextView tvEmptyDataSubTitle,
      @NonNull FontTextView tvEmptyDataTitle, @NonNull TextView tvSubSubTitle,
      @NonNull FontTextView tvSubTitle, @NonNull FontTextView tvTitle,
      @NonNull TextView tvivDeletedItemSubTitle, @NonNull FontTextView tvivDeletedItemTitle,
      @NonNull View vOverlay) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.btnSend = btnSend;
    this.cancelDeleteRequestAppCompatImageView = cancelDeleteRequestAppCompatImageView;
    this.closeImageView = closeImageView;
    this.helpView = helpView;
    this.itemsList = itemsList;
    this.ivDeletedItem = ivDeletedItem;
    this.ivEmptyData = ivEmptyData;
    this.ivRequestHr = ivRequestHr;
    this.ivTitleImage = ivTitleImage;
    this.llApprove = llApprove;
    this.llivDeletedItem = llivDeletedItem;
    this.lottieAnimApprove = lottieAnimApprove;
    this.lottieAnimReject = lottieAnimReject;
    this.lottieAnimSendRequest = lottieAnimSendRequest;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.rlButtonsHOlder = rlButtonsHOlder;
    this.rlCircleButtonHolder = rlCircleButtonHolder;
    this.rlEmptyData = rlEmptyData;
    this.scrollView = scrollView;
    this.tvEmptyDataSubTitle = tvEmptyDataSubTitle;
    this.tvEmptyDataTitle = tvEmptyDataTitle;
    this.tvSubSubTitle = tvSubSubTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvivDeletedItemSubTitle = tvivDeletedItemSubTitle;
    this.tvivDeletedItemTitle = tvivDeletedItemTitle;
    this.vOverlay = vOverlay;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed narrowly so callers need no cast
   * from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against any container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentAddNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, because LayoutInflater
    // returns the parent rather than the new root when it attaches, and bind must receive the
    // layout root. The parent still supplies suitable layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_new_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed. For
      // example, if every view up to llApprove exists but llivDeletedItem does not, id equals
      // R.id.llivDeletedItem after the break and the remaining 17 lookups are skipped.
      id = R.id.addAttachment;
      // The result type is inferred from the variable. A view with this id but of an unrelated
      // class fails here with ClassCastException instead of returning null.
      ImageView addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      MaterialButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cancelDeleteRequest_appCompatImageView;
      // The layout id and the variable name differ, so renaming the id means changing this lookup
      // and the field name together.
      AppCompatImageView cancelDeleteRequestAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteRequestAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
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

      id = R.id.ivDeletedItem;
      ImageView ivDeletedItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletedItem == null) {
        break missingId;
      }

      id = R.id.ivEmptyData;
      ImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = R.id.ivRequestHr;
      CardView ivRequestHr = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestHr == null) {
        break missingId;
      }

      id = R.id.ivTitleImage;
      ImageView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImage == null) {
        break missingId;
      }

      id = R.id.llApprove;
      LinearLayout llApprove = ViewBindings.findChildViewById(rootView, id);
      if (llApprove == null) {
        break missingId;
      }

      id = R.id.llivDeletedItem;
      LinearLayout llivDeletedItem = ViewBindings.findChildViewById(rootView, id);
      if (llivDeletedItem == null) {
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

      id = R.id.rlButtonsHOlder;
      RelativeLayout rlButtonsHOlder = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonsHOlder == null) {
        break missingId;
      }

      id = R.id.rlCircleButtonHolder;
      RelativeLayout rlCircleButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlCircleButtonHolder == null) {
        break missingId;
      }

      id = R.id.rlEmptyData;
      LinearLayout rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tvSubSubTitle;
      TextView tvSubSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvivDeletedItemSubTitle;
      TextView tvivDeletedItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvivDeletedItemSubTitle == null) {
        break missingId;
      }

      id = R.id.tvivDeletedItemTitle;
      FontTextView tvivDeletedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvivDeletedItemTitle == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. The arguments must follow the
      // constructor's parameter order exactly. Several neighbours share a type, such as the three
      // MaterialButtons or the runs of FontTextView and TextView, so swapping two of them would
      // still compile but bind the wrong views.
      return new FragmentAddNewItemBinding((RelativeLayout) rootView, addAttachment, btnApprove,
          btnReject, btnSend, cancelDeleteRequestAppCompatImageView, closeImageView, helpView,
          itemsList, ivDeletedItem, ivEmptyData, ivRequestHr, ivTitleImage, llApprove,
          llivDeletedItem, lottieAnimApprove, lottieAnimReject, lottieAnimSendRequest, progressBar,
          progressBarLoading, rlButtonsHOlder, rlCircleButtonHolder, rlEmptyData, scrollView,
          tvEmptyDataSubTitle, tvEmptyDataTitle, tvSubSubTitle, tvSubTitle, tvTitle,
          tvivDeletedItemSubTitle, tvivDeletedItemTitle, vOverlay);
    }
    // Turns the numeric id into its package:type/entry name, for example com.lormenix:id/tvTitle, so
    // the failure points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after one of the 31 lookups returned null. In that case no binding object is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
