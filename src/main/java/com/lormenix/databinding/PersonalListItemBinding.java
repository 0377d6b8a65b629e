/*
 * Gives typed access to the four children of the personal_list_item layout, whose root must be a
 * RelativeLayout. inflate creates the layout and passes its root to bind. bind finds each child by
 * ID and throws a NullPointerException naming the first absent one. Only when all four exist does
 * it build the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class PersonalListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final TextView itemValueTextView;

  @NonNull
  public final View separator;

  /**
   * Only bind calls this, with every reference already checked non-null; itemTitleTextView and
   * itemValueTextView share a type, so their order must match.
   */
  private PersonalListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImageView,
      @NonNull TextView itemTitleTextView, @NonNull TextView itemValueTextView,
      @NonNull View separator) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.itemTitleTextView = itemTitleTextView;
    this.itemValueTextView = itemValueTextView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own RelativeLayout rather than parent, and addView then
    // attaches it by hand. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the last lookup tried, so after a break it names the missing
    // child. For example, if only separator is absent, the message ends with ":id/separator".
    missingId: {
      id = R.id.itemImageView;
      // Assigning the generic result to ImageView casts it, so a view of another class under this
      // ID throws ClassCastException instead of being reported as missing.
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemValueTextView;
      TextView itemValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root of another class throws
      // ClassCastException here.
      return new PersonalListItemBinding((RelativeLayout) rootView, itemImageView, itemTitleTextView,
          itemValueTextView, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
