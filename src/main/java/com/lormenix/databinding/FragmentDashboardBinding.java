/*
 * Binds the dashboard layout's view tree to typed fields. Either inflate builds the tree and hands
 * its root to bind, or bind is called on a tree inflated elsewhere. bind resolves fourteen child
 * ids in a fixed order and takes the root itself as a fifteenth reference. It builds the binding
 * only when every lookup succeeded; otherwise it throws, naming the first missing id. The root
 * must be a ConstraintLayout, which getRoot returns.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton calendarImageButton;

  @NonNull
  public final MaterialTextView dashboardTitleMaterialTextView;

  @NonNull
  public final ImageButton documentsImageButton;

  @NonNull
  public final ImageButton feedbackImageButton;

  /**
   * This field refers to the same object as the private root, not to a child, so changes made
   * through frameLayout or getRoot act on one view.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final MaterialTextView leaveTitleMaterialTextView;

  @NonNull
  public final MaterialTextView otherTitleMaterialTextView;

  @NonNull
  public final ImageButton payImageButton;

  @NonNull
  public final ImageButton shiftsImageButton;

  @NonNull
  public final ImageButton sickLeaveBtn;

  @NonNull
  public final ImageButton specialLeaveBtn;

  @NonNull
  public final ImageButton timeSheetImageButton;

  @NonNull
  public final LinearLayout timeSheetLinearlayout;

  @NonNull
  public final ImageButton unpaidLeaveBtn;

  @NonNull
  public final ImageButton vacationLeaveBtn;

  /**
   * Only bind calls this constructor, and it passes the root twice: once as rootView and once as
   * frameLayout.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton calendarImageButton,
      @NonNull MaterialTextView dashboardTitleMaterialTextView,
      @NonNull ImageButton documentsImageButton, @NonNull ImageButton feedbackImageButton,
      @NonNull ConstraintLayout frameLayout,
      @NonNull MaterialTextView leaveTitleMaterialTextView,
      @NonNull MaterialTextView otherTitleMaterialTextView, @NonNull ImageButton payImageButton,
      @NonNull ImageButton shiftsImageButton, @NonNull ImageButton sickLeaveBtn,
      @NonNull ImageButton specialLeaveBtn, @NonNull ImageButton timeSheetImageButton,
      @NonNull LinearLayout timeSheetLinearlayout, @NonNull ImageButton unpaidLeaveBtn,
      @NonNull ImageButton vacationLeaveBtn) {
    this.rootView = rootView;
    this.calendarImageButton = calendarImageButton;
    this.dashboardTitleMaterialTextView = dashboardTitleMaterialTextView;
    this.documentsImageButton = documentsImageButton;
    this.feedbackImageButton = feedbackImageButton;
    this.frameLayout = frameLayout;
    this.leaveTitleMaterialTextView = leaveTitleMaterialTextView;
    this.otherTitleMaterialTextView = otherTitleMaterialTextView;
    this.payImageButton = payImageButton;
    this.shiftsImageButton = shiftsImageButton;
    this.sickLeaveBtn = sickLeaveBtn;
    this.specialLeaveBtn = specialLeaveBtn;
    this.timeSheetImageButton = timeSheetImageButton;
    this.timeSheetLinearlayout = timeSheetLinearlayout;
    this.unpaidLeaveBtn = unpaidLeaveBtn;
    this.vacationLeaveBtn = vacationLeaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false): the tree is built detached, and its root's
   * layout_ attributes have no parent to resolve against.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the returned view is the layout root
    // that bind expects. Attaching here would make LayoutInflater return parent instead.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // The first null lookup breaks out of this block with id set to that view's id, and the views
    // after it are not searched.
    missingId: {
      id = R.id.calendar_imageButton;
      ImageButton calendarImageButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarImageButton == null) {
        break missingId;
      }

      id = R.id.dashboardTitle_materialTextView;
      MaterialTextView dashboardTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.documents_imageButton;
      ImageButton documentsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (documentsImageButton == null) {
        break missingId;
      }

      id = R.id.feedback_imageButton;
      ImageButton feedbackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImageButton == null) {
        break missingId;
      }

      // No id is looked up for frameLayout, because it is the root itself and findChildViewById
      // searches only the root's descendants, so the root is taken by cast. This step cannot break
      // out of the block; a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.leaveTitle_materialTextView;
      MaterialTextView leaveTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.otherTitle_materialTextView;
      MaterialTextView otherTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.pay_imageButton;
      ImageButton payImageButton = ViewBindings.findChildViewById(rootView, id);
      if (payImageButton == null) {
        break missingId;
      }

      id = R.id.shifts_imageButton;
      ImageButton shiftsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (shiftsImageButton == null) {
        break missingId;
      }

      id = R.id.sick_leave_btn;
      ImageButton sickLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (sickLeaveBtn == null) {
        break missingId;
      }

      id = R.id.special_leave_btn;
      ImageButton specialLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (specialLeaveBtn == null) {
        break missingId;
      }

      id = R.id.timeSheet_imageButton;
      ImageButton timeSheetImageButton = ViewBindings.findChildViewById(rootView, id);
      if (timeSheetImageButton == null) {
        break missingId;
      }

      id = R.id.timeSheet_linearlayout;
      LinearLayout timeSheetLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSheetLinearlayout == null) {
        break missingId;
      }

      id = R.id.unpaid_leave_btn;
      ImageButton unpaidLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (unpaidLeaveBtn == null) {
        break missingId;
      }

      id = R.id.vacation_leave_btn;
      ImageButton vacationLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (vacationLeaveBtn == null) {
        break missingId;
      }

      // Every local here has passed its null check. This cast repeats the one used for
      // frameLayout, so both fields reference the same object.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, calendarImageButton,
          dashboardTitleMaterialTextView, documentsImageButton, feedbackImageButton, frameLayout,
          leaveTitleMaterialTextView, otherTitleMaterialTextView, payImageButton,
          shiftsImageButton, sickLeaveBtn, specialLeaveBtn, timeSheetImageButton,
          timeSheetLinearlayout, unpaidLeaveBtn, vacationLeaveBtn);
    }
    // If the sick_leave_btn lookup failed, the message reads "Missing required view with ID: "
    // followed by a resource name ending in id/sick_leave_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
