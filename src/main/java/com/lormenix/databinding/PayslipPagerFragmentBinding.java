/*
 * Binds the payslip_pager_fragment layout: a MaterialCardView with a MaterialTextView, plus two
 * TextViews, all below a RelativeLayout root. inflate builds the layout and delegates to bind,
 * which resolves the four children in field order and throws naming the first missing ID. The same
 * IDs are used in payslip_details_fragment. Because every lookup searches only beneath the given
 * root, each binding gets the views of its own layout.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class PayslipPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView statusMaterialCardView;

  @NonNull
  public final MaterialTextView statusMaterialTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Private; bind is the only caller, and only after all four lookups return non-null.
   */
  private PayslipPagerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView statusMaterialCardView,
      @NonNull MaterialTextView statusMaterialTextView, @NonNull TextView titleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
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
  public static PayslipPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayslipPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; the explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payslip_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayslipPagerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // If the card and its text resolve but titleTextView does not, the block is left with id set
    // to R.id.titleTextView.
    missingId: {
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

      // Reached only with all four views found; the root must be a RelativeLayout for the cast to
      // succeed.
      return new PayslipPagerFragmentBinding((RelativeLayout) rootView, statusMaterialCardView,
          statusMaterialTextView, titleTextView, valueTextView);
    }
    // Turns the failed ID into its resource name so the exception identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
