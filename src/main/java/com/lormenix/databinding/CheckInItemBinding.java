/*
 * Inflates the check_in_item layout and holds seventeen of its child views, plus the root, in
 * final public fields so callers can read them without repeated lookups. Both inflate overloads
 * end in bind, which looks up each child by ID in a fixed order and passes the results to the
 * private constructor, so an instance only exists once every lookup has succeeded. The first ID
 * not found stops bind with a NullPointerException that names it, and a root that is not a
 * LinearLayout fails at the cast.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class CheckInItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; getRoot returns it,
   * and rootLinearLayout holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkAppCompatImageView;

  @NonNull
  public final MaterialTextView checkInChangeMaterialTextView;

  @NonNull
  public final MaterialCardView checkInMaterialCardView;

  @NonNull
  public final MaterialTextView checkInTimeMaterialTextView;

  @NonNull
  public final MaterialTextView checkOutChangeMaterialTextView;

  @NonNull
  public final MaterialCardView checkOutMaterialCardView;

  @NonNull
  public final MaterialTextView checkOutTimeMaterialTextView;

  @NonNull
  public final AppCompatImageView crossAppCompatImageView;

  @NonNull
  public final AppCompatImageView deleteAppCompatImageView;

  @NonNull
  public final AppCompatImageView editAppCompatImageView;

  @NonNull
  public final LinearLayout editInfoLinearlayout;

  @NonNull
  public final LinearLayout editLinearlayout;

  @NonNull
  public final AppCompatImageView inAppCompatImageView;

  @NonNull
  public final LinearLayout inLinearLayout;

  @NonNull
  public final AppCompatImageView outAppCompatImageView;

  @NonNull
  public final LinearLayout outLinearLayout;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it equals getRoot() and is
   * the one public field whose presence is never checked.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final AppCompatImageView warningAppCompatImageView;

  /**
   * Private, so bind is the only way in; each looked-up argument has passed its null check before
   * this runs, which is what backs the NonNull marks on the fields.
   */
  private CheckInItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkAppCompatImageView,
      @NonNull MaterialTextView checkInChangeMaterialTextView,
      @NonNull MaterialCardView checkInMaterialCardView,
      @NonNull MaterialTextView checkInTimeMaterialTextView,
      @NonNull MaterialTextView checkOutChangeMaterialTextView,
      @NonNull MaterialCardView checkOutMaterialCardView,
      @NonNull MaterialTextView checkOutTimeMaterialTextView,
      @NonNull AppCompatImageView crossAppCompatImageView,
      @NonNull AppCompatImageView deleteAppCompatImageView,
      @NonNull AppCompatImageView editAppCompatImageView,
      @NonNull LinearLayout editInfoLinearlayout, @NonNull LinearLayout editLinearlayout,
      @NonNull AppCompatImageView inAppCompatImageView, @NonNull LinearLayout inLinearLayout,
      @NonNull AppCompatImageView outAppCompatImageView, @NonNull LinearLayout outLinearLayout,
      @NonNull LinearLayout rootLinearLayout,
      @NonNull AppCompatImageView warningAppCompatImageView) {
    this.rootView = rootView;
    this.checkAppCompatImageView = checkAppCompatImageView;
    this.checkInChangeMaterialTextView = checkInChangeMaterialTextView;
    this.checkInMaterialCardView = checkInMaterialCardView;
    this.checkInTimeMaterialTextView = checkInTimeMaterialTextView;
    this.checkOutChangeMaterialTextView = checkOutChangeMaterialTextView;
    this.checkOutMaterialCardView = checkOutMaterialCardView;
    this.checkOutTimeMaterialTextView = checkOutTimeMaterialTextView;
    this.crossAppCompatImageView = crossAppCompatImageView;
    this.deleteAppCompatImageView = deleteAppCompatImageView;
    this.editAppCompatImageView = editAppCompatImageView;
    this.editInfoLinearlayout = editInfoLinearlayout;
    this.editLinearlayout = editLinearlayout;
    this.inAppCompatImageView = inAppCompatImageView;
    this.inLinearLayout = inLinearLayout;
    this.outAppCompatImageView = outAppCompatImageView;
    this.outLinearLayout = outLinearLayout;
    this.rootLinearLayout = rootLinearLayout;
    this.warningAppCompatImageView = warningAppCompatImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a container and is
   * left detached, for callers that attach it themselves.
   */
  @NonNull
  public static CheckInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. attachToRoot
    // stays false because an attaching inflate returns the parent rather than the new root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.check_in_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; attaching after inflation
      // means the returned binding still wraps the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a tree already inflated from this layout without inflating anything; each call repeats
   * every lookup and returns a new binding.
   */
  @NonNull
  public static CheckInItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. Because the steps run in this fixed order, only the
    // first missing view is reported even if several are absent.
    missingId: {
      id = R.id.check_appCompatImageView;
      // findChildViewById returns null when no view under rootView carries the ID. A view that has
      // the ID but a different class fails this assignment with a ClassCastException instead of
      // reaching the null check.
      AppCompatImageView checkAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.checkInChange_materialTextView;
      MaterialTextView checkInChangeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInChangeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.checkIn_materialCardView;
      MaterialCardView checkInMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkInMaterialCardView == null) {
        break missingId;
      }

      id = R.id.checkInTime_materialTextView;
      MaterialTextView checkInTimeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInTimeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.checkOutChange_materialTextView;
      MaterialTextView checkOutChangeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutChangeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.checkOut_materialCardView;
      MaterialCardView checkOutMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutMaterialCardView == null) {
        break missingId;
      }

      id = R.id.checkOutTime_materialTextView;
      MaterialTextView checkOutTimeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTimeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.cross_appCompatImageView;
      AppCompatImageView crossAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (crossAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.delete_appCompatImageView;
      AppCompatImageView deleteAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.edit_appCompatImageView;
      AppCompatImageView editAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (editAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.editInfo_linearlayout;
      LinearLayout editInfoLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (editInfoLinearlayout == null) {
        break missingId;
      }

      id = R.id.edit_linearlayout;
      LinearLayout editLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (editLinearlayout == null) {
        break missingId;
      }

      id = R.id.in_appCompatImageView;
      AppCompatImageView inAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (inAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.in_linearLayout;
      LinearLayout inLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLinearLayout == null) {
        break missingId;
      }

      id = R.id.out_appCompatImageView;
      AppCompatImageView outAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (outAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.out_linearLayout;
      LinearLayout outLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (outLinearLayout == null) {
        break missingId;
      }

      // This is the root itself, not a child, so there is nothing to look up or check for null. If
      // the layout's root were another class, this cast would throw ClassCastException before the
      // warning lookup runs.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.warning_appCompatImageView;
      AppCompatImageView warningAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningAppCompatImageView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the root is cast again here and
      // is the same object as rootLinearLayout.
      return new CheckInItemBinding((LinearLayout) rootView, checkAppCompatImageView,
          checkInChangeMaterialTextView, checkInMaterialCardView, checkInTimeMaterialTextView,
          checkOutChangeMaterialTextView, checkOutMaterialCardView, checkOutTimeMaterialTextView,
          crossAppCompatImageView, deleteAppCompatImageView, editAppCompatImageView,
          editInfoLinearlayout, editLinearlayout, inAppCompatImageView, inLinearLayout,
          outAppCompatImageView, outLinearLayout, rootLinearLayout, warningAppCompatImageView);
    }
    // getResourceName turns the int ID into a readable package:type/entry string. For example, a
    // missing warning view yields a message ending in id/warning_appCompatImageView rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
