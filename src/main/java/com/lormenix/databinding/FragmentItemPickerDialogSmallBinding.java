/*
 * Binds fragment_item_picker_dialog_small, a RelativeLayout root holding a RecyclerView and a
 * FontTextView title, and exposes the root a second time as the field root. It has the same set of
 * views as the other picker binding, minus the empty-state text view. Both inflate overloads send
 * the tree to bind, which throws NullPointerException naming the first of the two children it
 * cannot find.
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

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentItemPickerDialogSmallBinding implements ViewBinding {
  /**
   * RelativeLayout root returned by getRoot, and identical to root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, taken by a cast, so it cannot be reported as missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final FontTextView tvTitle;

  private FragmentItemPickerDialogSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvItems, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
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
  public static FragmentItemPickerDialogSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemPickerDialogSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and parent only supplies layout params. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_item_picker_dialog_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemPickerDialogSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step, before id is ever set, so a root of another class throws
      // ClassCastException before any child is looked up.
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

      // Reached only when both lookups succeed, passing the root twice.
      return new FragmentItemPickerDialogSmallBinding((RelativeLayout) rootView, root, rvItems,
          tvTitle);
    }
    // Only a break reaches this point, and each break follows an assignment to id, so id always
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
