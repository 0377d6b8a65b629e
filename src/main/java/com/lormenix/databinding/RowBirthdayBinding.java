/*
 * Binds the row_birthday layout, rooted in a RelativeLayout, to eight typed fields, one of which
 * is a nested binding rather than a view. inflate creates the view tree and calls bind, which
 * locates each child in a fixed order. For personalImageHolder, bind finds the container view and
 * passes it to UserIndicatorLayoutBinding.bind, then stores the resulting binding instead of the
 * raw view. Any absent child ends the search with a NullPointerException naming its resource.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowBirthdayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  @NonNull
  public final AppCompatImageView eventAppCompatImageView;

  @NonNull
  public final MaterialTextView jobDescriptionMaterialTextView;

  /**
   * Holds the binding built from the personalImageHolder view, not the view itself.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private RowBirthdayBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull AppCompatImageView eventAppCompatImageView,
      @NonNull MaterialTextView jobDescriptionMaterialTextView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder,
      @NonNull MaterialTextView subTitleMaterialTextView, @NonNull LinearLayout titleLinearLayout,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.eventAppCompatImageView = eventAppCompatImageView;
    this.jobDescriptionMaterialTextView = jobDescriptionMaterialTextView;
    this.personalImageHolder = personalImageHolder;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleLinearLayout = titleLinearLayout;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the check below, so the parent, if one is given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.row_birthday, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBirthdayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view whose lookup
      // returned null.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.employeeName_materialTextView;
      MaterialTextView employeeNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.event_appCompatImageView;
      AppCompatImageView eventAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.jobDescription_materialTextView;
      MaterialTextView jobDescriptionMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionMaterialTextView == null) {
        break missingId;
      }

      id = R.id.personalImageHolder;
      // The view is fetched as a plain View, and only its presence is checked before it is handed
      // to UserIndicatorLayoutBinding.bind.
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // subTitle, titleLinearLayout or title are checked.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      id = R.id.subTitle_materialTextView;
      MaterialTextView subTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.title_linearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // The cast expects the root of row_birthday to be a RelativeLayout; a different root type
      // throws ClassCastException here.
      return new RowBirthdayBinding((RelativeLayout) rootView, cardView, employeeNameMaterialTextView,
          eventAppCompatImageView, jobDescriptionMaterialTextView, binding_personalImageHolder,
          subTitleMaterialTextView, titleLinearLayout, titleMaterialTextView);
    }
    // Example: if only title_materialTextView is missing, the last check breaks with id equal to
    // R.id.title_materialTextView, and getResourceName turns it into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
