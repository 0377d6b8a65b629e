/*
 * Wraps the fragment_birthday layout, whose RelativeLayout root holds a list, an empty-state
 * container and a progress indicator. The inflate methods build the tree and call bind. bind
 * resolves the four required children by id and throws a NullPointerException naming the first one
 * missing, so instances are only created with every view present.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;

public final class FragmentBirthdayBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed RelativeLayout type; bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView birthdaysRecyclerView;

  @NonNull
  public final LinearLayout emptyStateLinearlayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  private FragmentBirthdayBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView birthdaysRecyclerView, @NonNull LinearLayout emptyStateLinearlayout,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer) {
    this.rootView = rootView;
    this.birthdaysRecyclerView = birthdaysRecyclerView;
    this.emptyStateLinearlayout = emptyStateLinearlayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller is responsible for placing getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root is returned; when attachToParent is true the
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the return, leaving id set to the id just searched for.
    missingId: {
      id = R.id.birthdays_recyclerView;
      RecyclerView birthdaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (birthdaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyState_linearlayout;
      LinearLayout emptyStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLinearlayout == null) {
        break missingId;
      }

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

      // Fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentBirthdayBinding((RelativeLayout) rootView, birthdaysRecyclerView,
          emptyStateLinearlayout, progressBar, progressBarContainer);
    }
    // Converts the int id to its resource name, so the exception for a missing
    // birthdays_recyclerView names that view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
