/*
 * Binds the widget_row_who_in layout: a RelativeLayout root with an announcement image, a barrier,
 * two dividers, an included content layout, empty-state text, a Lottie animation view, a card with
 * id rootView, a show-more row, and total and title texts. bind checks twelve ids in a fixed order
 * and builds the binding only when each one is found. The included content view is passed to
 * LayoutWhoInBinding.bind, so contentLayout is a nested binding rather than a view. Both inflate
 * overloads go through bind, and getRoot returns rootLayout, not the rootView card.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class WidgetRowWhoInBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. It is kept separate from the public rootView
   * field, which is a child card.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView addAnnouncementAppCompatImageView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomDividerView;

  /**
   * Nested binding made from the child with id content_layout. Its own views are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final LayoutWhoInBinding contentLayout;

  @NonNull
  public final MaterialTextView emptyStateMaterialTextView;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Card found by R.id.rootView below the root, so it is a different view from getRoot.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView showMore;

  @NonNull
  public final LinearLayout showMoreHolder;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final MaterialTextView totalMaterialTextView;

  @NonNull
  public final MaterialTextView whoTitleMaterialTextView;

  private WidgetRowWhoInBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView addAnnouncementAppCompatImageView, @NonNull Barrier barrier,
      @NonNull View bottomDividerView, @NonNull LayoutWhoInBinding contentLayout,
      @NonNull MaterialTextView emptyStateMaterialTextView, @NonNull LottieAnimationView progressBar,
      @NonNull MaterialCardView rootView, @NonNull MaterialTextView showMore,
      @NonNull LinearLayout showMoreHolder, @NonNull View topDividerView,
      @NonNull MaterialTextView totalMaterialTextView,
      @NonNull MaterialTextView whoTitleMaterialTextView) {
    this.rootLayout = rootLayout;
    this.addAnnouncementAppCompatImageView = addAnnouncementAppCompatImageView;
    this.barrier = barrier;
    this.bottomDividerView = bottomDividerView;
    this.contentLayout = contentLayout;
    this.emptyStateMaterialTextView = emptyStateMaterialTextView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.showMore = showMore;
    this.showMoreHolder = showMoreHolder;
    this.topDividerView = topDividerView;
    this.totalMaterialTextView = totalMaterialTextView;
    this.whoTitleMaterialTextView = whoTitleMaterialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout rather than the rootView card field.
    return rootLayout;
  }

  @NonNull
  public static WidgetRowWhoInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRowWhoInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets the parent shape layout params, while
    // attachToParent alone controls attachment. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.widget_row_who_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRowWhoInBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Twelve lookups in field order; the first null breaks to the throw below, and later ids are
    // skipped.
    missingId: {
      id = R.id.addAnnouncement_appCompatImageView;
      AppCompatImageView addAnnouncementAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (addAnnouncementAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomDivider_view;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its null check and before emptyState_MaterialTextView is
      // looked up, so anything it throws ends this method early.
      LayoutWhoInBinding binding_contentLayout = LayoutWhoInBinding.bind(contentLayout);

      id = R.id.emptyState_MaterialTextView;
      MaterialTextView emptyStateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ because the parameter already holds rootView. It is still searched for
      // under that parameter and fills the public rootView field.
      MaterialCardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.showMore;
      MaterialTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.showMoreHolder;
      LinearLayout showMoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (showMoreHolder == null) {
        break missingId;
      }

      id = R.id.topDivider_view;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.total_materialTextView;
      MaterialTextView totalMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalMaterialTextView == null) {
        break missingId;
      }

      id = R.id.whoTitle_materialTextView;
      MaterialTextView whoTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (whoTitleMaterialTextView == null) {
        break missingId;
      }

      // The parameter is cast to RelativeLayout for rootLayout. Another root type throws
      // ClassCastException, but only after all twelve lookups succeed.
      return new WidgetRowWhoInBinding((RelativeLayout) rootView, addAnnouncementAppCompatImageView,
          barrier, bottomDividerView, binding_contentLayout, emptyStateMaterialTextView,
          progressBar, rootView_, showMore, showMoreHolder, topDividerView, totalMaterialTextView,
          whoTitleMaterialTextView);
    }
    // id is the id whose lookup broke out. For example, if content_layout is missing, id is
    // R.id.content_layout after three successful lookups, LayoutWhoInBinding.bind is never called,
    // and the message names content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
