/*
 * Binds the filter_list_item layout, a RelativeLayout root holding an icon ImageView and a label
 * TextView, to two typed fields. Both inflate overloads inflate the layout without attaching first
 * and then pass its root to bind. bind looks up the icon, then the text, and builds the binding
 * only if both exist. Otherwise it throws a NullPointerException naming the first id not found.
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

public final class FilterListItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView filterListItemIcon;

    @NonNull
    public final TextView filterListItemText;

    private FilterListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView filterListItemIcon,
            @NonNull TextView filterListItemText) {
        this.rootView = rootView;
        this.filterListItemIcon = filterListItemIcon;
        this.filterListItemText = filterListItemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterListItemBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported below.
        int id;
        missingId: {
            // The resource ids use underscores while the fields use camelCase; the lookup depends
            // only on the R.id constant.
            id = R.id.filter_list_item_icon;
            ImageView filterListItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterListItemIcon == null) {
                break missingId;
            }

            // Reached only if the icon was found. When both views are missing, the error names
            // filter_list_item_icon, because the icon is checked first.
            id = R.id.filter_list_item_text;
            TextView filterListItemText = ViewBindings.findChildViewById(rootView, id);
            if (filterListItemText == null) {
                break missingId;
            }

            // All child lookups finish before this cast, so a non-RelativeLayout root fails here
            // with a ClassCastException even when both children are present.
            return new FilterListItemBinding((RelativeLayout) rootView, filterListItemIcon, filterListItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
