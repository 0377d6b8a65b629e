/*
 * Wraps the toolbar_basic layout: it keeps its RelativeLayout root, four ImageView children and
 * one FontTextView title. The inflate overloads inflate the layout without attaching, optionally
 * add it to parent, and pass its root to bind. bind looks up the five ids in order and throws on
 * the first one missing, so a built instance never holds a null field.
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

public final class ToolbarBasicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dropdownIcon, filterIcon, toolbarBack and toolbarInfo are all ImageViews. Only their ids tell
   * them apart.
   */
  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarInfo;

  /**
   * The only FontTextView here, found under R.id.toolbarTitle.
   */
  @NonNull
  public final FontTextView toolbarTitle;

  /**
   * Private and called only from bind after every lookup has returned a view.
   */
  private ToolbarBasicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dropdownIcon,
      @NonNull ImageView filterIcon, @NonNull ImageView toolbarBack, @NonNull ImageView toolbarInfo,
      @NonNull FontTextView toolbarTitle) {
    this.rootView = rootView;
    this.dropdownIcon = dropdownIcon;
    this.filterIcon = filterIcon;
    this.toolbarBack = toolbarBack;
    this.toolbarInfo = toolbarInfo;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the toolbar root for bind. If
    // attachToParent is true, a null parent fails at the addView that follows.
    View root = inflater.inflate(R.layout.toolbar_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBasicBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so that it still names the failed lookup after a break.
    int id;
    missingId: {
      id = R.id.dropdownIcon;
      // Each lookup assigns to a typed local, so a view with this id that is not an ImageView
      // throws ClassCastException and not the missing-view error.
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarInfo;
      ImageView toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      FontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot; otherwise the cast throws.
      return new ToolbarBasicBinding((RelativeLayout) rootView, dropdownIcon, filterIcon,
          toolbarBack, toolbarInfo, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with toolbarInfo absent, the check on it breaks and the message ends with
    // com.lormenix:id/toolbarInfo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
