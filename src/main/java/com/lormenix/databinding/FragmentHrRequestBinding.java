/*
 * Wraps the fragment_hr_request layout so callers reach its RecyclerView, its Lottie progress view
 * and that view's FrameLayout container as typed fields, without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, which resolves every required child; bind can
 * also be called directly on a tree inflated elsewhere. Only bind creates instances, and it throws
 * NullPointerException naming the first child it cannot find.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;

public final class FragmentHrRequestBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the inflated tree, returned by getRoot so the host can display or
   * attach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  private FragmentHrRequestBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemsList, @NonNull LottieAnimationView progressBar,
      @NonNull FrameLayout progressBarContainer) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHrRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's XML layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHrRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself, and parent is used only to build the root's
    // layout params. Attaching happens in the next step, so bind works on the same tree either
    // way. If attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hr_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrRequestBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. After a break it names the view that failed, and
    // because checks run in field order, the first absent view is the one reported.
    int id;
    missingId: {
      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, and it runs
      // only after all three children are found.
      return new FragmentHrRequestBinding((FrameLayout) rootView, itemsList, progressBar,
          progressBarContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
