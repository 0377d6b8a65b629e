/*
 * Wraps the fragment_widget_order layout and gives typed, non-null references to its views under a
 * ConstraintLayout root: two heading texts, two RecyclerViews, a save text and a title text.
 * Callers use either inflate overload, which inflates the layout and passes the root to bind, or
 * call bind on a view already inflated from that layout. bind resolves each child by ID once, so
 * the public fields stay fixed for the binding's lifetime. A missing view stops construction with
 * an exception, so it never shows up later as a null field.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentWidgetOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView activeMaterialTextView;

  @NonNull
  public final RecyclerView activeRecyclerview;

  @NonNull
  public final MaterialTextView inActiveMaterialTextView;

  @NonNull
  public final RecyclerView inActiveRecyclerview;

  @NonNull
  public final MaterialTextView saveMaterialTextView;

  @NonNull
  public final MaterialTextView titleMaterialTextView;

  /**
   * Private so that every instance comes from bind, after each view has been checked for null.
   */
  private FragmentWidgetOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView activeMaterialTextView, @NonNull RecyclerView activeRecyclerview,
      @NonNull MaterialTextView inActiveMaterialTextView,
      @NonNull RecyclerView inActiveRecyclerview, @NonNull MaterialTextView saveMaterialTextView,
      @NonNull MaterialTextView titleMaterialTextView) {
    this.rootView = rootView;
    this.activeMaterialTextView = activeMaterialTextView;
    this.activeRecyclerview = activeRecyclerview;
    this.inActiveMaterialTextView = inActiveMaterialTextView;
    this.inActiveRecyclerview = inActiveRecyclerview;
    this.saveMaterialTextView = saveMaterialTextView;
    this.titleMaterialTextView = titleMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and the attaching is left
    // to addView below. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_widget_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to one error path, and id always holds the ID of
    // the lookup that failed. For example, if active_recyclerview is missing, id is still
    // R.id.active_recyclerview at the break, so the message names that view and the later lookups
    // are skipped.
    missingId: {
      id = R.id.active_materialTextView;
      MaterialTextView activeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (activeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.active_recyclerview;
      RecyclerView activeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activeRecyclerview == null) {
        break missingId;
      }

      id = R.id.inActive_materialTextView;
      MaterialTextView inActiveMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (inActiveMaterialTextView == null) {
        break missingId;
      }

      id = R.id.inActive_recyclerview;
      RecyclerView inActiveRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (inActiveRecyclerview == null) {
        break missingId;
      }

      id = R.id.save_materialTextView;
      MaterialTextView saveMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterialTextView == null) {
        break missingId;
      }

      id = R.id.title_materialTextView;
      MaterialTextView titleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMaterialTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWidgetOrderBinding((ConstraintLayout) rootView, activeMaterialTextView,
          activeRecyclerview, inActiveMaterialTextView, inActiveRecyclerview, saveMaterialTextView,
          titleMaterialTextView);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception says which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
