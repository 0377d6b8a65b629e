/*
 * Binds the fragment_avatar_choice_dialog layout to typed final fields. Its RelativeLayout root
 * holds six SVG avatar images, two Lottie animation views, a RelativeLayout loader, two
 * LinearLayouts and a title. inflate builds the layout and passes its root to bind. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first absent id.
 * The root field is not searched for like the others: it is the root view itself.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caverock.androidsvg.SVGImageView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

/**
 * An instance exists only when every looked-up view was present, since the private constructor is
 * called from bind alone.
 */
public final class FragmentAvatarChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGImageView avatarFive;

  @NonNull
  public final SVGImageView avatarFour;

  @NonNull
  public final SVGImageView avatarOne;

  @NonNull
  public final SVGImageView avatarSix;

  @NonNull
  public final SVGImageView avatarThree;

  @NonNull
  public final SVGImageView avatarTwo;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final LottieAnimationView lottieAnimSendRequest;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Holds the same object as rootView, taken by cast in bind, so the two fields always refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout rvItems;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentAvatarChoiceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGImageView avatarFive, @NonNull SVGImageView avatarFour,
      @NonNull SVGImageView avatarOne, @NonNull SVGImageView avatarSix,
      @NonNull SVGImageView avatarThree, @NonNull SVGImageView avatarTwo,
      @NonNull RelativeLayout loader, @NonNull LottieAnimationView lottieAnimSendRequest,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout root,
      @NonNull LinearLayout rvItems, @NonNull LinearLayout secondRow,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.avatarFive = avatarFive;
    this.avatarFour = avatarFour;
    this.avatarOne = avatarOne;
    this.avatarSix = avatarSix;
    this.avatarThree = avatarThree;
    this.avatarTwo = avatarTwo;
    this.loader = loader;
    this.lottieAnimSendRequest = lottieAnimSendRequest;
    this.progressBar = progressBar;
    this.root = root;
    this.rvItems = rvItems;
    this.secondRow = secondRow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root that bind expects. A
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_avatar_choice_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarChoiceDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatarFive;
      // If several avatars are absent, the one reported is the first in this order: Five, Four,
      // One, Six, Three, Two. Each failed check breaks out at once.
      SVGImageView avatarFive = ViewBindings.findChildViewById(rootView, id);
      if (avatarFive == null) {
        break missingId;
      }

      id = R.id.avatarFour;
      SVGImageView avatarFour = ViewBindings.findChildViewById(rootView, id);
      if (avatarFour == null) {
        break missingId;
      }

      id = R.id.avatarOne;
      SVGImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = R.id.avatarSix;
      SVGImageView avatarSix = ViewBindings.findChildViewById(rootView, id);
      if (avatarSix == null) {
        break missingId;
      }

      id = R.id.avatarThree;
      SVGImageView avatarThree = ViewBindings.findChildViewById(rootView, id);
      if (avatarThree == null) {
        break missingId;
      }

      id = R.id.avatarTwo;
      SVGImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }

      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lottieAnimSendRequest;
      LottieAnimationView lottieAnimSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimSendRequest == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No id lookup and no null check here, because root is rootView itself and cannot be
      // missing. The cast throws ClassCastException if the root is not a RelativeLayout, even when
      // the later views exist.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvItems;
      LinearLayout rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAvatarChoiceDialogBinding((RelativeLayout) rootView, avatarFive, avatarFour,
          avatarOne, avatarSix, avatarThree, avatarTwo, loader, lottieAnimSendRequest, progressBar,
          root, rvItems, secondRow, tvTitle);
    }
    // For example, with only tvTitle absent, id still holds R.id.tvTitle and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
