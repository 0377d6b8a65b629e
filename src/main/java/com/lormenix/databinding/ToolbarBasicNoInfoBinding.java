/*
 * Binds the toolbar_basic_no_info layout to typed fields. An inflate overload builds the view tree
 * and passes its root to bind. bind looks up the back ImageView and the title FontTextView by id
 * and hands them, with the RelativeLayout root, to the private constructor. Callers read getRoot
 * for the whole bar and the two public fields for its children. The instance holds no other state.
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

public final class ToolbarBasicNoInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarBackNoInfo;

  @NonNull
  public final FontTextView toolbarTitleNoInfo;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in.
   */
  private ToolbarBasicNoInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarBackNoInfo, @NonNull FontTextView toolbarTitleNoInfo) {
    this.rootView = rootView;
    this.toolbarBackNoInfo = toolbarBackNoInfo;
    this.toolbarTitleNoInfo = toolbarTitleNoInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBasicNoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied, and the caller must add getRoot to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBasicNoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only supplies layout params, and the addView below
    // does any attaching. So attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.toolbar_basic_no_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBasicNoInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.toolbarBackNoInfo;
      ImageView toolbarBackNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackNoInfo == null) {
        break missingId;
      }

      id = R.id.toolbarTitleNoInfo;
      FontTextView toolbarTitleNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleNoInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root throws
      // ClassCastException here, after both lookups have succeeded.
      return new ToolbarBasicNoInfoBinding((RelativeLayout) rootView, toolbarBackNoInfo,
          toolbarTitleNoInfo);
    }
    // Reached only through break, with id holding the first missing view. For example, if the back
    // icon is found but the title is not, id is R.id.toolbarTitleNoInfo. getResourceName turns
    // that int into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
