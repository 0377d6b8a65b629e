/*
 * Wraps the shifts_per_day_item layout: it keeps its RelativeLayout root and six child views found
 * by id. Both inflate overloads inflate the layout unattached, optionally add it to parent, and
 * hand its root to bind. bind runs the six lookups in a fixed order and breaks out at the first
 * one that is missing. Otherwise it passes all six to the private constructor, so every field of a
 * built instance is non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class ShiftsPerDayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.date and R.id.listSmallTitleIcon also appear in ShiftListItemBinding. The lookups here
   * search only under this layout's root, so they find this layout's own views.
   */
  @NonNull
  public final LinearLayout date;

  @NonNull
  public final ImageView listSmallTitleIcon;

  /**
   * Typed AppCompatImageView rather than the plain ImageView used for listSmallTitleIcon. A view
   * under R.id.shiftIcon that is not an AppCompatImageView throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView shiftIcon;

  @NonNull
  public final LinearLayout shiftLayout;

  /**
   * shiftOffice and shiftTime are both TextViews. Each is bound by its own id, and the type alone
   * does not tell them apart.
   */
  @NonNull
  public final TextView shiftOffice;

  @NonNull
  public final TextView shiftTime;

  /**
   * Private and called only from bind after all six lookups succeed.
   */
  private ShiftsPerDayItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout date,
      @NonNull ImageView listSmallTitleIcon, @NonNull AppCompatImageView shiftIcon,
      @NonNull LinearLayout shiftLayout, @NonNull TextView shiftOffice, @NonNull TextView shiftTime) {
    this.rootView = rootView;
    this.date = date;
    this.listSmallTitleIcon = listSmallTitleIcon;
    this.shiftIcon = shiftIcon;
    this.shiftLayout = shiftLayout;
    this.shiftOffice = shiftOffice;
    this.shiftTime = shiftTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftsPerDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftsPerDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the item root and not parent. Attaching then happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shifts_per_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftsPerDayItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
    missingId: {
      id = R.id.date;
      LinearLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.listSmallTitleIcon;
      ImageView listSmallTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (listSmallTitleIcon == null) {
        break missingId;
      }

      id = R.id.shiftIcon;
      AppCompatImageView shiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (shiftIcon == null) {
        break missingId;
      }

      id = R.id.shiftLayout;
      LinearLayout shiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftLayout == null) {
        break missingId;
      }

      id = R.id.shiftOffice;
      TextView shiftOffice = ViewBindings.findChildViewById(rootView, id);
      if (shiftOffice == null) {
        break missingId;
      }

      id = R.id.shiftTime;
      TextView shiftTime = ViewBindings.findChildViewById(rootView, id);
      if (shiftTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout must match the root element of shifts_per_day_item.
      return new ShiftsPerDayItemBinding((RelativeLayout) rootView, date, listSmallTitleIcon,
          shiftIcon, shiftLayout, shiftOffice, shiftTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named. For example, if shiftLayout and shiftTime are both
    // absent, the message reports shiftLayout, because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
