/*
 * Holds typed references to the views of the list_comment_item layout. The RelativeLayout root
 * holds an ImageView, a TextView, an AutoLinkTextView, a FontTextView and a FrameLayout. inflate
 * builds the tree from R.layout.list_comment_item and passes it to bind. bind resolves the five
 * children by id, throws naming the first missing one, and hands them to the private constructor.
 * The fields are final and are set once per bound tree.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

import io.github.armcha.autolink.AutoLinkTextView;

@SuppressWarnings("checkstyle:Regexp")
public final class ListCommentItemBinding implements ViewBinding {
    /**
     * The top-level view that getRoot returns. bind casts its argument to RelativeLayout only
     * after every child is found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView commentOption;

    @NonNull
    public final TextView listSmallItemDate;

    @NonNull
    public final AutoLinkTextView listSmallItemText;

    @NonNull
    public final FontTextView listSmallItemTitle;

    /**
     * A child FrameLayout found by the id rootContainer. It is not the view that getRoot returns.
     */
    @NonNull
    public final FrameLayout rootContainer;

    /**
     * Private, so instances exist only through bind, after each of the five lookups has returned
     * non-null.
     */
    private ListCommentItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView commentOption,
            @NonNull TextView listSmallItemDate, @NonNull AutoLinkTextView listSmallItemText,
            @NonNull FontTextView listSmallItemTitle, @NonNull FrameLayout rootContainer) {
        this.rootView = rootView;
        this.commentOption = commentOption;
        this.listSmallItemDate = listSmallItemDate;
        this.listSmallItemText = listSmallItemText;
        this.listSmallItemTitle = listSmallItemTitle;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it. A parent
     * passed with false only supplies layout params.
     */
    @NonNull
    public static ListCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The five lookups run in declaration order and stop at the first null, so later ids go
     * unchecked. id is updated before each lookup, which keeps the reported name accurate.
     */
    @NonNull
    public static ListCommentItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and its id is reported.
        int id;
        missingId: {
            id = R.id.commentOption;
            ImageView commentOption = ViewBindings.findChildViewById(rootView, id);
            if (commentOption == null) {
                break missingId;
            }

            id = R.id.listSmallItemDate;
            TextView listSmallItemDate = ViewBindings.findChildViewById(rootView, id);
            if (listSmallItemDate == null) {
                break missingId;
            }

            id = R.id.listSmallItemText;
            // The lookup is typed to the AutoLinkTextView class from the autolink library, so the
            // matching child must be of that class for the assignment to succeed.
            AutoLinkTextView listSmallItemText = ViewBindings.findChildViewById(rootView, id);
            if (listSmallItemText == null) {
                break missingId;
            }

            id = R.id.listSmallItemTitle;
            FontTextView listSmallItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (listSmallItemTitle == null) {
                break missingId;
            }

            id = R.id.rootContainer;
            FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            // Reached only when all five children were found. A root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ListCommentItemBinding((RelativeLayout) rootView, commentOption, listSmallItemDate, listSmallItemText, listSmallItemTitle, rootContainer);
        }
        // For example, a missing rootContainer leaves id at R.id.rootContainer, and
        // getResourceName turns it into the text of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
