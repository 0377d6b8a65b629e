/*
 * Binds a date-range list row, exposing its icon and a from/to pair of Material edit texts with
 * their TextInputLayouts as final fields. Both inflate overloads defer to bind, which resolves all
 * five children by id before constructing the binding, so no binding exists with a view missing.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lormenix.R;

public final class ListDateFromToTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHolder;

  /**
   * The edit texts and their layouts are looked up independently by their own ids, so each of the
   * four needs its own id in the layout file.
   */
  @NonNull
  public final TextInputEditText tidFrom;

  @NonNull
  public final TextInputEditText tidTo;

  @NonNull
  public final TextInputLayout tilFrom;

  @NonNull
  public final TextInputLayout tilTo;

  private ListDateFromToTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHolder, @NonNull TextInputEditText tidFrom,
      @NonNull TextInputEditText tidTo, @NonNull TextInputLayout tilFrom,
      @NonNull TextInputLayout tilTo) {
    this.rootView = rootView;
    this.ivHolder = ivHolder;
    this.tidFrom = tidFrom;
    this.tidTo = tidTo;
    this.tilFrom = tilFrom;
    this.tilTo = tilTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDateFromToTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDateFromToTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row itself rather than parent, which bind
    // needs; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_date_from_to_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDateFromToTypeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivHolder;
      ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.tidFrom;
      TextInputEditText tidFrom = ViewBindings.findChildViewById(rootView, id);
      if (tidFrom == null) {
        break missingId;
      }

      id = R.id.tidTo;
      TextInputEditText tidTo = ViewBindings.findChildViewById(rootView, id);
      if (tidTo == null) {
        break missingId;
      }

      id = R.id.tilFrom;
      TextInputLayout tilFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilFrom == null) {
        break missingId;
      }

      id = R.id.tilTo;
      TextInputLayout tilTo = ViewBindings.findChildViewById(rootView, id);
      if (tilTo == null) {
        break missingId;
      }

      return new ListDateFromToTypeItemBinding((RelativeLayout) rootView, ivHolder, tidFrom, tidTo,
          tilFrom, tilTo);
    }
    // Example: if only tilTo is absent, the four earlier lookups succeed, id ends as R.id.tilTo,
    // and the NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
