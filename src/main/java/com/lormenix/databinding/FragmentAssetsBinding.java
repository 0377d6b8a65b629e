/*
 * Binds the assets screen layout to typed fields on a ConstraintLayout root. The views are a tab
 * bar, a back icon, a search field inside a card, a toolbar row and an included empty-state
 * layout. Both inflate methods inflate the layout and delegate to bind, which looks up six IDs in
 * order and throws on the first one not found. The empty-state section is exposed as its own
 * nested binding rather than as a raw view.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;

/**
 * View binding for the fragment_assets layout.
 */
public final class FragmentAssetsBinding implements ViewBinding {
  /**
   * Unlike the approvals bindings, the root here is a ConstraintLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout assetTabLayout;

  /**
   * A nested binding for an included layout; the views inside it are reached through this object.
   */
  @NonNull
  public final LayoutEmptyStateBinding assetsLayout;

  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  @NonNull
  public final AppCompatEditText searchAppCompatEditText;

  @NonNull
  public final MaterialCardView searchMaterialCardView;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  private FragmentAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout assetTabLayout, @NonNull LayoutEmptyStateBinding assetsLayout,
      @NonNull AppCompatImageView backAppCompatImageView,
      @NonNull AppCompatEditText searchAppCompatEditText,
      @NonNull MaterialCardView searchMaterialCardView,
      @NonNull LinearLayout toolbarLinearLayout) {
    this.rootView = rootView;
    this.assetTabLayout = assetTabLayout;
    this.assetsLayout = assetsLayout;
    this.backAppCompatImageView = backAppCompatImageView;
    this.searchAppCompatEditText = searchAppCompatEditText;
    this.searchMaterialCardView = searchMaterialCardView;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A given parent is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_assets, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that returned null.
    int id;
    missingId: {
      id = R.id.asset_tabLayout;
      TabLayout assetTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetTabLayout == null) {
        break missingId;
      }

      id = R.id.assets_layout;
      // Taken as a plain View because it is the root of an included layout, then wrapped below.
      View assetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetsLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups. If
      // a later view is missing, this nested binding is dropped along with the thrown exception.
      LayoutEmptyStateBinding binding_assetsLayout = LayoutEmptyStateBinding.bind(assetsLayout);

      id = R.id.back_appCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.search_appCompatEditText;
      AppCompatEditText searchAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.search_materialCardView;
      MaterialCardView searchMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchMaterialCardView == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentAssetsBinding((ConstraintLayout) rootView, assetTabLayout,
          binding_assetsLayout, backAppCompatImageView, searchAppCompatEditText,
          searchMaterialCardView, toolbarLinearLayout);
    }
    // The resource's full name, in package:type/entry form, is put into the message. If only the
    // search card is missing, for instance, the message names search_materialCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
