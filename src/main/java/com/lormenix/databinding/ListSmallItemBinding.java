/*
 * Binds the views of the list_small_item layout to typed fields, so callers need no findViewById
 * calls. Either inflate overload creates the view tree and hands it to bind. bind looks up fifteen
 * required child views by id in a fixed order and passes them, with the root cast to
 * RelativeLayout, to the private constructor. The resulting object only holds view references and
 * never queries the tree again. A layout that lacks any required id makes bind throw instead of
 * returning a partly filled binding.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding so generic code can call getRoot. The root is a RelativeLayout, while the
 * card view inside it is exposed separately as rootView.
 */
public final class ListSmallItemBinding implements ViewBinding {
  @NonNull
  public final TextView listSmallItemDate;

  @NonNull
  public final TextView listSmallItemIconRight;

  @NonNull
  public final AppCompatImageView listSmallItemIconTopRight;

  @NonNull
  public final AppCompatImageView listSmallItemIndicator1;

  @NonNull
  public final AppCompatImageView listSmallItemIndicator2;

  @NonNull
  public final AppCompatImageView listSmallItemIndicator3;

  @NonNull
  public final AppCompatImageView listSmallItemIndicator4;

  @NonNull
  public final AppCompatImageView listSmallItemIndicator5;

  @NonNull
  public final LinearLayout listSmallItemIndicatorsContainer;

  @NonNull
  public final AppCompatImageView listSmallItemMainImage;

  @NonNull
  public final TextView listSmallItemText;

  @NonNull
  public final TextView listSmallItemTitle;

  @NonNull
  public final AppCompatImageView listSmallTitleIcon;

  /**
   * Looked up by the layout id profileImage_relativeLayout; the field name drops the underscore.
   */
  @NonNull
  public final RelativeLayout profileImageRelativeLayout;

  /**
   * Despite its name, this is not the binding's root. It is the MaterialCardView that carries
   * R.id.rootView somewhere below the root, so code that needs the top-level view must use getRoot
   * instead.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The top-level view that getRoot returns; it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Private, so instances come only from bind, which has already found every view passed here; the
   * constructor only stores references and checks nothing.
   */
  private ListSmallItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView listSmallItemDate, @NonNull TextView listSmallItemIconRight,
      @NonNull AppCompatImageView listSmallItemIconTopRight,
      @NonNull AppCompatImageView listSmallItemIndicator1,
      @NonNull AppCompatImageView listSmallItemIndicator2,
      @NonNull AppCompatImageView listSmallItemIndicator3,
      @NonNull AppCompatImageView listSmallItemIndicator4,
      @NonNull AppCompatImageView listSmallItemIndicator5,
      @NonNull LinearLayout listSmallItemIndicatorsContainer,
      @NonNull AppCompatImageView listSmallItemMainImage, @NonNull TextView listSmallItemText,
      @NonNull TextView listSmallItemTitle, @NonNull AppCompatImageView listSmallTitleIcon,
      @NonNull RelativeLayout profileImageRelativeLayout, @NonNull MaterialCardView rootView) {
    this.rootLayout = rootLayout;
    this.listSmallItemDate = listSmallItemDate;
    this.listSmallItemIconRight = listSmallItemIconRight;
    this.listSmallItemIconTopRight = listSmallItemIconTopRight;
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
    this.profileImageRelativeLayout = profileImageRelativeLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received; after an inflate call with attachToParent true,
    // this view has already been added to parent.
    return rootLayout;
  }

  @NonNull
  public static ListSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout attributes are not resolved against any
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // parent instead of the new root. parent is still passed so the root's layout_ attributes
    // produce LayoutParams that suit it.
    View root = inflater.inflate(R.layout.list_small_item, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ListSmallItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step sets it before searching, so after a break it names
    // the view that was not found.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, and only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.listSmallItemDate;
      // findChildViewById searches rootView's descendants and returns null when none has this id.
      // The lookups run in this fixed order, so when several ids are missing, the first one in
      // this order is reported.
      TextView listSmallItemDate = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemDate == null) {
        break missingId;
      }

      id = R.id.listSmallItemIconRight;
      TextView listSmallItemIconRight = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIconRight == null) {
        break missingId;
      }

      id = R.id.listSmallItemIconTopRight;
      AppCompatImageView listSmallItemIconTopRight = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIconTopRight == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator1;
      AppCompatImageView listSmallItemIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator1 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator2;
      AppCompatImageView listSmallItemIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator2 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator3;
      AppCompatImageView listSmallItemIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator3 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator4;
      AppCompatImageView listSmallItemIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator4 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator5;
      AppCompatImageView listSmallItemIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator5 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicatorsContainer;
      LinearLayout listSmallItemIndicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicatorsContainer == null) {
        break missingId;
      }

      id = R.id.listSmallItemMainImage;
      AppCompatImageView listSmallItemMainImage = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemMainImage == null) {
        break missingId;
      }

      id = R.id.listSmallItemText;
      TextView listSmallItemText = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemText == null) {
        break missingId;
      }

      id = R.id.listSmallItemTitle;
      TextView listSmallItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemTitle == null) {
        break missingId;
      }

      id = R.id.listSmallTitleIcon;
      AppCompatImageView listSmallTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (listSmallTitleIcon == null) {
        break missingId;
      }

      id = R.id.profileImage_relativeLayout;
      RelativeLayout profileImageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageRelativeLayout == null) {
        break missingId;
      }

      // Finds the child card whose id is rootView. A local named rootView would clash with the
      // parameter, so this one is named rootView_.
      id = R.id.rootView;
      MaterialCardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a RelativeLayout; binding any other
      // view type throws ClassCastException here, after all the lookups have succeeded.
      return new ListSmallItemBinding((RelativeLayout) rootView, listSmallItemDate,
          listSmallItemIconRight, listSmallItemIconTopRight, listSmallItemIndicator1,
          listSmallItemIndicator2, listSmallItemIndicator3, listSmallItemIndicator4,
          listSmallItemIndicator5, listSmallItemIndicatorsContainer, listSmallItemMainImage,
          listSmallItemText, listSmallItemTitle, listSmallTitleIcon, profileImageRelativeLayout,
          rootView_);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name; for example, a missing date view is reported under its
    // listSmallItemDate entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatched layout fail at bind time rather than when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
