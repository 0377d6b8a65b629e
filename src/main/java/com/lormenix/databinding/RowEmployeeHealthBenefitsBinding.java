/*
 * Binds the health benefit row layout: either inflate overload inflates it and passes the
 * LinearLayout root to bind, which looks up seven child views by ID once and stores them in final
 * fields. Four of them are MaterialTextViews, and the rest are an image view, a card view and one
 * view held only as View. A missing child makes bind throw a NullPointerException naming the first
 * absent ID, so a returned instance always has every field set.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Instances come only from bind through the private constructor, and the fields are never
 * reassigned afterwards.
 */
public final class RowEmployeeHealthBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView benefitNameMaterialTextView;

  @NonNull
  public final MaterialTextView benefitTypeMaterialTextView;

  @NonNull
  public final AppCompatImageView benefitsAppCompatImageView;

  @NonNull
  public final MaterialCardView benefitsMaterialTextViewMaterialCardView;

  @NonNull
  public final MaterialTextView contractualStatusMaterialTextView;

  @NonNull
  public final MaterialTextView durationMaterialTextView;

  /**
   * Typed as the base View class, so bind accepts any kind of view carrying the ID view, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View view;

  private RowEmployeeHealthBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView benefitNameMaterialTextView,
      @NonNull MaterialTextView benefitTypeMaterialTextView,
      @NonNull AppCompatImageView benefitsAppCompatImageView,
      @NonNull MaterialCardView benefitsMaterialTextViewMaterialCardView,
      @NonNull MaterialTextView contractualStatusMaterialTextView,
      @NonNull MaterialTextView durationMaterialTextView, @NonNull View view) {
    this.rootView = rootView;
    this.benefitNameMaterialTextView = benefitNameMaterialTextView;
    this.benefitTypeMaterialTextView = benefitTypeMaterialTextView;
    this.benefitsAppCompatImageView = benefitsAppCompatImageView;
    this.benefitsMaterialTextViewMaterialCardView = benefitsMaterialTextViewMaterialCardView;
    this.contractualStatusMaterialTextView = contractualStatusMaterialTextView;
    this.durationMaterialTextView = durationMaterialTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root
   * carries no parent layout params.
   */
  @NonNull
  public static RowEmployeeHealthBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmployeeHealthBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the row root itself, and the parent, when given,
    // supplies only layout params until the addView below attaches the root.
    View root = inflater.inflate(R.layout.row_employee_health_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmployeeHealthBenefitsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null; the break leaves id holding that ID,
    // and because the return sits inside the block, the throw after it runs only on that path.
    missingId: {
      id = R.id.benefitName_materialTextView;
      MaterialTextView benefitNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.benefitType_materialTextView;
      MaterialTextView benefitTypeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitTypeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.benefits_appCompatImageView;
      AppCompatImageView benefitsAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.benefits_materialTextView_materialCardView;
      MaterialCardView benefitsMaterialTextViewMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsMaterialTextViewMaterialCardView == null) {
        break missingId;
      }

      id = R.id.contractualStatus_materialTextView;
      MaterialTextView contractualStatusMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractualStatusMaterialTextView == null) {
        break missingId;
      }

      id = R.id.duration_materialTextView;
      MaterialTextView durationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationMaterialTextView == null) {
        break missingId;
      }

      // A null check is all this lookup needs, since any View subclass satisfies the declared
      // type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws a ClassCastException if bind is given a root of
      // another layout class, even when every child ID was found.
      return new RowEmployeeHealthBenefitsBinding((LinearLayout) rootView, benefitNameMaterialTextView,
          benefitTypeMaterialTextView, benefitsAppCompatImageView,
          benefitsMaterialTextViewMaterialCardView, contractualStatusMaterialTextView,
          durationMaterialTextView, view);
    }
    // The resource name puts the full package:type/entry form of the missing ID into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
