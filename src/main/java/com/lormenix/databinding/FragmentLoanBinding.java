/*
 * Turns the fragment_loan layout into an object that holds its views as typed fields. Either
 * inflate overload inflates the layout and passes the new view to bind. bind looks up each
 * required child by id in a fixed order, wraps the loan_layout view in its own binding, and builds
 * the instance through the private constructor. The fields are final and are set only there, so a
 * returned binding has every view filled; if any view is missing, bind throws instead.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentLoanBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is typed as ConstraintLayout because bind casts
   * the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  /**
   * An included layout, held as the binding built from the found view rather than as a raw View.
   */
  @NonNull
  public final LayoutEmptyStateBinding loanLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final MaterialButton requestLoanMaterialButton;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  private FragmentLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLinearLayout, @NonNull LayoutEmptyStateBinding loanLayout,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull MaterialButton requestLoanMaterialButton,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.loanLayout = loanLayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.requestLoanMaterialButton = requestLoanMaterialButton;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root, which
    // bind needs; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if every view up to progressBarContainer exists but requestLoan_materialButton does
    // not, id holds R.id.requestLoan_materialButton at the break and the exception names it;
    // title_materialTextView is never searched.
    missingId: {
      id = R.id.empty_linearLayout;
      LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.loan_layout;
      View loanLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanLayout == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_loanLayout = LayoutEmptyStateBinding.bind(loanLayout);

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

      id = R.id.requestLoan_materialButton;
      MaterialButton requestLoanMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (requestLoanMaterialButton == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new FragmentLoanBinding((ConstraintLayout) rootView, emptyLinearLayout,
          binding_loanLayout, progressBar, progressBarContainer, requestLoanMaterialButton,
          titleMaterialTextView);
    }
    // Turns the numeric id left by the break into its resource name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
