/*
 * Binds the list_task_item row layout to typed fields. inflate creates the tree and hands it to
 * bind, which resolves fourteen required ids below the root in a fixed order. bind also wraps the
 * view found for listSmallItemMainImage in a nested UserIndicatorLayoutBinding, then passes
 * everything, with the root cast to RelativeLayout, to the private constructor. Compared with
 * list_small_item, this layout has no top-right icon and its main image is an included layout. Any
 * absent id makes bind throw a NullPointerException naming that id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

/**
 * Shares the listSmallItem field names with ListSmallItemBinding. Here, however, the indicators
 * are plain ImageViews and listSmallItemMainImage is a nested binding instead of an
 * AppCompatImageView.
 */
public final class ListTaskItemBinding implements ViewBinding {
  @NonNull
  public final TextView listSmallItemDate;

  @NonNull
  public final FontTextView listSmallItemIconRight;

  @NonNull
  public final ImageView listSmallItemIndicator1;

  @NonNull
  public final ImageView listSmallItemIndicator2;

  @NonNull
  public final ImageView listSmallItemIndicator3;

  @NonNull
  public final ImageView listSmallItemIndicator4;

  @NonNull
  public final ImageView listSmallItemIndicator5;

  @NonNull
  public final LinearLayout listSmallItemIndicatorsContainer;

  /**
   * Not an image view but a binding for the included indicator layout, whose root carries the id
   * listSmallItemMainImage; reach that view through getRoot().
   */
  @NonNull
  public final UserIndicatorLayoutBinding listSmallItemMainImage;

  @NonNull
  public final FontTextView listSmallItemText;

  @NonNull
  public final FontTextView listSmallItemTitle;

  @NonNull
  public final AppCompatImageView listSmallTitleIcon;

  /**
   * Found by the id profileImageSmall_relativeLayout, which differs from the
   * profileImage_relativeLayout id used by the small item layout.
   */
  @NonNull
  public final RelativeLayout profileImageSmallRelativeLayout;

  /**
   * The MaterialCardView with id rootView inside the row; the row's top-level view is rootLayout,
   * which getRoot returns.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Called only by bind, after each view argument has been found; it performs no checks of its
   * own.
   */
  private ListTaskItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView listSmallItemDate, @NonNull FontTextView listSmallItemIconRight,
      @NonNull ImageView listSmallItemIndicator1, @NonNull ImageView listSmallItemIndicator2,
      @NonNull ImageView listSmallItemIndicator3, @NonNull ImageView listSmallItemIndicator4,
      @NonNull ImageView listSmallItemIndicator5, @NonNull LinearLayout listSmallItemIndicatorsContainer,
      @NonNull UserIndicatorLayoutBinding listSmallItemMainImage,
      @NonNull FontTextView listSmallItemText, @NonNull FontTextView listSmallItemTitle,
      @NonNull AppCompatImageView listSmallTitleIcon,
      @NonNull RelativeLayout profileImageSmallRelativeLayout, @NonNull MaterialCardView rootView) {
    this.rootLayout = rootLayout;
    this.listSmallItemDate = listSmallItemDate;
    this.listSmallItemIconRight = listSmallItemIconRight;
    this.listSmallItemIndicator1 = listSmallItemIndicator1;
    this.listSmallItemIndicator2 = listSmallItemIndicator2;
    this.listSmallItemIndicator3 = listSmallItemIndicator3;
    this.listSmallItemIndicator4 = listSmallItemIndicator4;
    this.listSmallItemIndicator5 = listSmallItemIndicator5;
    this.listSmallItemIndicatorsContainer = listSmallItemIndicatorsContainer;
    this.listSmallItemMainImage = listSmallItemMainImage;
    this.listSmallItemText = listSmallItemText;
    this.listSmallItemTitle = listSmallItemTitle;
    this.listSmallTitleIcon = listSmallTitleIcon;
    this.profileImageSmallRelativeLayout = profileImageSmallRelativeLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself; passing parent still lets the
    // root's XML layout attributes produce matching LayoutParams.
    View root = inflater.inflate(R.layout.list_task_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is attached before bind
      // runs, so a failed bind leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTaskItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; the error path after the labeled block reads it to name
    // the missing view.
    int id;
    missingId: {
      id = R.id.listSmallItemDate;
      TextView listSmallItemDate = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemDate == null) {
        break missingId;
      }

      id = R.id.listSmallItemIconRight;
      FontTextView listSmallItemIconRight = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIconRight == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator1;
      ImageView listSmallItemIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator1 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator2;
      ImageView listSmallItemIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator2 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator3;
      ImageView listSmallItemIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator3 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator4;
      ImageView listSmallItemIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator4 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator5;
      ImageView listSmallItemIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator5 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicatorsContainer;
      LinearLayout listSmallItemIndicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicatorsContainer == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only needed as the root for the nested binding.
      id = R.id.listSmallItemMainImage;
      View listSmallItemMainImage = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemMainImage == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's children from this root. It runs before
      // listSmallItemText and the later ids are looked up.
      UserIndicatorLayoutBinding binding_listSmallItemMainImage = UserIndicatorLayoutBinding.bind(listSmallItemMainImage);

      id = R.id.listSmallItemText;
      FontTextView listSmallItemText = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemText == null) {
        break missingId;
      }

      id = R.id.listSmallItemTitle;
      FontTextView listSmallItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemTitle == null) {
        break missingId;
      }

      id = R.id.listSmallTitleIcon;
      AppCompatImageView listSmallTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (listSmallTitleIcon == null) {
        break missingId;
      }

      id = R.id.profileImageSmall_relativeLayout;
      RelativeLayout profileImageSmallRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageSmallRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rootView;
      // rootView_ is the card below the root. The parameter rootView already uses the plain name,
      // and Java forbids a local variable with the same name.
      MaterialCardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast requires the top-level element of list_task_item to be a RelativeLayout; any
      // other type throws ClassCastException, and only after all the lookups have passed.
      return new ListTaskItemBinding((RelativeLayout) rootView, listSmallItemDate,
          listSmallItemIconRight, listSmallItemIndicator1, listSmallItemIndicator2,
          listSmallItemIndicator3, listSmallItemIndicator4, listSmallItemIndicator5,
          listSmallItemIndicatorsContainer, binding_listSmallItemMainImage, listSmallItemText,
          listSmallItemTitle, listSmallTitleIcon, profileImageSmallRelativeLayout, rootView_);
    }
    // getResourceName gives the full resource name for the id left by the failed step; for
    // example, the name ends in id/listSmallItemTitle when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
