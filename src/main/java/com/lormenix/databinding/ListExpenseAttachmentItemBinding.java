/*
 * Binds an expense-attachment list row: two icons, size and title labels as FontTextView, and two
 * LinearLayout holders. bind, reached directly or through inflate, resolves the six children in
 * declaration order and builds the binding only when all are found; otherwise it throws naming the
 * first missing id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class ListExpenseAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * holderIcon and ivHolder are both ImageView and adjacent in the constructor, so a swapped order
   * compiles; bind passes them in lookup order.
   */
  @NonNull
  public final ImageView holderIcon;

  @NonNull
  public final ImageView ivHolder;

  @NonNull
  public final FontTextView size;

  @NonNull
  public final LinearLayout sizeHolder;

  @NonNull
  public final LinearLayout textHolder;

  @NonNull
  public final FontTextView title;

  private ListExpenseAttachmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView holderIcon, @NonNull ImageView ivHolder, @NonNull FontTextView size,
      @NonNull LinearLayout sizeHolder, @NonNull LinearLayout textHolder,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.holderIcon = holderIcon;
    this.ivHolder = ivHolder;
    this.size = size;
    this.sizeHolder = sizeHolder;
    this.textHolder = textHolder;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListExpenseAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExpenseAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row rather than parent, and a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_expense_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListExpenseAttachmentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.holderIcon;
      ImageView holderIcon = ViewBindings.findChildViewById(rootView, id);
      if (holderIcon == null) {
        break missingId;
      }

      id = R.id.ivHolder;
      ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivHolder == null) {
        break missingId;
      }

      id = R.id.size;
      // The lookup's generic result is cast to FontTextView at this assignment, so a view of
      // another class under this id throws ClassCastException instead of the missing-view
      // NullPointerException.
      FontTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sizeHolder;
      LinearLayout sizeHolder = ViewBindings.findChildViewById(rootView, id);
      if (sizeHolder == null) {
        break missingId;
      }

      id = R.id.textHolder;
      LinearLayout textHolder = ViewBindings.findChildViewById(rootView, id);
      if (textHolder == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all six children were found.
      return new ListExpenseAttachmentItemBinding((RelativeLayout) rootView, holderIcon, ivHolder,
          size, sizeHolder, textHolder, title);
    }
    // Example: with title missing but the rest present, id holds R.id.title, the last id assigned,
    // and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
