/*
 * Gives typed access to the child views of the row_who_in_out layout. Both inflate paths end in
 * bind, which looks up six child IDs in a fixed order and builds the binding only when all are
 * found, wrapping the personalImageHolder view in its own UserIndicatorLayoutBinding. Any absent
 * child stops construction with a NullPointerException naming the first missing ID.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Only bind creates instances, since the constructor is private, and every field is final, so one
 * binding stays tied to one view tree.
 */
public final class RowWhoInOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView dateRangeMaterialTextView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  @NonNull
  public final AppCompatImageView eyeAppCompatImageView;

  @NonNull
  public final MaterialTextView jobDescriptionMaterialTextView;

  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  private RowWhoInOutBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView dateRangeMaterialTextView,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull AppCompatImageView eyeAppCompatImageView,
      @NonNull MaterialTextView jobDescriptionMaterialTextView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateRangeMaterialTextView = dateRangeMaterialTextView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.eyeAppCompatImageView = eyeAppCompatImageView;
    this.jobDescriptionMaterialTextView = jobDescriptionMaterialTextView;
    this.personalImageHolder = personalImageHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWhoInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWhoInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout parameters
    // from it without adding the view yet.
    View root = inflater.inflate(R.layout.row_who_in_out, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWhoInOutBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // For example, if cardView is found but this lookup returns null, the break leaves id equal
      // to R.id.dateRange_materialTextView and the exception below names that ID.
      id = R.id.dateRange_materialTextView;
      MaterialTextView dateRangeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.employeeName_materialTextView;
      MaterialTextView employeeNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.eye_appCompatImageView;
      AppCompatImageView eyeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (eyeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.jobDescription_materialTextView;
      MaterialTextView jobDescriptionMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionMaterialTextView == null) {
        break missingId;
      }

      id = R.id.personalImageHolder;
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      // The root must be a RelativeLayout; another root type fails here with a ClassCastException
      // even when every child was found.
      return new RowWhoInOutBinding((RelativeLayout) rootView, cardView, dateRangeMaterialTextView,
          employeeNameMaterialTextView, eyeAppCompatImageView, jobDescriptionMaterialTextView,
          binding_personalImageHolder);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
