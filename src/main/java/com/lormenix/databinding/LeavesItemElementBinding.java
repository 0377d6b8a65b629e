/*
 * Gives typed access to the views of the leaves_item_element layout. These are a RelativeLayout
 * root holding an arrow ImageView, a RecyclerView, two divider ImageViews, an icon, an inner
 * RelativeLayout and two FontTextViews. inflate builds the tree from R.layout.leaves_item_element
 * and delegates to bind. bind finds each child by id, throws if any is absent, and hands them all
 * to the private constructor. The fields are final, so one binding stays tied to one view tree.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

@SuppressWarnings("checkstyle:Regexp")
public final class LeavesItemElementBinding implements ViewBinding {
    /**
     * The outer view that getRoot returns. It is a different view from the public rootView field,
     * which is a child found by the id rootView.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView arrowIndicator;

    @NonNull
    public final RecyclerView dashboardSubElements;

    @NonNull
    public final ImageView dividerBottom;

    @NonNull
    public final ImageView dividerTop;

    @NonNull
    public final ImageView icon;

    /**
     * A child with id rootView, not the layout root. bind holds it in the local rootView_ because
     * its parameter already uses the name rootView.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FontTextView title;

    @NonNull
    public final FontTextView value;

    private LeavesItemElementBinding(@NonNull RelativeLayout root,
            @NonNull ImageView arrowIndicator, @NonNull RecyclerView dashboardSubElements,
            @NonNull ImageView dividerBottom, @NonNull ImageView dividerTop,
            @NonNull ImageView icon, @NonNull RelativeLayout rootView, @NonNull FontTextView title,
            @NonNull FontTextView value) {
        this.root = root;
        this.arrowIndicator = arrowIndicator;
        this.dashboardSubElements = dashboardSubElements;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.icon = icon;
        this.rootView = rootView;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LeavesItemElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. A parent given with false only supplies
     * layout params during inflation.
     */
    @NonNull
    public static LeavesItemElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.leaves_item_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in declaration order, and only the first missing id is reported. Unlike
     * a cast made up front, the cast of rootView to RelativeLayout happens only after all eight
     * lookups succeed.
     */
    @NonNull
    public static LeavesItemElementBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and its id is reported.
        int id;
        missingId: {
            id = R.id.arrowIndicator;
            ImageView arrowIndicator = ViewBindings.findChildViewById(rootView, id);
            if (arrowIndicator == null) {
                break missingId;
            }

            id = R.id.dashboardSubElements;
            RecyclerView dashboardSubElements = ViewBindings.findChildViewById(rootView, id);
            if (dashboardSubElements == null) {
                break missingId;
            }

            id = R.id.dividerBottom;
            ImageView dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            ImageView dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.rootView;
            // The underscore avoids clashing with the rootView parameter, which is still needed
            // for the lookups that follow and for the final cast.
            RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.title;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            FontTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // With all eight views present, the outer view becomes root and rootView_ becomes the
            // public rootView field. A non-RelativeLayout root throws ClassCastException here.
            return new LeavesItemElementBinding((RelativeLayout) rootView, arrowIndicator, dashboardSubElements, dividerBottom, dividerTop, icon, rootView_, title, value);
        }
        // id still holds the id of the lookup that returned null. For example, a missing value
        // view leaves it at R.id.value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
