/*
 * Binds the list_request_message_prev_item layout, exposing its root RelativeLayout, a nested user
 * indicator binding and an auto-link text view. inflate builds the layout and hands it to bind.
 * bind finds the image view by id, wraps it through UserIndicatorLayoutBinding.bind, and then
 * finds the text view. The first id with no matching view makes bind throw a NullPointerException
 * naming that id. Both fields are final and set once.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ListRequestMessagePrevItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlImage is a nested binding built from the found view, not the view itself.
   */
  @NonNull
  public final UserIndicatorLayoutBinding rlImage;

  @NonNull
  public final AutoLinkTextView tvText;

  private ListRequestMessagePrevItemBinding(@NonNull RelativeLayout rootView,
      @NonNull UserIndicatorLayoutBinding rlImage, @NonNull AutoLinkTextView tvText) {
    this.rootView = rootView;
    this.rlImage = rlImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRequestMessagePrevItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRequestMessagePrevItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. addView attaches it below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_request_message_prev_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRequestMessagePrevItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.rlImage;
      View rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }
      // The nested binding is built before tvText is looked up, so a failure inside it comes
      // before any check of tvText.
      UserIndicatorLayoutBinding binding_rlImage = UserIndicatorLayoutBinding.bind(rlImage);

      id = R.id.tvText;
      AutoLinkTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ListRequestMessagePrevItemBinding((RelativeLayout) rootView, binding_rlImage,
          tvText);
    }
    // Example: if rlImage is found but tvText is not, id is R.id.tvText. The message then ends in
    // a name of the form package:id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
