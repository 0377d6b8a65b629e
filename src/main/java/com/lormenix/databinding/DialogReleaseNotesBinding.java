/*
 * Binds the close image, RecyclerView, header container and version text view of the
 * dialog_release_notes layout to final fields, keeping the RelativeLayout root for getRoot.
 * inflate creates the layout and passes its root to bind. bind checks the four ids in order and
 * throws on the first one missing, so a binding always holds all four views.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class DialogReleaseNotesBinding implements ViewBinding {
  /**
   * Outermost view, cast from bind's argument; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final RecyclerView featuresList;

  @NonNull
  public final RelativeLayout popupReleaseNotesHeader;

  @NonNull
  public final FontTextView releaseVersion;

  private DialogReleaseNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeAppCompatImageView, @NonNull RecyclerView featuresList,
      @NonNull RelativeLayout popupReleaseNotesHeader, @NonNull FontTextView releaseVersion) {
    this.rootView = rootView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.featuresList = featuresList;
    this.popupReleaseNotesHeader = popupReleaseNotesHeader;
    this.releaseVersion = releaseVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: passes a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is a separate step, so root stays the
    // inflated layout's top view.
    View root = inflater.inflate(R.layout.dialog_release_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseNotesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id close_appCompatImageView maps to the field closeAppCompatImageView; each later
      // lookup follows the same pattern of set id, find, then break.
      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.featuresList;
      RecyclerView featuresList = ViewBindings.findChildViewById(rootView, id);
      if (featuresList == null) {
        break missingId;
      }

      id = R.id.popup_releaseNotes_header;
      RelativeLayout popupReleaseNotesHeader = ViewBindings.findChildViewById(rootView, id);
      if (popupReleaseNotesHeader == null) {
        break missingId;
      }

      id = R.id.releaseVersion;
      FontTextView releaseVersion = ViewBindings.findChildViewById(rootView, id);
      if (releaseVersion == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups, so a missing view is reported
      // before a wrong root type.
      return new DialogReleaseNotesBinding((RelativeLayout) rootView, closeAppCompatImageView,
          featuresList, popupReleaseNotesHeader, releaseVersion);
    }
    // Break target: id still holds the value set before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
