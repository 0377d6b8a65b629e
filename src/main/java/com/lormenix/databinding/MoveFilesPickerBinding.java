/*
 * Binds the move_files_picker layout: a RelativeLayout root holding a choice ImageView and a
 * FontTextView. Both inflate overloads go through bind, which finds the two children in order and
 * throws naming the first one that is absent.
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

public final class MoveFilesPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView choiceIcon;

  /**
   * Typed as FontTextView, so the element with this ID must be that class or a subclass. Otherwise
   * the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final FontTextView tvItem;

  private MoveFilesPickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView choiceIcon,
      @NonNull FontTextView tvItem) {
    this.rootView = rootView;
    this.choiceIcon = choiceIcon;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveFilesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveFilesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.move_files_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveFilesPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // If choice_icon is found but tvItem is not, id is left at R.id.tvItem and the message names
    // it.
    missingId: {
      id = R.id.choice_icon;
      ImageView choiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (choiceIcon == null) {
        break missingId;
      }

      id = R.id.tvItem;
      FontTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Reached only when both views are present; the cast requires the root to be a
      // RelativeLayout.
      return new MoveFilesPickerBinding((RelativeLayout) rootView, choiceIcon, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
