/*
 * Wraps the shifts_on_curent_day layout: it keeps its RelativeLayout root and one child of type
 * FontTextView. The inflate overloads inflate the layout and call bind, which finds the child by
 * R.id.shifts or throws. An instance therefore exists only when that child is present.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class ShiftsOnCurentDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView shifts;

  /**
   * Private and called only from bind, once the shifts lookup has returned a view.
   */
  private ShiftsOnCurentDayBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView shifts) {
    this.rootView = rootView;
    this.shifts = shifts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftsOnCurentDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftsOnCurentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so that bind receives the layout root and not parent.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.shifts_on_curent_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftsOnCurentDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shifts;
      // The lookup result is cast to FontTextView, so a view with this id of another class throws
      // ClassCastException instead of returning null.
      FontTextView shifts = ViewBindings.findChildViewById(rootView, id);
      if (shifts == null) {
        break missingId;
      }

      return new ShiftsOnCurentDayBinding((RelativeLayout) rootView, shifts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id, for example com.lormenix:id/shifts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
