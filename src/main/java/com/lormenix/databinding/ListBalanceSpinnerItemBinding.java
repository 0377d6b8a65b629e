/*
 * Gives typed access to the views of the list_balance_spinner_item layout: a LinearLayout root
 * holding one ImageView and two TextViews. inflate builds the tree from
 * R.layout.list_balance_spinner_item and delegates to bind. bind finds the three children by id,
 * throws naming the first one missing, and returns an instance built by the private constructor.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

@SuppressWarnings("checkstyle:Regexp")
public final class ListBalanceSpinnerItemBinding implements ViewBinding {
    /**
     * The top-level view that getRoot returns. It is cast from bind's argument only after the
     * three lookups pass.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvRequest;

    private ListBalanceSpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvDays, @NonNull TextView tvRequest) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvDays = tvDays;
        this.tvRequest = tvRequest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBalanceSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. With false, a given parent only provides
     * layout params during inflation.
     */
    @NonNull
    public static ListBalanceSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_balance_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go in the order iv, tvDays, tvRequest, so if both TextViews are absent only tvDays
     * is reported.
     */
    @NonNull
    public static ListBalanceSpinnerItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and its id is reported.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvDays;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tvRequest;
            TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvRequest == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. A root of another type throws
            // ClassCastException at this cast.
            return new ListBalanceSpinnerItemBinding((LinearLayout) rootView, iv, tvDays, tvRequest);
        }
        // id holds the failed lookup's id, turned into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
