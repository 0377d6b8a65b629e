/*
 * Binds the list_request_action_prev_item layout, giving typed access to its root RelativeLayout
 * and to an image view, an auto-link text view, a font text view and a generic vLine view. inflate
 * creates the layout and passes it to bind. bind looks each child up by id in a fixed order and
 * throws a NullPointerException naming the first id that has no view. The fields are final and
 * assigned once.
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

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

import io.github.armcha.autolink.AutoLinkTextView;

public final class ListRequestActionPrevItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHolder;

  @NonNull
  public final AutoLinkTextView tvByWho;

  @NonNull
  public final FontTextView tvDate;

  /**
   * vLine is typed only as View, so callers get just the base View methods on it.
   */
  @NonNull
  public final View vLine;

  private ListRequestActionPrevItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHolder, @NonNull AutoLinkTextView tvByWho,
      @NonNull FontTextView tvDate, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHolder = ivHolder;
    this.tvByWho = tvByWho;
    this.tvDate = tvDate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRequestActionPrevItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRequestActionPrevItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params.
    // Attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_request_action_prev_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRequestActionPrevItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id on the
    // first view not found.
    missingId: {
      id = R.id.ivHolder;
      AppCompatImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.tvByWho;
      AutoLinkTextView tvByWho = ViewBindings.findChildViewById(rootView, id);
      if (tvByWho == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout.
      return new ListRequestActionPrevItemBinding((RelativeLayout) rootView, ivHolder, tvByWho,
          tvDate, vLine);
    }
    // Example: if ivHolder is found but tvByWho is not, id holds R.id.tvByWho. The message then
    // ends in a name of the form package:id/tvByWho.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
