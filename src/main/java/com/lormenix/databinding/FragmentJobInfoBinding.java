/*
 * Gives typed access to the views of the fragment_job_info layout, including one nested binding
 * for an included empty-state layout. The inflate overloads create the tree and pass it to bind.
 * bind searches for each required child by id in a fixed order and hands the included view to
 * LayoutEmptyStateBinding.bind. It then passes everything to the private constructor, which only
 * stores it. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. Every field is final, so a binding cannot be repointed at another tree.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentJobInfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it already typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  /**
   * The department, employeeNo, jobTitle, location, reportsTo and team fields share one pattern:
   * an AppCompatImageView, a ConstraintLayout and MaterialTextViews under the same prefix. Each is
   * looked up separately by its own id, so none of them is reached through its ConstraintLayout
   * field.
   */
  @NonNull
  public final AppCompatImageView departmentAppCompatImageView;

  @NonNull
  public final ConstraintLayout departmentConstraintLayout;

  @NonNull
  public final MaterialTextView departmentMaterialTextView;

  @NonNull
  public final MaterialTextView departmentTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView employeeNoAppCompatImageView;

  @NonNull
  public final ConstraintLayout employeeNoConstraintLayout;

  @NonNull
  public final MaterialTextView employeeNoMaterialTextView;

  @NonNull
  public final MaterialTextView employeeNoTitleMaterialTextView;

  /**
   * A nested binding, not a view. bind stores what LayoutEmptyStateBinding.bind returns for the
   * view found under emptyReportsToLayout, so the included layout's children are reached through
   * this object.
   */
  @NonNull
  public final LayoutEmptyStateBinding emptyReportsToLayout;

  @NonNull
  public final MaterialCardView jobDetailsMaterialCardView;

  @NonNull
  public final MaterialTextView jobInfoMaterialTextView;

  @NonNull
  public final AppCompatImageView jobTitleAppCompatImageView;

  @NonNull
  public final ConstraintLayout jobTitleConstraintLayout;

  @NonNull
  public final MaterialTextView jobTitleMaterialTextView;

  @NonNull
  public final MaterialTextView jobTitleTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView locationAppCompatImageView;

  @NonNull
  public final ConstraintLayout locationConstraintLayout;

  @NonNull
  public final MaterialTextView locationMaterialTextView;

  @NonNull
  public final MaterialTextView locationTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView reportsToAppCompatImageView;

  @NonNull
  public final ConstraintLayout reportsToConstraintLayout;

  /**
   * The reportsTo group has three MaterialTextViews where the other prefixed groups have two, and
   * it also has the emptyReportsToLayout binding above.
   */
  @NonNull
  public final MaterialTextView reportsToEmployeeMaterialTextView;

  @NonNull
  public final MaterialTextView reportsToMaterialTextView;

  @NonNull
  public final MaterialTextView reportsToTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView teamAppCompatImageView;

  @NonNull
  public final ConstraintLayout teamConstraintLayout;

  @NonNull
  public final MaterialTextView teamMaterialTextView;

  @NonNull
  public final MaterialTextView teamTitleMaterialTextView;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  /**
   * Many adjacent parameters share a type, so swapping two arguments in the call from bind still
   * compiles but wires a field to the wrong view. The argument order there has to match this list
   * exactly.
   */
  private FragmentJobInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backAppCompatImageView,
      @NonNull AppCompatImageView departmentAppCompatImageView,
      @NonNull ConstraintLayout departmentConstraintLayout,
      @NonNull MaterialTextView departmentMaterialTextView,
      @NonNull MaterialTextView departmentTitleMaterialTextView,
      @NonNull AppCompatImageView employeeNoAppCompatImageView,
      @NonNull ConstraintLayout employeeNoConstraintLayout,
      @NonNull MaterialTextView employeeNoMaterialTextView,
      @NonNull MaterialTextView employeeNoTitleMaterialTextView,
      @NonNull LayoutEmptyStateBinding emptyReportsToLayout,
      @NonNull MaterialCardView jobDetailsMaterialCardView,
      @NonNull MaterialTextView jobInfoMaterialTextView,
      @NonNull AppCompatImageView jobTitleAppCompatImageView,
      @NonNull ConstraintLayout jobTitleConstraintLayout,
      @NonNull MaterialTextView jobTitleMaterialTextView,
      @NonNull MaterialTextView jobTitleTitleMaterialTextView,
      @NonNull AppCompatImageView locationAppCompatImageView,
      @NonNull ConstraintLayout locationConstraintLayout,
      @NonNull MaterialTextView locationMaterialTextView,
      @NonNull MaterialTextView locationTitleMaterialTextView,
      @NonNull AppCompatImageView reportsToAppCompatImageView,
      @NonNull ConstraintLayout reportsToConstraintLayout,
      @NonNull MaterialTextView reportsToEmployeeMaterialTextView,
      @NonNull MaterialTextView reportsToMaterialTextView,
      @NonNull MaterialTextView reportsToTitleMaterialTextView,
      @NonNull AppCompatImageView teamAppCompatImageView,
      @NonNull ConstraintLayout teamConstraintLayout, @NonNull MaterialTextView teamMaterialTextView,
      @NonNull MaterialTextView teamTitleMaterialTextView,
      @NonNull LinearLayout toolbarLinearLayout) {
    this.rootView = rootView;
    this.backAppCompatImageView = backAppCompatImageView;
    this.departmentAppCompatImageView = departmentAppCompatImageView;
    this.departmentConstraintLayout = departmentConstraintLayout;
    this.departmentMaterialTextView = departmentMaterialTextView;
    this.departmentTitleMaterialTextView = departmentTitleMaterialTextView;
    this.employeeNoAppCompatImageView = employeeNoAppCompatImageView;
    this.employeeNoConstraintLayout = employeeNoConstraintLayout;
    this.employeeNoMaterialTextView = employeeNoMaterialTextView;
    this.employeeNoTitleMaterialTextView = employeeNoTitleMaterialTextView;
    this.emptyReportsToLayout = emptyReportsToLayout;
    this.jobDetailsMaterialCardView = jobDetailsMaterialCardView;
    this.jobInfoMaterialTextView = jobInfoMaterialTextView;
    this.jobTitleAppCompatImageView = jobTitleAppCompatImageView;
    this.jobTitleConstraintLayout = jobTitleConstraintLayout;
    this.jobTitleMaterialTextView = jobTitleMaterialTextView;
    this.jobTitleTitleMaterialTextView = jobTitleTitleMaterialTextView;
    this.locationAppCompatImageView = locationAppCompatImageView;
    this.locationConstraintLayout = locationConstraintLayout;
    this.locationMaterialTextView = locationMaterialTextView;
    this.locationTitleMaterialTextView = locationTitleMaterialTextView;
    this.reportsToAppCompatImageView = reportsToAppCompatImageView;
    this.reportsToConstraintLayout = reportsToConstraintLayout;
    this.reportsToEmployeeMaterialTextView = reportsToEmployeeMaterialTextView;
    this.reportsToMaterialTextView = reportsToMaterialTextView;
    this.reportsToTitleMaterialTextView = reportsToTitleMaterialTextView;
    this.teamAppCompatImageView = teamAppCompatImageView;
    this.teamConstraintLayout = teamConstraintLayout;
    this.teamMaterialTextView = teamMaterialTextView;
    this.teamTitleMaterialTextView = teamTitleMaterialTextView;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast to ConstraintLayout at construction.
    return rootView;
  }

  @NonNull
  public static FragmentJobInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-derived layout
    // parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only shapes layout parameters, and
    // attaching happens in the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that fails decides the reported id. For
      // example, with both back_appCompatImageView and toolbar_linearLayout missing, only
      // back_appCompatImageView is named.
      id = R.id.back_appCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.department_AppCompatImageView;
      AppCompatImageView departmentAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (departmentAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.department_constraintLayout;
      ConstraintLayout departmentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.department_materialTextView;
      MaterialTextView departmentMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (departmentMaterialTextView == null) {
        break missingId;
      }

      id = R.id.departmentTitle_materialTextView;
      MaterialTextView departmentTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (departmentTitleMaterialTextView == null) {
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

      id = R.id.emptyReportsToLayout;
      // Found as a plain View, because its typed wrapper comes from LayoutEmptyStateBinding.bind
      // on the next line rather than from a cast.
      View emptyReportsToLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyReportsToLayout == null) {
        break missingId;
      }
      // Runs before the remaining ids of this layout are checked. Anything it throws propagates
      // from here uncaught and ends bind before those ids are reached.
      LayoutEmptyStateBinding binding_emptyReportsToLayout = LayoutEmptyStateBinding.bind(emptyReportsToLayout);

      id = R.id.jobDetails_materialCardView;
      MaterialCardView jobDetailsMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailsMaterialCardView == null) {
        break missingId;
      }

      id = R.id.jobInfo_materialTextView;
      MaterialTextView jobInfoMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobInfoMaterialTextView == null) {
        break missingId;
      }

      id = R.id.jobTitle_AppCompatImageView;
      AppCompatImageView jobTitleAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.jobTitle_constraintLayout;
      ConstraintLayout jobTitleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.jobTitle_materialTextView;
      MaterialTextView jobTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.jobTitleTitle_materialTextView;
      MaterialTextView jobTitleTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.location_AppCompatImageView;
      AppCompatImageView locationAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.location_constraintLayout;
      ConstraintLayout locationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.location_materialTextView;
      MaterialTextView locationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationMaterialTextView == null) {
        break missingId;
      }

      id = R.id.locationTitle_materialTextView;
      MaterialTextView locationTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.reportsTo_AppCompatImageView;
      AppCompatImageView reportsToAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (reportsToAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.reportsTo_constraintLayout;
      ConstraintLayout reportsToConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportsToConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reportsToEmployee_materialTextView;
      MaterialTextView reportsToEmployeeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportsToEmployeeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.reportsTo_materialTextView;
      MaterialTextView reportsToMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportsToMaterialTextView == null) {
        break missingId;
      }

      id = R.id.reportsToTitle_materialTextView;
      MaterialTextView reportsToTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportsToTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.team_AppCompatImageView;
      AppCompatImageView teamAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.team_constraintLayout;
      ConstraintLayout teamConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamConstraintLayout == null) {
        break missingId;
      }

      id = R.id.team_materialTextView;
      MaterialTextView teamMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamMaterialTextView == null) {
        break missingId;
      }

      id = R.id.teamTitle_materialTextView;
      MaterialTextView teamTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new FragmentJobInfoBinding((ConstraintLayout) rootView, backAppCompatImageView,
          departmentAppCompatImageView, departmentConstraintLayout, departmentMaterialTextView,
          departmentTitleMaterialTextView, employeeNoAppCompatImageView, employeeNoConstraintLayout,
          employeeNoMaterialTextView, employeeNoTitleMaterialTextView, binding_emptyReportsToLayout,
          jobDetailsMaterialCardView, jobInfoMaterialTextView, jobTitleAppCompatImageView,
          jobTitleConstraintLayout, jobTitleMaterialTextView, jobTitleTitleMaterialTextView,
          locationAppCompatImageView, locationConstraintLayout, locationMaterialTextView,
          locationTitleMaterialTextView, reportsToAppCompatImageView, reportsToConstraintLayout,
          reportsToEmployeeMaterialTextView, reportsToMaterialTextView, reportsToTitleMaterialTextView,
          teamAppCompatImageView, teamConstraintLayout, teamMaterialTextView,
          teamTitleMaterialTextView, toolbarLinearLayout);
    }
    // id still holds the value from the lookup that broke out. getResourceName turns it into the
    // package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
