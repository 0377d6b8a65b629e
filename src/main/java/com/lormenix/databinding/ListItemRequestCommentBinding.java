/*
 * Binds a request-comment row: a date TextView, two AutoLinkTextViews, an included layout wrapped
 * in UserIndicatorLayoutBinding, and a FrameLayout container. bind, reached directly or through
 * inflate, resolves these in order, binds the included layout as soon as its root is found, and
 * builds this binding only after all five pieces are present.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ListItemRequestCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listSmallItemDate;

  /**
   * listSmallItemText and listSmallItemTitle share the AutoLinkTextView type and sit side by side
   * in the constructor, so a swapped order would still compile.
   */
  @NonNull
  public final AutoLinkTextView listSmallItemText;

  @NonNull
  public final AutoLinkTextView listSmallItemTitle;

  @NonNull
  public final UserIndicatorLayoutBinding rlHolder1;

  /**
   * rootContainer is a child found by its own id, separate from rootView, the RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private ListItemRequestCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listSmallItemDate, @NonNull AutoLinkTextView listSmallItemText,
      @NonNull AutoLinkTextView listSmallItemTitle,
      @NonNull UserIndicatorLayoutBinding rlHolder1, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.listSmallItemDate = listSmallItemDate;
    this.listSmallItemText = listSmallItemText;
    this.listSmallItemTitle = listSmallItemTitle;
    this.rlHolder1 = rlHolder1;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRequestCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRequestCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row itself for bind; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_request_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRequestCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.listSmallItemDate;
      TextView listSmallItemDate = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemDate == null) {
        break missingId;
      }

      id = R.id.listSmallItemText;
      AutoLinkTextView listSmallItemText = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemText == null) {
        break missingId;
      }

      id = R.id.listSmallItemTitle;
      AutoLinkTextView listSmallItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemTitle == null) {
        break missingId;
      }

      id = R.id.rlHolder1;
      View rlHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (rlHolder1 == null) {
        break missingId;
      }
      // The nested bind runs before rootContainer is checked, so if rootContainer is missing the
      // included layout has already been bound when the exception is thrown, and that binding is
      // dropped.
      UserIndicatorLayoutBinding binding_rlHolder1 = UserIndicatorLayoutBinding.bind(rlHolder1);

      id = R.id.rootContainer;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      return new ListItemRequestCommentBinding((RelativeLayout) rootView, listSmallItemDate,
          listSmallItemText, listSmallItemTitle, binding_rlHolder1, rootContainer);
    }
    // Example: with everything present except rootContainer, id ends as R.id.rootContainer, the
    // last id assigned, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
