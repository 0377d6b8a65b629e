/*
 * Binds the dialog_geofencing layout to final fields: a CustomOSMapView, a background image, a
 * popup container and four text views. Its root RelativeLayout fills both rootView and
 * rlContainer. inflate produces the root and forwards it to bind. bind checks each id in order and
 * throws NullPointerException naming the first absent one; otherwise it builds a binding whose
 * fields never change.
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

public final class DialogGeofencingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomOSMapView mapView;

  @NonNull
  public final ImageView popupBackground;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private DialogGeofencingBinding(@NonNull RelativeLayout rootView, @NonNull CustomOSMapView mapView,
      @NonNull ImageView popupBackground, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlPopup, @NonNull TextView tvCancel, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.popupBackground = popupBackground;
    this.rlContainer = rlContainer;
    this.rlPopup = rlPopup;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeofencingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view, which
    // bind needs; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.dialog_geofencing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeofencingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // On a null result, the break leaves the labeled block with id still set to this value.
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

      // rlContainer needs no lookup because it is the root. The cast throws ClassCastException
      // when the root is another view type, before rlPopup is searched.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rlPopup;
      RelativeLayout rlPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlPopup == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogGeofencingBinding((RelativeLayout) rootView, mapView, popupBackground,
          rlContainer, rlPopup, tvCancel, tvMessage, tvTitle, tvYes);
    }
    // Reached only through a break; for example, if tvYes is the only missing view, every earlier
    // check passes and the message names the tvYes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
