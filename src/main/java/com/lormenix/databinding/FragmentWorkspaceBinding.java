/*
 * Wraps the fragment_workspace layout, exposing its ConstraintLayout root and the one RecyclerView
 * it requires. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up the RecyclerView by ID and refuses to build the binding if it is absent.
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

import com.lormenix.R;

public final class FragmentWorkspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView workProfileRecyclerView;

  private FragmentWorkspaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView workProfileRecyclerView) {
    this.rootView = rootView;
    this.workProfileRecyclerView = workProfileRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root picks up the parent's layout params.
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a missing workProfile_recyclerView is the only way out of this
    // block, and id still names it for the error message.
    missingId: {
      id = R.id.workProfile_recyclerView;
      RecyclerView workProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workProfileRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWorkspaceBinding((ConstraintLayout) rootView, workProfileRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
