/*
 * Wraps the fragment_business_trip_location layout: a RelativeLayout root holding a search field,
 * a RecyclerView and two FontTextView titles. bind takes the root itself as the root field and
 * resolves the other four children by id. It throws a NullPointerException naming the first
 * missing one. Both inflate methods end in bind.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class FragmentBusinessTripLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so root and getRoot() always refer to one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvSpinnerElements;

  @NonNull
  public final EditText searchLocation;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitle1;

  private FragmentBusinessTripLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvSpinnerElements,
      @NonNull EditText searchLocation, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitle1) {
    this.rootView = rootView;
    this.root = root;
    this.rvSpinnerElements = rvSpinnerElements;
    this.searchLocation = searchLocation;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessTripLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessTripLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching is done below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_business_trip_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessTripLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is assigned, so a root of another class throws ClassCastException
      // directly instead of reaching the missing-view path.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvSpinnerElements;
      RecyclerView rvSpinnerElements = ViewBindings.findChildViewById(rootView, id);
      if (rvSpinnerElements == null) {
        break missingId;
      }

      id = R.id.searchLocation;
      EditText searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      FontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public root field.
      return new FragmentBusinessTripLocationBinding((RelativeLayout) rootView, root,
          rvSpinnerElements, searchLocation, tvTitle, tvTitle1);
    }
    // Reached only after a break, with id holding the first absent view's id in lookup order; for
    // example, tvTitle is reported if both titles are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
