/*
 * Binds the approvals list layout's views to typed fields that stay fixed after construction.
 * These are two text labels, a new-request button, a progress animation and its container, a
 * RecyclerView, and an empty-state container with its image and text. Both inflate methods funnel
 * into bind. bind checks nine IDs in declaration order, then either builds the binding with all of
 * them or throws naming the first one missing. Every field is a direct view lookup with no nested
 * bindings, and getRoot hands back the RelativeLayout root.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * View binding for the fragment_approvals_list layout.
 */
public final class FragmentApprovalsListBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout, kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView actionMaterialTextView;

  @NonNull
  public final MaterialTextView activeMaterialTextView;

  @NonNull
  public final MaterialButton newRequestButton;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The empty-state container, image and text are bound individually. Callers can change the image
   * or text without a second lookup under the container.
   */
  @NonNull
  public final RelativeLayout recyclerViewEmptyContainer;

  @NonNull
  public final ImageView recyclerViewEmptyImage;

  @NonNull
  public final TextView recyclerViewEmptyText;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private FragmentApprovalsListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView actionMaterialTextView,
      @NonNull MaterialTextView activeMaterialTextView, @NonNull MaterialButton newRequestButton,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout recyclerViewEmptyContainer,
      @NonNull ImageView recyclerViewEmptyImage, @NonNull TextView recyclerViewEmptyText) {
    this.rootView = rootView;
    this.actionMaterialTextView = actionMaterialTextView;
    this.activeMaterialTextView = activeMaterialTextView;
    this.newRequestButton = newRequestButton;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewEmptyContainer = recyclerViewEmptyContainer;
    this.recyclerViewEmptyImage = recyclerViewEmptyImage;
    this.recyclerViewEmptyText = recyclerViewEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent only supplies layout params, and attaching
    // happens on the next lines if requested.
    View root = inflater.inflate(R.layout.fragment_approvals_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException from addView if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalsListBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the code after the block can report which view was
    // absent.
    int id;
    // Any null lookup breaks out of this labeled block. Only a run where all nine views are found
    // reaches the return inside it.
    missingId: {
      id = R.id.action_materialTextView;
      MaterialTextView actionMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionMaterialTextView == null) {
        break missingId;
      }

      id = R.id.active_materialTextView;
      MaterialTextView activeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.newRequest_button;
      MaterialButton newRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (newRequestButton == null) {
        break missingId;
      }

      // R.id.progressBar is also looked up by FragmentApprovalsBinding. Each binding searches only
      // under its own root, so reusing the ID does not mix up their views.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmptyContainer;
      RelativeLayout recyclerViewEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmptyContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmptyImage;
      ImageView recyclerViewEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmptyImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmptyText;
      TextView recyclerViewEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmptyText == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a RelativeLayout, and a root of any other type throws
      // ClassCastException.
      return new FragmentApprovalsListBinding((RelativeLayout) rootView, actionMaterialTextView,
          activeMaterialTextView, newRequestButton, progressBar, progressBarContainer, recyclerView,
          recyclerViewEmptyContainer, recyclerViewEmptyImage, recyclerViewEmptyText);
    }
    // Only the first gap is reported. If recyclerView is found but recyclerViewEmptyContainer is
    // not, id is R.id.recyclerViewEmptyContainer, and the image and text lookups never run even if
    // those views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
