/*
 * Binds user_indicator_layout_comment, a RelativeLayout holding an ImageView icon and a
 * FontTextView for initials. inflate creates the tree and always ends in bind. bind resolves both
 * children by id and builds the instance only when both exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class UserIndicatorLayoutCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain ImageView, unlike the CircleImageView in UserIndicatorLayoutBinding. The layout's view
   * under userIconComment must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView userIconComment;

  @NonNull
  public final FontTextView userInitialsComment;

  /**
   * Private, so only bind creates instances, after finding both views.
   */
  private UserIndicatorLayoutCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView userIconComment, @NonNull FontTextView userInitialsComment) {
    this.rootView = rootView;
    this.userIconComment = userIconComment;
    this.userInitialsComment = userInitialsComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIndicatorLayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIndicatorLayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_indicator_layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIndicatorLayoutCommentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // Looked up before the initials, so with both missing the error names userIconComment.
      id = R.id.userIconComment;
      ImageView userIconComment = ViewBindings.findChildViewById(rootView, id);
      if (userIconComment == null) {
        break missingId;
      }

      id = R.id.userInitialsComment;
      FontTextView userInitialsComment = ViewBindings.findChildViewById(rootView, id);
      if (userInitialsComment == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another type throws ClassCastException
      // here.
      return new UserIndicatorLayoutCommentBinding((RelativeLayout) rootView, userIconComment,
          userInitialsComment);
    }
    // id still holds the value set just before the failed lookup, and getResourceName gives its
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
