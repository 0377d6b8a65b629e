/*
 * Binds the row_time_off layout, whose root is a RelativeLayout, to typed fields. Those fields are
 * a card, an icon and its background layout, four text views and an included user-indicator
 * sub-layout wrapped in its own binding. inflate inflates the layout and passes the root to bind,
 * which looks up each child by id in a fixed order. bind wraps personalImageHolder with
 * UserIndicatorLayoutBinding.bind as soon as it is found, and builds the binding once all eight
 * lookups pass. The first absent id ends the lookups and is named in the thrown exception.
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

public final class RowTimeOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  /**
   * The field name matches the layout id icon_appCompageImageView; renaming the field alone would
   * not change the id that bind looks up.
   */
  @NonNull
  public final AppCompatImageView iconAppCompageImageView;

  @NonNull
  public final LinearLayout iconBackgroundLinearLayout;

  @NonNull
  public final MaterialTextView jobDescriptionMaterialTextView;

  /**
   * A nested binding, not a view. Its root is the view found under R.id.personalImageHolder, and
   * the included layout's views are reached through it.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  private RowTimeOffBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull AppCompatImageView iconAppCompageImageView,
      @NonNull LinearLayout iconBackgroundLinearLayout,
      @NonNull MaterialTextView jobDescriptionMaterialTextView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.iconAppCompageImageView = iconAppCompageImageView;
    this.iconBackgroundLinearLayout = iconBackgroundLinearLayout;
    this.jobDescriptionMaterialTextView = jobDescriptionMaterialTextView;
    this.personalImageHolder = personalImageHolder;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. When attachToParent is true, it is
    // added by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_time_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeOffBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null. If personalImageHolder is absent, the error names it. If it
    // is present but subTitle is absent, the nested binding has already been built and is dropped
    // when the exception is thrown.
    missingId: {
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

      id = R.id.icon_appCompageImageView;
      AppCompatImageView iconAppCompageImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconAppCompageImageView == null) {
        break missingId;
      }

      id = R.id.iconBackground_linearLayout;
      LinearLayout iconBackgroundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconBackgroundLinearLayout == null) {
        break missingId;
      }

      id = R.id.jobDescription_materialTextView;
      MaterialTextView jobDescriptionMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionMaterialTextView == null) {
        break missingId;
      }

      id = R.id.personalImageHolder;
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      // Built before subTitle and title are checked, so a later missing view throws after this
      // nested bind has already run.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      id = R.id.subTitle_materialTextView;
      MaterialTextView subTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is cast to RelativeLayout here, and
      // a root of another type throws ClassCastException.
      return new RowTimeOffBinding((RelativeLayout) rootView, cardView, employeeNameMaterialTextView,
          iconAppCompageImageView, iconBackgroundLinearLayout, jobDescriptionMaterialTextView,
          binding_personalImageHolder, subTitleMaterialTextView, titleMaterialTextView);
    }
    // The resource name has the form package:type/entry, so a missing title gives a message ending
    // in id/title_materialTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
