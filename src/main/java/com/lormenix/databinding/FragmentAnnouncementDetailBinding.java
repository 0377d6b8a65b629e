/*
 * Holds typed references to the views of the fragment_announcement_detail layout that bind looks
 * up, so callers reach them without repeated lookups. Control enters through inflate, which builds
 * the view tree and hands its root to bind. bind finds each required id under that root, wraps
 * three included sub-layouts in their own binding classes, and only then calls the private
 * constructor. A binding is therefore either fully populated or never created: the first id not
 * found stops bind with a NullPointerException naming that id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;

public final class FragmentAnnouncementDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the root it receives to RelativeLayout, so the
   * layout's root element must be that type or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowAppCompatImageView;

  @NonNull
  public final MaterialTextView authorNameMaterialTextView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MaterialTextView comments;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final SocialAutoCompleteTextView dialogInfoAddComment;

  @NonNull
  public final AppCompatImageView dialogOptionButton;

  @NonNull
  public final ImageButton ibSend;

  @NonNull
  public final AppCompatImageView imageAppCompatImageView;

  @NonNull
  public final RelativeLayout infoActivityLoader;

  @NonNull
  public final LinearLayout likeContainerLinearlayout;

  @NonNull
  public final AppCompatImageView likesImage;

  @NonNull
  public final MaterialTextView likesMaterialTextView;

  @NonNull
  public final LinearLayout loveContainerLinearLayout;

  @NonNull
  public final MaterialTextView loveMaterialTextView;

  @NonNull
  public final AppCompatImageView lovesImageAppCompatImageView;

  @NonNull
  public final RelativeLayout mainContentHolder;

  @NonNull
  public final AppCompatImageView optionAppCompatImageView;

  /**
   * Holds the binding for the included layout found at R.id.pdf_container, not the View itself.
   */
  @NonNull
  public final LayoutPdfContainerBinding pdfContainer;

  @NonNull
  public final MaterialTextView postedTimeMaterialTextView;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Like pdfContainer, this is the included layout's binding, built in bind from the view with id
   * rlHolder.
   */
  @NonNull
  public final UserIndicatorLayoutCommentBinding rlHolder;

  @NonNull
  public final RelativeLayout rootInfo;

  @NonNull
  public final LinearLayout showMoreHolder;

  @NonNull
  public final MaterialTextView showMoreMaterialTextView;

  @NonNull
  public final LinearLayout socialIconsLinearLayout;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final LinearLayout topInfoContainer;

  /**
   * Binding of the included layout whose root has id userIconHolder, created in bind once that
   * root is found.
   */
  @NonNull
  public final UserIndicatorLayoutBinding userIconHolder;

  @NonNull
  public final WebView videoWebView;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is assigned once
   * with a non-null value. The arguments follow the same order as the field declarations.
   */
  private FragmentAnnouncementDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrowAppCompatImageView,
      @NonNull MaterialTextView authorNameMaterialTextView, @NonNull View bottomDividerView,
      @NonNull AppCompatImageView closeImageView, @NonNull MaterialTextView comments,
      @NonNull RecyclerView commentsList, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull LinearLayout contentLinearLayout,
      @NonNull SocialAutoCompleteTextView dialogInfoAddComment,
      @NonNull AppCompatImageView dialogOptionButton, @NonNull ImageButton ibSend,
      @NonNull AppCompatImageView imageAppCompatImageView,
      @NonNull RelativeLayout infoActivityLoader, @NonNull LinearLayout likeContainerLinearlayout,
      @NonNull AppCompatImageView likesImage, @NonNull MaterialTextView likesMaterialTextView,
      @NonNull LinearLayout loveContainerLinearLayout,
      @NonNull MaterialTextView loveMaterialTextView,
      @NonNull AppCompatImageView lovesImageAppCompatImageView,
      @NonNull RelativeLayout mainContentHolder, @NonNull AppCompatImageView optionAppCompatImageView,
      @NonNull LayoutPdfContainerBinding pdfContainer,
      @NonNull MaterialTextView postedTimeMaterialTextView, @NonNull LottieAnimationView progressBar,
      @NonNull UserIndicatorLayoutCommentBinding rlHolder, @NonNull RelativeLayout rootInfo,
      @NonNull LinearLayout showMoreHolder, @NonNull MaterialTextView showMoreMaterialTextView,
      @NonNull LinearLayout socialIconsLinearLayout,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull LinearLayout topInfoContainer,
      @NonNull UserIndicatorLayoutBinding userIconHolder, @NonNull WebView videoWebView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.arrowAppCompatImageView = arrowAppCompatImageView;
    this.authorNameMaterialTextView = authorNameMaterialTextView;
    this.bottomDividerView = bottomDividerView;
    this.closeImageView = closeImageView;
    this.comments = comments;
    this.commentsList = commentsList;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentLinearLayout = contentLinearLayout;
    this.dialogInfoAddComment = dialogInfoAddComment;
    this.dialogOptionButton = dialogOptionButton;
    this.ibSend = ibSend;
    this.imageAppCompatImageView = imageAppCompatImageView;
    this.infoActivityLoader = infoActivityLoader;
    this.likeContainerLinearlayout = likeContainerLinearlayout;
    this.likesImage = likesImage;
    this.likesMaterialTextView = likesMaterialTextView;
    this.loveContainerLinearLayout = loveContainerLinearLayout;
    this.loveMaterialTextView = loveMaterialTextView;
    this.lovesImageAppCompatImageView = lovesImageAppCompatImageView;
    this.mainContentHolder = mainContentHolder;
    this.optionAppCompatImageView = optionAppCompatImageView;
    this.pdfContainer = pdfContainer;
    this.postedTimeMaterialTextView = postedTimeMaterialTextView;
    this.progressBar = progressBar;
    this.rlHolder = rlHolder;
    this.rootInfo = rootInfo;
    this.showMoreHolder = showMoreHolder;
    this.showMoreMaterialTextView = showMoreMaterialTextView;
    this.socialIconsLinearLayout = socialIconsLinearLayout;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
    this.topInfoContainer = topInfoContainer;
    this.userIconHolder = userIconHolder;
    this.videoWebView = videoWebView;
    this.webView = webView;
  }

  /**
   * Narrows ViewBinding.getRoot from View to RelativeLayout. It returns the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not resolved against any container.
    // Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_announcement_detail and binds it. parent may be null only when
   * attachToParent is false; with attachToParent true and no parent, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from that parent. The inflater then returns the layout root rather than the parent, and
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_announcement_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the value bound below; attaching inside inflate
      // would have returned the parent instead.
      parent.addView(root);
    }
    // A missing view surfaces here as an exception from bind, after root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree, so it also serves views inflated elsewhere.
   * Each required view is looked up under rootView in field order. The labeled block lets any
   * failed lookup jump straight to the error path after it.
   */
  @NonNull
  public static FragmentAnnouncementDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path can read the last id tried.
    int id;
    missingId: {
      // id is set before each lookup so that, if the lookup returns null, the break leaves id on
      // the missing view. Example: with arrow_appCompatImageView present but
      // authorName_materialTextView absent, id equals R.id.authorName_materialTextView at the
      // break and the message names that resource.
      id = R.id.arrow_appCompatImageView;
      // findChildViewById returns the type inferred from the variable. A view with this id but of
      // an unrelated class therefore fails here with ClassCastException rather than returning
      // null.
      AppCompatImageView arrowAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.authorName_materialTextView;
      MaterialTextView authorNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.bottomDivider_view;
      // Typed as plain View, so any view class carrying this id is accepted.
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.comments;
      MaterialTextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.commentsList;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.content_constraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.content_linearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.dialogInfoAddComment;
      SocialAutoCompleteTextView dialogInfoAddComment = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoAddComment == null) {
        break missingId;
      }

      id = R.id.dialogOptionButton;
      AppCompatImageView dialogOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogOptionButton == null) {
        break missingId;
      }

      id = R.id.ibSend;
      ImageButton ibSend = ViewBindings.findChildViewById(rootView, id);
      if (ibSend == null) {
        break missingId;
      }

      id = R.id.image_appCompatImageView;
      AppCompatImageView imageAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.infoActivityLoader;
      RelativeLayout infoActivityLoader = ViewBindings.findChildViewById(rootView, id);
      if (infoActivityLoader == null) {
        break missingId;
      }

      id = R.id.likeContainer_linearlayout;
      LinearLayout likeContainerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (likeContainerLinearlayout == null) {
        break missingId;
      }

      id = R.id.likesImage;
      AppCompatImageView likesImage = ViewBindings.findChildViewById(rootView, id);
      if (likesImage == null) {
        break missingId;
      }

      id = R.id.likes_materialTextView;
      MaterialTextView likesMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (likesMaterialTextView == null) {
        break missingId;
      }

      id = R.id.loveContainer_linearLayout;
      LinearLayout loveContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loveContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.love_materialTextView;
      MaterialTextView loveMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (loveMaterialTextView == null) {
        break missingId;
      }

      id = R.id.lovesImage_appCompatImageView;
      AppCompatImageView lovesImageAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (lovesImageAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.mainContentHolder;
      RelativeLayout mainContentHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainContentHolder == null) {
        break missingId;
      }

      id = R.id.option_appCompatImageView;
      AppCompatImageView optionAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.pdf_container;
      // Found as a plain View because it is the root of an included layout. The null check covers
      // only this root; the included layout's own views are resolved by its binding on the next
      // line.
      View pdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }
      // Wrapping comes only after the null check, so the included binding's bind never receives
      // null.
      LayoutPdfContainerBinding binding_pdfContainer = LayoutPdfContainerBinding.bind(pdfContainer);

      id = R.id.postedTime_materialTextView;
      MaterialTextView postedTimeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (postedTimeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlHolder;
      View rlHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlHolder == null) {
        break missingId;
      }
      // Same wrapping as pdfContainer: the field keeps this binding, not the View found above.
      UserIndicatorLayoutCommentBinding binding_rlHolder = UserIndicatorLayoutCommentBinding.bind(rlHolder);

      id = R.id.rootInfo;
      RelativeLayout rootInfo = ViewBindings.findChildViewById(rootView, id);
      if (rootInfo == null) {
        break missingId;
      }

      id = R.id.showMoreHolder;
      LinearLayout showMoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (showMoreHolder == null) {
        break missingId;
      }

      id = R.id.showMore_materialTextView;
      MaterialTextView showMoreMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreMaterialTextView == null) {
        break missingId;
      }

      id = R.id.socialIcons_linearLayout;
      LinearLayout socialIconsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialIconsLinearLayout == null) {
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

      id = R.id.topInfoContainer;
      LinearLayout topInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (topInfoContainer == null) {
        break missingId;
      }

      id = R.id.userIconHolder;
      View userIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (userIconHolder == null) {
        break missingId;
      }
      // The third included layout, wrapped the same way before the remaining lookups continue.
      UserIndicatorLayoutBinding binding_userIconHolder = UserIndicatorLayoutBinding.bind(userIconHolder);

      id = R.id.video_webView;
      WebView videoWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      // The last lookup; passing it means every required id was found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The cast requires
      // the passed root itself to be a RelativeLayout.
      return new FragmentAnnouncementDetailBinding((RelativeLayout) rootView, arrowAppCompatImageView,
          authorNameMaterialTextView, bottomDividerView, closeImageView, comments, commentsList,
          contentConstraintLayout, contentLinearLayout, dialogInfoAddComment, dialogOptionButton,
          ibSend, imageAppCompatImageView, infoActivityLoader, likeContainerLinearlayout,
          likesImage, likesMaterialTextView, loveContainerLinearLayout, loveMaterialTextView,
          lovesImageAppCompatImageView, mainContentHolder, optionAppCompatImageView,
          binding_pdfContainer, postedTimeMaterialTextView, progressBar, binding_rlHolder,
          rootInfo, showMoreHolder, showMoreMaterialTextView, socialIconsLinearLayout,
          subTitleMaterialTextView, titleMaterialTextView, topInfoContainer,
          binding_userIconHolder, videoWebView, webView);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so callers see a missing view when inflation runs rather than later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
