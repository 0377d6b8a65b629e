/*
 * Holds typed references to the views of the fragment_requests layout, so callers can reach them
 * without looking each one up again. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a tree that is already inflated. It looks up the thirteen child
 * views by ID in a fixed order and hands them, with the root, to the private constructor. Every
 * reference is final and set once. A binding that is returned therefore has all of its views, and
 * if any expected ID is absent, bind throws instead of returning.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Implementing ViewBinding lets generic code get this tree's root through getRoot without knowing
 * the layout.
 */
public final class FragmentRequestsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView activeMaterialTextView;

  @NonNull
  public final AppCompatImageView filterAppCompatImageView;

  @NonNull
  public final MaterialButton newRequestButton;

  @NonNull
  public final FloatingActionButton newRequestFloatingActionButton;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout recyclerViewEmptyContainer;

  @NonNull
  public final ImageView recyclerViewEmptyImage;

  @NonNull
  public final TextView recyclerViewEmptyText;

  @NonNull
  public final TabLayout requestsTabLayout;

  @NonNull
  public final Chip showCompletedChip;

  @NonNull
  public final LinearLayout tabMaterialCardView;

  /**
   * Private, so bind is the only way to create a binding, and every argument comes from a lookup
   * that has already been checked for null.
   */
  private FragmentRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView activeMaterialTextView,
      @NonNull AppCompatImageView filterAppCompatImageView, @NonNull MaterialButton newRequestButton,
      @NonNull FloatingActionButton newRequestFloatingActionButton,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout recyclerViewEmptyContainer,
      @NonNull ImageView recyclerViewEmptyImage, @NonNull TextView recyclerViewEmptyText,
      @NonNull TabLayout requestsTabLayout, @NonNull Chip showCompletedChip,
      @NonNull LinearLayout tabMaterialCardView) {
    this.rootView = rootView;
    this.activeMaterialTextView = activeMaterialTextView;
    this.filterAppCompatImageView = filterAppCompatImageView;
    this.newRequestButton = newRequestButton;
    this.newRequestFloatingActionButton = newRequestFloatingActionButton;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewEmptyContainer = recyclerViewEmptyContainer;
    this.recyclerViewEmptyImage = recyclerViewEmptyImage;
    this.recyclerViewEmptyText = recyclerViewEmptyText;
    this.requestsTabLayout = requestsTabLayout;
    this.showCompletedChip = showCompletedChip;
    this.tabMaterialCardView = tabMaterialCardView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is left detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. If attachToRoot were true, LayoutInflater would
    // return the parent rather than the layout's own root, and bind would search the wrong view.
    // The parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_requests, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
    // view that was not found, while reaching the return skips the throw below.
    missingId: {
      // The lookup order decides which ID is reported. For example, if both progressBar and
      // recyclerView are absent, the first four lookups succeed, the break happens at progressBar,
      // and only that ID appears in the message.
      id = R.id.active_materialTextView;
      MaterialTextView activeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.filter_appCompatImageView;
      AppCompatImageView filterAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.newRequest_button;
      MaterialButton newRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (newRequestButton == null) {
        break missingId;
      }

      id = R.id.newRequest_floatingActionButton;
      FloatingActionButton newRequestFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (newRequestFloatingActionButton == null) {
        break missingId;
      }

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

      id = R.id.requests_tabLayout;
      TabLayout requestsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestsTabLayout == null) {
        break missingId;
      }

      id = R.id.showCompleted_chip;
      Chip showCompletedChip = ViewBindings.findChildViewById(rootView, id);
      if (showCompletedChip == null) {
        break missingId;
      }

      id = R.id.tab_materialCardView;
      LinearLayout tabMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabMaterialCardView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentRequestsBinding((ConstraintLayout) rootView, activeMaterialTextView,
          filterAppCompatImageView, newRequestButton, newRequestFloatingActionButton, progressBar,
          progressBarContainer, recyclerView, recyclerViewEmptyContainer, recyclerViewEmptyImage,
          recyclerViewEmptyText, requestsTabLayout, showCompletedChip, tabMaterialCardView);
    }
    // Converts the numeric ID into its resource name of the form package:id/name, so the message
    // says which view is missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
