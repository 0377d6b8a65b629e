/*
 * Gives typed access to the thirty views of the row_announcement layout, two of which are wrapped
 * in nested bindings. inflate creates the view tree and hands its root to bind, and bind can also
 * wrap a tree inflated elsewhere. bind looks the views up one by one, in the same order as the
 * fields, and stops at the first one it cannot find. It builds the instance only when every lookup
 * succeeds, and otherwise throws an exception naming that id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * All fields are final and filled once by the private constructor, so every reference stays
 * non-null and fixed for as long as the binding is kept.
 */
public final class RowAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView addAnnouncementAppCompatImageView;

  @NonNull
  public final MaterialTextView announcementMaterialTextView;

  @NonNull
  public final AppCompatImageView arrowAppCompatImageView;

  @NonNull
  public final MaterialTextView authorNameMaterialTextView;

  /**
   * Held as a plain View, so any view type under this id satisfies the lookup; only View methods
   * are available without a cast.
   */
  @NonNull
  public final View bottomDividerView;

  /**
   * Typed as a MaterialTextView, so text can be set on it directly.
   */
  @NonNull
  public final MaterialTextView comments;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final AppCompatImageView imageAppCompatImageView;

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
  public final AppCompatImageView optionAppCompatImageView;

  /**
   * A nested binding over the included pdf container layout; the views inside that include are
   * reached through its fields, not through this class.
   */
  @NonNull
  public final LayoutPdfContainerBinding pdfContainer;

  @NonNull
  public final MaterialTextView postedTimeMaterialTextView;

  /**
   * Held as a LottieAnimationView, so animation control goes through that library's API on this
   * field.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final MaterialTextView showMoreAnnouncementsMaterialTextView;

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
  public final View topDividerView;

  @NonNull
  public final LinearLayout topInfoContainer;

  /**
   * A second nested binding, of the same indicator type the other row layouts use for their image
   * holders.
   */
  @NonNull
  public final UserIndicatorLayoutBinding userIconHolder;

  /**
   * Two separate WebView instances are held, each under its own id, so content loaded into one
   * does not touch the other.
   */
  @NonNull
  public final WebView videoWebView;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are positional and many share a type, such as the MaterialTextView and
   * AppCompatImageView ones. Swapping two of them in the call from bind still compiles but binds
   * the wrong views, so the order here must match that call.
   */
  private RowAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addAnnouncementAppCompatImageView,
      @NonNull MaterialTextView announcementMaterialTextView,
      @NonNull AppCompatImageView arrowAppCompatImageView,
      @NonNull MaterialTextView authorNameMaterialTextView, @NonNull View bottomDividerView,
      @NonNull MaterialTextView comments, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull LinearLayout contentLinearLayout,
      @NonNull AppCompatImageView imageAppCompatImageView,
      @NonNull LinearLayout likeContainerLinearlayout, @NonNull AppCompatImageView likesImage,
      @NonNull MaterialTextView likesMaterialTextView,
      @NonNull LinearLayout loveContainerLinearLayout,
      @NonNull MaterialTextView loveMaterialTextView,
      @NonNull AppCompatImageView lovesImageAppCompatImageView,
      @NonNull AppCompatImageView optionAppCompatImageView, @NonNull LayoutPdfContainerBinding pdfContainer,
      @NonNull MaterialTextView postedTimeMaterialTextView, @NonNull LottieAnimationView progressBar,
      @NonNull MaterialTextView showMoreAnnouncementsMaterialTextView,
      @NonNull LinearLayout showMoreHolder, @NonNull MaterialTextView showMoreMaterialTextView,
      @NonNull LinearLayout socialIconsLinearLayout,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView, @NonNull View topDividerView,
      @NonNull LinearLayout topInfoContainer,
      @NonNull UserIndicatorLayoutBinding userIconHolder,
      @NonNull WebView videoWebView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.addAnnouncementAppCompatImageView = addAnnouncementAppCompatImageView;
    this.announcementMaterialTextView = announcementMaterialTextView;
    this.arrowAppCompatImageView = arrowAppCompatImageView;
    this.authorNameMaterialTextView = authorNameMaterialTextView;
    this.bottomDividerView = bottomDividerView;
    this.comments = comments;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentLinearLayout = contentLinearLayout;
    this.imageAppCompatImageView = imageAppCompatImageView;
    this.likeContainerLinearlayout = likeContainerLinearlayout;
    this.likesImage = likesImage;
    this.likesMaterialTextView = likesMaterialTextView;
    this.loveContainerLinearLayout = loveContainerLinearLayout;
    this.loveMaterialTextView = loveMaterialTextView;
    this.lovesImageAppCompatImageView = lovesImageAppCompatImageView;
    this.optionAppCompatImageView = optionAppCompatImageView;
    this.pdfContainer = pdfContainer;
    this.postedTimeMaterialTextView = postedTimeMaterialTextView;
    this.progressBar = progressBar;
    this.showMoreAnnouncementsMaterialTextView = showMoreAnnouncementsMaterialTextView;
    this.showMoreHolder = showMoreHolder;
    this.showMoreMaterialTextView = showMoreMaterialTextView;
    this.socialIconsLinearLayout = socialIconsLinearLayout;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
    this.topDividerView = topDividerView;
    this.topInfoContainer = topInfoContainer;
    this.userIconHolder = userIconHolder;
    this.videoWebView = videoWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout at the top of the row, the view to place in a hierarchy when the
    // binding was inflated without attaching.
    return rootView;
  }

  @NonNull
  public static RowAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params come from it; attaching
    // is kept false and done below by hand when requested.
    View root = inflater.inflate(R.layout.row_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnnouncementBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block it holds the id that returned
    // null.
    int id;
    // A break from anywhere in this block skips the constructor call and lands on the exception
    // code after it.
    missingId: {
      // Lookups run in field order, so if several views are absent, the one earliest in this
      // sequence is the one reported.
      id = R.id.addAnnouncement_appCompatImageView;
      AppCompatImageView addAnnouncementAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (addAnnouncementAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.announcement_materialTextView;
      MaterialTextView announcementMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (announcementMaterialTextView == null) {
        break missingId;
      }

      id = R.id.arrow_appCompatImageView;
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
      // Looked up as a plain View because the field is declared that way; no narrower type is
      // required of the view under this id.
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.comments;
      MaterialTextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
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

      id = R.id.image_appCompatImageView;
      AppCompatImageView imageAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageAppCompatImageView == null) {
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

      id = R.id.option_appCompatImageView;
      AppCompatImageView optionAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.pdf_container;
      // The include is first found as a plain View; only after that null check is it handed to the
      // nested binding, so a missing include is reported by this id.
      View pdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }
      // The nested binding is created in the middle of the sequence, so it runs before any of the
      // lookups that follow it.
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

      id = R.id.showMoreAnnouncements_materialTextView;
      MaterialTextView showMoreAnnouncementsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreAnnouncementsMaterialTextView == null) {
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

      id = R.id.topDivider_view;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.topInfoContainer;
      LinearLayout topInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (topInfoContainer == null) {
        break missingId;
      }

      id = R.id.userIconHolder;
      // Same pattern as the pdf container: find the include root, check it, then wrap it.
      View userIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (userIconHolder == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_userIconHolder = UserIndicatorLayoutBinding.bind(userIconHolder);

      id = R.id.video_webView;
      // Both WebViews are required, so a layout lacking either one makes the whole bind fail.
      WebView videoWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The root is cast to RelativeLayout, so a
      // layout with another root type fails here with ClassCastException.
      return new RowAnnouncementBinding((RelativeLayout) rootView, addAnnouncementAppCompatImageView,
          announcementMaterialTextView, arrowAppCompatImageView, authorNameMaterialTextView,
          bottomDividerView, comments, contentConstraintLayout, contentLinearLayout,
          imageAppCompatImageView, likeContainerLinearlayout, likesImage, likesMaterialTextView,
          loveContainerLinearLayout, loveMaterialTextView, lovesImageAppCompatImageView,
          optionAppCompatImageView, binding_pdfContainer, postedTimeMaterialTextView, progressBar,
          showMoreAnnouncementsMaterialTextView, showMoreHolder, showMoreMaterialTextView,
          socialIconsLinearLayout, subTitleMaterialTextView, titleMaterialTextView, topDividerView,
          topInfoContainer, binding_userIconHolder, videoWebView, webView);
    }
    // For example, if only the webView lookup fails, id still equals R.id.webView, and its full
    // resource name is added to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
