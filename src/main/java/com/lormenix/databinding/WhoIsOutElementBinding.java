/*
 * Binds the who_is_out_element layout: a RelativeLayout root holding a text input layout, an
 * image, a linear layout, a suffix text, an autocomplete text field and indicator0 to indicator3.
 * bind checks nine ids in a fixed order. The views found for indicator0, indicator1 and indicator2
 * are passed to UserIndicatorLayoutBinding.bind, so those fields hold nested bindings, while
 * indicator3 stays a FontTextView. Both inflate overloads end in bind, and the constructor is
 * private, so every instance has all ten fields set or is never built.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class WhoIsOutElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout elementHint;

  @NonNull
  public final AppCompatImageView elementIvHolder;

  @NonNull
  public final LinearLayout elementLlUsers;

  @NonNull
  public final SocialAutoCompleteTextView elementText;

  @NonNull
  public final TextView elementTvSuffix;

  /**
   * Nested binding built from the included view with id indicator0. indicator1 and indicator2 take
   * the same form.
   */
  @NonNull
  public final UserIndicatorLayoutBinding indicator0;

  @NonNull
  public final UserIndicatorLayoutBinding indicator1;

  @NonNull
  public final UserIndicatorLayoutBinding indicator2;

  /**
   * Unlike the three slots before it, this one is a plain view rather than a nested binding.
   */
  @NonNull
  public final FontTextView indicator3;

  private WhoIsOutElementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout elementHint, @NonNull AppCompatImageView elementIvHolder,
      @NonNull LinearLayout elementLlUsers, @NonNull SocialAutoCompleteTextView elementText,
      @NonNull TextView elementTvSuffix, @NonNull UserIndicatorLayoutBinding indicator0,
      @NonNull UserIndicatorLayoutBinding indicator1, @NonNull UserIndicatorLayoutBinding indicator2,
      @NonNull FontTextView indicator3) {
    this.rootView = rootView;
    this.elementHint = elementHint;
    this.elementIvHolder = elementIvHolder;
    this.elementLlUsers = elementLlUsers;
    this.elementText = elementText;
    this.elementTvSuffix = elementTvSuffix;
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoIsOutElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhoIsOutElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the parent's layout params for the
    // root. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.who_is_out_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoIsOutElementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run in field order, and the first null jumps straight to the throw below, so later
    // ids are not checked.
    missingId: {
      id = R.id.elementHint;
      TextInputLayout elementHint = ViewBindings.findChildViewById(rootView, id);
      if (elementHint == null) {
        break missingId;
      }

      id = R.id.elementIvHolder;
      AppCompatImageView elementIvHolder = ViewBindings.findChildViewById(rootView, id);
      if (elementIvHolder == null) {
        break missingId;
      }

      id = R.id.elementLlUsers;
      LinearLayout elementLlUsers = ViewBindings.findChildViewById(rootView, id);
      if (elementLlUsers == null) {
        break missingId;
      }

      id = R.id.elementText;
      SocialAutoCompleteTextView elementText = ViewBindings.findChildViewById(rootView, id);
      if (elementText == null) {
        break missingId;
      }

      id = R.id.elementTvSuffix;
      TextView elementTvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (elementTvSuffix == null) {
        break missingId;
      }

      id = R.id.indicator0;
      View indicator0 = ViewBindings.findChildViewById(rootView, id);
      if (indicator0 == null) {
        break missingId;
      }
      // The found view is wrapped before indicator1 is looked up, so anything thrown by this
      // nested bind stops the method before the remaining ids are tried.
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, but only
      // after all nine lookups have succeeded.
      return new WhoIsOutElementBinding((RelativeLayout) rootView, elementHint, elementIvHolder,
          elementLlUsers, elementText, elementTvSuffix, binding_indicator0, binding_indicator1,
          binding_indicator2, indicator3);
    }
    // Reached only through a break, when id still holds the last id tried. For example, if
    // elementText is absent, id is R.id.elementText, the message names that resource, and the four
    // indicator ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
