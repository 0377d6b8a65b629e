/*
 * Binds the list_text_type_item_with_click layout: inflate builds the view tree, and bind looks up
 * nine required ids below the root. Three of them, indicator0 to indicator2, are included layouts,
 * and each is wrapped in a nested UserIndicatorLayoutBinding, while indicator3 is a FontTextView.
 * A missing id ends bind with a NullPointerException that names the first absent id in lookup
 * order.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class ListTextTypeItemWithClickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of indicator0 to indicator2 is bound by its own call to UserIndicatorLayoutBinding.bind,
   * on a different found view.
   */
  @NonNull
  public final UserIndicatorLayoutBinding indicator0;

  @NonNull
  public final UserIndicatorLayoutBinding indicator1;

  @NonNull
  public final UserIndicatorLayoutBinding indicator2;

  /**
   * Unlike the first three indicators, this is a plain FontTextView found directly, with no nested
   * binding.
   */
  @NonNull
  public final FontTextView indicator3;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final LinearLayout llUsers;

  /**
   * Typed as FontTextView, so the view with id tidInputText must be assignable to that type; a
   * mismatch in the layout fails with ClassCastException in bind.
   */
  @NonNull
  public final FontTextView tidInputText;

  @NonNull
  public final TextInputLayout tilTextMessage;

  @NonNull
  public final FontTextView tvSufix;

  private ListTextTypeItemWithClickBinding(@NonNull RelativeLayout rootView,
      @NonNull UserIndicatorLayoutBinding indicator0,
      @NonNull UserIndicatorLayoutBinding indicator1,
      @NonNull UserIndicatorLayoutBinding indicator2, @NonNull FontTextView indicator3,
      @NonNull ImageView ivHolder, @NonNull LinearLayout llUsers,
      @NonNull FontTextView tidInputText, @NonNull TextInputLayout tilTextMessage,
      @NonNull FontTextView tvSufix) {
    this.rootView = rootView;
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.ivHolder = ivHolder;
    this.llUsers = llUsers;
    this.tidInputText = tidInputText;
    this.tilTextMessage = tilTextMessage;
    this.tvSufix = tvSufix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTextTypeItemWithClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTextTypeItemWithClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation, so the returned root is always the new view; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_text_type_item_with_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTextTypeItemWithClickBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id and breaks out on null; control reaches the return only when all
    // nine views are found.
    missingId: {
      id = R.id.indicator0;
      View indicator0 = ViewBindings.findChildViewById(rootView, id);
      if (indicator0 == null) {
        break missingId;
      }
      // Built as soon as indicator0 is found, before indicator1 is searched; the three nested
      // bindings follow the same find-then-bind pattern.
      UserIndicatorLayoutBinding binding_indicator0 = UserIndicatorLayoutBinding.bind(indicator0);

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_indicator1 = UserIndicatorLayoutBinding.bind(indicator1);

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_indicator2 = UserIndicatorLayoutBinding.bind(indicator2);

      id = R.id.indicator3;
      FontTextView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.ivHolder;
      ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.llUsers;
      LinearLayout llUsers = ViewBindings.findChildViewById(rootView, id);
      if (llUsers == null) {
        break missingId;
      }

      id = R.id.tidInputText;
      FontTextView tidInputText = ViewBindings.findChildViewById(rootView, id);
      if (tidInputText == null) {
        break missingId;
      }

      id = R.id.tilTextMessage;
      TextInputLayout tilTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilTextMessage == null) {
        break missingId;
      }

      id = R.id.tvSufix;
      FontTextView tvSufix = ViewBindings.findChildViewById(rootView, id);
      if (tvSufix == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding only accepts a view tree whose
      // top-level element is a RelativeLayout.
      return new ListTextTypeItemWithClickBinding((RelativeLayout) rootView, binding_indicator0,
          binding_indicator1, binding_indicator2, indicator3, ivHolder, llUsers, tidInputText,
          tilTextMessage, tvSufix);
    }
    // Reached only through a break. The label and this local share the name missingId without
    // conflict, because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
