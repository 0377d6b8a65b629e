/*
 * Binds the list_spinner_like_item layout. inflate builds the tree, and bind finds five required
 * views below the root; one of them, rlImage, is an included layout wrapped in its own
 * UserIndicatorLayoutBinding. A missing id stops binding with a NullPointerException that names
 * the first absent id.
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

public final class ListSpinnerLikeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView requestIcon;

  /**
   * A nested binding, not a view. Its root is the view with id rlImage, which is reachable through
   * rlImage.getRoot() as ViewBinding declares.
   */
  @NonNull
  public final UserIndicatorLayoutBinding rlImage;

  @NonNull
  public final FontTextView tv;

  @NonNull
  public final FontTextView tv1;

  @NonNull
  public final FontTextView tv2;

  private ListSpinnerLikeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView requestIcon, @NonNull UserIndicatorLayoutBinding rlImage,
      @NonNull FontTextView tv, @NonNull FontTextView tv1, @NonNull FontTextView tv2) {
    this.rootView = rootView;
    this.requestIcon = requestIcon;
    this.rlImage = rlImage;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSpinnerLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSpinnerLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to get layout parameters. Attaching is done separately below so that
    // the returned root is the inflated view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_spinner_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSpinnerLikeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.requestIcon;
      ImageView requestIcon = ViewBindings.findChildViewById(rootView, id);
      if (requestIcon == null) {
        break missingId;
      }

      id = R.id.rlImage;
      View rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, which resolves the included
      // layout's own children. This happens before tv, tv1 and tv2 are searched.
      UserIndicatorLayoutBinding binding_rlImage = UserIndicatorLayoutBinding.bind(rlImage);

      id = R.id.tv;
      FontTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      FontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      FontTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ListSpinnerLikeItemBinding((RelativeLayout) rootView, requestIcon,
          binding_rlImage, tv, tv1, tv2);
    }
    // id names the lookup that broke out, so the message names exactly one absent view even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
