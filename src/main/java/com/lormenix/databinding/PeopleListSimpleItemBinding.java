/*
 * Binds the people_list_simple_item layout. inflate builds the row from that resource, and bind
 * resolves the arrow image, the title text and the image holder by ID, wrapping the holder in a
 * UserIndicatorLayoutBinding before constructing the object. A missing view stops binding with a
 * NullPointerException naming its resource ID.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class PeopleListSimpleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowAppCompatImageView;

  @NonNull
  public final MaterialTextView listSmallItemTitle;

  /**
   * Nested binding for the holder view: reach its inner views through its fields and the holder
   * itself through its getRoot.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  private PeopleListSimpleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrowAppCompatImageView,
      @NonNull MaterialTextView listSmallItemTitle,
      @NonNull UserIndicatorLayoutBinding personalImageHolder) {
    this.rootView = rootView;
    this.arrowAppCompatImageView = arrowAppCompatImageView;
    this.listSmallItemTitle = listSmallItemTitle;
    this.personalImageHolder = personalImageHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleListSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleListSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row gets layout params from that parent without
    // being added to it; the caller adds it later.
    View root = inflater.inflate(R.layout.people_list_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleListSimpleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out on a null leaves the failing ID for the
    // message below.
    missingId: {
      // Resource ID arrow_appCompatImageView maps to the field arrowAppCompatImageView; the error
      // message uses the resource spelling.
      id = R.id.arrow_appCompatImageView;
      AppCompatImageView arrowAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.listSmallItemTitle;
      MaterialTextView listSmallItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemTitle == null) {
        break missingId;
      }

      id = R.id.personalImageHolder;
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      // The cast to RelativeLayout happens only after all three lookups succeed.
      return new PeopleListSimpleItemBinding((RelativeLayout) rootView, arrowAppCompatImageView,
          listSmallItemTitle, binding_personalImageHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
