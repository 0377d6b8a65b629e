/*
 * Wraps the view tree of the fragment_add_new layout, whose root is a RelativeLayout, in an object
 * holding typed references to twelve named children. The inflate overloads build the tree and pass
 * its root to bind. Bind looks up each ID in turn, then either calls the private constructor or
 * throws a NullPointerException naming the first missing ID, using the same labelled-block pattern
 * as the activity binding.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentAddNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TabLayout introActivityTabs;

  @NonNull
  public final CardView ivRequestHr;

  @NonNull
  public final CardView ivRequestPay;

  @NonNull
  public final CardView ivRequestTime;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final ViewPager pagerAddNewSlider;

  @NonNull
  public final RelativeLayout rlCircleButtonHolder;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class under this ID and no cast can fail
   * for it; the same holds for vOverlayTop.
   */
  @NonNull
  public final View vOverlay;

  @NonNull
  public final View vOverlayTop;

  /**
   * Private and called only from bind. Three CardView parameters and two FontTextView parameters
   * sit side by side, so the argument order in bind must match this list exactly or fields
   * silently swap views.
   */
  private FragmentAddNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TabLayout introActivityTabs,
      @NonNull CardView ivRequestHr, @NonNull CardView ivRequestPay, @NonNull CardView ivRequestTime,
      @NonNull LinearLayout llDescription, @NonNull ViewPager pagerAddNewSlider,
      @NonNull RelativeLayout rlCircleButtonHolder, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle, @NonNull View vOverlay, @NonNull View vOverlayTop) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.introActivityTabs = introActivityTabs;
    this.ivRequestHr = ivRequestHr;
    this.ivRequestPay = ivRequestPay;
    this.ivRequestTime = ivRequestTime;
    this.llDescription = llDescription;
    this.pagerAddNewSlider = pagerAddNewSlider;
    this.rlCircleButtonHolder = rlCircleButtonHolder;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vOverlay = vOverlay;
    this.vOverlayTop = vOverlayTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout parameters, adds the root to parent by hand when asked,
   * which needs a non-null parent, then binds.
   */
  @NonNull
  public static FragmentAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve IDs in field order. The first absent one breaks out of missingId and is
   * reported, and the later ones are not checked.
   */
  @NonNull
  public static FragmentAddNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.introActivityTabs;
      TabLayout introActivityTabs = ViewBindings.findChildViewById(rootView, id);
      if (introActivityTabs == null) {
        break missingId;
      }

      id = R.id.ivRequestHr;
      CardView ivRequestHr = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestHr == null) {
        break missingId;
      }

      id = R.id.ivRequestPay;
      CardView ivRequestPay = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestPay == null) {
        break missingId;
      }

      id = R.id.ivRequestTime;
      CardView ivRequestTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestTime == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.pagerAddNewSlider;
      ViewPager pagerAddNewSlider = ViewBindings.findChildViewById(rootView, id);
      if (pagerAddNewSlider == null) {
        break missingId;
      }

      id = R.id.rlCircleButtonHolder;
      RelativeLayout rlCircleButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlCircleButtonHolder == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.vOverlayTop;
      View vOverlayTop = ViewBindings.findChildViewById(rootView, id);
      if (vOverlayTop == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is of another
      // type, since the root is not looked up or checked like the children.
      return new FragmentAddNewBinding((RelativeLayout) rootView, closeImageView, introActivityTabs,
          ivRequestHr, ivRequestPay, ivRequestTime, llDescription, pagerAddNewSlider,
          rlCircleButtonHolder, tvDescription, tvTitle, vOverlay, vOverlayTop);
    }
    // For example, a layout without tvTitle reaches this line with id still equal to R.id.tvTitle,
    // giving a message that ends in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
