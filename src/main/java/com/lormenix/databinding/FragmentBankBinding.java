/*
 * Binds the fragment_bank layout to typed final fields. Its ConstraintLayout root holds an
 * included layout wrapped as a LayoutEmptyStateBinding, a LinearLayout, a Lottie animation view, a
 * RelativeLayout and a title text view. inflate builds the layout and hands its root to bind. bind
 * builds the binding only when every child id is found, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included layout found under bank_layout, so its inner views are reached through this
   * binding.
   */
  @NonNull
  public final LayoutEmptyStateBinding bankLayout;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  private FragmentBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyStateBinding bankLayout, @NonNull LinearLayout emptyLinearLayout,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.bankLayout = bankLayout;
    this.emptyLinearLayout = emptyLinearLayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind. A given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_bank, parent, false);
    // Attaching is done by hand and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bank_layout;
      // Fetched as a plain View and then wrapped. The wrap happens before the other lookups, so
      // the included layout's own binding is built first.
      View bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_bankLayout = LayoutEmptyStateBinding.bind(bankLayout);

      id = R.id.empty_linearLayout;
      LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException even when every child exists.
      return new FragmentBankBinding((ConstraintLayout) rootView, binding_bankLayout,
          emptyLinearLayout, progressBar, progressBarContainer, titleMaterialTextView);
    }
    // For example, with only progressBar absent, the break leaves id at R.id.progressBar and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
