/*
 * Binds the fragment_new_requests layout, rooted at a CardView, to typed fields. The layout has
 * three sections named hr, pay and time; each has a title FontTextView and an included empty-state
 * layout that bind wraps in its own LayoutEmptyStateBinding. inflate passes the new view to bind,
 * which checks eight children in order and throws on the first one that is missing.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentNewRequestsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the given view to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  /**
   * Three fields share this type, each built from a different included view; mixing them up in the
   * constructor call would still compile.
   */
  @NonNull
  public final LayoutEmptyStateBinding hrEmptyStateLayout;

  @NonNull
  public final FontTextView hrTitleFontTextView;

  @NonNull
  public final LayoutEmptyStateBinding payEmptyStateLayout;

  @NonNull
  public final FontTextView payTitleFontTextView;

  /**
   * Holds a RelativeLayout found by id like the other children; it is not wrapped in a nested
   * binding.
   */
  @NonNull
  public final RelativeLayout progressBarRelativeLayout;

  @NonNull
  public final LayoutEmptyStateBinding timeEmptyStateLayout;

  @NonNull
  public final FontTextView timeTitleFontTextView;

  private FragmentNewRequestsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull LayoutEmptyStateBinding hrEmptyStateLayout,
      @NonNull FontTextView hrTitleFontTextView,
      @NonNull LayoutEmptyStateBinding payEmptyStateLayout,
      @NonNull FontTextView payTitleFontTextView,
      @NonNull RelativeLayout progressBarRelativeLayout,
      @NonNull LayoutEmptyStateBinding timeEmptyStateLayout,
      @NonNull FontTextView timeTitleFontTextView) {
    this.rootView = rootView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.hrEmptyStateLayout = hrEmptyStateLayout;
    this.hrTitleFontTextView = hrTitleFontTextView;
    this.payEmptyStateLayout = payEmptyStateLayout;
    this.payTitleFontTextView = payTitleFontTextView;
    this.progressBarRelativeLayout = progressBarRelativeLayout;
    this.timeEmptyStateLayout = timeEmptyStateLayout;
    this.timeTitleFontTextView = timeTitleFontTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the card root rather than parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if hrEmptyStateLayout is found but hrTitle_fontTextView is not, the hr empty-state
    // binding is built and then dropped, and the exception names hrTitle_fontTextView.
    missingId: {
      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.hrEmptyStateLayout;
      View hrEmptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (hrEmptyStateLayout == null) {
        break missingId;
      }
      // Each empty-state binding is built right after its view is found, before the next lookup,
      // so a later failure discards it.
      LayoutEmptyStateBinding binding_hrEmptyStateLayout = LayoutEmptyStateBinding.bind(hrEmptyStateLayout);

      id = R.id.hrTitle_fontTextView;
      FontTextView hrTitleFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (hrTitleFontTextView == null) {
        break missingId;
      }

      id = R.id.payEmptyStateLayout;
      View payEmptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (payEmptyStateLayout == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_payEmptyStateLayout = LayoutEmptyStateBinding.bind(payEmptyStateLayout);

      id = R.id.payTitle_fontTextView;
      FontTextView payTitleFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (payTitleFontTextView == null) {
        break missingId;
      }

      id = R.id.progressBar_relativeLayout;
      RelativeLayout progressBarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.timeEmptyStateLayout;
      View timeEmptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeEmptyStateLayout == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_timeEmptyStateLayout = LayoutEmptyStateBinding.bind(timeEmptyStateLayout);

      id = R.id.timeTitle_fontTextView;
      FontTextView timeTitleFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleFontTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a CardView.
      return new FragmentNewRequestsBinding((CardView) rootView, closeAppCompatImageView,
          binding_hrEmptyStateLayout, hrTitleFontTextView, binding_payEmptyStateLayout,
          payTitleFontTextView, progressBarRelativeLayout, binding_timeEmptyStateLayout,
          timeTitleFontTextView);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
