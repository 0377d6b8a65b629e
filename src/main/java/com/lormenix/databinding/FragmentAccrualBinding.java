/*
 * Gives typed access to the views of the fragment_accrual layout so callers do not look them up
 * themselves. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required child id in a fixed order and, only when every lookup succeeds, passes the views
 * to the private constructor, which stores them in final fields. The first missing id ends the
 * lookups and is reported by name in a NullPointerException. A binding describes the one view tree
 * it was built from, so each new inflation needs a new binding.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the top view through
 * getRoot without knowing this layout's type.
 */
public final class FragmentAccrualBinding implements ViewBinding {
  /**
   * The root is the view handed to bind itself, not a view found by id; it stays private and is
   * read through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the id with the matching name: the
   * underscore is dropped and the next letter is capitalised, so R.id.accruedDays_constraintLayout
   * fills accruedDaysConstraintLayout. A view whose class does not fit the field's declared type
   * fails in bind with a ClassCastException, not later.
   */
  @NonNull
  public final ConstraintLayout accruedDaysConstraintLayout;

  @NonNull
  public final MaterialTextView accruedDaysMaterialTextView;

  @NonNull
  public final MaterialTextView accruedDaysTitleMaterialTextView;

  @NonNull
  public final MaterialTextView accruedFooterMessageMaterialTextView;

  @NonNull
  public final AppCompatImageView calendarAppCompatImageView;

  @NonNull
  public final ConstraintLayout contractTypeConstraintLayout;

  @NonNull
  public final MaterialTextView contractTypeMaterialTextView;

  @NonNull
  public final MaterialTextView contractTypeTitleMaterialTextView;

  @NonNull
  public final ConstraintLayout eosConstraintLayout;

  @NonNull
  public final ConstraintLayout eosEntitlementConstraintLayout;

  @NonNull
  public final MaterialTextView eosEntitlementMaterialTextView;

  @NonNull
  public final MaterialTextView eosEntitlementTitleMaterialTextView;

  @NonNull
  public final MaterialTextView eosMaterialTextView;

  @NonNull
  public final MaterialTextView eosTitleMaterialTextView;

  @NonNull
  public final MaterialTextView filterMaterialTextView;

  @NonNull
  public final ConstraintLayout periodOfServiceConstraintLayout;

  @NonNull
  public final MaterialTextView periodOfServiceMaterialTextView;

  @NonNull
  public final MaterialTextView periodOfServiceTitleMaterialTextView;

  /**
   * The declared type is LottieAnimationView, so the view with id progressBar must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final AppCompatImageView relationshipAppCompatImageView;

  @NonNull
  public final ConstraintLayout salaryBasisConstraintLayout;

  @NonNull
  public final MaterialTextView salaryBasisMaterialTextView;

  @NonNull
  public final MaterialTextView salaryBasisTitleMaterialTextView;

  @NonNull
  public final ConstraintLayout terminationReasonConstraintLayout;

  @NonNull
  public final MaterialTextView terminationReasonMaterialTextView;

  @NonNull
  public final MaterialTextView terminationReasonTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  @NonNull
  public final MaterialTextView totalAmountMaterialTextView;

  @NonNull
  public final MaterialTextView totalTitleMaterialTextView;

  @NonNull
  public final ConstraintLayout vacationConstraintLayout;

  @NonNull
  public final MaterialTextView vacationMaterialTextView;

  @NonNull
  public final MaterialTextView vacationTitleMaterialTextView;

  /**
   * Declared as a plain View, so whatever view class carries the id view satisfies this lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build a binding, and bind calls it only after every lookup
   * has returned non-null. Many parameters share the type MaterialTextView, so the compiler cannot
   * catch two of them swapped; the argument order in bind must follow this parameter list one for
   * one.
   */
  private FragmentAccrualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accruedDaysConstraintLayout,
      @NonNull MaterialTextView accruedDaysMaterialTextView,
      @NonNull MaterialTextView accruedDaysTitleMaterialTextView,
      @NonNull MaterialTextView accruedFooterMessageMaterialTextView,
      @NonNull AppCompatImageView calendarAppCompatImageView,
      @NonNull ConstraintLayout contractTypeConstraintLayout,
      @NonNull MaterialTextView contractTypeMaterialTextView,
      @NonNull MaterialTextView contractTypeTitleMaterialTextView,
      @NonNull ConstraintLayout eosConstraintLayout,
      @NonNull ConstraintLayout eosEntitlementConstraintLayout,
      @NonNull MaterialTextView eosEntitlementMaterialTextView,
      @NonNull MaterialTextView eosEntitlementTitleMaterialTextView,
      @NonNull MaterialTextView eosMaterialTextView,
      @NonNull MaterialTextView eosTitleMaterialTextView,
      @NonNull MaterialTextView filterMaterialTextView,
      @NonNull ConstraintLayout periodOfServiceConstraintLayout,
      @NonNull MaterialTextView periodOfServiceMaterialTextView,
      @NonNull MaterialTextView periodOfServiceTitleMaterialTextView,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull AppCompatImageView relationshipAppCompatImageView,
      @NonNull ConstraintLayout salaryBasisConstraintLayout,
      @NonNull MaterialTextView salaryBasisMaterialTextView,
      @NonNull MaterialTextView salaryBasisTitleMaterialTextView,
      @NonNull ConstraintLayout terminationReasonConstraintLayout,
      @NonNull MaterialTextView terminationReasonMaterialTextView,
      @NonNull MaterialTextView terminationReasonTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView,
      @NonNull MaterialTextView totalAmountMaterialTextView,
      @NonNull MaterialTextView totalTitleMaterialTextView,
      @NonNull ConstraintLayout vacationConstraintLayout,
      @NonNull MaterialTextView vacationMaterialTextView,
      @NonNull MaterialTextView vacationTitleMaterialTextView, @NonNull View view) {
    this.rootView = rootView;
    this.accruedDaysConstraintLayout = accruedDaysConstraintLayout;
    this.accruedDaysMaterialTextView = accruedDaysMaterialTextView;
    this.accruedDaysTitleMaterialTextView = accruedDaysTitleMaterialTextView;
    this.accruedFooterMessageMaterialTextView = accruedFooterMessageMaterialTextView;
    this.calendarAppCompatImageView = calendarAppCompatImageView;
    this.contractTypeConstraintLayout = contractTypeConstraintLayout;
    this.contractTypeMaterialTextView = contractTypeMaterialTextView;
    this.contractTypeTitleMaterialTextView = contractTypeTitleMaterialTextView;
    this.eosConstraintLayout = eosConstraintLayout;
    this.eosEntitlementConstraintLayout = eosEntitlementConstraintLayout;
    this.eosEntitlementMaterialTextView = eosEntitlementMaterialTextView;
    this.eosEntitlementTitleMaterialTextView = eosEntitlementTitleMaterialTextView;
    this.eosMaterialTextView = eosMaterialTextView;
    this.eosTitleMaterialTextView = eosTitleMaterialTextView;
    this.filterMaterialTextView = filterMaterialTextView;
    this.periodOfServiceConstraintLayout = periodOfServiceConstraintLayout;
    this.periodOfServiceMaterialTextView = periodOfServiceMaterialTextView;
    this.periodOfServiceTitleMaterialTextView = periodOfServiceTitleMaterialTextView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.relationshipAppCompatImageView = relationshipAppCompatImageView;
    this.salaryBasisConstraintLayout = salaryBasisConstraintLayout;
    this.salaryBasisMaterialTextView = salaryBasisMaterialTextView;
    this.salaryBasisTitleMaterialTextView = salaryBasisTitleMaterialTextView;
    this.terminationReasonConstraintLayout = terminationReasonConstraintLayout;
    this.terminationReasonMaterialTextView = terminationReasonMaterialTextView;
    this.terminationReasonTitleMaterialTextView = terminationReasonTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
    this.totalAmountMaterialTextView = totalAmountMaterialTextView;
    this.totalTitleMaterialTextView = totalTitleMaterialTextView;
    this.vacationConstraintLayout = vacationConstraintLayout;
    this.vacationMaterialTextView = vacationMaterialTextView;
    this.vacationTitleMaterialTextView = vacationTitleMaterialTextView;
    this.view = view;
  }

  /**
   * Returns the same object that was passed to bind, already cast to ConstraintLayout, so repeated
   * calls give the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToParent false, the root gets no layout params generated from a
   * parent, and the caller is left to attach the returned root.
   */
  @NonNull
  public static FragmentAccrualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_accrual and binds it; the result's getRoot is the layout's own top view,
   * never the parent.
   */
  @NonNull
  public static FragmentAccrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag matters: LayoutInflater.inflate with attach true would return the parent
    // instead of the inflated root, and bind needs the root. A non-null parent is still passed so
    // that the root gets layout params matching that parent.
    View root = inflater.inflate(R.layout.fragment_accrual, parent, false);
    // Attaching is done by hand after inflating, so the root can join the parent while inflate
    // still returns the root itself; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any NullPointerException from a missing view reaches the caller after the root may already
    // have been added to the parent.
    return bind(root);
  }

  /**
   * Checks that every required child exists below rootView and wraps them all in one binding. Each
   * lookup uses ViewBindings.findChildViewById, which returns null rather than throwing when an id
   * is absent. rootView must be a ConstraintLayout, because it is cast to one before construction.
   */
  @NonNull
  public static FragmentAccrualBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // break missingId leaves this labelled block, skipping the return at its end, and falls
    // through to the throw below with id still holding the id that failed. The label and the
    // String local of the same name below do not clash, since Java keeps labels in their own
    // namespace.
    missingId: {
      // Lookups stop at the first missing view, so only that id is reported; if this one and a
      // later one are both absent, this one is named and the later one is never searched for.
      id = R.id.accruedDays_constraintLayout;
      ConstraintLayout accruedDaysConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (accruedDaysConstraintLayout == null) {
        break missingId;
      }

      id = R.id.accruedDays_materialTextView;
      MaterialTextView accruedDaysMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (accruedDaysMaterialTextView == null) {
        break missingId;
      }

      id = R.id.accruedDaysTitle_materialTextView;
      MaterialTextView accruedDaysTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (accruedDaysTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.accruedFooterMessage_materialTextView;
      MaterialTextView accruedFooterMessageMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (accruedFooterMessageMaterialTextView == null) {
        break missingId;
      }

      id = R.id.calendar_appCompatImageView;
      AppCompatImageView calendarAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.contractType_constraintLayout;
      ConstraintLayout contractTypeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contractType_materialTextView;
      MaterialTextView contractTypeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.contractTypeTitle_materialTextView;
      MaterialTextView contractTypeTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.eos_constraintLayout;
      ConstraintLayout eosConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (eosConstraintLayout == null) {
        break missingId;
      }

      id = R.id.eosEntitlement_constraintLayout;
      ConstraintLayout eosEntitlementConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (eosEntitlementConstraintLayout == null) {
        break missingId;
      }

      id = R.id.eosEntitlement_materialTextView;
      MaterialTextView eosEntitlementMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (eosEntitlementMaterialTextView == null) {
        break missingId;
      }

      id = R.id.eosEntitlementTitle_materialTextView;
      MaterialTextView eosEntitlementTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (eosEntitlementTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.eos_materialTextView;
      MaterialTextView eosMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (eosMaterialTextView == null) {
        break missingId;
      }

      id = R.id.eosTitle_materialTextView;
      MaterialTextView eosTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (eosTitleMaterialTextView == null) {
        break missingId;
      }

      // As an example of the failure path, if no child has id filter_materialTextView, id keeps
      // R.id.filter_materialTextView, the break skips every later lookup, and the thrown message
      // names that id.
      id = R.id.filter_materialTextView;
      MaterialTextView filterMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterMaterialTextView == null) {
        break missingId;
      }

      id = R.id.periodOfService_constraintLayout;
      ConstraintLayout periodOfServiceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodOfServiceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.periodOfService_materialTextView;
      MaterialTextView periodOfServiceMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodOfServiceMaterialTextView == null) {
        break missingId;
      }

      id = R.id.periodOfServiceTitle_materialTextView;
      MaterialTextView periodOfServiceTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodOfServiceTitleMaterialTextView == null) {
        break missingId;
      }

      // This id has no suffix, unlike most ids here, and the field uses it exactly as it stands.
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // Here the id's suffix begins with a capital letter, and the field name keeps that letter,
      // giving relationshipAppCompatImageView.
      id = R.id.relationship_AppCompatImageView;
      AppCompatImageView relationshipAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (relationshipAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.salaryBasis_constraintLayout;
      ConstraintLayout salaryBasisConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (salaryBasisConstraintLayout == null) {
        break missingId;
      }

      id = R.id.salaryBasis_materialTextView;
      MaterialTextView salaryBasisMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (salaryBasisMaterialTextView == null) {
        break missingId;
      }

      id = R.id.salaryBasisTitle_materialTextView;
      MaterialTextView salaryBasisTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (salaryBasisTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.terminationReason_constraintLayout;
      ConstraintLayout terminationReasonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (terminationReasonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.terminationReason_materialTextView;
      MaterialTextView terminationReasonMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (terminationReasonMaterialTextView == null) {
        break missingId;
      }

      id = R.id.terminationReasonTitle_materialTextView;
      MaterialTextView terminationReasonTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (terminationReasonTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.totalAmount_materialTextView;
      MaterialTextView totalAmountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.totalTitle_materialTextView;
      MaterialTextView totalTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.vacation_constraintLayout;
      ConstraintLayout vacationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.vacation_materialTextView;
      MaterialTextView vacationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (vacationMaterialTextView == null) {
        break missingId;
      }

      id = R.id.vacationTitle_materialTextView;
      MaterialTextView vacationTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (vacationTitleMaterialTextView == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local needed by the constructor is
      // non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails with a ClassCastException even when every child view exists.
      return new FragmentAccrualBinding((ConstraintLayout) rootView, accruedDaysConstraintLayout,
          accruedDaysMaterialTextView, accruedDaysTitleMaterialTextView,
          accruedFooterMessageMaterialTextView, calendarAppCompatImageView,
          contractTypeConstraintLayout, contractTypeMaterialTextView,
          contractTypeTitleMaterialTextView, eosConstraintLayout,
          eosEntitlementConstraintLayout, eosEntitlementMaterialTextView,
          eosEntitlementTitleMaterialTextView, eosMaterialTextView, eosTitleMaterialTextView,
          filterMaterialTextView, periodOfServiceConstraintLayout, periodOfServiceMaterialTextView,
          periodOfServiceTitleMaterialTextView, progressBar, progressBarContainer,
          relationshipAppCompatImageView, salaryBasisConstraintLayout, salaryBasisMaterialTextView,
          salaryBasisTitleMaterialTextView, terminationReasonConstraintLayout,
          terminationReasonMaterialTextView, terminationReasonTitleMaterialTextView,
          titleMaterialTextView, totalAmountMaterialTextView, totalTitleMaterialTextView,
          vacationConstraintLayout, vacationMaterialTextView, vacationTitleMaterialTextView, view);
    }
    // getResourceName returns the full name in the form package:type/entry, so the message ends in
    // something like id/filter_materialTextView rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced, so callers
    // catching this failure must catch that type; the message is the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
