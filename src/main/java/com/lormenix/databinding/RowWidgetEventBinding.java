/*
 * Maps the row_widget_event layout to typed fields, seven lookups in all, one of which is wrapped
 * as a nested UserIndicatorLayoutBinding. Callers may inflate the layout or bind a view tree they
 * already hold; either way bind is where every ID is checked, and the first absent one produces a
 * NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Implements ViewBinding, so getRoot exposes the RelativeLayout under which all other fields were
 * found.
 */
public final class RowWidgetEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  @NonNull
  public final AppCompatImageView eventAppCompatImageView;

  @NonNull
  public final MaterialTextView jobDescriptionMaterialTextView;

  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  private RowWidgetEventBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull AppCompatImageView eventAppCompatImageView,
      @NonNull MaterialTextView jobDescriptionMaterialTextView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder,
      @NonNull MaterialTextView subTitleMaterialTextView, @NonNull LinearLayout titleLinearLayout,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.eventAppCompatImageView = eventAppCompatImageView;
    this.jobDescriptionMaterialTextView = jobDescriptionMaterialTextView;
    this.personalImageHolder = personalImageHolder;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleLinearLayout = titleLinearLayout;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWidgetEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWidgetEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only borrows layout parameters from parent.
    View root = inflater.inflate(R.layout.row_widget_event, parent, false);
    // Attaching happens before bind, so if bind then throws, the inflated view stays added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWidgetEventBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error code after the block knows which ID failed.
    int id;
    // Each break exits this block; the final return is reached only when all seven lookups
    // succeed.
    missingId: {
      id = R.id.employeeName_materialTextView;
      MaterialTextView employeeNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.event_appCompatImageView;
      AppCompatImageView eventAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventAppCompatImageView == null) {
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
      // Created mid-sequence, after four lookups; the three later lookups can still fail and throw
      // after it exists.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      id = R.id.subTitle_materialTextView;
      MaterialTextView subTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.title_linearLayout;
      // As with every lookup here, the result is cast to the assignment type, so a view of another
      // class at this ID throws a ClassCastException instead of breaking out.
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws.
      return new RowWidgetEventBinding((RelativeLayout) rootView, employeeNameMaterialTextView,
          eventAppCompatImageView, jobDescriptionMaterialTextView, binding_personalImageHolder,
          subTitleMaterialTextView, titleLinearLayout, titleMaterialTextView);
    }
    // Maps the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
