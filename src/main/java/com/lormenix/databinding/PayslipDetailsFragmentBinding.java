/*
 * Binds the payslip_details_fragment layout. Below a RelativeLayout root it holds an ImageView, a
 * MaterialButton, a RecyclerView, a MaterialCardView with a MaterialTextView, and two TextViews.
 * The two inflate methods differ only in whether a parent is supplied, and both finish in bind.
 * bind resolves the seven children in field order and throws on the first one missing. Only
 * references are kept: nothing is configured here.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class PayslipDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton downloadPayslipButton;

  /**
   * Stored as found, with no adapter or layout manager set by this binding; the code that uses the
   * binding has to supply them.
   */
  @NonNull
  public final RecyclerView payslipDetailsRecyclerView;

  /**
   * The status card and status text IDs also appear in payslip_pager_fragment. Lookups search only
   * below the given root, so each binding picks up the views of its own layout.
   */
  @NonNull
  public final MaterialCardView statusMaterialCardView;

  @NonNull
  public final MaterialTextView statusMaterialTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  private PayslipDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImageView, @NonNull MaterialButton downloadPayslipButton,
      @NonNull RecyclerView payslipDetailsRecyclerView,
      @NonNull MaterialCardView statusMaterialCardView,
      @NonNull MaterialTextView statusMaterialTextView, @NonNull TextView titleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.downloadPayslipButton = downloadPayslipButton;
    this.payslipDetailsRecyclerView = payslipDetailsRecyclerView;
    this.statusMaterialCardView = statusMaterialCardView;
    this.statusMaterialTextView = statusMaterialTextView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayslipDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayslipDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.payslip_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayslipDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // Seven lookups run in field order, and whichever fails first leaves its ID in id. For
    // example, a layout lacking only valueTextView passes the first six lookups and reports
    // valueTextView.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.downloadPayslipButton;
      MaterialButton downloadPayslipButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadPayslipButton == null) {
        break missingId;
      }

      id = R.id.payslipDetailsRecyclerView;
      RecyclerView payslipDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payslipDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.status_materialCardView;
      MaterialCardView statusMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (statusMaterialCardView == null) {
        break missingId;
      }

      id = R.id.status_materialTextView;
      MaterialTextView statusMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusMaterialTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new PayslipDetailsFragmentBinding((RelativeLayout) rootView, closeImageView,
          downloadPayslipButton, payslipDetailsRecyclerView, statusMaterialCardView,
          statusMaterialTextView, titleTextView, valueTextView);
    }
    // The message carries the resource name in "package:id/entry" form, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
