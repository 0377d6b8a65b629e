/*
 * Holds typed references to the views of the row_tasks layout so callers skip repeated id lookups.
 * There are two ways to get one: call inflate, which creates the layout and passes its root to
 * bind, or call bind directly on a view already inflated from row_tasks. bind finds all thirteen
 * required children by id and builds the instance only when every one is present. If one is
 * absent, it throws, naming the first id it could not find. getRoot returns the LinearLayout the
 * lookups were made under.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

/**
 * Instances cannot change: every field is final and set once by the private constructor, and that
 * constructor is reached only through bind.
 */
public final class RowTasksBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind stores the view it was given here, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view that bind found under the root by the matching id; this one
   * comes from R.id.assignees_recyclerView.
   */
  @NonNull
  public final RecyclerView assigneesRecyclerView;

  @NonNull
  public final RelativeLayout assigneesRelativeLayout;

  @NonNull
  public final AppCompatImageView dueDateAppCompatImageView;

  @NonNull
  public final MaterialTextView dueDateMaterialTextView;

  @NonNull
  public final MaterialTextView noAssigneeMaterialTextView;

  @NonNull
  public final MaterialTextView overloadMaterialTextView;

  @NonNull
  public final AppCompatImageView priorityAppCompatImageView;

  @NonNull
  public final RelativeLayout priorityRelativeLayout;

  @NonNull
  public final MaterialTextView statusMaterialTextView;

  @NonNull
  public final LinearLayout statusPriorityLinearLayout;

  @NonNull
  public final RelativeLayout statusRelativeLayout;

  @NonNull
  public final MaterialTextView subTitleMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  /**
   * Private, so every argument comes from bind, which has already checked each view for null; the
   * arguments follow the field order.
   */
  private RowTasksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView assigneesRecyclerView,
      @NonNull RelativeLayout assigneesRelativeLayout,
      @NonNull AppCompatImageView dueDateAppCompatImageView,
      @NonNull MaterialTextView dueDateMaterialTextView,
      @NonNull MaterialTextView noAssigneeMaterialTextView,
      @NonNull MaterialTextView overloadMaterialTextView,
      @NonNull AppCompatImageView priorityAppCompatImageView,
      @NonNull RelativeLayout priorityRelativeLayout,
      @NonNull MaterialTextView statusMaterialTextView,
      @NonNull LinearLayout statusPriorityLinearLayout,
      @NonNull RelativeLayout statusRelativeLayout,
      @NonNull MaterialTextView subTitleMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.assigneesRecyclerView = assigneesRecyclerView;
    this.assigneesRelativeLayout = assigneesRelativeLayout;
    this.dueDateAppCompatImageView = dueDateAppCompatImageView;
    this.dueDateMaterialTextView = dueDateMaterialTextView;
    this.noAssigneeMaterialTextView = noAssigneeMaterialTextView;
    this.overloadMaterialTextView = overloadMaterialTextView;
    this.priorityAppCompatImageView = priorityAppCompatImageView;
    this.priorityRelativeLayout = priorityRelativeLayout;
    this.statusMaterialTextView = statusMaterialTextView;
    this.statusPriorityLinearLayout = statusPriorityLinearLayout;
    this.statusRelativeLayout = statusRelativeLayout;
    this.subTitleMaterialTextView = subTitleMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, so callers can use layout-specific calls
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container at inflation time.
   */
  @NonNull
  public static RowTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than the
    // parent. A non-null parent only supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.row_tasks, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from row_tasks, not only one returned by inflate. The root is cast
   * to LinearLayout only after all children are found.
   */
  @NonNull
  public static RowTasksBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only that id reaches the
    // message. For example, if both the due-date image and the title are absent, the error names
    // dueDate_appCompatImageView.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.assignees_recyclerView;
      RecyclerView assigneesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assigneesRecyclerView == null) {
        break missingId;
      }

      id = R.id.assignees_relativeLayout;
      RelativeLayout assigneesRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (assigneesRelativeLayout == null) {
        break missingId;
      }

      id = R.id.dueDate_appCompatImageView;
      AppCompatImageView dueDateAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.dueDate_materialTextView;
      MaterialTextView dueDateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.noAssignee_materialTextView;
      MaterialTextView noAssigneeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAssigneeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.overload_materialTextView;
      MaterialTextView overloadMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (overloadMaterialTextView == null) {
        break missingId;
      }

      id = R.id.priority_appCompatImageView;
      AppCompatImageView priorityAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (priorityAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.priority_relativeLayout;
      RelativeLayout priorityRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (priorityRelativeLayout == null) {
        break missingId;
      }

      id = R.id.status_materialTextView;
      MaterialTextView statusMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusMaterialTextView == null) {
        break missingId;
      }

      id = R.id.statusPriority_linearLayout;
      LinearLayout statusPriorityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusPriorityLinearLayout == null) {
        break missingId;
      }

      id = R.id.status_relativeLayout;
      RelativeLayout statusRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusRelativeLayout == null) {
        break missingId;
      }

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

      // Reached only when all thirteen lookups succeeded; the cast fails at run time if the root
      // is not a LinearLayout.
      return new RowTasksBinding((LinearLayout) rootView, assigneesRecyclerView,
          assigneesRelativeLayout, dueDateAppCompatImageView, dueDateMaterialTextView,
          noAssigneeMaterialTextView, overloadMaterialTextView, priorityAppCompatImageView,
          priorityRelativeLayout, statusMaterialTextView, statusPriorityLinearLayout,
          statusRelativeLayout, subTitleMaterialTextView, titleMaterialTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
