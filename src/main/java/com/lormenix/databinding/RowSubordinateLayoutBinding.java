/*
 * Gives typed access to the views of the row_subordinate_layout layout. The inflate overloads
 * build the tree and pass its root to bind, which looks up thirteen child views and one included
 * indicator view by ID, wraps the included view in UserIndicatorLayoutBinding, and passes all
 * fourteen with the root into the private constructor. A binding is built only when all fourteen
 * lookups succeed; otherwise bind throws, naming the first ID it could not find. The fields come
 * in email, employeeName and employeeNo sets, each with a container, title text and value text,
 * plus icons and a job details card.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowSubordinateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emailAppCompatImageView;

  @NonNull
  public final ConstraintLayout emailConstraintLayout;

  @NonNull
  public final AppCompatImageView emailCopyAppCompatImageView;

  @NonNull
  public final MaterialTextView emailMaterialTextView;

  @NonNull
  public final MaterialTextView emailTitleMaterialTextView;

  @NonNull
  public final ConstraintLayout employeeNameConstraintLayout;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  @NonNull
  public final MaterialTextView employeeNameTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView employeeNoAppCompatImageView;

  @NonNull
  public final ConstraintLayout employeeNoConstraintLayout;

  @NonNull
  public final MaterialTextView employeeNoMaterialTextView;

  @NonNull
  public final MaterialTextView employeeNoTitleMaterialTextView;

  @NonNull
  public final MaterialCardView jobDetailsMaterialCardView;

  /**
   * Binding of the included indicator view, built by UserIndicatorLayoutBinding.bind from the view
   * found under profile_initials.
   */
  @NonNull
  public final UserIndicatorLayoutBinding profileInitials;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private RowSubordinateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emailAppCompatImageView,
      @NonNull ConstraintLayout emailConstraintLayout,
      @NonNull AppCompatImageView emailCopyAppCompatImageView,
      @NonNull MaterialTextView emailMaterialTextView,
      @NonNull MaterialTextView emailTitleMaterialTextView,
      @NonNull ConstraintLayout employeeNameConstraintLayout,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull MaterialTextView employeeNameTitleMaterialTextView,
      @NonNull AppCompatImageView employeeNoAppCompatImageView,
      @NonNull ConstraintLayout employeeNoConstraintLayout,
      @NonNull MaterialTextView employeeNoMaterialTextView,
      @NonNull MaterialTextView employeeNoTitleMaterialTextView,
      @NonNull MaterialCardView jobDetailsMaterialCardView,
      @NonNull UserIndicatorLayoutBinding profileInitials) {
    // Each field is assigned once here and is final, so a binding's view references never change
    // after bind returns.
    this.rootView = rootView;
    this.emailAppCompatImageView = emailAppCompatImageView;
    this.emailConstraintLayout = emailConstraintLayout;
    this.emailCopyAppCompatImageView = emailCopyAppCompatImageView;
    this.emailMaterialTextView = emailMaterialTextView;
    this.emailTitleMaterialTextView = emailTitleMaterialTextView;
    this.employeeNameConstraintLayout = employeeNameConstraintLayout;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.employeeNameTitleMaterialTextView = employeeNameTitleMaterialTextView;
    this.employeeNoAppCompatImageView = employeeNoAppCompatImageView;
    this.employeeNoConstraintLayout = employeeNoConstraintLayout;
    this.employeeNoMaterialTextView = employeeNoMaterialTextView;
    this.employeeNoTitleMaterialTextView = employeeNoTitleMaterialTextView;
    this.jobDetailsMaterialCardView = jobDetailsMaterialCardView;
    this.profileInitials = profileInitials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RowSubordinateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; callers add getRoot() to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubordinateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row's root; with true it would return parent
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.row_subordinate_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubordinateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow the order below and the first miss wins: if both email_constraintLayout and
    // jobDetails_materialCardView are absent, only email_constraintLayout is reported, and nothing
    // after it is searched.
    missingId: {
      id = R.id.email_AppCompatImageView;
      AppCompatImageView emailAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.email_constraintLayout;
      ConstraintLayout emailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.emailCopy_AppCompatImageView;
      AppCompatImageView emailCopyAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailCopyAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.email_materialTextView;
      MaterialTextView emailMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailMaterialTextView == null) {
        break missingId;
      }

      id = R.id.emailTitle_materialTextView;
      MaterialTextView emailTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.employeeName_constraintLayout;
      ConstraintLayout employeeNameConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameConstraintLayout == null) {
        break missingId;
      }

      id = R.id.employeeName_materialTextView;
      MaterialTextView employeeNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.employeeNameTitle_materialTextView;
      MaterialTextView employeeNameTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.employeeNo_AppCompatImageView;
      AppCompatImageView employeeNoAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNoAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.employeeNo_constraintLayout;
      ConstraintLayout employeeNoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeNoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.employeeNo_materialTextView;
      MaterialTextView employeeNoMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNoMaterialTextView == null) {
        break missingId;
      }

      id = R.id.employeeNoTitle_materialTextView;
      MaterialTextView employeeNoTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNoTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.jobDetails_materialCardView;
      MaterialCardView jobDetailsMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailsMaterialCardView == null) {
        break missingId;
      }

      id = R.id.profile_initials;
      // Fetched as a plain View because its children are resolved by
      // UserIndicatorLayoutBinding.bind on the next line.
      View profileInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileInitials == null) {
        break missingId;
      }
      // Runs only after the thirteen other lookups and this one succeeded, so no nested binding is
      // built for a row that fails.
      UserIndicatorLayoutBinding binding_profileInitials = UserIndicatorLayoutBinding.bind(profileInitials);

      // Arguments must stay in constructor order: six are MaterialTextView and four
      // ConstraintLayout, counting the root, so swapping two of one type still compiles but binds
      // the wrong views.
      return new RowSubordinateLayoutBinding((ConstraintLayout) rootView, emailAppCompatImageView,
          emailConstraintLayout, emailCopyAppCompatImageView, emailMaterialTextView,
          emailTitleMaterialTextView, employeeNameConstraintLayout, employeeNameMaterialTextView,
          employeeNameTitleMaterialTextView, employeeNoAppCompatImageView,
          employeeNoConstraintLayout, employeeNoMaterialTextView, employeeNoTitleMaterialTextView,
          jobDetailsMaterialCardView, binding_profileInitials);
    }
    // Only reached by a break; getResourceName maps the id left by the failed step to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
