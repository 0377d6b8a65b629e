/*
 * Binds the row_education layout to its LinearLayout root and four child views: an image, a
 * ConstraintLayout container, a value text view and a title text view. The inflate overloads
 * inflate the layout and pass the root to bind. bind checks each ID in order and builds the
 * binding only when all four views exist. A missing view makes bind throw a NullPointerException
 * naming its ID instead of returning a binding with null fields.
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

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowEducationBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot as a LinearLayout. It must match the layout's
   * top element, because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four view fields are final and set once by the constructor, which bind calls after its
   * null checks.
   */
  @NonNull
  public final AppCompatImageView educationAppCompatImageView;

  @NonNull
  public final ConstraintLayout educationConstraintLayout;

  @NonNull
  public final MaterialTextView educationMaterialTextView;

  @NonNull
  public final MaterialTextView educationTitleMaterialTextView;

  private RowEducationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView educationAppCompatImageView,
      @NonNull ConstraintLayout educationConstraintLayout,
      @NonNull MaterialTextView educationMaterialTextView,
      @NonNull MaterialTextView educationTitleMaterialTextView) {
    this.rootView = rootView;
    this.educationAppCompatImageView = educationAppCompatImageView;
    this.educationConstraintLayout = educationConstraintLayout;
    this.educationMaterialTextView = educationMaterialTextView;
    this.educationTitleMaterialTextView = educationTitleMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the call returns the row root rather than the
    // parent. bind needs that root to search the children and cast it.
    View root = inflater.inflate(R.layout.row_education, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and in that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEducationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is image, container, value text, title text. id is overwritten before each
    // search, so after a break it identifies the view that was not found.
    missingId: {
      id = R.id.education_AppCompatImageView;
      AppCompatImageView educationAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (educationAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.education_constraintLayout;
      ConstraintLayout educationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.education_materialTextView;
      MaterialTextView educationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (educationMaterialTextView == null) {
        break missingId;
      }

      id = R.id.educationTitle_materialTextView;
      MaterialTextView educationTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (educationTitleMaterialTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RowEducationBinding((LinearLayout) rootView, educationAppCompatImageView,
          educationConstraintLayout, educationMaterialTextView, educationTitleMaterialTextView);
    }
    // Example: the image and container are found, but the value text view is absent. id holds
    // R.id.education_materialTextView, the title lookup never runs, and the message names only
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
