/*
 * Holds typed references to the views of the widget_row_who_out layout, so callers reach them
 * without repeated lookups. The two inflate overloads create the layout and pass its root to bind.
 * bind finds each required child by id and wraps the content area in a nested LayoutWhoIsBinding.
 * It builds the holder only when every lookup succeeds; otherwise it throws naming the first view
 * it could not find. All references are final and set once in the private constructor.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class WidgetRowWhoOutBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns; it is distinct from the public rootView field, which
   * is a MaterialCardView child found by the id rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatImageView addAnnouncementAppCompatImageView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomDividerView;

  /**
   * A nested binding over the content_layout child, so that area's views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final LayoutWhoIsBinding contentLayout;

  @NonNull
  public final MaterialTextView emptyStateMaterialTextView;

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView showMore;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final MaterialTextView totalMaterialTextView;

  @NonNull
  public final MaterialTextView whoTitleMaterialTextView;

  private WidgetRowWhoOutBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatImageView addAnnouncementAppCompatImageView, @NonNull Barrier barrier,
      @NonNull View bottomDividerView, @NonNull LayoutWhoIsBinding contentLayout,
      @NonNull MaterialTextView emptyStateMaterialTextView,
      @NonNull MaterialCardView rootView, @NonNull MaterialTextView showMore,
      @NonNull View topDividerView, @NonNull MaterialTextView totalMaterialTextView,
      @NonNull MaterialTextView whoTitleMaterialTextView) {
    this.rootView_ = rootView_;
    this.addAnnouncementAppCompatImageView = addAnnouncementAppCompatImageView;
    this.barrier = barrier;
    this.bottomDividerView = bottomDividerView;
    this.contentLayout = contentLayout;
    this.emptyStateMaterialTextView = emptyStateMaterialTextView;
    this.rootView = rootView;
    this.showMore = showMore;
    this.topDividerView = topDividerView;
    this.totalMaterialTextView = totalMaterialTextView;
    this.whoTitleMaterialTextView = whoTitleMaterialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WidgetRowWhoOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRowWhoOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent inform layout parameters without adding
    // the view yet; adding happens below only on request.
    View root = inflater.inflate(R.layout.widget_row_who_out, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRowWhoOutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // came back null, which the error message needs.
    int id;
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
      // The content child is bound before the remaining lookups run, so its nested binding is
      // built only when that child exists.
      LayoutWhoIsBinding binding_contentLayout = LayoutWhoIsBinding.bind(contentLayout);

      id = R.id.emptyState_MaterialTextView;
      MaterialTextView emptyStateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Names swap relative to the fields here: the parameter rootView is the layout root, while
      // the local rootView_ is the card child, which ends up in the public rootView field.
      MaterialCardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.showMore;
      MaterialTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new WidgetRowWhoOutBinding((RelativeLayout) rootView, addAnnouncementAppCompatImageView,
          barrier, bottomDividerView, binding_contentLayout, emptyStateMaterialTextView, rootView_,
          showMore, topDividerView, totalMaterialTextView, whoTitleMaterialTextView);
    }
    // Reached only through a break. For example, if the showMore lookup returns null, id still
    // holds R.id.showMore, and getResourceName turns it into the full resource name quoted in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
