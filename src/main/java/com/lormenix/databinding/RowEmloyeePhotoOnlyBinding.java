/*
 * Binds the single-photo row layout, whose root is a RelativeLayout, by finding the view with ID
 * personalImageHolder and wrapping it in a nested UserIndicatorLayoutBinding; inflate inflates the
 * layout and passes the root to bind, which throws a NullPointerException naming the ID if that
 * view is absent.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class RowEmloyeePhotoOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding rather than the raw view, so callers reach the holder's children
   * through that binding's own fields.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  private RowEmloyeePhotoOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder) {
    this.rootView = rootView;
    this.personalImageHolder = personalImageHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmloyeePhotoOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmloyeePhotoOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_emloyee_photo_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmloyeePhotoOnlyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.personalImageHolder;
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and any exception it throws for its own
      // children propagates unchanged out of this method.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      return new RowEmloyeePhotoOnlyBinding((RelativeLayout) rootView, binding_personalImageHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
