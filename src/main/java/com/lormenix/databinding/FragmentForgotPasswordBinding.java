/*
 * Binds the fragment_forgot_password layout to its RelativeLayout root and five required child
 * views. The inflate overloads build the tree and may attach it to a parent. bind then resolves
 * each id below the root in turn and throws a NullPointerException with the full resource name of
 * the first one missing, so every field of a returned binding is non-null.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lormenix.R;
import com.lormenix.views.controllers.FontButton;

public final class FragmentForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontButton btnSend;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView ivClearMail;

    /**
     * Same field name as the progressBar in FragmentFileFolderBinding, but a plain ProgressBar
     * here, because each binding types its fields from its own layout.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputEditText tidMail;

    private FragmentForgotPasswordBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FontButton btnSend,
            @NonNull ImageView close,
            @NonNull ImageView ivClearMail,
            @NonNull ProgressBar progressBar,
            @NonNull TextInputEditText tidMail
    ) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.close = close;
        this.ivClearMail = ivClearMail;
        this.progressBar = progressBar;
        this.tidMail = tidMail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree detached; to attach it, add it to a parent later with addView or use the
        // three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies LayoutParams here. The view is added by hand on the next line,
        // so the value passed to bind is the layout's root.
        final View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btnSend, close, ivClearMail, progressBar and tidMail in that order and stops at the
     * first failure. A root that is not a RelativeLayout fails only afterwards, at the cast.
     */
    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
        final FontButton btnSend = ViewBindings.findChildViewById(rootView, R.id.btnSend);
        if (btnSend == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btnSend);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
        if (close == null) {
            String missingId = rootView.getResources().getResourceName(R.id.close);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView ivClearMail = ViewBindings.findChildViewById(rootView, R.id.ivClearMail);
        if (ivClearMail == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ivClearMail);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.progressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextInputEditText tidMail = ViewBindings.findChildViewById(rootView, R.id.tidMail);
        if (tidMail == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tidMail);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentForgotPasswordBinding(
                (RelativeLayout) rootView,
                btnSend,
                close,
                ivClearMail,
                progressBar,
                tidMail
        );
    }
}
