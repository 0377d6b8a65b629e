/*
 * Gives typed access to the views of the fragment_payslips layout. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up seven required ids and constructs the binding
 * only after every lookup returns a view. One of those views is handed to
 * LayoutEmptyStateBinding.bind, so its children are reached through a nested binding. If an id is
 * missing, bind throws a NullPointerException that names it, so a layout that drops a view fails
 * at bind time rather than on first use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * The constructor is private and only bind calls it, so every public field holds a non-null view
 * found under the root that was passed to bind.
 */
public final class FragmentPayslipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  @NonNull
  public final AppCompatImageView filterAppCompatImageView;

  @NonNull
  public final MaterialTextView filterMaterialTextView;

  /**
   * Holds a nested binding, not a view: it is built from the view with id payslips_layout, and
   * that view's children are reached through this object's fields.
   */
  @NonNull
  public final LayoutEmptyStateBinding payslipsLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  private FragmentPayslipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLinearLayout, @NonNull AppCompatImageView filterAppCompatImageView,
      @NonNull MaterialTextView filterMaterialTextView,
      @NonNull LayoutEmptyStateBinding payslipsLayout, @NonNull LottieAnimationView progressBar,
      @NonNull RelativeLayout progressBarContainer,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.filterAppCompatImageView = filterAppCompatImageView;
    this.filterMaterialTextView = filterMaterialTextView;
    this.payslipsLayout = payslipsLayout;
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
  public static FragmentPayslipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayslipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done separately below, so root
    // is always the layout's own root view and never the parent. The inflater can still use parent
    // to create layout params. If attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_payslips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayslipsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, reporting its id.
    int id;
    missingId: {
      id = R.id.empty_linearLayout;
      LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.filter_appCompatImageView;
      AppCompatImageView filterAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.filter_materialTextView;
      MaterialTextView filterMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterMaterialTextView == null) {
        break missingId;
      }

      id = R.id.payslips_layout;
      // Looked up as a plain View; any missing view inside it is checked by the
      // LayoutEmptyStateBinding.bind call below, not by this block.
      View payslipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (payslipsLayout == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_payslipsLayout = LayoutEmptyStateBinding.bind(payslipsLayout);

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

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new FragmentPayslipsBinding((ConstraintLayout) rootView, emptyLinearLayout,
          filterAppCompatImageView, filterMaterialTextView, binding_payslipsLayout, progressBar,
          progressBarContainer, titleMaterialTextView);
    }
    // For example, if progressBar is absent, the break arrives here with id still set to
    // R.id.progressBar, and getResourceName turns it into the package:id/progressBar form that the
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
