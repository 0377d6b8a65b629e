/*
 * Binds the list_message_type_with_template layout to typed fields: the root RelativeLayout, three
 * nested user indicator bindings, and seven plain child views including a templateHolder
 * RelativeLayout. The two inflate overloads inflate the layout and pass it to bind. bind checks
 * each expected id in a fixed order and builds a nested binding for each indicator it finds. The
 * first id with no matching view aborts bind with a NullPointerException naming that id. The
 * private constructor only assigns the final fields, so every reference stays fixed for the life
 * of the binding.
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

public final class ListMessageTypeWithTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These three fields are nested bindings built from the found indicator views, not the views
   * themselves.
   */
  @NonNull
  public final UserIndicatorLayoutBinding indicator0;

  @NonNull
  public final UserIndicatorLayoutBinding indicator1;

  @NonNull
  public final UserIndicatorLayoutBinding indicator2;

  /**
   * indicator3 shares the indicator naming but is stored as a FontTextView without a nested
   * binding.
   */
  @NonNull
  public final FontTextView indicator3;

  @NonNull
  public final AppCompatImageView ivHolder;

  @NonNull
  public final LinearLayout llUsers;

  /**
   * templateHolder is a RelativeLayout child resolved by id like the other plain views. It is
   * distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout templateHolder;

  @NonNull
  public final SocialAutoCompleteTextView tidInputText;

  @NonNull
  public final TextInputLayout tilTextMessage;

  @NonNull
  public final FontTextView tvSufix;

  private ListMessageTypeWithTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull UserIndicatorLayoutBinding indicator0,
      @NonNull UserIndicatorLayoutBinding indicator1,
      @NonNull UserIndicatorLayoutBinding indicator2, @NonNull FontTextView indicator3,
      @NonNull AppCompatImageView ivHolder, @NonNull LinearLayout llUsers,
      @NonNull RelativeLayout templateHolder, @NonNull SocialAutoCompleteTextView tidInputText,
      @NonNull TextInputLayout tilTextMessage, @NonNull FontTextView tvSufix) {
    this.rootView = rootView;
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.ivHolder = ivHolder;
    this.llUsers = llUsers;
    this.templateHolder = templateHolder;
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
  public static ListMessageTypeWithTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMessageTypeWithTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that the root receives matching layout params.
    // Attaching is done separately, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.list_message_type_with_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMessageTypeWithTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, its id is written to id, so the first failed lookup leaves that id in
    // place when the block is exited.
    missingId: {
      id = R.id.indicator0;
      View indicator0 = ViewBindings.findChildViewById(rootView, id);
      if (indicator0 == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the lookups that follow.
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
      AppCompatImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.llUsers;
      LinearLayout llUsers = ViewBindings.findChildViewById(rootView, id);
      if (llUsers == null) {
        break missingId;
      }

      // templateHolder is looked up after llUsers and before tidInputText. With several views
      // absent, this order decides which of them is reported.
      id = R.id.templateHolder;
      RelativeLayout templateHolder = ViewBindings.findChildViewById(rootView, id);
      if (templateHolder == null) {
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

      // The cast means bind only accepts a view that is itself a RelativeLayout.
      return new ListMessageTypeWithTemplateBinding((RelativeLayout) rootView, binding_indicator0,
          binding_indicator1, binding_indicator2, indicator3, ivHolder, llUsers, templateHolder,
          tidInputText, tilTextMessage, tvSufix);
    }
    // Example: if the first six views are present but templateHolder is not, id holds
    // R.id.templateHolder. The message then ends in a name of the form package:id/templateHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
