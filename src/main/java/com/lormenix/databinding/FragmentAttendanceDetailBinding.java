/*
 * Gives typed access to the views of the attendance detail layout: a CustomOSMapView, a
 * RecyclerView, text views, a button, cards and a Lottie progress indicator. Both inflate
 * overloads produce the root view and pass it to bind. bind checks each required ID in field
 * order, then either builds the object through the private constructor or throws a
 * NullPointerException naming the first missing ID. Every field holds a view directly, with no
 * nested binding objects.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;
import com.lormenix.views.custom.CustomOSMapView;

public final class FragmentAttendanceDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is stored only after bind has cast the root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkInLabelsLinearLayout;

  @NonNull
  public final CardView clockCardView;

  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  @NonNull
  public final MaterialCardView dayTypeMaterialCardView;

  @NonNull
  public final MaterialTextView dayTypeMaterialTextView;

  /**
   * Typed as the project's CustomOSMapView, so the view with ID R.id.mapView must be of that class
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomOSMapView mapView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final MaterialButton saveMaterialButton;

  @NonNull
  public final MaterialTextView startedMaterialTextView;

  @NonNull
  public final RecyclerView timeAttendanceRecyclerView;

  @NonNull
  public final MaterialTextView timeCounterMaterialTextView;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topBackground;

  /**
   * Called only from bind, after every lookup has succeeded. Arguments must follow the parameter
   * order, since several parameters share a type and a swap would compile.
   */
  private FragmentAttendanceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkInLabelsLinearLayout, @NonNull CardView clockCardView,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull MaterialCardView dayTypeMaterialCardView,
      @NonNull MaterialTextView dayTypeMaterialTextView, @NonNull CustomOSMapView mapView,
      @NonNull LottieAnimationView progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull MaterialButton saveMaterialButton, @NonNull MaterialTextView startedMaterialTextView,
      @NonNull RecyclerView timeAttendanceRecyclerView,
      @NonNull MaterialTextView timeCounterMaterialTextView, @NonNull View topBackground) {
    this.rootView = rootView;
    this.checkInLabelsLinearLayout = checkInLabelsLinearLayout;
    this.clockCardView = clockCardView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.dayTypeMaterialCardView = dayTypeMaterialCardView;
    this.dayTypeMaterialTextView = dayTypeMaterialTextView;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.saveMaterialButton = saveMaterialButton;
    this.startedMaterialTextView = startedMaterialTextView;
    this.timeAttendanceRecyclerView = timeAttendanceRecyclerView;
    this.timeCounterMaterialTextView = timeCounterMaterialTextView;
    this.topBackground = topBackground;
  }

  /**
   * Returns the root captured at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static FragmentAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static FragmentAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_attendance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; no partial object is ever created.
   */
  @NonNull
  public static FragmentAttendanceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and is reported by name.
    int id;
    missingId: {
      // Each step overwrites id first, so on a break id names the lookup that just failed.
      id = R.id.checkInLabels_linearLayout;
      LinearLayout checkInLabelsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInLabelsLinearLayout == null) {
        break missingId;
      }

      id = R.id.clock_cardView;
      CardView clockCardView = ViewBindings.findChildViewById(rootView, id);
      if (clockCardView == null) {
        break missingId;
      }

      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.dayType_materialCardView;
      MaterialCardView dayTypeMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (dayTypeMaterialCardView == null) {
        break missingId;
      }

      id = R.id.dayType_materialTextView;
      MaterialTextView dayTypeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTypeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.mapView;
      CustomOSMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      id = R.id.save_materialButton;
      MaterialButton saveMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterialButton == null) {
        break missingId;
      }

      id = R.id.started_materialTextView;
      MaterialTextView startedMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (startedMaterialTextView == null) {
        break missingId;
      }

      id = R.id.timeAttendance_recyclerView;
      RecyclerView timeAttendanceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeAttendanceRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeCounter_materialTextView;
      MaterialTextView timeCounterMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeCounterMaterialTextView == null) {
        break missingId;
      }

      // Last lookup. The return below runs only if this lookup and every earlier one found a view.
      id = R.id.topBackground;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAttendanceDetailBinding((ConstraintLayout) rootView,
          checkInLabelsLinearLayout, clockCardView, closeAppCompatImageView, dayTypeMaterialCardView,
          dayTypeMaterialTextView, mapView, progressBar, progressBarContainer, saveMaterialButton,
          startedMaterialTextView, timeAttendanceRecyclerView, timeCounterMaterialTextView,
          topBackground);
    }
    // Only reached through a break, so id is the first missing ID in lookup order, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that names only the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
