/*
 * Binds the five named child views of the row_who_in_out_item layout, one of them wrapped as a
 * UserIndicatorLayoutBinding. Inflation and direct binding both go through bind, which must find
 * every ID or throw a NullPointerException naming the one it could not find.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Fields are final and set only by the private constructor, which bind calls once all lookups
 * succeed.
 */
public final class RowWhoInOutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView countMaterialTextView;

  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final AppCompatImageView typeAppCompatImageView;

  private RowWhoInOutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView countMaterialTextView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder,
      @NonNull LinearLayout titleLinearLayout, @NonNull MaterialTextView titleMaterialTextView,
      @NonNull AppCompatImageView typeAppCompatImageView) {
    this.rootView = rootView;
    this.countMaterialTextView = countMaterialTextView;
    this.personalImageHolder = personalImageHolder;
    this.titleLinearLayout = titleLinearLayout;
    this.titleMaterialTextView = titleMaterialTextView;
    this.typeAppCompatImageView = typeAppCompatImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWhoInOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWhoInOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_who_in_out_item, parent, false);
    // Attaching is done here by hand, after inflating without attach; a null parent with
    // attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWhoInOutItemBinding bind(@NonNull View rootView) {
    // The label lets any failed lookup jump to the error code below while id keeps the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.count_materialTextView;
      MaterialTextView countMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (countMaterialTextView == null) {
        break missingId;
      }

      id = R.id.personalImageHolder;
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      // The nested binding is built here, before the last three lookups, so it is created even
      // when one of those later lookups fails and bind throws.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      id = R.id.title_linearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.type_appCompatImageView;
      AppCompatImageView typeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeAppCompatImageView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast needs the root to be a
      // RelativeLayout, else a ClassCastException.
      return new RowWhoInOutItemBinding((RelativeLayout) rootView, countMaterialTextView,
          binding_personalImageHolder, titleLinearLayout, titleMaterialTextView,
          typeAppCompatImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
