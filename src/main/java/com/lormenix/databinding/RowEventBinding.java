/*
 * Binds the event row layout, whose RelativeLayout root holds an image view, a card, four
 * MaterialTextViews and a personalImageHolder view that is wrapped in its own
 * UserIndicatorLayoutBinding. Either inflate overload inflates the layout and passes the root to
 * bind, which looks up the seven IDs in order and stores the results. The nested binding is
 * therefore built inside this bind call rather than by callers. The first missing ID makes bind
 * throw a NullPointerException naming it.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Constructed only by bind, and the root and seven child references are final and set once.
 */
public final class RowEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView birthdayAppCompatImageView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  @NonNull
  public final MaterialTextView jobDescriptionMaterialTextView;

  /**
   * Holds the nested binding rather than the raw holder view, so its children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  private RowEventBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView birthdayAppCompatImageView,
      @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull MaterialTextView jobDescriptionMaterialTextView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.birthdayAppCompatImageView = birthdayAppCompatImageView;
    this.cardView = cardView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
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
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it by hand
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static RowEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.birthday_AppCompatImageView;
      AppCompatImageView birthdayAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayAppCompatImageView == null) {
        break missingId;
      }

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

      id = R.id.jobDescription_materialTextView;
      MaterialTextView jobDescriptionMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionMaterialTextView == null) {
        break missingId;
      }

      // The holder is fetched as a plain View because only its existence is checked here, and its
      // typed children are resolved by the nested bind in the next step.
      id = R.id.personalImageHolder;
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      // The nested bind runs before subTitle and title are checked, so an exception it throws for
      // its own contents propagates first, and in that case the two later IDs are never examined.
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

      // The cast to RelativeLayout fails with a ClassCastException if rootView comes from a layout
      // with a different root class.
      return new RowEventBinding((RelativeLayout) rootView, birthdayAppCompatImageView, cardView,
          employeeNameMaterialTextView, jobDescriptionMaterialTextView, binding_personalImageHolder,
          subTitleMaterialTextView, titleMaterialTextView);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
