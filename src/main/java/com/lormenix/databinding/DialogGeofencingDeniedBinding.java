/*
 * Binds the map view, background image, popup container and three text views of the
 * dialog_geofencing_denied layout. Its RelativeLayout root serves as both rootView and
 * rlContainer. Callers get a binding through inflate, which builds the layout and delegates to
 * bind, or through bind on an existing root. bind looks up six ids in order and throws on the
 * first one absent; the binding is constructed only when all six are found.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.custom.CustomOSMapView;

public final class DialogGeofencingDeniedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomOSMapView mapView;

  @NonNull
  public final ImageView popupBackground;

  /**
   * Filled from the root itself, so it and rootView are one object.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, and it calls only after every lookup has returned a view.
   */
  private DialogGeofencingDeniedBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomOSMapView mapView, @NonNull ImageView popupBackground,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlPopup,
      @NonNull TextView tvGotIt, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.popupBackground = popupBackground;
    this.rlContainer = rlContainer;
    this.rlPopup = rlPopup;
    this.tvGotIt = tvGotIt;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeofencingDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeofencingDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached next only on request; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.dialog_geofencing_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeofencingDeniedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before the lookup so that the code after the block can name the view that
      // failed.
      id = R.id.mapView;
      CustomOSMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.popupBackground;
      ImageView popupBackground = ViewBindings.findChildViewById(rootView, id);
      if (popupBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout; this runs before
      // rlPopup and the text views are checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rlPopup;
      RelativeLayout rlPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlPopup == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGeofencingDeniedBinding((RelativeLayout) rootView, mapView, popupBackground,
          rlContainer, rlPopup, tvGotIt, tvMessage, tvTitle);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
