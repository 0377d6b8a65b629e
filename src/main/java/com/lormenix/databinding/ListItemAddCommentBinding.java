/*
 * Binds a comment-entry row: a SocialAutoCompleteTextView for the text, an ImageButton, and an
 * included layout wrapped in its own UserIndicatorLayoutBinding. bind, reached directly or through
 * inflate, resolves the two plain views, then finds the included layout's root and binds it
 * separately before constructing this binding.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;

public final class ListItemAddCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SocialAutoCompleteTextView dialogInfoAddComment;

  @NonNull
  public final ImageButton ibSend;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a View.
   */
  @NonNull
  public final UserIndicatorLayoutBinding rlHolder;

  private ListItemAddCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull SocialAutoCompleteTextView dialogInfoAddComment, @NonNull ImageButton ibSend,
      @NonNull UserIndicatorLayoutBinding rlHolder) {
    this.rootView = rootView;
    this.dialogInfoAddComment = dialogInfoAddComment;
    this.ibSend = ibSend;
    this.rlHolder = rlHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.dialogInfoAddComment;
      SocialAutoCompleteTextView dialogInfoAddComment = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoAddComment == null) {
        break missingId;
      }

      id = R.id.ibSend;
      ImageButton ibSend = ViewBindings.findChildViewById(rootView, id);
      if (ibSend == null) {
        break missingId;
      }

      id = R.id.rlHolder;
      // The included layout is found as a plain View by its root id only; its own children are
      // resolved by UserIndicatorLayoutBinding.bind on the next line.
      View rlHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlHolder == null) {
        break missingId;
      }
      // This nested bind runs only after the null check, so it never receives null; how missing
      // views inside the included layout are reported is up to that bind, not to this method's
      // missingId block.
      UserIndicatorLayoutBinding binding_rlHolder = UserIndicatorLayoutBinding.bind(rlHolder);

      return new ListItemAddCommentBinding((RelativeLayout) rootView, dialogInfoAddComment, ibSend,
          binding_rlHolder);
    }
    // Example: if ibSend is missing, id holds R.id.ibSend and the exception names it; rlHolder is
    // never looked up or bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
