/*
 * Gives typed access to the row_asignees layout, whose only required child is an included
 * indicator view wrapped in its own binding. inflate builds the tree and passes its root to bind,
 * which checks for that child or throws naming its id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class RowAsigneesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserIndicatorLayoutBinding personalImageHolder;

  private RowAsigneesBinding(@NonNull LinearLayout rootView,
      @NonNull UserIndicatorLayoutBinding personalImageHolder) {
    this.rootView = rootView;
    this.personalImageHolder = personalImageHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAsigneesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAsigneesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; it is added to the parent
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_asignees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAsigneesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.personalImageHolder;
      View personalImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (personalImageHolder == null) {
        break missingId;
      }
      UserIndicatorLayoutBinding binding_personalImageHolder = UserIndicatorLayoutBinding.bind(personalImageHolder);

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new RowAsigneesBinding((LinearLayout) rootView, binding_personalImageHolder);
    }
    // Reached only when the include is absent; since there is one lookup, the name is always that
    // of personalImageHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
