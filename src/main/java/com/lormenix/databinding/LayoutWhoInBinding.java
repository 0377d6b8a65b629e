/*
 * Binds layout_who_in, a LinearLayout that groups three sections, each pairing a LinearLayout and
 * a text view with an embedded layout_recyclerview_with_count. bind resolves the children in a
 * fixed order. For each embedded section it hands the found view to
 * LayoutRecyclerviewWithCountBinding.bind, so the outer binding holds nested binding objects
 * rather than raw views. inflate inflates the layout and delegates to bind. Construction happens
 * only after every view, nested ones included, has been found.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class LayoutWhoInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the view with id business_layout. Its two inner views are reached
   * through it, for example businessLayout.recordsRecyclerview.
   */
  @NonNull
  public final LayoutRecyclerviewWithCountBinding businessLayout;

  @NonNull
  public final LinearLayout businessLinearLayout;

  @NonNull
  public final MaterialTextView businessTripMaterialTextView;

  @NonNull
  public final LinearLayout contentDetailLinearLayout;

  /**
   * The same object as the root returned by getRoot; bind takes it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final MaterialTextView inOfficeMaterialTextView;

  @NonNull
  public final LayoutRecyclerviewWithCountBinding officeLayout;

  @NonNull
  public final LinearLayout officeLinearLayout;

  @NonNull
  public final LayoutRecyclerviewWithCountBinding remoteLayout;

  @NonNull
  public final LinearLayout remoteLinearLayout;

  @NonNull
  public final MaterialTextView remoteWorkMaterialTextView;

  private LayoutWhoInBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerviewWithCountBinding businessLayout,
      @NonNull LinearLayout businessLinearLayout,
      @NonNull MaterialTextView businessTripMaterialTextView,
      @NonNull LinearLayout contentDetailLinearLayout, @NonNull LinearLayout contentLinearLayout,
      @NonNull MaterialTextView inOfficeMaterialTextView,
      @NonNull LayoutRecyclerviewWithCountBinding officeLayout,
      @NonNull LinearLayout officeLinearLayout,
      @NonNull LayoutRecyclerviewWithCountBinding remoteLayout,
      @NonNull LinearLayout remoteLinearLayout,
      @NonNull MaterialTextView remoteWorkMaterialTextView) {
    this.rootView = rootView;
    this.businessLayout = businessLayout;
    this.businessLinearLayout = businessLinearLayout;
    this.businessTripMaterialTextView = businessTripMaterialTextView;
    this.contentDetailLinearLayout = contentDetailLinearLayout;
    this.contentLinearLayout = contentLinearLayout;
    this.inOfficeMaterialTextView = inOfficeMaterialTextView;
    this.officeLayout = officeLayout;
    this.officeLinearLayout = officeLinearLayout;
    this.remoteLayout = remoteLayout;
    this.remoteLinearLayout = remoteLinearLayout;
    this.remoteWorkMaterialTextView = remoteWorkMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhoInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhoInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_who_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhoInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.business_layout;
      View businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the embedded root is found, before the later outer
      // lookups. If an inner view is missing, it throws its own NullPointerException naming that
      // inner id, and outer views after this point are never checked.
      LayoutRecyclerviewWithCountBinding binding_businessLayout = LayoutRecyclerviewWithCountBinding.bind(businessLayout);

      id = R.id.business_linearLayout;
      LinearLayout businessLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLinearLayout == null) {
        break missingId;
      }

      id = R.id.businessTrip_materialTextView;
      MaterialTextView businessTripMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessTripMaterialTextView == null) {
        break missingId;
      }

      id = R.id.contentDetail_linearLayout;
      LinearLayout contentDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailLinearLayout == null) {
        break missingId;
      }

      // The root is taken as contentLinearLayout by cast instead of a lookup, and id keeps its
      // previous value. This step cannot break out of the block; a root that is not a LinearLayout
      // throws ClassCastException instead.
      LinearLayout contentLinearLayout = (LinearLayout) rootView;

      id = R.id.inOffice_materialTextView;
      MaterialTextView inOfficeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (inOfficeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.office_layout;
      View officeLayout = ViewBindings.findChildViewById(rootView, id);
      if (officeLayout == null) {
        break missingId;
      }
      // The office section is bound the same way. The same inner ids are looked up again, but only
      // within the office_layout subtree, which keeps the three sections' identically named
      // children apart.
      LayoutRecyclerviewWithCountBinding binding_officeLayout = LayoutRecyclerviewWithCountBinding.bind(officeLayout);

      id = R.id.office_linearLayout;
      LinearLayout officeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (officeLinearLayout == null) {
        break missingId;
      }

      id = R.id.remote_layout;
      View remoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteLayout == null) {
        break missingId;
      }
      LayoutRecyclerviewWithCountBinding binding_remoteLayout = LayoutRecyclerviewWithCountBinding.bind(remoteLayout);

      id = R.id.remote_linearLayout;
      LinearLayout remoteLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteLinearLayout == null) {
        break missingId;
      }

      id = R.id.remoteWork_materialTextView;
      MaterialTextView remoteWorkMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (remoteWorkMaterialTextView == null) {
        break missingId;
      }

      // Every argument is non-null here. The three nested bindings are passed where the
      // constructor expects LayoutRecyclerviewWithCountBinding, not the raw embedded views.
      return new LayoutWhoInBinding((LinearLayout) rootView, binding_businessLayout,
          businessLinearLayout, businessTripMaterialTextView, contentDetailLinearLayout,
          contentLinearLayout, inOfficeMaterialTextView, binding_officeLayout, officeLinearLayout,
          binding_remoteLayout, remoteLinearLayout, remoteWorkMaterialTextView);
    }
    // Reports only an outer id that was missing; failures inside the nested binds have already
    // left through their own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
