/*
 * Binds the list_message_type_item_with_click layout, exposing its root RelativeLayout, three
 * nested user indicator bindings and six plain child views. Both inflate overloads inflate that
 * layout and delegate to bind. bind resolves the children in a fixed order, wrapping each
 * indicator view through UserIndicatorLayoutBinding.bind as soon as it is found. If any id has no
 * matching view, bind throws a NullPointerException that names the first such id, and no binding
 * is created. All references are final and set once by the private constructor.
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

import com.google.android.material.textfield.TextInputLayout;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class ListMessageTypeItemWithClickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * indicator0 through indicator2 hold nested bindings rather than views. Their own child views
   * are reached through these objects, not through this class.
   */
  @NonNull
  public final UserIndicatorLayoutBinding indicator0;

  @NonNull
  public final UserIndicatorLayoutBinding indicator1;

  @NonNull
  public final UserIndicatorLayoutBinding indicator2;

  /**
   * Unlike the three fields above, indicator3 is a plain FontTextView with no nested binding.
   */
  @NonNull
  public final FontTextView indicator3;

  @NonNull
  public final AppCompatImageView ivHolder;

  @NonNull
  public final LinearLayout llUsers;

  @NonNull
  public final SocialAutoCompleteTextView tidInputText;

  @NonNull
  public final TextInputLayout tilTextMessage;

  @NonNull
  public final FontTextView tvSufix;

  private ListMessageTypeItemWithClickBinding(@NonNull RelativeLayout rootView,
      @NonNull UserIndicatorLayoutBinding indicator0,
      @NonNull UserIndicatorLayoutBinding indicator1,
      @NonNull UserIndicatorLayoutBinding indicator2, @NonNull FontTextView indicator3,
      @NonNull AppCompatImageView ivHolder, @NonNull LinearLayout llUsers,
      @NonNull SocialAutoCompleteTextView tidInputText, @NonNull TextInputLayout tilTextMessage,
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
  public static ListMessageTypeItemWithClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMessageTypeItemWithClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent.
    // The addView below then does the attaching, so parent cannot be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_message_type_item_with_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMessageTypeItemWithClickBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this labelled block leaves it
    // naming the view that was not found. The exception after the block reads it.
    missingId: {
      id = R.id.indicator0;
      View indicator0 = ViewBindings.findChildViewById(rootView, id);
      if (indicator0 == null) {
        break missingId;
      }
      // The nested binding is created before the next lookup, so any failure inside
      // UserIndicatorLayoutBinding.bind surfaces before the later ids are checked.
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

      // indicator3 is looked up directly as a FontTextView; no nested binding is built for it.
      id = R.id.indicator3;
      FontTextView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.ivHolder;
      AppCompatImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.llUsers;
      LinearLayout llUsers = ViewBindings.findChildViewById(rootView, id);
      if (llUsers == null) {
        break missingId;
      }

      id = R.id.tidInputText;
      SocialAutoCompleteTextView tidInputText = ViewBindings.findChildViewById(rootView, id);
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

      // This point is reached only when all nine lookups succeed. The cast requires rootView
      // itself to be a RelativeLayout.
      return new ListMessageTypeItemWithClickBinding((RelativeLayout) rootView,
          binding_indicator0, binding_indicator1, binding_indicator2, indicator3, ivHolder,
          llUsers, tidInputText, tilTextMessage, tvSufix);
    }
    // Example: if indicator0 through ivHolder are all found but llUsers is not, id equals
    // R.id.llUsers. The message then ends in a name of the form package:id/llUsers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
