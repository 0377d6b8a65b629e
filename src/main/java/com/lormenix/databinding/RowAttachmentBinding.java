/*
 * Binds the row_attachment layout, whose root is a ConstraintLayout holding a card and an image,
 * to typed fields. Both inflate overloads create the layout and delegate to bind. bind finds the
 * two children in order and throws a NullPointerException naming the first one that is absent.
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

import com.google.android.material.card.MaterialCardView;
import com.lormenix.R;

public final class RowAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView deleteMaterialCardView;

  @NonNull
  public final AppCompatImageView fileImageAppCompatImageView;

  /**
   * Only bind calls this constructor, so both child fields are always views found under the root.
   */
  private RowAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView deleteMaterialCardView,
      @NonNull AppCompatImageView fileImageAppCompatImageView) {
    this.rootView = rootView;
    this.deleteMaterialCardView = deleteMaterialCardView;
    this.fileImageAppCompatImageView = fileImageAppCompatImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params for the root. Attaching is left to the
    // attachToParent check, and that check needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.row_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttachmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // This view is checked first, so if both views are missing, the error names
      // delete_materialCardView.
      id = R.id.delete_materialCardView;
      MaterialCardView deleteMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (deleteMaterialCardView == null) {
        break missingId;
      }

      id = R.id.fileImage_appCompatImageView;
      AppCompatImageView fileImageAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageAppCompatImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with another root type fails here with
      // ClassCastException, not with the missing-view error.
      return new RowAttachmentBinding((ConstraintLayout) rootView, deleteMaterialCardView,
          fileImageAppCompatImageView);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
