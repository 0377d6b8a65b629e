/*
 * Binds the navigation header layout: two MaterialTextViews plus an included container that gets
 * its own UserIndicatorLayoutBinding. inflate creates the tree, optionally attaches it, and then
 * calls bind. bind resolves the two text views and the container by ID, then hands the container
 * to the nested binding's bind. As a result, the header holds a child binding rather than a raw
 * view.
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

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class LayoutNavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView emailMaterialTextView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  /**
   * A nested binding, not a view. It is built from the view found under the personalImageHolder
   * ID.
   */
  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  private LayoutNavHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView emailMaterialTextView,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder) {
    this.rootView = rootView;
    this.emailMaterialTextView = emailMaterialTextView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.personalImageHolder = personalImageHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only provides layout parameters, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.email_materialTextView;
      MaterialTextView emailMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailMaterialTextView == null) {
        break missingId;
      }

      id = R.id.employeeName_materialTextView;
      MaterialTextView employeeNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.personalImageHolder;
      // Looked up as a plain View, because only the nested binding needs a concrete type. A
      // missing container breaks out like any other view.
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      // Runs only after the container is found. Any exception thrown inside the nested bind
      // propagates from here unchanged, not through the missing-ID message below.
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      return new LayoutNavHeaderBinding((RelativeLayout) rootView, emailMaterialTextView,
          employeeNameMaterialTextView, binding_personalImageHolder);
    }
    // id still holds the first ID that was not found. For example, a missing
    // email_materialTextView is reported even if the other two views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
