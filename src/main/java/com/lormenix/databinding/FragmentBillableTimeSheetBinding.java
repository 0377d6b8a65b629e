/*
 * Wraps the fragment_billable_time_sheet layout, whose root is a LinearLayout, and exposes its
 * buttons, text fields, labels, map view and other children as typed fields. Inflating creates the
 * tree and passes it to bind. bind looks up each required child by id in a fixed order, stops at
 * the first one that is absent and throws a NullPointerException naming it. The root itself is
 * exposed twice, through getRoot and through billableTimeSheetFragment, and needs no lookup. The
 * private constructor is reached only from bind, so every field of an instance is non-null.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravilor.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.lormenix.R;
import com.lormenix.views.custom.CustomOSMapView;

public final class FragmentBillableTimeSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also published as billableTimeSheetFragment.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionButtonContainer;

  @NonNull
  public final AppCompatImageView backAppCompatImageView;

  /**
   * Not a child lookup: bind assigns the root view itself, so this is identical to getRoot().
   */
  @NonNull
  public final LinearLayout billableTimeSheetFragment;

  @NonNull
  public final TextView billableTimeSheetTitle;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextInputLayout locationField;

  @NonNull
  public final LinearLayout locationFieldContainer;

  @NonNull
  public final TextInputEditText locationFieldEditText;

  @NonNull
  public final CustomOSMapView mapView;

  @NonNull
  public final TextInputLayout messageField;

  @NonNull
  public final LinearLayout messageFieldContainer;

  @NonNull
  public final SocialAutoCompleteTextView messageFieldEditText;

  @NonNull
  public final MaterialButton pauseButton;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final TextInputLayout projectField;

  @NonNull
  public final LinearLayout projectFieldContainer;

  @NonNull
  public final TextInputEditText projectFieldEditText;

  @NonNull
  public final ImageView pulseAnimationView;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final MaterialButton stopButton;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameters are positional and many share a type, such as the four MaterialButtons and three
   * TextInputLayouts, so a reordered argument list would still compile while wiring the wrong
   * views.
   */
  private FragmentBillableTimeSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButtonContainer,
      @NonNull AppCompatImageView backAppCompatImageView,
      @NonNull LinearLayout billableTimeSheetFragment, @NonNull TextView billableTimeSheetTitle,
      @NonNull MaterialButton continueButton, @NonNull TextInputLayout locationField,
      @NonNull LinearLayout locationFieldContainer,
      @NonNull TextInputEditText locationFieldEditText, @NonNull CustomOSMapView mapView,
      @NonNull TextInputLayout messageField, @NonNull LinearLayout messageFieldContainer,
      @NonNull SocialAutoCompleteTextView messageFieldEditText,
      @NonNull MaterialButton pauseButton, @NonNull FrameLayout progressBarContainer,
      @NonNull TextInputLayout projectField, @NonNull LinearLayout projectFieldContainer,
      @NonNull TextInputEditText projectFieldEditText, @NonNull ImageView pulseAnimationView,
      @NonNull MaterialButton startButton, @NonNull MaterialButton stopButton,
      @NonNull TextView subtitleLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.actionButtonContainer = actionButtonContainer;
    this.backAppCompatImageView = backAppCompatImageView;
    this.billableTimeSheetFragment = billableTimeSheetFragment;
    this.billableTimeSheetTitle = billableTimeSheetTitle;
    this.continueButton = continueButton;
    this.locationField = locationField;
    this.locationFieldContainer = locationFieldContainer;
    this.locationFieldEditText = locationFieldEditText;
    this.mapView = mapView;
    this.messageField = messageField;
    this.messageFieldContainer = messageFieldContainer;
    this.messageFieldEditText = messageFieldEditText;
    this.pauseButton = pauseButton;
    this.progressBarContainer = progressBarContainer;
    this.projectField = projectField;
    this.projectFieldContainer = projectFieldContainer;
    this.projectFieldEditText = projectFieldEditText;
    this.pulseAnimationView = pulseAnimationView;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillableTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillableTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so inflate returns the layout root. The
    // parent, when given, only supplies layout parameters, and the real attach happens through
    // addView.
    View root = inflater.inflate(R.layout.fragment_billable_time_sheet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null or addView
      // is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillableTimeSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a forward jump: every failed lookup breaks to the throw below
    // with id still set to that lookup's id, and success returns from inside the block.
    missingId: {
      id = R.id.actionButtonContainer;
      // findChildViewById is generic, so its result is cast to the local's type. A view with this
      // id but of another class throws ClassCastException rather than taking the missing-view
      // path.
      LinearLayout actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonContainer == null) {
        break missingId;
      }

      id = R.id.backAppCompatImageView;
      AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (backAppCompatImageView == null) {
        break missingId;
      }

      // Taken from the root directly, so there is no null check. The cast fails with
      // ClassCastException if the inflated root is not a LinearLayout, before any later lookup
      // runs.
      LinearLayout billableTimeSheetFragment = (LinearLayout) rootView;

      id = R.id.billableTimeSheetTitle;
      TextView billableTimeSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (billableTimeSheetTitle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.locationField;
      TextInputLayout locationField = ViewBindings.findChildViewById(rootView, id);
      if (locationField == null) {
        break missingId;
      }

      id = R.id.locationFieldContainer;
      LinearLayout locationFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationFieldContainer == null) {
        break missingId;
      }

      id = R.id.locationFieldEditText;
      TextInputEditText locationFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationFieldEditText == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomOSMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.messageField;
      TextInputLayout messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.messageFieldContainer;
      LinearLayout messageFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldContainer == null) {
        break missingId;
      }

      id = R.id.messageFieldEditText;
      // The layout must declare a SocialAutoCompleteTextView, or a subclass, under
      // messageFieldEditText for this assignment to succeed.
      SocialAutoCompleteTextView messageFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldEditText == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      MaterialButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.projectField;
      TextInputLayout projectField = ViewBindings.findChildViewById(rootView, id);
      if (projectField == null) {
        break missingId;
      }

      id = R.id.projectFieldContainer;
      LinearLayout projectFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectFieldContainer == null) {
        break missingId;
      }

      id = R.id.projectFieldEditText;
      TextInputEditText projectFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (projectFieldEditText == null) {
        break missingId;
      }

      // Looked up as a plain ImageView, so any ImageView subclass declared under this id is
      // accepted.
      id = R.id.pulseAnimationView;
      ImageView pulseAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (pulseAnimationView == null) {
        break missingId;
      }

      id = R.id.startButton;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      MaterialButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Argument order here must match the constructor exactly. rootView is passed both as the
      // root and, through billableTimeSheetFragment, as a public field.
      return new FragmentBillableTimeSheetBinding((LinearLayout) rootView, actionButtonContainer,
          backAppCompatImageView, billableTimeSheetFragment, billableTimeSheetTitle, continueButton,
          locationField, locationFieldContainer, locationFieldEditText, mapView, messageField,
          messageFieldContainer, messageFieldEditText, pauseButton, progressBarContainer,
          projectField, projectFieldContainer, projectFieldEditText, pulseAnimationView,
          startButton, stopButton, subtitleLabel, titleLabel);
    }
    // Only the first absent id in lookup order is reported. If pauseButton and stopButton are both
    // missing, the message names pauseButton, since its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
