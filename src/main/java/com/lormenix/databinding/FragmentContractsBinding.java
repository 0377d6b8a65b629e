/*
 * Holds typed references to the views that bind looks up by id in the fragment_contracts layout,
 * so callers can reach them without repeated id lookups. An instance comes from one of the two
 * static inflate methods or from bind on a tree that is already inflated. Both inflate paths end
 * in bind. bind checks the ids in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it. Otherwise it passes every found view to the private constructor,
 * which stores each in a final field. Two included regions are wrapped in LayoutEmptyStateBinding
 * objects rather than stored as raw views, and getRoot hands back the top ConstraintLayout of the
 * tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Implements the ViewBinding contract: getRoot exposes the top of the tree, and each public final
 * field points at one view found by id in bind. The constructor is private, so the static methods
 * are the only way to get an instance. Every field is assigned once in the constructor and never
 * reassigned, so a binding always reflects the single tree it was built from. Binding a freshly
 * inflated tree needs a new instance.
 */
public final class FragmentContractsBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts its argument to ConstraintLayout before calling the
   * constructor, so a root of any other class fails with ClassCastException and no binding is
   * made. getRoot returns this field unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The accrualKind group has four members: an image view, a ConstraintLayout, a text view and a
   * title text view. bind finds them by ids accrualKind_AppCompatImageView,
   * accrualKind_constraintLayout, accrualKind_materialTextView and
   * accrualKindTitle_materialTextView. The basis, carryOver, company, contractDuration, dayBasis,
   * department, eligibility, employeeNo, employmentStatus, employmentType, housing, jobTitle,
   * location, noOfDays, noticePeriod, other, policyName, reportsTo, salaryPackage, schedule, tax
   * and team prefixes repeat this four-part pattern, with ids built the same way.
   */
  @NonNull
  public final AppCompatImageView accrualKindAppCompatImageView;

  @NonNull
  public final ConstraintLayout accrualKindConstraintLayout;

  @NonNull
  public final MaterialTextView accrualKindMaterialTextView;

  @NonNull
  public final MaterialTextView accrualKindTitleMaterialTextView;

  /**
   * Found by id back_appCompatImageView, whose casing differs from the other image ids, which use
   * _AppCompatImageView. An id renamed in the layout must match this exact spelling in bind, or
   * the lookup returns null and bind throws.
   */
  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  /**
   * First of the basis group, bound from basis_AppCompatImageView. Like every group, its four
   * lookups run one after another in bind, so a gap in this group hides any gap in groups checked
   * later.
   */
  @NonNull
  public final AppCompatImageView basisAppCompatImageView;

  @NonNull
  public final ConstraintLayout basisConstraintLayout;

  @NonNull
  public final MaterialTextView basisMaterialTextView;

  @NonNull
  public final MaterialTextView basisTitleMaterialTextView;

  /**
   * Not a raw view: bind finds the view with id benefits_emptyLayout and wraps it with
   * LayoutEmptyStateBinding.bind. Callers therefore work with it through that binding type instead
   * of a plain View.
   */
  @NonNull
  public final LayoutEmptyStateBinding benefitsEmptyLayout;

  /**
   * Bound from benefits_materialTextView. It is looked up only after the benefits_emptyLayout
   * wrapping succeeds.
   */
  @NonNull
  public final MaterialTextView benefitsMaterialTextView;

  @NonNull
  public final AppCompatImageView carryOverAppCompatImageView;

  @NonNull
  public final ConstraintLayout carryOverConstraintLayout;

  @NonNull
  public final MaterialTextView carryOverMaterialTextView;

  @NonNull
  public final MaterialTextView carryOverTitleMaterialTextView;

  /**
   * First of the company group, bound from company_AppCompatImageView, with
   * company_constraintLayout, company_materialTextView and companyTitle_materialTextView following
   * in the same order.
   */
  @NonNull
  public final AppCompatImageView companyAppCompatImageView;

  @NonNull
  public final ConstraintLayout companyConstraintLayout;

  @NonNull
  public final MaterialTextView companyMaterialTextView;

  @NonNull
  public final MaterialTextView companyTitleMaterialTextView;

  /**
   * Card and text pair, bound from compensation_materialCardView and
   * compensation_materialTextView. Unlike the four-part groups, this pair has no image view or
   * title text view.
   */
  @NonNull
  public final MaterialCardView compensationMaterialCardView;

  @NonNull
  public final MaterialTextView compensationMaterialTextView;

  @NonNull
  public final AppCompatImageView contractDurationAppCompatImageView;

  @NonNull
  public final ConstraintLayout contractDurationConstraintLayout;

  @NonNull
  public final MaterialTextView contractDurationMaterialTextView;

  @NonNull
  public final MaterialTextView contractDurationTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView dayBasisAppCompatImageView;

  @NonNull
  public final ConstraintLayout dayBasisConstraintLayout;

  @NonNull
  public final MaterialTextView dayBasisMaterialTextView;

  @NonNull
  public final MaterialTextView dayBasisTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView departmentAppCompatImageView;

  @NonNull
  public final ConstraintLayout departmentConstraintLayout;

  @NonNull
  public final MaterialTextView departmentMaterialTextView;

  @NonNull
  public final MaterialTextView departmentTitleMaterialTextView;

  /**
   * Card and text pair, bound from details_materialCardView and details_materialTextView.
   */
  @NonNull
  public final MaterialCardView detailsMaterialCardView;

  @NonNull
  public final MaterialTextView detailsMaterialTextView;

  @NonNull
  public final AppCompatImageView eligibilityAppCompatImageView;

  @NonNull
  public final ConstraintLayout eligibilityConstraintLayout;

  @NonNull
  public final MaterialTextView eligibilityMaterialTextView;

  @NonNull
  public final MaterialTextView eligibilityTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView employeeNoAppCompatImageView;

  @NonNull
  public final ConstraintLayout employeeNoConstraintLayout;

  @NonNull
  public final MaterialTextView employeeNoMaterialTextView;

  @NonNull
  public final MaterialTextView employeeNoTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView employmentStatusAppCompatImageView;

  @NonNull
  public final ConstraintLayout employmentStatusConstraintLayout;

  @NonNull
  public final MaterialTextView employmentStatusMaterialTextView;

  @NonNull
  public final MaterialTextView employmentStatusTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView employmentTypeAppCompatImageView;

  @NonNull
  public final ConstraintLayout employmentTypeConstraintLayout;

  @NonNull
  public final MaterialTextView employmentTypeMaterialTextView;

  @NonNull
  public final MaterialTextView employmentTypeTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView housingAppCompatImageView;

  @NonNull
  public final ConstraintLayout housingConstraintLayout;

  @NonNull
  public final MaterialTextView housingMaterialTextView;

  @NonNull
  public final MaterialTextView housingTitleMaterialTextView;

  /**
   * The card's id is jobDetails_materialCardView, but the text view that follows it in bind uses a
   * different prefix, jobInfo_materialTextView. The two are not tied by naming, so each id must be
   * kept in step with the layout separately.
   */
  @NonNull
  public final MaterialCardView jobDetailsMaterialCardView;

  /**
   * Bound from jobInfo_materialTextView.
   */
  @NonNull
  public final MaterialTextView jobInfoMaterialTextView;

  /**
   * First of the jobTitle group. Its title text view field is jobTitleTitleMaterialTextView, bound
   * from jobTitleTitle_materialTextView, following the group pattern with the doubled word kept as
   * it stands.
   */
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
  public final AppCompatImageView noOfDaysAppCompatImageView;

  @NonNull
  public final ConstraintLayout noOfDaysConstraintLayout;

  @NonNull
  public final MaterialTextView noOfDaysMaterialTextView;

  @NonNull
  public final MaterialTextView noOfDaysTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView noticePeriodAppCompatImageView;

  @NonNull
  public final ConstraintLayout noticePeriodConstraintLayout;

  @NonNull
  public final MaterialTextView noticePeriodMaterialTextView;

  @NonNull
  public final MaterialTextView noticePeriodTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView otherAppCompatImageView;

  @NonNull
  public final ConstraintLayout otherConstraintLayout;

  @NonNull
  public final MaterialTextView otherMaterialTextView;

  @NonNull
  public final MaterialTextView otherTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView policyNameAppCompatImageView;

  @NonNull
  public final ConstraintLayout policyNameConstraintLayout;

  @NonNull
  public final MaterialTextView policyNameMaterialTextView;

  @NonNull
  public final MaterialTextView policyNameTitleMaterialTextView;

  /**
   * Typed as LottieAnimationView although it is named progressBar. bind assigns whatever view
   * carries id progressBar to this type, so a view of another class under that id throws
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * RelativeLayout bound from id progressBarContainer. The field name and id are identical, with
   * no underscore suffix.
   */
  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final AppCompatImageView reportsToAppCompatImageView;

  @NonNull
  public final ConstraintLayout reportsToConstraintLayout;

  @NonNull
  public final MaterialTextView reportsToMaterialTextView;

  @NonNull
  public final MaterialTextView reportsToTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView salaryPackageAppCompatImageView;

  @NonNull
  public final ConstraintLayout salaryPackageConstraintLayout;

  @NonNull
  public final MaterialTextView salaryPackageMaterialTextView;

  @NonNull
  public final MaterialTextView salaryPackageTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView scheduleAppCompatImageView;

  @NonNull
  public final ConstraintLayout scheduleConstraintLayout;

  @NonNull
  public final MaterialTextView scheduleMaterialTextView;

  @NonNull
  public final MaterialTextView scheduleTitleMaterialTextView;

  /**
   * First of the tax group, bound from tax_AppCompatImageView. The group's constraint layout, text
   * view and title text view follow it in bind in that order.
   */
  @NonNull
  public final AppCompatImageView taxAppCompatImageView;

  @NonNull
  public final ConstraintLayout taxConstraintLayout;

  @NonNull
  public final MaterialTextView taxMaterialTextView;

  @NonNull
  public final MaterialTextView taxTitleMaterialTextView;

  @NonNull
  public final AppCompatImageView teamAppCompatImageView;

  @NonNull
  public final ConstraintLayout teamConstraintLayout;

  @NonNull
  public final MaterialTextView teamMaterialTextView;

  @NonNull
  public final MaterialTextView teamTitleMaterialTextView;

  /**
   * LinearLayout bound from id toolbar_linearLayout.
   */
  @NonNull
  public final LinearLayout toolbarLinearLayout;

  /**
   * Card and text pair, bound from vacation_materialCardView and vacation_materialTextView.
   */
  @NonNull
  public final MaterialCardView vacationMaterialCardView;

  @NonNull
  public final MaterialTextView vacationMaterialTextView;

  /**
   * The workSchedule prefix covers six fields rather than four: a ConstraintLayout, an included
   * empty-state binding, a card, a text view, a sub text view and a title text view. Their ids are
   * workSchedule_constraintLayout, workSchedule_emptyLayout, workSchedule_materialCardView,
   * workSchedule_materialTextView, workScheduleSub_materialTextView and
   * workScheduleTitle_materialTextView.
   */
  @NonNull
  public final ConstraintLayout workScheduleConstraintLayout;

  /**
   * Wrapped the same way as benefitsEmptyLayout: bind finds workSchedule_emptyLayout and passes it
   * through LayoutEmptyStateBinding.bind before storing the result.
   */
  @NonNull
  public final LayoutEmptyStateBinding workScheduleEmptyLayout;

  @NonNull
  public final MaterialCardView workScheduleMaterialCardView;

  @NonNull
  public final MaterialTextView workScheduleMaterialTextView;

  @NonNull
  public final MaterialTextView workScheduleSubMaterialTextView;

  @NonNull
  public final MaterialTextView workScheduleTitleMaterialTextView;

  /**
   * Typed as plain View, bound from work_view. Any view class under that id satisfies the lookup,
   * so only its absence can make bind fail.
   */
  @NonNull
  public final View workView;

  /**
   * Takes the root plus one argument per public field, in the same order as the fields are
   * declared and as bind looks them up. bind is the only caller shown and passes only non-null
   * values, since every null lookup leaves bind before reaching this call. A new field must be
   * added to the declarations, this parameter list, the assignments and the argument list in bind
   * together, all in matching positions.
   */
  private FragmentContractsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accrualKindAppCompatImageView,
      @NonNull ConstraintLayout accrualKindConstraintLayout,
      @NonNull MaterialTextView accrualKindMaterialTextView,
      @NonNull MaterialTextView accrualKindTitleMaterialTextView,
      @NonNull AppCompatImageView backAppCompatImageView,
      @NonNull AppCompatImageView basisAppCompatImageView,
      @NonNull ConstraintLayout basisConstraintLayout,
      @NonNull MaterialTextView basisMaterialTextView,
      @NonNull MaterialTextView basisTitleMaterialTextView,
      @NonNull LayoutEmptyStateBinding benefitsEmptyLayout,
      @NonNull MaterialTextView benefitsMaterialTextView,
      @NonNull AppCompatImageView carryOverAppCompatImageView,
      @NonNull ConstraintLayout carryOverConstraintLayout,
      @NonNull MaterialTextView carryOverMaterialTextView,
      @NonNull MaterialTextView carryOverTitleMaterialTextView,
      @NonNull AppCompatImageView companyAppCompatImageView,
      @NonNull ConstraintLayout companyConstraintLayout,
      @NonNull MaterialTextView companyMaterialTextView,
      @NonNull MaterialTextView companyTitleMaterialTextView,
      @NonNull MaterialCardView compensationMaterialCardView,
      @NonNull MaterialTextView compensationMaterialTextView,
      @NonNull AppCompatImageView contractDurationAppCompatImageView,
      @NonNull ConstraintLayout contractDurationConstraintLayout,
      @NonNull MaterialTextView contractDurationMaterialTextView,
      @NonNull MaterialTextView contractDurationTitleMaterialTextView,
      @NonNull AppCompatImageView dayBasisAppCompatImageView,
      @NonNull ConstraintLayout dayBasisConstraintLayout,
      @NonNull MaterialTextView dayBasisMaterialTextView,
      @NonNull MaterialTextView dayBasisTitleMaterialTextView,
      @NonNull AppCompatImageView departmentAppCompatImageView,
      @NonNull ConstraintLayout departmentConstraintLayout,
      @NonNull MaterialTextView departmentMaterialTextView,
      @NonNull MaterialTextView departmentTitleMaterialTextView,
      @NonNull MaterialCardView detailsMaterialCardView,
      @NonNull MaterialTextView detailsMaterialTextView,
      @NonNull AppCompatImageView eligibilityAppCompatImageView,
      @NonNull ConstraintLayout eligibilityConstraintLayout,
      @NonNull MaterialTextView eligibilityMaterialTextView,
      @NonNull MaterialTextView eligibilityTitleMaterialTextView,
      @NonNull AppCompatImageView employeeNoAppCompatImageView,
      @NonNull ConstraintLayout employeeNoConstraintLayout,
      @NonNull MaterialTextView employeeNoMaterialTextView,
      @NonNull MaterialTextView employeeNoTitleMaterialTextView,
      @NonNull AppCompatImageView employmentStatusAppCompatImageView,
      @NonNull ConstraintLayout employmentStatusConstraintLayout,
      @NonNull MaterialTextView employmentStatusMaterialTextView,
      @NonNull MaterialTextView employmentStatusTitleMaterialTextView,
      @NonNull AppCompatImageView employmentTypeAppCompatImageView,
      @NonNull ConstraintLayout employmentTypeConstraintLayout,
      @NonNull MaterialTextView employmentTypeMaterialTextView,
      @NonNull MaterialTextView employmentTypeTitleMaterialTextView,
      @NonNull AppCompatImageView housingAppCompatImageView,
      @NonNull ConstraintLayout housingConstraintLayout,
      @NonNull MaterialTextView housingMaterialTextView,
      @NonNull MaterialTextView housingTitleMaterialTextView,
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
      @NonNull AppCompatImageView noOfDaysAppCompatImageView,
      @NonNull ConstraintLayout noOfDaysConstraintLayout,
      @NonNull MaterialTextView noOfDaysMaterialTextView,
      @NonNull MaterialTextView noOfDaysTitleMaterialTextView,
      @NonNull AppCompatImageView noticePeriodAppCompatImageView,
      @NonNull ConstraintLayout noticePeriodConstraintLayout,
      @NonNull MaterialTextView noticePeriodMaterialTextView,
      @NonNull MaterialTextView noticePeriodTitleMaterialTextView,
      @NonNull AppCompatImageView otherAppCompatImageView,
      @NonNull ConstraintLayout otherConstraintLayout,
      @NonNull MaterialTextView otherMaterialTextView,
      @NonNull MaterialTextView otherTitleMaterialTextView,
      @NonNull AppCompatImageView policyNameAppCompatImageView,
      @NonNull ConstraintLayout policyNameConstraintLayout,
      @NonNull MaterialTextView policyNameMaterialTextView,
      @NonNull MaterialTextView policyNameTitleMaterialTextView,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull AppCompatImageView reportsToAppCompatImageView,
      @NonNull ConstraintLayout reportsToConstraintLayout,
      @NonNull MaterialTextView reportsToMaterialTextView,
      @NonNull MaterialTextView reportsToTitleMaterialTextView,
      @NonNull AppCompatImageView salaryPackageAppCompatImageView,
      @NonNull ConstraintLayout salaryPackageConstraintLayout,
      @NonNull MaterialTextView salaryPackageMaterialTextView,
      @NonNull MaterialTextView salaryPackageTitleMaterialTextView,
      @NonNull AppCompatImageView scheduleAppCompatImageView,
      @NonNull ConstraintLayout scheduleConstraintLayout,
      @NonNull MaterialTextView scheduleMaterialTextView,
      @NonNull MaterialTextView scheduleTitleMaterialTextView,
      @NonNull AppCompatImageView taxAppCompatImageView,
      @NonNull ConstraintLayout taxConstraintLayout, @NonNull MaterialTextView taxMaterialTextView,
      @NonNull MaterialTextView taxTitleMaterialTextView,
      @NonNull AppCompatImageView teamAppCompatImageView,
      @NonNull ConstraintLayout teamConstraintLayout, @NonNull MaterialTextView teamMaterialTextView,
      @NonNull MaterialTextView teamTitleMaterialTextView,
      @NonNull LinearLayout toolbarLinearLayout,
      @NonNull MaterialCardView vacationMaterialCardView,
      @NonNull MaterialTextView vacationMaterialTextView,
      @NonNull ConstraintLayout workScheduleConstraintLayout,
      @NonNull LayoutEmptyStateBinding workScheduleEmptyLayout,
      @NonNull MaterialCardView workScheduleMaterialCardView,
      @NonNull MaterialTextView workScheduleMaterialTextView,
      @NonNull MaterialTextView workScheduleSubMaterialTextView,
      @NonNull MaterialTextView workScheduleTitleMaterialTextView, @NonNull View workView) {
    // Plain one-to-one assignments follow. No view is copied or checked here, so each field refers
    // to the very view object that bind found in the tree.
    this.rootView = rootView;
    this.accrualKindAppCompatImageView = accrualKindAppCompatImageView;
    this.accrualKindConstraintLayout = accrualKindConstraintLayout;
    this.accrualKindMaterialTextView = accrualKindMaterialTextView;
    this.accrualKindTitleMaterialTextView = accrualKindTitleMaterialTextView;
    this.backAppCompatImageView = backAppCompatImageView;
    this.basisAppCompatImageView = basisAppCompatImageView;
    this.basisConstraintLayout = basisConstraintLayout;
    this.basisMaterialTextView = basisMaterialTextView;
    this.basisTitleMaterialTextView = basisTitleMaterialTextView;
    // Receives the LayoutEmptyStateBinding built in bind, not the raw view found under
    // benefits_emptyLayout.
    this.benefitsEmptyLayout = benefitsEmptyLayout;
    this.benefitsMaterialTextView = benefitsMaterialTextView;
    this.carryOverAppCompatImageView = carryOverAppCompatImageView;
    this.carryOverConstraintLayout = carryOverConstraintLayout;
    this.carryOverMaterialTextView = carryOverMaterialTextView;
    this.carryOverTitleMaterialTextView = carryOverTitleMaterialTextView;
    this.companyAppCompatImageView = companyAppCompatImageView;
    this.companyConstraintLayout = companyConstraintLayout;
    this.companyMaterialTextView = companyMaterialTextView;
    this.companyTitleMaterialTextView = companyTitleMaterialTextView;
    this.compensationMaterialCardView = compensationMaterialCardView;
    this.compensationMaterialTextView = compensationMaterialTextView;
    this.contractDurationAppCompatImageView = contractDurationAppCompatImageView;
    this.contractDurationConstraintLayout = contractDurationConstraintLayout;
    this.contractDurationMaterialTextView = contractDurationMaterialTextView;
    this.contractDurationTitleMaterialTextView = contractDurationTitleMaterialTextView;
    this.dayBasisAppCompatImageView = dayBasisAppCompatImageView;
    this.dayBasisConstraintLayout = dayBasisConstraintLayout;
    this.dayBasisMaterialTextView = dayBasisMaterialTextView;
    this.dayBasisTitleMaterialTextView = dayBasisTitleMaterialTextView;
    this.departmentAppCompatImageView = departmentAppCompatImageView;
    this.departmentConstraintLayout = departmentConstraintLayout;
    this.departmentMaterialTextView = departmentMaterialTextView;
    this.departmentTitleMaterialTextView = departmentTitleMaterialTextView;
    this.detailsMaterialCardView = detailsMaterialCardView;
    this.detailsMaterialTextView = detailsMaterialTextView;
    this.eligibilityAppCompatImageView = eligibilityAppCompatImageView;
    this.eligibilityConstraintLayout = eligibilityConstraintLayout;
    this.eligibilityMaterialTextView = eligibilityMaterialTextView;
    this.eligibilityTitleMaterialTextView = eligibilityTitleMaterialTextView;
    this.employeeNoAppCompatImageView = employeeNoAppCompatImageView;
    this.employeeNoConstraintLayout = employeeNoConstraintLayout;
    this.employeeNoMaterialTextView = employeeNoMaterialTextView;
    this.employeeNoTitleMaterialTextView = employeeNoTitleMaterialTextView;
    this.employmentStatusAppCompatImageView = employmentStatusAppCompatImageView;
    this.employmentStatusConstraintLayout = employmentStatusConstraintLayout;
    this.employmentStatusMaterialTextView = employmentStatusMaterialTextView;
    this.employmentStatusTitleMaterialTextView = employmentStatusTitleMaterialTextView;
    this.employmentTypeAppCompatImageView = employmentTypeAppCompatImageView;
    this.employmentTypeConstraintLayout = employmentTypeConstraintLayout;
    this.employmentTypeMaterialTextView = employmentTypeMaterialTextView;
    this.employmentTypeTitleMaterialTextView = employmentTypeTitleMaterialTextView;
    this.housingAppCompatImageView = housingAppCompatImageView;
    this.housingConstraintLayout = housingConstraintLayout;
    this.housingMaterialTextView = housingMaterialTextView;
    this.housingTitleMaterialTextView = housingTitleMaterialTextView;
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
    this.noOfDaysAppCompatImageView = noOfDaysAppCompatImageView;
    this.noOfDaysConstraintLayout = noOfDaysConstraintLayout;
    this.noOfDaysMaterialTextView = noOfDaysMaterialTextView;
    this.noOfDaysTitleMaterialTextView = noOfDaysTitleMaterialTextView;
    this.noticePeriodAppCompatImageView = noticePeriodAppCompatImageView;
    this.noticePeriodConstraintLayout = noticePeriodConstraintLayout;
    this.noticePeriodMaterialTextView = noticePeriodMaterialTextView;
    this.noticePeriodTitleMaterialTextView = noticePeriodTitleMaterialTextView;
    this.otherAppCompatImageView = otherAppCompatImageView;
    this.otherConstraintLayout = otherConstraintLayout;
    this.otherMaterialTextView = otherMaterialTextView;
    this.otherTitleMaterialTextView = otherTitleMaterialTextView;
    this.policyNameAppCompatImageView = policyNameAppCompatImageView;
    this.policyNameConstraintLayout = policyNameConstraintLayout;
    this.policyNameMaterialTextView = policyNameMaterialTextView;
    this.policyNameTitleMaterialTextView = policyNameTitleMaterialTextView;
    // Stores the LottieAnimationView found under id progressBar, then the RelativeLayout found
    // under progressBarContainer.
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.reportsToAppCompatImageView = reportsToAppCompatImageView;
    this.reportsToConstraintLayout = reportsToConstraintLayout;
    this.reportsToMaterialTextView = reportsToMaterialTextView;
    this.reportsToTitleMaterialTextView = reportsToTitleMaterialTextView;
    this.salaryPackageAppCompatImageView = salaryPackageAppCompatImageView;
    this.salaryPackageConstraintLayout = salaryPackageConstraintLayout;
    this.salaryPackageMaterialTextView = salaryPackageMaterialTextView;
    this.salaryPackageTitleMaterialTextView = salaryPackageTitleMaterialTextView;
    this.scheduleAppCompatImageView = scheduleAppCompatImageView;
    this.scheduleConstraintLayout = scheduleConstraintLayout;
    this.scheduleMaterialTextView = scheduleMaterialTextView;
    this.scheduleTitleMaterialTextView = scheduleTitleMaterialTextView;
    this.taxAppCompatImageView = taxAppCompatImageView;
    this.taxConstraintLayout = taxConstraintLayout;
    this.taxMaterialTextView = taxMaterialTextView;
    this.taxTitleMaterialTextView = taxTitleMaterialTextView;
    this.teamAppCompatImageView = teamAppCompatImageView;
    this.teamConstraintLayout = teamConstraintLayout;
    this.teamMaterialTextView = teamMaterialTextView;
    this.teamTitleMaterialTextView = teamTitleMaterialTextView;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.vacationMaterialCardView = vacationMaterialCardView;
    this.vacationMaterialTextView = vacationMaterialTextView;
    this.workScheduleConstraintLayout = workScheduleConstraintLayout;
    // Like benefitsEmptyLayout, this stores the wrapper binding built in bind for
    // workSchedule_emptyLayout.
    this.workScheduleEmptyLayout = workScheduleEmptyLayout;
    this.workScheduleMaterialCardView = workScheduleMaterialCardView;
    this.workScheduleMaterialTextView = workScheduleMaterialTextView;
    this.workScheduleSubMaterialTextView = workScheduleSubMaterialTextView;
    this.workScheduleTitleMaterialTextView = workScheduleTitleMaterialTextView;
    // Last assignment; after it every final field is set, as Java requires before the constructor
    // returns.
    this.workView = workView;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower return type ConstraintLayout, so callers get
   * the concrete layout class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment. The inflated tree
   * is returned detached and must be attached or returned as a view by the caller.
   */
  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, the three-argument form skips addView. The
    // inflater gets no parent to draw layout parameters from, and the tree goes straight to bind.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_contracts and binds it, optionally adding the new root to parent. parent may
   * be null only when attachToParent is false, because the attach branch calls a method on parent.
   */
  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false for attachment. A non-null parent only supplies layout parameters
    // for the new root, so the root returned here is the layout's own top view rather than parent.
    // That keeps the argument to bind the fragment's ConstraintLayout in every case.
    View root = inflater.inflate(R.layout.fragment_contracts, parent, false);
    // Attachment is done by hand after inflation and before bind. If bind then throws for a
    // missing id, the inflated tree has already been added to parent when the exception leaves
    // this method.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflate paths build the binding only through bind, so they apply the same required-id
    // checks as a direct bind call on a view inflated elsewhere.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree whose root must be a ConstraintLayout. Each
   * required id is searched for under rootView; the first absent one ends with a
   * NullPointerException naming it. If all are found, bind passes them to the private constructor.
   * A view with the right id but the wrong class fails with ClassCastException at its typed local,
   * because the library lookup is generic and the cast happens at the assignment.
   */
  @NonNull
  public static FragmentContractsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup.
    int id;
    // Labelled block used as a jump target: each break skips the return at the end of the block
    // and lands on the error path after it. The block has one normal exit, the return, so reaching
    // the code after it always means a lookup came back null.
    missingId: {
      // id is updated before every lookup and left unchanged on break, so after a break it still
      // holds the id that was missing. For example, if tax_constraintLayout is absent, every
      // lookup up to tax_AppCompatImageView succeeds, id becomes R.id.tax_constraintLayout, and
      // the break leaves it there for the error message.
      id = R.id.accrualKind_AppCompatImageView;
      // Searches the views under rootView for id and yields null when none has it. The generic
      // result is cast to AppCompatImageView on assignment, so the view under this id must be that
      // class or a subclass.
      AppCompatImageView accrualKindAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      // Null means the id has no view in this tree. Later ids are not checked at all, so with two
      // gaps only the earlier one in this order is reported.
      if (accrualKindAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.accrualKind_constraintLayout;
      ConstraintLayout accrualKindConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (accrualKindConstraintLayout == null) {
        break missingId;
      }

      id = R.id.accrualKind_materialTextView;
      MaterialTextView accrualKindMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (accrualKindMaterialTextView == null) {
        break missingId;
      }

      id = R.id.accrualKindTitle_materialTextView;
      MaterialTextView accrualKindTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (accrualKindTitleMaterialTextView == null) {
        break missingId;
      }

      // Uses id back_appCompatImageView, with lowercase app, unlike the other image lookups. The
      // id name must match the layout's spelling exactly.
      id = R.id.back_appCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.basis_AppCompatImageView;
      AppCompatImageView basisAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (basisAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.basis_constraintLayout;
      ConstraintLayout basisConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (basisConstraintLayout == null) {
        break missingId;
      }

      id = R.id.basis_materialTextView;
      MaterialTextView basisMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (basisMaterialTextView == null) {
        break missingId;
      }

      id = R.id.basisTitle_materialTextView;
      MaterialTextView basisTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (basisTitleMaterialTextView == null) {
        break missingId;
      }

      // The included region is first found as a plain View so that its absence is caught by the
      // same null check as every other id.
      id = R.id.benefits_emptyLayout;
      // Typed View rather than a concrete class, so this step checks only presence; shape checks,
      // if any, belong to LayoutEmptyStateBinding.bind.
      View benefitsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsEmptyLayout == null) {
        break missingId;
      }
      // Wraps the included view in its own binding. Nothing here catches errors, so anything
      // LayoutEmptyStateBinding.bind throws propagates out of this method directly rather than
      // through the missing-id message below. Only after this wrapping succeeds does the lookup
      // for benefits_materialTextView run.
      LayoutEmptyStateBinding binding_benefitsEmptyLayout = LayoutEmptyStateBinding.bind(benefitsEmptyLayout);

      id = R.id.benefits_materialTextView;
      MaterialTextView benefitsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsMaterialTextView == null) {
        break missingId;
      }

      id = R.id.carryOver_AppCompatImageView;
      AppCompatImageView carryOverAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (carryOverAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.carryOver_constraintLayout;
      ConstraintLayout carryOverConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (carryOverConstraintLayout == null) {
        break missingId;
      }

      id = R.id.carryOver_materialTextView;
      MaterialTextView carryOverMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (carryOverMaterialTextView == null) {
        break missingId;
      }

      id = R.id.carryOverTitle_materialTextView;
      MaterialTextView carryOverTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (carryOverTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.company_AppCompatImageView;
      AppCompatImageView companyAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (companyAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.company_constraintLayout;
      ConstraintLayout companyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.company_materialTextView;
      MaterialTextView companyMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyMaterialTextView == null) {
        break missingId;
      }

      id = R.id.companyTitle_materialTextView;
      MaterialTextView companyTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.compensation_materialCardView;
      MaterialCardView compensationMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (compensationMaterialCardView == null) {
        break missingId;
      }

      id = R.id.compensation_materialTextView;
      MaterialTextView compensationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (compensationMaterialTextView == null) {
        break missingId;
      }

      id = R.id.contractDuration_AppCompatImageView;
      AppCompatImageView contractDurationAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (contractDurationAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.contractDuration_constraintLayout;
      ConstraintLayout contractDurationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractDurationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contractDuration_materialTextView;
      MaterialTextView contractDurationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractDurationMaterialTextView == null) {
        break missingId;
      }

      id = R.id.contractDurationTitle_materialTextView;
      MaterialTextView contractDurationTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractDurationTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.dayBasis_AppCompatImageView;
      AppCompatImageView dayBasisAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (dayBasisAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.dayBasis_constraintLayout;
      ConstraintLayout dayBasisConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayBasisConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dayBasis_materialTextView;
      MaterialTextView dayBasisMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayBasisMaterialTextView == null) {
        break missingId;
      }

      id = R.id.dayBasisTitle_materialTextView;
      MaterialTextView dayBasisTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayBasisTitleMaterialTextView == null) {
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

      id = R.id.details_materialCardView;
      MaterialCardView detailsMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (detailsMaterialCardView == null) {
        break missingId;
      }

      id = R.id.details_materialTextView;
      MaterialTextView detailsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsMaterialTextView == null) {
        break missingId;
      }

      id = R.id.eligibility_AppCompatImageView;
      AppCompatImageView eligibilityAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.eligibility_constraintLayout;
      ConstraintLayout eligibilityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityConstraintLayout == null) {
        break missingId;
      }

      id = R.id.eligibility_materialTextView;
      MaterialTextView eligibilityMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityMaterialTextView == null) {
        break missingId;
      }

      id = R.id.eligibilityTitle_materialTextView;
      MaterialTextView eligibilityTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityTitleMaterialTextView == null) {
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

      id = R.id.employmentStatus_AppCompatImageView;
      AppCompatImageView employmentStatusAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.employmentStatus_constraintLayout;
      ConstraintLayout employmentStatusConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusConstraintLayout == null) {
        break missingId;
      }

      id = R.id.employmentStatus_materialTextView;
      MaterialTextView employmentStatusMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusMaterialTextView == null) {
        break missingId;
      }

      id = R.id.employmentStatusTitle_materialTextView;
      MaterialTextView employmentStatusTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.employmentType_AppCompatImageView;
      AppCompatImageView employmentTypeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (employmentTypeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.employmentType_constraintLayout;
      ConstraintLayout employmentTypeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (employmentTypeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.employmentType_materialTextView;
      MaterialTextView employmentTypeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employmentTypeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.employmentTypeTitle_materialTextView;
      MaterialTextView employmentTypeTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (employmentTypeTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.housing_AppCompatImageView;
      AppCompatImageView housingAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (housingAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.housing_constraintLayout;
      ConstraintLayout housingConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingConstraintLayout == null) {
        break missingId;
      }

      id = R.id.housing_materialTextView;
      MaterialTextView housingMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (housingMaterialTextView == null) {
        break missingId;
      }

      id = R.id.housingTitle_materialTextView;
      MaterialTextView housingTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (housingTitleMaterialTextView == null) {
        break missingId;
      }

      // Starts the card lookups for this stretch. The card id uses the jobDetails prefix, while
      // the text view checked next uses jobInfo.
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

      id = R.id.noOfDays_AppCompatImageView;
      AppCompatImageView noOfDaysAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (noOfDaysAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.noOfDays_constraintLayout;
      ConstraintLayout noOfDaysConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOfDaysConstraintLayout == null) {
        break missingId;
      }

      id = R.id.noOfDays_materialTextView;
      MaterialTextView noOfDaysMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOfDaysMaterialTextView == null) {
        break missingId;
      }

      id = R.id.noOfDaysTitle_materialTextView;
      MaterialTextView noOfDaysTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOfDaysTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.noticePeriod_AppCompatImageView;
      AppCompatImageView noticePeriodAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (noticePeriodAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.noticePeriod_constraintLayout;
      ConstraintLayout noticePeriodConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticePeriodConstraintLayout == null) {
        break missingId;
      }

      id = R.id.noticePeriod_materialTextView;
      MaterialTextView noticePeriodMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticePeriodMaterialTextView == null) {
        break missingId;
      }

      id = R.id.noticePeriodTitle_materialTextView;
      MaterialTextView noticePeriodTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticePeriodTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.other_AppCompatImageView;
      AppCompatImageView otherAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (otherAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.other_constraintLayout;
      ConstraintLayout otherConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherConstraintLayout == null) {
        break missingId;
      }

      id = R.id.other_materialTextView;
      MaterialTextView otherMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherMaterialTextView == null) {
        break missingId;
      }

      id = R.id.otherTitle_materialTextView;
      MaterialTextView otherTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.policyName_AppCompatImageView;
      AppCompatImageView policyNameAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (policyNameAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.policyName_constraintLayout;
      ConstraintLayout policyNameConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyNameConstraintLayout == null) {
        break missingId;
      }

      id = R.id.policyName_materialTextView;
      MaterialTextView policyNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.policyNameTitle_materialTextView;
      MaterialTextView policyNameTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyNameTitleMaterialTextView == null) {
        break missingId;
      }

      // The view under id progressBar is cast to LottieAnimationView on assignment, so the layout
      // must use that class here, not a platform progress bar.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast to RelativeLayout on assignment; any other layout class under progressBarContainer
      // throws ClassCastException instead of null.
      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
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

      id = R.id.salaryPackage_AppCompatImageView;
      AppCompatImageView salaryPackageAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (salaryPackageAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.salaryPackage_constraintLayout;
      ConstraintLayout salaryPackageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (salaryPackageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.salaryPackage_materialTextView;
      MaterialTextView salaryPackageMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (salaryPackageMaterialTextView == null) {
        break missingId;
      }

      id = R.id.salaryPackageTitle_materialTextView;
      MaterialTextView salaryPackageTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (salaryPackageTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.schedule_AppCompatImageView;
      AppCompatImageView scheduleAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.schedule_constraintLayout;
      ConstraintLayout scheduleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.schedule_materialTextView;
      MaterialTextView scheduleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.scheduleTitle_materialTextView;
      MaterialTextView scheduleTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.tax_AppCompatImageView;
      AppCompatImageView taxAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (taxAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.tax_constraintLayout;
      ConstraintLayout taxConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tax_materialTextView;
      MaterialTextView taxMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxMaterialTextView == null) {
        break missingId;
      }

      id = R.id.taxTitle_materialTextView;
      MaterialTextView taxTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxTitleMaterialTextView == null) {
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

      // Cast to LinearLayout; looked up after the whole team group, so a missing team view hides a
      // missing toolbar.
      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      id = R.id.vacation_materialCardView;
      MaterialCardView vacationMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (vacationMaterialCardView == null) {
        break missingId;
      }

      id = R.id.vacation_materialTextView;
      MaterialTextView vacationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (vacationMaterialTextView == null) {
        break missingId;
      }

      id = R.id.workSchedule_constraintLayout;
      ConstraintLayout workScheduleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (workScheduleConstraintLayout == null) {
        break missingId;
      }

      // Second included region, handled like benefits_emptyLayout: presence is checked as a plain
      // View, then the view is wrapped.
      id = R.id.workSchedule_emptyLayout;
      View workScheduleEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (workScheduleEmptyLayout == null) {
        break missingId;
      }
      // As with the benefits wrapper, errors from LayoutEmptyStateBinding.bind propagate as they
      // are, and the three remaining workSchedule lookups and work_view run only after it returns.
      LayoutEmptyStateBinding binding_workScheduleEmptyLayout = LayoutEmptyStateBinding.bind(workScheduleEmptyLayout);

      id = R.id.workSchedule_materialCardView;
      MaterialCardView workScheduleMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (workScheduleMaterialCardView == null) {
        break missingId;
      }

      id = R.id.workSchedule_materialTextView;
      MaterialTextView workScheduleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workScheduleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.workScheduleSub_materialTextView;
      MaterialTextView workScheduleSubMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workScheduleSubMaterialTextView == null) {
        break missingId;
      }

      id = R.id.workScheduleTitle_materialTextView;
      MaterialTextView workScheduleTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (workScheduleTitleMaterialTextView == null) {
        break missingId;
      }

      // Last required id. Once this check passes, every local handed to the constructor below is
      // non-null.
      id = R.id.work_view;
      View workView = ViewBindings.findChildViewById(rootView, id);
      if (workView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout runs
      // here, after all child lookups, so a root of the wrong class with all children present
      // fails with ClassCastException. The two LayoutEmptyStateBinding objects are passed where
      // the constructor expects them, not the raw included views.
      return new FragmentContractsBinding((ConstraintLayout) rootView, accrualKindAppCompatImageView,
          accrualKindConstraintLayout, accrualKindMaterialTextView,
          accrualKindTitleMaterialTextView, backAppCompatImageView, basisAppCompatImageView,
          basisConstraintLayout, basisMaterialTextView, basisTitleMaterialTextView,
          binding_benefitsEmptyLayout, benefitsMaterialTextView, carryOverAppCompatImageView,
          carryOverConstraintLayout, carryOverMaterialTextView, carryOverTitleMaterialTextView,
          companyAppCompatImageView, companyConstraintLayout, companyMaterialTextView,
          companyTitleMaterialTextView, compensationMaterialCardView, compensationMaterialTextView,
          contractDurationAppCompatImageView, contractDurationConstraintLayout,
          contractDurationMaterialTextView, contractDurationTitleMaterialTextView,
          dayBasisAppCompatImageView, dayBasisConstraintLayout, dayBasisMaterialTextView,
          dayBasisTitleMaterialTextView, departmentAppCompatImageView, departmentConstraintLayout,
          departmentMaterialTextView, departmentTitleMaterialTextView, detailsMaterialCardView,
          detailsMaterialTextView, eligibilityAppCompatImageView, eligibilityConstraintLayout,
          eligibilityMaterialTextView, eligibilityTitleMaterialTextView,
          employeeNoAppCompatImageView, employeeNoConstraintLayout, employeeNoMaterialTextView,
          employeeNoTitleMaterialTextView, employmentStatusAppCompatImageView,
          employmentStatusConstraintLayout, employmentStatusMaterialTextView,
          employmentStatusTitleMaterialTextView, employmentTypeAppCompatImageView,
          employmentTypeConstraintLayout, employmentTypeMaterialTextView,
          employmentTypeTitleMaterialTextView, housingAppCompatImageView,
          housingConstraintLayout, housingMaterialTextView, housingTitleMaterialTextView,
          jobDetailsMaterialCardView, jobInfoMaterialTextView, jobTitleAppCompatImageView,
          jobTitleConstraintLayout, jobTitleMaterialTextView, jobTitleTitleMaterialTextView,
          locationAppCompatImageView, locationConstraintLayout, locationMaterialTextView,
          locationTitleMaterialTextView, noOfDaysAppCompatImageView, noOfDaysConstraintLayout,
          noOfDaysMaterialTextView, noOfDaysTitleMaterialTextView, noticePeriodAppCompatImageView,
          noticePeriodConstraintLayout, noticePeriodMaterialTextView,
          noticePeriodTitleMaterialTextView, otherAppCompatImageView, otherConstraintLayout,
          otherMaterialTextView, otherTitleMaterialTextView, policyNameAppCompatImageView,
          policyNameConstraintLayout, policyNameMaterialTextView, policyNameTitleMaterialTextView,
          progressBar, progressBarContainer, reportsToAppCompatImageView,
          reportsToConstraintLayout, reportsToMaterialTextView, reportsToTitleMaterialTextView,
          salaryPackageAppCompatImageView, salaryPackageConstraintLayout,
          salaryPackageMaterialTextView, salaryPackageTitleMaterialTextView,
          scheduleAppCompatImageView, scheduleConstraintLayout, scheduleMaterialTextView,
          scheduleTitleMaterialTextView, taxAppCompatImageView, taxConstraintLayout,
          taxMaterialTextView, taxTitleMaterialTextView, teamAppCompatImageView,
          teamConstraintLayout, teamMaterialTextView, teamTitleMaterialTextView,
          toolbarLinearLayout, vacationMaterialCardView, vacationMaterialTextView,
          workScheduleConstraintLayout, binding_workScheduleEmptyLayout,
          workScheduleMaterialCardView, workScheduleMaterialTextView,
          workScheduleSubMaterialTextView, workScheduleTitleMaterialTextView, workView);
    }
    // Reached only through a break, so id holds the one missing id. getResourceName turns the
    // numeric id into its package:type/entry form, so for the tax example the message ends in
    // id/tax_constraintLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message that names the missing view, rather than a generic
    // one. No binding is returned, so a caller never receives an instance with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
