/*
 * Gives typed access to the views of the leaves_item_subelement layout. It binds the same set of
 * ids and types as the element binding, but from its own layout resource. inflate creates the tree
 * from R.layout.leaves_item_subelement and passes it to bind. bind resolves each child by id,
 * throws on the first one absent, and builds the instance through the private constructor. The
 * fields are final and are fixed at bind time.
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
public final class LeavesItemSubelementBinding implements ViewBinding {
    /**
     * The outer RelativeLayout that getRoot returns. It is separate from the rootView field, which
     * names a child view.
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
     * Inner RelativeLayout looked up by the id rootView. It is not what getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FontTextView title;

    @NonNull
    public final FontTextView value;

    private LeavesItemSubelementBinding(@NonNull RelativeLayout root,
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
    public static LeavesItemSubelementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it. With false, a
     * given parent only supplies layout params.
     */
    @NonNull
    public static LeavesItemSubelementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.leaves_item_subelement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in a fixed order, so a layout missing several views reports only the
     * earliest one. The root is cast to RelativeLayout only when constructing the result, after
     * every lookup has passed.
     */
    @NonNull
    public static LeavesItemSubelementBinding bind(@NonNull View rootView) {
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
            // Renamed with an underscore because the parameter rootView is still in use for later
            // lookups and the final cast.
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

            // Reached only after all eight lookups returned non-null. The outer view goes to root
            // and rootView_ to the public rootView field.
            return new LeavesItemSubelementBinding((RelativeLayout) rootView, arrowIndicator, dashboardSubElements, dividerBottom, dividerTop, icon, rootView_, title, value);
        }
        // id here is the one whose lookup failed. For example, a missing dividerTop leaves
        // R.id.dividerTop, so its resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
