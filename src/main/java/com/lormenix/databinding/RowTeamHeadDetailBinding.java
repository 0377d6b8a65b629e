/*
 * Binds the row_team_head_detail layout to typed fields, one of which is itself a binding for an
 * included sub-layout. inflate inflates the layout and hands the root to bind. bind finds five
 * direct children by id, then wraps the view found under profile_circleImageView with
 * UserIndicatorLayoutBinding.bind, so its inner views are reached through profileCircleImageView.
 * If any lookup returns null, bind throws, naming the first absent id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class RowTeamHeadDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowAppCompatImageView;

  @NonNull
  public final MaterialTextView childCountMaterialTextView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final MaterialTextView employeeNameMaterialTextView;

  @NonNull
  public final MaterialTextView jobDescriptionMaterialTextView;

  /**
   * Holds a binding rather than a view: the included layout's views are reached through it, and
   * profileCircleImageView.getRoot() gives the included view itself.
   */
  @NonNull
  public final UserIndicatorLayoutBinding profileCircleImageView;

  private RowTeamHeadDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowAppCompatImageView,
      @NonNull MaterialTextView childCountMaterialTextView,
      @NonNull RecyclerView childRecyclerView,
      @NonNull MaterialTextView employeeNameMaterialTextView,
      @NonNull MaterialTextView jobDescriptionMaterialTextView,
      @NonNull UserIndicatorLayoutBinding profileCircleImageView) {
    this.rootView = rootView;
    this.arrowAppCompatImageView = arrowAppCompatImageView;
    this.childCountMaterialTextView = childCountMaterialTextView;
    this.childRecyclerView = childRecyclerView;
    this.employeeNameMaterialTextView = employeeNameMaterialTextView;
    this.jobDescriptionMaterialTextView = jobDescriptionMaterialTextView;
    this.profileCircleImageView = profileCircleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeamHeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeamHeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned unattached and parent only supplies its
    // LayoutParams. Attaching is done below only when requested, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.row_team_head_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeamHeadDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the constructor's argument order. The first null stops the block and leaves
    // its id in id for the message below.
    missingId: {
      id = R.id.arrow_appCompatImageView;
      AppCompatImageView arrowAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.childCount_materialTextView;
      MaterialTextView childCountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (childCountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.child_recyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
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

      id = R.id.profile_circleImageView;
      // Fetched as a plain View because its concrete type comes from the included layout rather
      // than from this one.
      View profileCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileCircleImageView == null) {
        break missingId;
      }
      // The view is wrapped only after the null check, so the nested bind is never handed null. At
      // this point id still holds profile_circleImageView.
      UserIndicatorLayoutBinding binding_profileCircleImageView = UserIndicatorLayoutBinding.bind(profileCircleImageView);

      // Reached only after all six lookups pass; the root is cast to ConstraintLayout here, and a
      // root of another type throws ClassCastException.
      return new RowTeamHeadDetailBinding((ConstraintLayout) rootView, arrowAppCompatImageView,
          childCountMaterialTextView, childRecyclerView, employeeNameMaterialTextView,
          jobDescriptionMaterialTextView, binding_profileCircleImageView);
    }
    // Reached only through a break, so id names exactly one absent view, the first in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
