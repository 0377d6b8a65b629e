/*
 * Holds typed references to the views of the layout_who_is layout, so callers reach them without
 * repeated lookups. inflate builds the view tree from R.layout.layout_who_is and hands it to bind.
 * bind looks up every required child by id and wraps four of them in
 * LayoutRecyclerviewWithCountBinding objects. It then passes everything to the private
 * constructor. The children form four groups (sick leave, special, unpaid, vacation), each giving
 * a nested binding, a LinearLayout and a MaterialTextView. All fields are final and set once, so a
 * binding reflects the views that existed when bind ran.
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

@SuppressWarnings("checkstyle:Regexp")
public final class LayoutWhoIsBinding implements ViewBinding {
    /**
     * The top-level view that getRoot returns. bind casts the view it receives to LinearLayout and
     * stores that same object here and in contentConstraintLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is not found by a child lookup: bind assigns the root view itself here, so this field
     * and getRoot() refer to one object.
     */
    @NonNull
    public final LinearLayout contentConstraintLayout;

    /**
     * Nested binding built by LayoutRecyclerviewWithCountBinding.bind over the child with id
     * sickLeave_layout. The specialLeave, unpaidLeave and vacation fields of this type follow the
     * same pattern with their own ids.
     */
    @NonNull
    public final LayoutRecyclerviewWithCountBinding sickLeaveLayout;

    @NonNull
    public final LinearLayout sickLeaveLinearLayout;

    @NonNull
    public final MaterialTextView sickLeaveMaterialTextView;

    @NonNull
    public final LayoutRecyclerviewWithCountBinding specialLeaveLayout;

    @NonNull
    public final LinearLayout specialLinearLayout;

    @NonNull
    public final MaterialTextView specialMaterialTextView;

    @NonNull
    public final LayoutRecyclerviewWithCountBinding unpaidLeaveLayout;

    @NonNull
    public final LinearLayout unpaidLinearLayout;

    @NonNull
    public final MaterialTextView unpaidMaterialTextView;

    @NonNull
    public final LayoutRecyclerviewWithCountBinding vacationLayout;

    @NonNull
    public final LinearLayout vacationLinearLayout;

    @NonNull
    public final MaterialTextView vacationMaterialTextView;

    /**
     * Private, so instances come only from bind, which passes an argument only after its lookup
     * returned non-null.
     */
    private LayoutWhoIsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentConstraintLayout,
            @NonNull LayoutRecyclerviewWithCountBinding sickLeaveLayout,
            @NonNull LinearLayout sickLeaveLinearLayout,
            @NonNull MaterialTextView sickLeaveMaterialTextView,
            @NonNull LayoutRecyclerviewWithCountBinding specialLeaveLayout,
            @NonNull LinearLayout specialLinearLayout,
            @NonNull MaterialTextView specialMaterialTextView,
            @NonNull LayoutRecyclerviewWithCountBinding unpaidLeaveLayout,
            @NonNull LinearLayout unpaidLinearLayout,
            @NonNull MaterialTextView unpaidMaterialTextView,
            @NonNull LayoutRecyclerviewWithCountBinding vacationLayout,
            @NonNull LinearLayout vacationLinearLayout,
            @NonNull MaterialTextView vacationMaterialTextView) {
        this.rootView = rootView;
        this.contentConstraintLayout = contentConstraintLayout;
        this.sickLeaveLayout = sickLeaveLayout;
        this.sickLeaveLinearLayout = sickLeaveLinearLayout;
        this.sickLeaveMaterialTextView = sickLeaveMaterialTextView;
        this.specialLeaveLayout = specialLeaveLayout;
        this.specialLinearLayout = specialLinearLayout;
        this.specialMaterialTextView = specialMaterialTextView;
        this.unpaidLeaveLayout = unpaidLeaveLayout;
        this.unpaidLinearLayout = unpaidLinearLayout;
        this.unpaidMaterialTextView = unpaidMaterialTextView;
        this.vacationLayout = vacationLayout;
        this.vacationLinearLayout = vacationLinearLayout;
        this.vacationMaterialTextView = vacationMaterialTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static LayoutWhoIsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent with attachToParent false still lets the inflater derive layout params
     * from it. attachToParent true requires a non-null parent, because addView is then called on
     * it.
     */
    @NonNull
    public static LayoutWhoIsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_who_is, parent, false);
        // Attaching is done here, after inflation, so bind always receives the inflated root,
        // whether or not it was added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first missing child, so later ids are not
     * checked. id always holds the id of the lookup in progress, which lets the code after the
     * block name the view that failed.
     */
    @NonNull
    public static LayoutWhoIsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and its id is reported.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when all the children exist.
            LinearLayout contentConstraintLayout = (LinearLayout) rootView;

            id = R.id.sickLeave_layout;
            View sickLeaveLayout = ViewBindings.findChildViewById(rootView, id);
            if (sickLeaveLayout == null) {
                break missingId;
            }
            // The nested binding is created right after its view is found, so any exception from
            // it surfaces before the later ids are checked.
            LayoutRecyclerviewWithCountBinding binding_sickLeaveLayout = LayoutRecyclerviewWithCountBinding.bind(sickLeaveLayout);

            // Example: if sickLeave_layout is found but sickLeave_linearLayout is not, the break
            // leaves id at R.id.sickLeave_linearLayout, and that is the name the exception
            // reports.
            id = R.id.sickLeave_linearLayout;
            LinearLayout sickLeaveLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (sickLeaveLinearLayout == null) {
                break missingId;
            }

            id = R.id.sickLeave_materialTextView;
            MaterialTextView sickLeaveMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (sickLeaveMaterialTextView == null) {
                break missingId;
            }

            id = R.id.specialLeave_layout;
            View specialLeaveLayout = ViewBindings.findChildViewById(rootView, id);
            if (specialLeaveLayout == null) {
                break missingId;
            }
            LayoutRecyclerviewWithCountBinding binding_specialLeaveLayout = LayoutRecyclerviewWithCountBinding.bind(specialLeaveLayout);

            id = R.id.special_linearLayout;
            LinearLayout specialLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (specialLinearLayout == null) {
                break missingId;
            }

            id = R.id.special_materialTextView;
            MaterialTextView specialMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (specialMaterialTextView == null) {
                break missingId;
            }

            id = R.id.unpaidLeave_layout;
            View unpaidLeaveLayout = ViewBindings.findChildViewById(rootView, id);
            if (unpaidLeaveLayout == null) {
                break missingId;
            }
            LayoutRecyclerviewWithCountBinding binding_unpaidLeaveLayout = LayoutRecyclerviewWithCountBinding.bind(unpaidLeaveLayout);

            id = R.id.unpaid_linearLayout;
            LinearLayout unpaidLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (unpaidLinearLayout == null) {
                break missingId;
            }

            id = R.id.unpaid_materialTextView;
            MaterialTextView unpaidMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (unpaidMaterialTextView == null) {
                break missingId;
            }

            id = R.id.vacation_layout;
            View vacationLayout = ViewBindings.findChildViewById(rootView, id);
            if (vacationLayout == null) {
                break missingId;
            }
            LayoutRecyclerviewWithCountBinding binding_vacationLayout = LayoutRecyclerviewWithCountBinding.bind(vacationLayout);

            id = R.id.vacation_linearLayout;
            LinearLayout vacationLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (vacationLinearLayout == null) {
                break missingId;
            }

            id = R.id.vacation_materialTextView;
            MaterialTextView vacationMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (vacationMaterialTextView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null.
            return new LayoutWhoIsBinding((LinearLayout) rootView, contentConstraintLayout,
                    binding_sickLeaveLayout, sickLeaveLinearLayout, sickLeaveMaterialTextView,
                    binding_specialLeaveLayout, specialLinearLayout, specialMaterialTextView,
                    binding_unpaidLeaveLayout, unpaidLinearLayout, unpaidMaterialTextView,
                    binding_vacationLayout, vacationLinearLayout, vacationMaterialTextView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled by an exception rather than a null return, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
