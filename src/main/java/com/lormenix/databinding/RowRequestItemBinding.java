/*
 * Gives typed access to the views of the row_request_item layout. inflate builds the tree and
 * passes its root to bind, which looks up the card, image and name label by ID and returns an
 * immutable holder, or throws if one is absent. The ConstraintLayout root appears twice, as
 * getRoot() and as rootConstraintLayout.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class RowRequestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView requestAppCompatImageView;

  @NonNull
  public final FontTextView requestNameFontTextView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  private RowRequestItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView requestAppCompatImageView,
      @NonNull FontTextView requestNameFontTextView,
      @NonNull ConstraintLayout rootConstraintLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.requestAppCompatImageView = requestAppCompatImageView;
    this.requestNameFontTextView = requestNameFontTextView;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only serves for layout params here; attaching is left to the next step
    // so bind sees the row's root.
    View root = inflater.inflate(R.layout.row_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRequestItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run card, image, name: if the card and the name are both missing, only cardView is
    // reported, since the first failure breaks out.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.request_appCompatImageView;
      ImageView requestAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (requestAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.requestName_fontTextView;
      FontTextView requestNameFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestNameFontTextView == null) {
        break missingId;
      }

      // Taken after all lookups succeed; it is the root cast, not a search result, so no null
      // check applies.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout for both casts.
      return new RowRequestItemBinding((ConstraintLayout) rootView, cardView,
          requestAppCompatImageView, requestNameFontTextView, rootConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
