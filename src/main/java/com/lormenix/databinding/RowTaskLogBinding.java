/*
 * Gives typed access to the views of the row_task_log layout. inflate creates the tree and gives
 * its root to bind, which finds the date-time text, log icon and message text by ID and wraps them
 * with the ConstraintLayout root in a new immutable holder, throwing rather than returning if any
 * of them is missing.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowTaskLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dateTimeMaterialTextView;

  @NonNull
  public final AppCompatImageView logIconAppCompatImageView;

  @NonNull
  public final MaterialTextView logMessageMaterialTextView;

  private RowTaskLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dateTimeMaterialTextView,
      @NonNull AppCompatImageView logIconAppCompatImageView,
      @NonNull MaterialTextView logMessageMaterialTextView) {
    this.rootView = rootView;
    this.dateTimeMaterialTextView = dateTimeMaterialTextView;
    this.logIconAppCompatImageView = logIconAppCompatImageView;
    this.logMessageMaterialTextView = logMessageMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaskLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaskLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the row itself; passing parent still
    // lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.row_task_log, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaskLogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failed ID: if only
    // logMessage_materialTextView is absent, the first two lookups pass and the message names that
    // ID.
    missingId: {
      id = R.id.dateTime_materialTextView;
      MaterialTextView dateTimeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.logIcon_appCompatImageView;
      AppCompatImageView logIconAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (logIconAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.logMessage_materialTextView;
      MaterialTextView logMessageMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (logMessageMaterialTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new RowTaskLogBinding((ConstraintLayout) rootView, dateTimeMaterialTextView,
          logIconAppCompatImageView, logMessageMaterialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
