/*
 * Gives typed access to the views of the row_anniversary layout so callers look each one up once.
 * inflate builds the tree and passes its root to bind, which can also wrap a tree inflated
 * elsewhere. bind finds all eight required views in a fixed order and wraps the included indicator
 * view in its own binding. It builds the instance only when every view is present, and otherwise
 * throws naming the first missing id.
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
 * Every field is final and set only by the private constructor, so an instance comes only from
 * bind and holds non-null references for its whole life.
 */
public final class RowAnniversaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView anniversaryDurationMaterialTextView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  @NonNull
  public final MaterialTextView jobDescriptionMaterialTextView;

  /**
   * A nested binding for the included indicator layout, not a raw view; its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  @NonNull
  public final AppCompatImageView starAppCompatImageView;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  private RowAnniversaryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView anniversaryDurationMaterialTextView,
      @NonNull MaterialCardView cardView, @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull MaterialTextView jobDescriptionMaterialTextView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder,
      @NonNull AppCompatImageView starAppCompatImageView,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.anniversaryDurationMaterialTextView = anniversaryDurationMaterialTextView;
    this.cardView = cardView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.jobDescriptionMaterialTextView = jobDescriptionMaterialTextView;
    this.personalImageHolder = personalImageHolder;
    this.starAppCompatImageView = starAppCompatImageView;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from that parent without adding it. The add is then done by hand only when asked.
    View root = inflater.inflate(R.layout.row_anniversary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnniversaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labelled block it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.anniversaryDuration_materialTextView;
      MaterialTextView anniversaryDurationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryDurationMaterialTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.employeeName_materialTextView;
      MaterialTextView employeeNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameMaterialTextView == null) {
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
      // The include is wrapped only after its root is found, so a missing include is reported
      // under its own id before any nested bind runs.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      id = R.id.star_appCompatImageView;
      AppCompatImageView starAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (starAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.subTitle_materialTextView;
      MaterialTextView subTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException for any other type.
      return new RowAnniversaryBinding((RelativeLayout) rootView, anniversaryDurationMaterialTextView,
          cardView, employeeNameMaterialTextView, jobDescriptionMaterialTextView,
          binding_personalImageHolder, starAppCompatImageView, subTitleMaterialTextView,
          titleMaterialTextView);
    }
    // Only a break reaches this point. If the card lookup fails, for example, id still holds
    // R.id.cardView, and its full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
