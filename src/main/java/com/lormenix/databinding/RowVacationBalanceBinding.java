/*
 * Binds the row_vacation_balance layout, whose root is a RelativeLayout, and exposes eight
 * descendants, among them a MaterialCardView under R.id.rootView and a LottieAnimationView under
 * R.id.progressBar. inflate inflates the layout detached, optionally adds the root to parent and
 * calls bind. bind looks up each ID in turn and throws a NullPointerException naming the first
 * missing one. Because a child is itself named rootView, the layout root is stored in rootView_
 * and returned by getRoot, while the public rootView field holds the card.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowVacationBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final MaterialTextView balanceMaterialTextView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Child card found under R.id.rootView, not the layout root; getRoot gives the root.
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
  public final MaterialTextView whoTitleMaterialTextView;

  /**
   * Parameter names match the fields: rootView_ is the RelativeLayout root and rootView is the
   * card, the reverse of the local names in bind.
   */
  private RowVacationBalanceBinding(@NonNull RelativeLayout rootView_,
      @NonNull MaterialTextView balanceMaterialTextView, @NonNull View bottomDividerView,
      @NonNull LottieAnimationView progressBar, @NonNull MaterialCardView rootView,
      @NonNull MaterialTextView showMore, @NonNull LinearLayout showMoreHolder,
      @NonNull View topDividerView, @NonNull MaterialTextView whoTitleMaterialTextView) {
    this.rootView_ = rootView_;
    this.balanceMaterialTextView = balanceMaterialTextView;
    this.bottomDividerView = bottomDividerView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.showMore = showMore;
    this.showMoreHolder = showMoreHolder;
    this.topDividerView = topDividerView;
    this.whoTitleMaterialTextView = whoTitleMaterialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RowVacationBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVacationBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the RelativeLayout root rather than parent; attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.row_vacation_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVacationBalanceBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.balance_materialTextView;
      MaterialTextView balanceMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceMaterialTextView == null) {
        break missingId;
      }

      id = R.id.bottomDivider_view;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Finds the child card; the local takes the rootView_ name because the parameter already
      // uses rootView.
      id = R.id.rootView;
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

      id = R.id.whoTitle_materialTextView;
      MaterialTextView whoTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (whoTitleMaterialTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight lookups succeed; the card held in
      // the local rootView_ fills the constructor's rootView slot.
      return new RowVacationBalanceBinding((RelativeLayout) rootView, balanceMaterialTextView,
          bottomDividerView, progressBar, rootView_, showMore, showMoreHolder, topDividerView,
          whoTitleMaterialTextView);
    }
    // Resource name of the failing ID; if whoTitle_materialTextView alone is absent, seven lookups
    // succeed and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
