/*
 * Holds typed references to the row_health_benefits layout. It is a LinearLayout root containing a
 * card and two sets of views, duration and health, each with a ConstraintLayout, an image, a value
 * text and a title text. Callers get an instance from inflate, which inflates the layout and
 * defers to bind, or they call bind directly on a view already inflated from this layout. bind
 * checks nine required children in a fixed order and builds the holder only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowHealthBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed and looked up as a MaterialCardView; the field name follows its id,
   * R.id.benefits_materialTextView_materialCardView.
   */
  @NonNull
  public final MaterialCardView benefitsMaterialTextViewMaterialCardView;

  @NonNull
  public final AppCompatImageView durationAppCompatImageView;

  @NonNull
  public final ConstraintLayout durationConstraintLayout;

  @NonNull
  public final MaterialTextView durationMaterialTextView;

  @NonNull
  public final MaterialTextView durationTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView healthAppCompatImageView;

  @NonNull
  public final ConstraintLayout healthConstraintLayout;

  @NonNull
  public final MaterialTextView healthMaterialTextView;

  @NonNull
  public final MaterialTextView healthTitleMaterialTextView;

  private RowHealthBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView benefitsMaterialTextViewMaterialCardView,
      @NonNull AppCompatImageView durationAppCompatImageView,
      @NonNull ConstraintLayout durationConstraintLayout,
      @NonNull MaterialTextView durationMaterialTextView,
      @NonNull MaterialTextView durationTitleMaterialTextView,
      @NonNull AppCompatImageView healthAppCompatImageView,
      @NonNull ConstraintLayout healthConstraintLayout,
      @NonNull MaterialTextView healthMaterialTextView,
      @NonNull MaterialTextView healthTitleMaterialTextView) {
    this.rootView = rootView;
    this.benefitsMaterialTextViewMaterialCardView = benefitsMaterialTextViewMaterialCardView;
    this.durationAppCompatImageView = durationAppCompatImageView;
    this.durationConstraintLayout = durationConstraintLayout;
    this.durationMaterialTextView = durationMaterialTextView;
    this.durationTitleMaterialTextView = durationTitleMaterialTextView;
    this.healthAppCompatImageView = healthAppCompatImageView;
    this.healthConstraintLayout = healthConstraintLayout;
    this.healthMaterialTextView = healthMaterialTextView;
    this.healthTitleMaterialTextView = healthTitleMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHealthBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The result is detached, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHealthBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. The parent is used only for layout params and
    // for the optional addView that follows, which needs it non-null.
    View root = inflater.inflate(R.layout.row_health_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHealthBenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error message. If both this card and the health title are
      // missing, only this card's id is reported.
      id = R.id.benefits_materialTextView_materialCardView;
      MaterialCardView benefitsMaterialTextViewMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsMaterialTextViewMaterialCardView == null) {
        break missingId;
      }

      id = R.id.duration_AppCompatImageView;
      AppCompatImageView durationAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (durationAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.duration_constraintLayout;
      ConstraintLayout durationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.duration_materialTextView;
      MaterialTextView durationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationMaterialTextView == null) {
        break missingId;
      }

      id = R.id.durationTitle_materialTextView;
      MaterialTextView durationTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.health_AppCompatImageView;
      AppCompatImageView healthAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (healthAppCompatImageView == null) {
        break missingId;
      }

      // Each search runs under rootView, so a view with a matching id outside this tree is not
      // found and counts as missing.
      id = R.id.health_constraintLayout;
      ConstraintLayout healthConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthConstraintLayout == null) {
        break missingId;
      }

      id = R.id.health_materialTextView;
      MaterialTextView healthMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (healthMaterialTextView == null) {
        break missingId;
      }

      id = R.id.healthTitle_materialTextView;
      MaterialTextView healthTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (healthTitleMaterialTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException
      // after all nine lookups.
      return new RowHealthBenefitsBinding((LinearLayout) rootView,
          benefitsMaterialTextViewMaterialCardView, durationAppCompatImageView,
          durationConstraintLayout, durationMaterialTextView, durationTitleMaterialTextView,
          healthAppCompatImageView, healthConstraintLayout, healthMaterialTextView,
          healthTitleMaterialTextView);
    }
    // Turns the last id tried into its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
