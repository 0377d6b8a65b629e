/*
 * Wraps the shift_list_item layout: it keeps a RelativeLayout root and five children found by id,
 * among them a CardView and a nested RecyclerView, shiftsPerDayItem. inflate passes the unattached
 * layout root to bind. bind checks the ids in a fixed order, throws on the first one missing and
 * otherwise builds an instance whose fields are all non-null.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

/**
 * getRoot returns rootLayout, not the public rootView field. Here rootView is a CardView child
 * whose id is R.id.rootView.
 */
public final class ShiftListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout date;

  /**
   * Its id R.id.listSmallTitleIcon is also looked up by ShiftsPerDayItemBinding. Each binding
   * searches only under its own root, so the two lookups do not meet.
   */
  @NonNull
  public final ImageView listSmallTitleIcon;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView shiftDate;

  /**
   * A RecyclerView nested inside this item layout, found under R.id.shiftsPerDayItem.
   */
  @NonNull
  public final RecyclerView shiftsPerDayItem;

  /**
   * Reached only from bind, after every lookup has succeeded. The searched root arrives as
   * rootLayout, and the CardView found by id arrives as rootView.
   */
  private ShiftListItemBinding(@NonNull RelativeLayout rootLayout, @NonNull LinearLayout date,
      @NonNull ImageView listSmallTitleIcon, @NonNull CardView rootView,
      @NonNull TextView shiftDate, @NonNull RecyclerView shiftsPerDayItem) {
    this.rootLayout = rootLayout;
    this.date = date;
    this.listSmallTitleIcon = listSmallTitleIcon;
    this.rootView = rootView;
    this.shiftDate = shiftDate;
    this.shiftsPerDayItem = shiftsPerDayItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the item's own root for bind. If
    // attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.shift_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftListItemBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.rootView;
      // The trailing underscore keeps the found CardView apart from the parameter rootView, which
      // is the root being searched and later becomes rootLayout.
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.shiftDate;
      TextView shiftDate = ViewBindings.findChildViewById(rootView, id);
      if (shiftDate == null) {
        break missingId;
      }

      id = R.id.shiftsPerDayItem;
      RecyclerView shiftsPerDayItem = ViewBindings.findChildViewById(rootView, id);
      if (shiftsPerDayItem == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other type throws ClassCastException
      // here.
      return new ShiftListItemBinding((RelativeLayout) rootView, date, listSmallTitleIcon, rootView_,
          shiftDate, shiftsPerDayItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If no CardView has id rootView, the message names it, for example com.lormenix:id/rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
