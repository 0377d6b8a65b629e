/*
 * Binds the views of the dialog_assignees_task layout to typed final fields, so callers reach them
 * without their own lookups. Callers either call inflate, which builds the layout and hands its
 * root to bind, or call bind directly on a root they already inflated. bind checks seven id-based
 * views in a fixed order and stops at the first one that is absent. The root field reuses the
 * outer RelativeLayout itself. An instance holds only these view references and never changes
 * after construction.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class DialogAssigneesTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout assigneeSearch;

  @NonNull
  public final RecyclerView assigneesRV;

  @NonNull
  public final EditText baseListEditSearch;

  @NonNull
  public final FontTextView peopleListCount;

  @NonNull
  public final RecyclerView peopleListRV;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootView are
   * one object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FontTextView tvAssigneesTitle;

  @NonNull
  public final FontTextView tvDone;

  private DialogAssigneesTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout assigneeSearch, @NonNull RecyclerView assigneesRV,
      @NonNull EditText baseListEditSearch, @NonNull FontTextView peopleListCount,
      @NonNull RecyclerView peopleListRV, @NonNull RelativeLayout root,
      @NonNull FontTextView tvAssigneesTitle, @NonNull FontTextView tvDone) {
    this.rootView = rootView;
    this.assigneeSearch = assigneeSearch;
    this.assigneesRV = assigneesRV;
    this.baseListEditSearch = baseListEditSearch;
    this.peopleListCount = peopleListCount;
    this.peopleListRV = peopleListRV;
    this.root = root;
    this.tvAssigneesTitle = tvAssigneesTitle;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssigneesTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssigneesTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below, so root stays the
    // layout's top view rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_assignees_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssigneesTaskBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id must be assigned before each lookup, because the code after the block reads it to build
      // the error.
      id = R.id.assigneeSearch;
      RelativeLayout assigneeSearch = ViewBindings.findChildViewById(rootView, id);
      if (assigneeSearch == null) {
        break missingId;
      }

      id = R.id.assigneesRV;
      RecyclerView assigneesRV = ViewBindings.findChildViewById(rootView, id);
      if (assigneesRV == null) {
        break missingId;
      }

      id = R.id.baseListEditSearch;
      EditText baseListEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (baseListEditSearch == null) {
        break missingId;
      }

      id = R.id.peopleListCount;
      FontTextView peopleListCount = ViewBindings.findChildViewById(rootView, id);
      if (peopleListCount == null) {
        break missingId;
      }

      id = R.id.peopleListRV;
      RecyclerView peopleListRV = ViewBindings.findChildViewById(rootView, id);
      if (peopleListRV == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a RelativeLayout, and it
      // runs before tvAssigneesTitle and tvDone are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvAssigneesTitle;
      FontTextView tvAssigneesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigneesTitle == null) {
        break missingId;
      }

      id = R.id.tvDone;
      FontTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new DialogAssigneesTaskBinding((RelativeLayout) rootView, assigneeSearch, assigneesRV,
          baseListEditSearch, peopleListCount, peopleListRV, root, tvAssigneesTitle, tvDone);
    }
    // getResourceName turns the numeric id into a package:type/name string; for example, if only
    // tvDone is absent, every earlier check passes and the message names the tvDone id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
