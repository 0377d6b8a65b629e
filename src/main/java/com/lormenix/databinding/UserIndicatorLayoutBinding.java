/*
 * Binds user_indicator_layout, a RelativeLayout holding a CircleImageView icon and a FontTextView
 * for initials. It also serves as the nested binding inside ToolbarWithImageBinding. bind casts
 * the root first, then resolves the two children. It stores the root twice: as the private
 * rootView behind getRoot, and as the public root field.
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
import com.lormenix.views.controllers.FontTextView;
import com.lormenix.views.custom.CircleImageView;

public final class UserIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed publicly as a RelativeLayout field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final FontTextView userInitials;

  private UserIndicatorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull CircleImageView userIcon,
      @NonNull FontTextView userInitials) {
    this.rootView = rootView;
    this.root = root;
    this.userIcon = userIcon;
    this.userInitials = userInitials;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIndicatorLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    RelativeLayout root = (RelativeLayout) rootView;

    // The root was cast before any lookup, so a non-RelativeLayout root fails with
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      // The icon is checked first. If both children are missing, the error names userIcon.
      id = R.id.userIcon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userInitials;
      FontTextView userInitials = ViewBindings.findChildViewById(rootView, id);
      if (userInitials == null) {
        break missingId;
      }

      // Passing rootView and root together makes getRoot() and the root field return the same
      // view.
      return new UserIndicatorLayoutBinding((RelativeLayout) rootView, root, userIcon,
          userInitials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
