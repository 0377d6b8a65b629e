/*
 * Holds typed references to the views of the list_attachment_item layout: a RelativeLayout root
 * with two ImageViews, two LinearLayouts and two FontTextViews. inflate builds the tree from
 * R.layout.list_attachment_item and calls bind. bind resolves six children by id in a fixed order,
 * throws naming the first missing one, and passes the views to the private constructor. The fields
 * are final, so each binding belongs to one inflated tree.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

@SuppressWarnings("checkstyle:Regexp")
public final class ListAttachmentItemBinding implements ViewBinding {
    /**
     * The top-level view that getRoot returns. bind casts its argument to RelativeLayout only
     * after every child lookup has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView holderIcon;

    @NonNull
    public final ImageView ivHolder;

    @NonNull
    public final FontTextView size;

    @NonNull
    public final LinearLayout sizeHolder;

    @NonNull
    public final LinearLayout textHolder;

    @NonNull
    public final FontTextView title;

    /**
     * Private, so only bind creates instances, and it does so only after confirming every child is
     * present.
     */
    private ListAttachmentItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView holderIcon, @NonNull ImageView ivHolder, @NonNull FontTextView size,
            @NonNull LinearLayout sizeHolder, @NonNull LinearLayout textHolder,
            @NonNull FontTextView title) {
        this.rootView = rootView;
        this.holderIcon = holderIcon;
        this.ivHolder = ivHolder;
        this.size = size;
        this.sizeHolder = sizeHolder;
        this.textHolder = textHolder;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent because addView is called on it. Passing a
     * parent with false still gives the root layout params from that parent.
     */
    @NonNull
    public static ListAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_attachment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The six lookups run in declaration order and stop at the first null. Because id is
     * reassigned before each lookup, the exception after the block names exactly that view.
     */
    @NonNull
    public static ListAttachmentItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and its id is reported.
        int id;
        missingId: {
            id = R.id.holderIcon;
            ImageView holderIcon = ViewBindings.findChildViewById(rootView, id);
            if (holderIcon == null) {
                break missingId;
            }

            id = R.id.ivHolder;
            ImageView ivHolder = ViewBindings.findChildViewById(rootView, id);
            if (ivHolder == null) {
                break missingId;
            }

            id = R.id.size;
            FontTextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.sizeHolder;
            LinearLayout sizeHolder = ViewBindings.findChildViewById(rootView, id);
            if (sizeHolder == null) {
                break missingId;
            }

            id = R.id.textHolder;
            LinearLayout textHolder = ViewBindings.findChildViewById(rootView, id);
            if (textHolder == null) {
                break missingId;
            }

            id = R.id.title;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all six children were found. A root that is not a RelativeLayout
            // fails here with ClassCastException.
            return new ListAttachmentItemBinding((RelativeLayout) rootView, holderIcon, ivHolder, size, sizeHolder, textHolder, title);
        }
        // For example, a missing sizeHolder leaves id at R.id.sizeHolder, and getResourceName
        // turns it into the text of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
