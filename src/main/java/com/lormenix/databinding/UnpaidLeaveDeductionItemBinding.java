/*
 * Binds unpaid_leave_deduction_item, a RelativeLayout row with twelve required child views. They
 * are a right-side TextView, a top-right icon, five indicator ImageViews and their LinearLayout
 * container, a name holder, an amount TextView, and FontTextViews for month and type. inflate
 * builds the row and always finishes in bind, which checks each id in a fixed order and builds the
 * instance only when all twelve exist. The fields are final and set once by the private
 * constructor, so a binding always refers to the views found when bind ran.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class UnpaidLeaveDeductionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, and bind assigns the looked-up view to this type. The layout's view
   * under this id must therefore be a TextView or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView listSmallItemIconRight;

  @NonNull
  public final ImageView listSmallItemIconTopRight;

  /**
   * Indicators 1 to 5 are separate fields, each checked on its own in bind. There is no array, so
   * code that treats them as a group has to name all five.
   */
  @NonNull
  public final ImageView listSmallItemIndicator1;

  @NonNull
  public final ImageView listSmallItemIndicator2;

  @NonNull
  public final ImageView listSmallItemIndicator3;

  @NonNull
  public final ImageView listSmallItemIndicator4;

  @NonNull
  public final ImageView listSmallItemIndicator5;

  /**
   * The container is checked after the five indicators, so a row missing both an indicator and the
   * container reports the indicator.
   */
  @NonNull
  public final LinearLayout listSmallItemIndicatorsContainer;

  @NonNull
  public final LinearLayout nameHolder;

  /**
   * A plain TextView, while the month and type below are FontTextView. Each field's type must
   * match the layout's view for its id.
   */
  @NonNull
  public final TextView unpaidAmount;

  @NonNull
  public final FontTextView unpaidMonth;

  @NonNull
  public final FontTextView unpaidType;

  /**
   * Takes twelve view arguments in the same order as the fields. Being private, only bind can
   * supply them, after its null checks.
   */
  private UnpaidLeaveDeductionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listSmallItemIconRight, @NonNull ImageView listSmallItemIconTopRight,
      @NonNull ImageView listSmallItemIndicator1, @NonNull ImageView listSmallItemIndicator2,
      @NonNull ImageView listSmallItemIndicator3, @NonNull ImageView listSmallItemIndicator4,
      @NonNull ImageView listSmallItemIndicator5,
      @NonNull LinearLayout listSmallItemIndicatorsContainer, @NonNull LinearLayout nameHolder,
      @NonNull TextView unpaidAmount, @NonNull FontTextView unpaidMonth,
      @NonNull FontTextView unpaidType) {
    this.rootView = rootView;
    this.listSmallItemIconRight = listSmallItemIconRight;
    this.listSmallItemIconTopRight = listSmallItemIconTopRight;
    this.listSmallItemIndicator1 = listSmallItemIndicator1;
    this.listSmallItemIndicator2 = listSmallItemIndicator2;
    this.listSmallItemIndicator3 = listSmallItemIndicator3;
    this.listSmallItemIndicator4 = listSmallItemIndicator4;
    this.listSmallItemIndicator5 = listSmallItemIndicator5;
    this.listSmallItemIndicatorsContainer = listSmallItemIndicatorsContainer;
    this.nameHolder = nameHolder;
    this.unpaidAmount = unpaidAmount;
    this.unpaidMonth = unpaidMonth;
    this.unpaidType = unpaidType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnpaidLeaveDeductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnpaidLeaveDeductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; parent only lends layout params.
    View root = inflater.inflate(R.layout.unpaid_leave_deduction_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. With a null parent it throws NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnpaidLeaveDeductionItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // First of twelve lookups. Each one sets id before searching, so on a break id names exactly
      // the view that was missing.
      id = R.id.listSmallItemIconRight;
      TextView listSmallItemIconRight = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIconRight == null) {
        break missingId;
      }

      id = R.id.listSmallItemIconTopRight;
      ImageView listSmallItemIconTopRight = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIconTopRight == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator1;
      ImageView listSmallItemIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator1 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator2;
      ImageView listSmallItemIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator2 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator3;
      ImageView listSmallItemIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator3 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator4;
      ImageView listSmallItemIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator4 == null) {
        break missingId;
      }

      id = R.id.listSmallItemIndicator5;
      ImageView listSmallItemIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicator5 == null) {
        break missingId;
      }

      // The container is looked up separately from the indicators it holds. Both it and each
      // indicator must exist under their own ids.
      id = R.id.listSmallItemIndicatorsContainer;
      LinearLayout listSmallItemIndicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSmallItemIndicatorsContainer == null) {
        break missingId;
      }

      id = R.id.nameHolder;
      LinearLayout nameHolder = ViewBindings.findChildViewById(rootView, id);
      if (nameHolder == null) {
        break missingId;
      }

      id = R.id.unpaidAmount;
      TextView unpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (unpaidAmount == null) {
        break missingId;
      }

      id = R.id.unpaidMonth;
      FontTextView unpaidMonth = ViewBindings.findChildViewById(rootView, id);
      if (unpaidMonth == null) {
        break missingId;
      }

      id = R.id.unpaidType;
      FontTextView unpaidType = ViewBindings.findChildViewById(rootView, id);
      if (unpaidType == null) {
        break missingId;
      }

      // The cast requires the row root to be a RelativeLayout. The twelve checked views are passed
      // in field order.
      return new UnpaidLeaveDeductionItemBinding((RelativeLayout) rootView, listSmallItemIconRight,
          listSmallItemIconTopRight, listSmallItemIndicator1, listSmallItemIndicator2,
          listSmallItemIndicator3, listSmallItemIndicator4, listSmallItemIndicator5,
          listSmallItemIndicatorsContainer, nameHolder, unpaidAmount, unpaidMonth, unpaidType);
    }
    // Example: if every view through nameHolder is found but unpaidAmount is absent, id holds
    // R.id.unpaidAmount and the message ends with its resource name. unpaidMonth and unpaidType
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
