/*
 * Binds the edit_comment layout: a SocialAutoCompleteTextView, an EditText with its holder, title
 * and type texts, a close image, a mandatory marker, a FrameLayout container, a separator, a save
 * text and an included user indicator layout. inflate leads into bind, which looks up twelve child
 * ids in order and throws with the resource name of the first one that is absent. Before building
 * this object, bind wraps the included layout's view in its own UserIndicatorLayoutBinding.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class EditCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SocialAutoCompleteTextView commentText;

  @NonNull
  public final EditText commentTextPersonal;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final RelativeLayout editPersonalHolder;

  @NonNull
  public final FontTextView editTitle;

  @NonNull
  public final ImageView imageHolder;

  @NonNull
  public final TextView mandatory;

  /**
   * rootContainer is a FrameLayout found beneath the RelativeLayout root; it is a child, not the
   * object getRoot returns.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final FontTextView tvSave;

  @NonNull
  public final TextView typeText;

  /**
   * Holds a nested binding object rather than a view, built in bind from the view found under
   * R.id.userIndicatorLayout.
   */
  @NonNull
  public final UserIndicatorLayoutBinding userIndicatorLayout;

  /**
   * Private and called only from bind, after every lookup, including the nested bind, has produced
   * a value.
   */
  private EditCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull SocialAutoCompleteTextView commentText, @NonNull EditText commentTextPersonal,
      @NonNull ImageView dialogClose, @NonNull RelativeLayout editPersonalHolder,
      @NonNull FontTextView editTitle, @NonNull ImageView imageHolder, @NonNull TextView mandatory,
      @NonNull FrameLayout rootContainer, @NonNull View separator, @NonNull FontTextView tvSave,
      @NonNull TextView typeText, @NonNull UserIndicatorLayoutBinding userIndicatorLayout) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.commentTextPersonal = commentTextPersonal;
    this.dialogClose = dialogClose;
    this.editPersonalHolder = editPersonalHolder;
    this.editTitle = editTitle;
    this.imageHolder = imageHolder;
    this.mandatory = mandatory;
    this.rootContainer = rootContainer;
    this.separator = separator;
    this.tvSave = tvSave;
    this.typeText = typeText;
    this.userIndicatorLayout = userIndicatorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCommentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the throw reports that exact id.
    int id;
    missingId: {
      id = R.id.commentText;
      SocialAutoCompleteTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentTextPersonal;
      EditText commentTextPersonal = ViewBindings.findChildViewById(rootView, id);
      if (commentTextPersonal == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.editPersonalHolder;
      RelativeLayout editPersonalHolder = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalHolder == null) {
        break missingId;
      }

      id = R.id.editTitle;
      FontTextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      ImageView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.mandatory;
      TextView mandatory = ViewBindings.findChildViewById(rootView, id);
      if (mandatory == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvSave;
      FontTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.userIndicatorLayout;
      // Looked up as a plain View because typed access to its contents comes from the nested
      // binding made from it in the next step.
      View userIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIndicatorLayout == null) {
        break missingId;
      }
      // Runs only after the included view was found. Anything UserIndicatorLayoutBinding.bind
      // throws is not caught here and leaves this method without reaching the message below.
      UserIndicatorLayoutBinding binding_userIndicatorLayout = UserIndicatorLayoutBinding.bind(userIndicatorLayout);

      // The root is cast, not looked up, so it must be a RelativeLayout.
      return new EditCommentBinding((RelativeLayout) rootView, commentText, commentTextPersonal,
          dialogClose, editPersonalHolder, editTitle, imageHolder, mandatory, rootContainer,
          separator, tvSave, typeText, binding_userIndicatorLayout);
    }
    // Example: if commentText is present but commentTextPersonal is not, the second lookup breaks
    // with id still set to R.id.commentTextPersonal, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
