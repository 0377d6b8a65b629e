/*
 * Gives typed access to the views of the row_quick_item layout. The inflate overloads create the
 * tree and hand its root to bind, which resolves the container, icon and label by ID and returns
 * them in an immutable holder, throwing instead if any is absent. The root is exposed both through
 * getRoot() and as rootConstraintLayout, and it must be a ConstraintLayout.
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

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class RowQuickItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final AppCompatImageView iconAppCompatImageView;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final FontTextView widgetNameFontTextView;

  private RowQuickItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cardView,
      @NonNull AppCompatImageView iconAppCompatImageView,
      @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull FontTextView widgetNameFontTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconAppCompatImageView = iconAppCompatImageView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.widgetNameFontTextView = widgetNameFontTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuickItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the row's root rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.row_quick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuickItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon_appCompatImageView;
      AppCompatImageView iconAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconAppCompatImageView == null) {
        break missingId;
      }

      // Needs no lookup since it is the root itself; it leaves id unchanged, so a later miss still
      // reports the label's ID.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.widgetName_fontTextView;
      FontTextView widgetNameFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetNameFontTextView == null) {
        break missingId;
      }

      return new RowQuickItemBinding((ConstraintLayout) rootView, cardView, iconAppCompatImageView,
          rootConstraintLayout, widgetNameFontTextView);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
