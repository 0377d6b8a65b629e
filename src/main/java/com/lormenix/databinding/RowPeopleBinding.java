/*
 * Gives typed access to the views of the row_people layout. Either inflate overload builds the
 * view tree and passes its root to bind, which can also be used on a tree inflated elsewhere. bind
 * resolves four direct child views plus one included indicator view, wraps the included view in
 * UserIndicatorLayoutBinding, and stores everything in final fields of a new instance. A binding
 * never holds a partial set of views, because a failed lookup ends in an exception instead of a
 * return.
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

public final class RowPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowAppCompatImageView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  @NonNull
  public final MaterialTextView jobDescriptionMaterialTextView;

  /**
   * Holds the binding of the included indicator view, not the raw View, so its children are
   * reached through that binding.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  private RowPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowAppCompatImageView, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull MaterialTextView jobDescriptionMaterialTextView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder) {
    this.rootView = rootView;
    this.arrowAppCompatImageView = arrowAppCompatImageView;
    this.cardView = cardView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.jobDescriptionMaterialTextView = jobDescriptionMaterialTextView;
    this.personalImageHolder = personalImageHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the row's own root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.row_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPeopleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return with id still set to the failed lookup: if the arrow and
    // card are found but the name text view is not, the message names
    // employeeName_materialTextView.
    missingId: {
      id = R.id.arrow_appCompatImageView;
      AppCompatImageView arrowAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowAppCompatImageView == null) {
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
      // Runs only after the include's view was found, so the nested binding is built from a
      // non-null view.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      // The cast requires the row's root to be a LinearLayout.
      return new RowPeopleBinding((LinearLayout) rootView, arrowAppCompatImageView, cardView,
          employeeNameMaterialTextView, jobDescriptionMaterialTextView,
          binding_personalImageHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
