/*
 * Binds the empty-state layout, whose RelativeLayout root holds a records RecyclerView plus three
 * LinearLayouts, an image and a text. inflate produces the tree, optionally attaches it, and
 * passes it to bind. bind resolves six children by ID, and takes the seventh reference,
 * rootLayout, from the root itself. The resulting holder gives callers fixed references to all of
 * these views without further lookups.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class LayoutEmptyStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animationViewBigLinearLayout;

  @NonNull
  public final LinearLayout animationViewLinearLayout;

  @NonNull
  public final AppCompatImageView emptyAppCompatImageView;

  @NonNull
  public final AppCompatTextView emptyAppCompatTextView;

  @NonNull
  public final LinearLayout emptyStateLinearlayout;

  @NonNull
  public final RecyclerView recordsRecyclerView;

  /**
   * The same object as rootView and getRoot(). bind assigns it by casting the root, so once bind
   * succeeds it can never be missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private LayoutEmptyStateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout animationViewBigLinearLayout,
      @NonNull LinearLayout animationViewLinearLayout,
      @NonNull AppCompatImageView emptyAppCompatImageView,
      @NonNull AppCompatTextView emptyAppCompatTextView,
      @NonNull LinearLayout emptyStateLinearlayout, @NonNull RecyclerView recordsRecyclerView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.animationViewBigLinearLayout = animationViewBigLinearLayout;
    this.animationViewLinearLayout = animationViewLinearLayout;
    this.emptyAppCompatImageView = emptyAppCompatImageView;
    this.emptyAppCompatTextView = emptyAppCompatTextView;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.recordsRecyclerView = recordsRecyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is the view that gets bound.
    // attachToParent true requires a non-null parent, otherwise addView fails.
    View root = inflater.inflate(R.layout.layout_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order and stop at the first null. If both animation layouts are
    // missing, the message names animationViewBig_linearLayout, because it is checked first.
    missingId: {
      id = R.id.animationViewBig_linearLayout;
      LinearLayout animationViewBigLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationViewBigLinearLayout == null) {
        break missingId;
      }

      id = R.id.animationView_linearLayout;
      LinearLayout animationViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.empty_appCompatImageView;
      AppCompatImageView emptyAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.empty_appCompatTextView;
      AppCompatTextView emptyAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.emptyState_linearlayout;
      LinearLayout emptyStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearlayout == null) {
        break missingId;
      }

      id = R.id.records_recyclerView;
      RecyclerView recordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordsRecyclerView == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it cannot trigger the missing-ID path.
      // It fails with ClassCastException only if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // rootView and rootLayout receive the same object here.
      return new LayoutEmptyStateBinding((RelativeLayout) rootView, animationViewBigLinearLayout,
          animationViewLinearLayout, emptyAppCompatImageView, emptyAppCompatTextView,
          emptyStateLinearlayout, recordsRecyclerView, rootLayout);
    }
    // Reached only via a break, so id holds the first ID whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
