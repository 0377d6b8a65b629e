/*
 * Binds the warning_message layout to typed fields. inflate builds the view tree detached, adds it
 * to the parent only when asked, then passes the root to bind. bind looks up each required child
 * by id and either builds the binding or throws, naming the first id it could not find. The root
 * must be a RelativeLayout, because bind casts it.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class WarningMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertMessa;

  @NonNull
  public final RelativeLayout warning;

  private WarningMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertMessa,
      @NonNull RelativeLayout warning) {
    this.rootView = rootView;
    this.alertMessa = alertMessa;
    this.warning = warning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params while
    // attachToParent alone decides attachment. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.warning_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so only a complete
    // set of views reaches the constructor.
    missingId: {
      id = R.id.alert_messa;
      TextView alertMessa = ViewBindings.findChildViewById(rootView, id);
      if (alertMessa == null) {
        break missingId;
      }

      id = R.id.warning;
      RelativeLayout warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new WarningMessageBinding((RelativeLayout) rootView, alertMessa, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
