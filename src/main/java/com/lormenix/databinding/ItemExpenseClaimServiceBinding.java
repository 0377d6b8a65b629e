/*
 * Wraps item_expense_claim_service: a RelativeLayout root with two delete image views, a
 * RecyclerView for attachments, and text views for the amount and the service. Both inflate
 * overloads lead into bind, which finds these five children by ID in declaration order and throws
 * on the first one missing, naming it. Callers therefore get a binding whose public fields are all
 * non-null and fixed.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class ItemExpenseClaimServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A second ImageView with its own ID, separate from ivDelete; both must be in the layout or bind
   * fails.
   */
  @NonNull
  public final ImageView ivDeletee;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvService;

  private ItemExpenseClaimServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeletee,
      @NonNull RecyclerView rvAttachments, @NonNull FontTextView tvAmount,
      @NonNull FontTextView tvService) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDeletee = ivDeletee;
    this.rvAttachments = rvAttachments;
    this.tvAmount = tvAmount;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenseClaimServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenseClaimServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent's layout params apply. If attachToParent is true,
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_expense_claim_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenseClaimServiceBinding bind(@NonNull View rootView) {
    int id;
    // For example, if rvAttachments is missing, id holds R.id.rvAttachments at the break, and
    // tvAmount and tvService are never looked up.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDeletee;
      ImageView ivDeletee = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletee == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvService;
      FontTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new ItemExpenseClaimServiceBinding((RelativeLayout) rootView, ivDelete, ivDeletee,
          rvAttachments, tvAmount, tvService);
    }
    // getResourceName maps the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
