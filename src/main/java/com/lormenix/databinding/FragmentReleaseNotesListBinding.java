/*
 * Binds the fragment_release_notes_list layout: a RelativeLayout root with a header, a
 * RecyclerView, and two included layouts exposed through their own bindings. bind finds the four
 * ids in order, stops at the first missing one and throws with its name. The inflate methods
 * inflate the layout and then delegate to bind.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class FragmentReleaseNotesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressLoaderBinding progressGlobal;

  @NonNull
  public final RelativeLayout releaseHeader;

  @NonNull
  public final RecyclerView releaseNotesListAll;

  @NonNull
  public final ToolbarBasicBinding title;

  private FragmentReleaseNotesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressLoaderBinding progressGlobal, @NonNull RelativeLayout releaseHeader,
      @NonNull RecyclerView releaseNotesListAll, @NonNull ToolbarBasicBinding title) {
    this.rootView = rootView;
    this.progressGlobal = progressGlobal;
    this.releaseHeader = releaseHeader;
    this.releaseNotesListAll = releaseNotesListAll;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_release_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseNotesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_global;
      View progressGlobal = ViewBindings.findChildViewById(rootView, id);
      if (progressGlobal == null) {
        break missingId;
      }
      // The found view is handed to ProgressLoaderBinding.bind, which binds the included layout
      // before the remaining ids are searched.
      ProgressLoaderBinding binding_progressGlobal = ProgressLoaderBinding.bind(progressGlobal);

      id = R.id.release_header;
      RelativeLayout releaseHeader = ViewBindings.findChildViewById(rootView, id);
      if (releaseHeader == null) {
        break missingId;
      }

      id = R.id.releaseNotesListAll;
      RecyclerView releaseNotesListAll = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesListAll == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because the field exposes it as a nested ToolbarBasicBinding
      // rather than as the view itself.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_title = ToolbarBasicBinding.bind(title);

      // The root is cast to RelativeLayout only after all four lookups succeed.
      return new FragmentReleaseNotesListBinding((RelativeLayout) rootView, binding_progressGlobal,
          releaseHeader, releaseNotesListAll, binding_title);
    }
    // id holds the failed lookup and is reported by its resource name; for example, it is
    // R.id.release_header if the header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
