/*
 * Binds the row_bank layout, a LinearLayout holding bank details, to twelve typed references:
 * three ConstraintLayout groups, eight text views and one plain View. inflate builds the layout
 * and passes its root to bind. bind looks up each child in turn and builds the binding only when
 * all twelve are present. The first absent child stops the search and is reported by resource name
 * in a NullPointerException. Callers then read the public final fields and attach getRoot where
 * they need it.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout BICConstraintLayout;

  @NonNull
  public final MaterialTextView BICTitleMaterialTextView;

  @NonNull
  public final MaterialTextView BICValueMaterialTextView;

  @NonNull
  public final ConstraintLayout IBANConstraintLayout;

  @NonNull
  public final MaterialTextView IBANTitleMaterialTextView;

  @NonNull
  public final MaterialTextView IBANValueMaterialTextView;

  @NonNull
  public final MaterialTextView bankNameValueMaterialTextView;

  @NonNull
  public final MaterialTextView currencyTitleMaterialTextView;

  @NonNull
  public final MaterialTextView currencyValueMaterialTextView;

  @NonNull
  public final ConstraintLayout packageConstraintLayout;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  /**
   * This field is declared as a plain View, so a widget of any class with this id satisfies the
   * binding, and no narrower type is checked.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private and only bind calls it, so every one of the twelve references is
   * set once and never changes.
   */
  private RowBankBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout BICConstraintLayout,
      @NonNull MaterialTextView BICTitleMaterialTextView,
      @NonNull MaterialTextView BICValueMaterialTextView,
      @NonNull ConstraintLayout IBANConstraintLayout,
      @NonNull MaterialTextView IBANTitleMaterialTextView,
      @NonNull MaterialTextView IBANValueMaterialTextView,
      @NonNull MaterialTextView bankNameValueMaterialTextView,
      @NonNull MaterialTextView currencyTitleMaterialTextView,
      @NonNull MaterialTextView currencyValueMaterialTextView,
      @NonNull ConstraintLayout packageConstraintLayout,
      @NonNull MaterialTextView subTitleMaterialTextView, @NonNull View view) {
    this.rootView = rootView;
    this.BICConstraintLayout = BICConstraintLayout;
    this.BICTitleMaterialTextView = BICTitleMaterialTextView;
    this.BICValueMaterialTextView = BICValueMaterialTextView;
    this.IBANConstraintLayout = IBANConstraintLayout;
    this.IBANTitleMaterialTextView = IBANTitleMaterialTextView;
    this.IBANValueMaterialTextView = IBANValueMaterialTextView;
    this.bankNameValueMaterialTextView = bankNameValueMaterialTextView;
    this.currencyTitleMaterialTextView = currencyTitleMaterialTextView;
    this.currencyValueMaterialTextView = currencyValueMaterialTextView;
    this.packageConstraintLayout = packageConstraintLayout;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root itself; a non-null parent is used here only
    // for layout params.
    View root = inflater.inflate(R.layout.row_bank, parent, false);
    // Attaching happens only on request, and in that case parent must not be null, because addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The lookups below follow the constructor's argument order. Whichever missing view comes
      // first in that order is the one reported.
      id = R.id.BIC_constraintLayout;
      // The containers and the text views are each searched from rootView by their own ids. A text
      // view nested inside one of these ConstraintLayouts is still found, because the search
      // covers all descendants.
      ConstraintLayout BICConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (BICConstraintLayout == null) {
        break missingId;
      }

      id = R.id.BICTitle_materialTextView;
      MaterialTextView BICTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (BICTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.BICValue_materialTextView;
      MaterialTextView BICValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (BICValueMaterialTextView == null) {
        break missingId;
      }

      id = R.id.IBAN_constraintLayout;
      ConstraintLayout IBANConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (IBANConstraintLayout == null) {
        break missingId;
      }

      id = R.id.IBANTitle_materialTextView;
      MaterialTextView IBANTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (IBANTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.IBANValue_materialTextView;
      MaterialTextView IBANValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (IBANValueMaterialTextView == null) {
        break missingId;
      }

      id = R.id.bankNameValue_materialTextView;
      MaterialTextView bankNameValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameValueMaterialTextView == null) {
        break missingId;
      }

      id = R.id.currencyTitle_materialTextView;
      MaterialTextView currencyTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.currencyValue_materialTextView;
      MaterialTextView currencyValueMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyValueMaterialTextView == null) {
        break missingId;
      }

      id = R.id.package_constraintLayout;
      ConstraintLayout packageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subTitle_materialTextView;
      MaterialTextView subTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaterialTextView == null) {
        break missingId;
      }

      // The lookup matches on type View, so only a missing view can make this step fail, whatever
      // the widget's class is.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only after all twelve checks pass. The cast expects row_bank's root
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new RowBankBinding((LinearLayout) rootView, BICConstraintLayout,
          BICTitleMaterialTextView, BICValueMaterialTextView, IBANConstraintLayout,
          IBANTitleMaterialTextView, IBANValueMaterialTextView, bankNameValueMaterialTextView,
          currencyTitleMaterialTextView, currencyValueMaterialTextView, packageConstraintLayout,
          subTitleMaterialTextView, view);
    }
    // Example: if BIC_constraintLayout through currencyValue_materialTextView are found but
    // package_constraintLayout is not, the break comes from that check. id still holds
    // R.id.package_constraintLayout, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
