/*
 * Binds the fragment_item_picker_dialog layout: a RelativeLayout root with a RecyclerView, a
 * FontTextView title and a MaterialTextView at R.id.emptySate_materialTextView. The root is also
 * exposed a second time as the field root. Both inflate overloads pass the new tree to bind, which
 * resolves the three children in order and throws NullPointerException naming the first one
 * absent.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentItemPickerDialogBinding implements ViewBinding {
  /**
   * RelativeLayout root returned by getRoot, and the same object as root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * MaterialTextView bound to R.id.emptySate_materialTextView. The field and id are spelled this
   * way, and the layout must use that exact entry.
   */
  @NonNull
  public final MaterialTextView emptySateMaterialTextView;

  /**
   * The root view again, obtained by casting instead of a lookup, so it never triggers the
   * missing-id path.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * FontTextView is a class of this app. The lookup casts to it, so the layout's widget at
   * R.id.tvTitle must be a FontTextView or a subclass.
   */
  @NonNull
  public final FontTextView tvTitle;

  private FragmentItemPickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView emptySateMaterialTextView, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvItems, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.emptySateMaterialTextView = emptySateMaterialTextView;
    this.root = root;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_item_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptySate_materialTextView;
      MaterialTextView emptySateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptySateMaterialTextView == null) {
        break missingId;
      }

      // The cast runs after the first lookup but before the others. A non-RelativeLayout root
      // fails here with ClassCastException only once emptySate is found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentItemPickerDialogBinding((RelativeLayout) rootView,
          emptySateMaterialTextView, root, rvItems, tvTitle);
    }
    // id still holds the lookup that broke, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
