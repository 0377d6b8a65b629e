/*
 * Gives typed access to the views of the employee time-off layout, whose root is a LinearLayout.
 * Two of its included sections are wrapped in their own nested LayoutEmptyStateBinding objects.
 * Either inflate overload builds the tree and passes its root to bind. bind finds each view by id
 * in order, builds the nested bindings as their container views are found, and calls the private
 * constructor only when nothing is missing. A missing id ends the lookup with a
 * NullPointerException naming that resource.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.custom.CircleImageView;

public final class FragmentEmployeeTimeoffBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the given view to LinearLayout only after
   * every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView employeeNameAppCompatTextView;

  @NonNull
  public final CircleImageView employeePhotoCircleImageView;

  @NonNull
  public final AppCompatTextView employeeRequestDetailsAppCompatTextView;

  /**
   * Typed as plain View, so any view class with the footer_view id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final AppCompatTextView holidaysAppCompatTextView;

  /**
   * Holds a nested binding rather than a view. bind creates it by passing the found
   * holidays_layout view to LayoutEmptyStateBinding.bind.
   */
  @NonNull
  public final LayoutEmptyStateBinding holidaysLayout;

  @NonNull
  public final AppCompatTextView initialViewAppCompatTextView;

  @NonNull
  public final AppCompatTextView requestAppCompatTextView;

  @NonNull
  public final LayoutEmptyStateBinding requestsLayout;

  /**
   * Private, so only bind creates instances, after all views and both nested bindings exist.
   */
  private FragmentEmployeeTimeoffBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView employeeNameAppCompatTextView,
      @NonNull CircleImageView employeePhotoCircleImageView,
      @NonNull AppCompatTextView employeeRequestDetailsAppCompatTextView, @NonNull View footerView,
      @NonNull AppCompatTextView holidaysAppCompatTextView,
      @NonNull LayoutEmptyStateBinding holidaysLayout,
      @NonNull AppCompatTextView initialViewAppCompatTextView,
      @NonNull AppCompatTextView requestAppCompatTextView,
      @NonNull LayoutEmptyStateBinding requestsLayout) {
    this.rootView = rootView;
    this.employeeNameAppCompatTextView = employeeNameAppCompatTextView;
    this.employeePhotoCircleImageView = employeePhotoCircleImageView;
    this.employeeRequestDetailsAppCompatTextView = employeeRequestDetailsAppCompatTextView;
    this.footerView = footerView;
    this.holidaysAppCompatTextView = holidaysAppCompatTextView;
    this.holidaysLayout = holidaysLayout;
    this.initialViewAppCompatTextView = initialViewAppCompatTextView;
    this.requestAppCompatTextView = requestAppCompatTextView;
    this.requestsLayout = requestsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeTimeoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeTimeoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root for bind, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_employee_timeoff, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id in this order is the one reported. Nested bindings are created in the
   * middle of the sequence, so a failure inside one of them propagates before any later id is
   * checked.
   */
  @NonNull
  public static FragmentEmployeeTimeoffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.employeeName_appCompatTextView;
      AppCompatTextView employeeNameAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.employeePhoto_circleImageView;
      CircleImageView employeePhotoCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (employeePhotoCircleImageView == null) {
        break missingId;
      }

      id = R.id.employeeRequestDetails_appCompatTextView;
      AppCompatTextView employeeRequestDetailsAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeRequestDetailsAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.holidays_appCompatTextView;
      AppCompatTextView holidaysAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (holidaysAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.holidays_layout;
      View holidaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (holidaysLayout == null) {
        break missingId;
      }
      // Built right after its container is found. Any exception from LayoutEmptyStateBinding.bind
      // leaves this method before initialView_appCompatTextView is looked up.
      LayoutEmptyStateBinding binding_holidaysLayout = LayoutEmptyStateBinding.bind(holidaysLayout);

      id = R.id.initialView_appCompatTextView;
      AppCompatTextView initialViewAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (initialViewAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.request_appCompatTextView;
      AppCompatTextView requestAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.requests_layout;
      View requestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestsLayout == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_requestsLayout = LayoutEmptyStateBinding.bind(requestsLayout);

      // Reached only after all nine lookups and both nested binds have completed.
      return new FragmentEmployeeTimeoffBinding((LinearLayout) rootView,
          employeeNameAppCompatTextView, employeePhotoCircleImageView,
          employeeRequestDetailsAppCompatTextView, footerView, holidaysAppCompatTextView,
          binding_holidaysLayout, initialViewAppCompatTextView, requestAppCompatTextView,
          binding_requestsLayout);
    }
    // id holds the constant of the first failed lookup, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
