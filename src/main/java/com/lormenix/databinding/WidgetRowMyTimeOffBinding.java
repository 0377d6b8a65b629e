/*
 * Binds the widget_row_my_time_off layout: a RelativeLayout root with a card, a title, two
 * dividers, a barrier, a recycler list, a Lottie animation view, an empty-state text and a
 * show-more row. inflate builds the tree detached, attaches it only on request, then defers to
 * bind. bind looks up ten child ids in order and throws, naming the first one that is missing.
 * Callers get each child as a non-null typed field and the outer root through getRoot.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class WidgetRowMyTimeOffBinding implements ViewBinding {
  /**
   * The view passed to bind, kept apart from the public rootView field below, so getRoot and
   * rootView return different views.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final MaterialTextView emptyStateMaterialTextView;

  @NonNull
  public final RecyclerView peopleRecyclerview;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Child card found by R.id.rootView inside the root, not the binding root itself.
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

  private WidgetRowMyTimeOffBinding(@NonNull RelativeLayout rootLayout, @NonNull Barrier barrier,
      @NonNull View bottomDividerView, @NonNull MaterialTextView emptyStateMaterialTextView,
      @NonNull RecyclerView peopleRecyclerview, @NonNull LottieAnimationView progressBar,
      @NonNull MaterialCardView rootView, @NonNull MaterialTextView showMore,
      @NonNull LinearLayout showMoreHolder, @NonNull View topDividerView,
      @NonNull MaterialTextView whoTitleMaterialTextView) {
    this.rootLayout = rootLayout;
    this.barrier = barrier;
    this.bottomDividerView = bottomDividerView;
    this.emptyStateMaterialTextView = emptyStateMaterialTextView;
    this.peopleRecyclerview = peopleRecyclerview;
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
    // Returns rootLayout, the outer RelativeLayout, not the rootView card.
    return rootLayout;
  }

  @NonNull
  public static WidgetRowMyTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRowMyTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching, so attachToParent alone decides whether addView runs.
    // That requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.widget_row_my_time_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRowMyTimeOffBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Ten lookups in alphabetical field order; any null breaks to the throw, so the constructor
    // only sees found views.
    missingId: {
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

      id = R.id.emptyState_MaterialTextView;
      MaterialTextView emptyStateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.people_recyclerview;
      RecyclerView peopleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (peopleRecyclerview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ because the bind parameter already uses rootView. The lookup still
      // searches under the parameter, and this card fills the public rootView field.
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

      // The first argument is the parameter cast to RelativeLayout and becomes rootLayout. A root
      // of another type throws ClassCastException, but only after all ten lookups pass.
      return new WidgetRowMyTimeOffBinding((RelativeLayout) rootView, barrier, bottomDividerView,
          emptyStateMaterialTextView, peopleRecyclerview, progressBar, rootView_, showMore,
          showMoreHolder, topDividerView, whoTitleMaterialTextView);
    }
    // id holds the id that failed. For example, if showMore is missing, the seven earlier lookups
    // have passed, id is R.id.showMore, and showMoreHolder, topDivider_view and
    // whoTitle_materialTextView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
