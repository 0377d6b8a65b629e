/*
 * Wraps item_picker_filter: a LinearLayout root with a checked-state image view, an icon image
 * view and a MaterialTextView tvItem. bind finds these three by ID in that order and throws,
 * naming the first one missing. Both inflate overloads end in bind. The fields are final, so a
 * binding stays tied to one inflated view tree.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class ItemPickerFilterBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the other picker bindings, so
   * getRoot returns a LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkedAppCompatImageView;

  @NonNull
  public final AppCompatImageView iconAppCompatImageView;

  /**
   * Shares the tvItem ID with the picker layouts but is typed MaterialTextView here, so the
   * field's type depends on which binding is used.
   */
  @NonNull
  public final MaterialTextView tvItem;

  private ItemPickerFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkedAppCompatImageView,
      @NonNull AppCompatImageView iconAppCompatImageView, @NonNull MaterialTextView tvItem) {
    this.rootView = rootView;
    this.checkedAppCompatImageView = checkedAppCompatImageView;
    this.iconAppCompatImageView = iconAppCompatImageView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_picker_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerFilterBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the icon view is missing, the checked view is found, id becomes
    // R.id.icon_appCompatImageView, and tvItem is never searched.
    missingId: {
      id = R.id.checked_appCompatImageView;
      AppCompatImageView checkedAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.icon_appCompatImageView;
      AppCompatImageView iconAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.tvItem;
      MaterialTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemPickerFilterBinding((LinearLayout) rootView, checkedAppCompatImageView,
          iconAppCompatImageView, tvItem);
    }
    // The resource name of the failing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
