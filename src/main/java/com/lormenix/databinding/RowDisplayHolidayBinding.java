/*
 * Binds the row_display_holiday layout to its LinearLayout root and two MaterialTextViews, one for
 * a date and one for a holiday name. Inflation always ends in bind, which finds both text views
 * and then builds the binding. If either view is missing, bind throws a NullPointerException
 * naming that view's ID.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowDisplayHolidayBinding implements ViewBinding {
  /**
   * The root is private, typed as LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView dateMaterialTextView;

  @NonNull
  public final MaterialTextView holidayNameMaterialTextView;

  private RowDisplayHolidayBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView dateMaterialTextView,
      @NonNull MaterialTextView holidayNameMaterialTextView) {
    this.rootView = rootView;
    this.dateMaterialTextView = dateMaterialTextView;
    this.holidayNameMaterialTextView = holidayNameMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDisplayHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDisplayHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the row root comes back rather than the parent.
    // It is attached afterwards only on request, and a request with a null parent throws.
    View root = inflater.inflate(R.layout.row_display_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDisplayHolidayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The date view is searched for first, then the name view. id always holds the ID of the
    // lookup in progress.
    missingId: {
      id = R.id.date_materialTextView;
      MaterialTextView dateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.holidayName_materialTextView;
      MaterialTextView holidayNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (holidayNameMaterialTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new RowDisplayHolidayBinding((LinearLayout) rootView, dateMaterialTextView,
          holidayNameMaterialTextView);
    }
    // Example: if only the holiday name view is missing, the date lookup passes, and id names
    // R.id.holidayName_materialTextView in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
