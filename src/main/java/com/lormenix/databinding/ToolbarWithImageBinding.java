/*
 * Binds toolbar_with_image: info and settings ImageViews and a nested user indicator, all under a
 * RelativeLayout root. bind resolves the two images, finds the holder view, and delegates to
 * UserIndicatorLayoutBinding.bind. One call therefore yields a composite binding, and its
 * userIconHolder field exposes the nested icon and initials views.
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

public final class ToolbarWithImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarInfo;

  @NonNull
  public final ImageView toolbarSettings;

  /**
   * A nested binding rather than a view. Its getRoot is the holder view found under
   * R.id.userIconHolder.
   */
  @NonNull
  public final UserIndicatorLayoutBinding userIconHolder;

  private ToolbarWithImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarInfo, @NonNull ImageView toolbarSettings,
      @NonNull UserIndicatorLayoutBinding userIconHolder) {
    this.rootView = rootView;
    this.toolbarInfo = toolbarInfo;
    this.toolbarSettings = toolbarSettings;
    this.userIconHolder = userIconHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent only provides layout params. With attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.toolbar_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithImageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.toolbarInfo;
      ImageView toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.id.toolbarSettings;
      ImageView toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }

      // Fetched as a plain View, because the type check for the holder happens inside the nested
      // bind.
      id = R.id.userIconHolder;
      View userIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (userIconHolder == null) {
        break missingId;
      }
      // This call can throw on its own. A holder that is not a RelativeLayout raises
      // ClassCastException. A missing userIcon or userInitials raises a NullPointerException
      // naming that nested id, not userIconHolder.
      UserIndicatorLayoutBinding binding_userIconHolder = UserIndicatorLayoutBinding.bind(userIconHolder);

      // The cast requires the toolbar root to be a RelativeLayout, and the nested binding is
      // passed in place of the holder view.
      return new ToolbarWithImageBinding((RelativeLayout) rootView, toolbarInfo, toolbarSettings,
          binding_userIconHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
