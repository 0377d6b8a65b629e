/*
 * Wraps the date picker layout's views so callers reach each one through a typed field instead of
 * looking it up again. Both inflate methods build the view tree and hand its root to bind. bind
 * finds the five child views by id and stops at the first one absent; otherwise it passes them all
 * to the private constructor. A binding is therefore only built with every field set, and getRoot
 * returns the root that bind received.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarGrid;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final AppCompatTextView saveAppCompatTextView;

  @NonNull
  public final AppCompatTextView titleAppCompatTextView;

  @NonNull
  public final RelativeLayout toolbarLinearLayout;

  private FragmentDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarGrid, @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull AppCompatTextView saveAppCompatTextView,
      @NonNull AppCompatTextView titleAppCompatTextView,
      @NonNull RelativeLayout toolbarLinearLayout) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.saveAppCompatTextView = saveAppCompatTextView;
    this.titleAppCompatTextView = titleAppCompatTextView;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for, so the root's
    // own width and height attributes are not applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so the inflater returns the layout
    // root rather than parent, and bind gets the view it searches under. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    // id holds the id being looked up at each step, so after a break it names the absent view. If
    // calendarGrid is found but close_appCompatImageView is not, the message uses
    // close_appCompatImageView's resource name.
    missingId: {
      id = R.id.calendarGrid;
      MaterialCalendarView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.save_appCompatTextView;
      AppCompatTextView saveAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.title_appCompatTextView;
      AppCompatTextView titleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      RelativeLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and it runs only after all five
      // children are found.
      return new FragmentDatePickerBinding((ConstraintLayout) rootView, calendarGrid,
          closeAppCompatImageView, saveAppCompatTextView, titleAppCompatTextView,
          toolbarLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
