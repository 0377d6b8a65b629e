/*
 * Binds the change_user_indicator_layout, whose RelativeLayout root holds an icon ImageView and a
 * FontTextView for initials. The inflate methods end in bind, which returns a binding only when
 * both views are found and otherwise throws, naming the missing one.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class ChangeUserIndicatorLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView userIcon;
    public final FontTextView userInitials;

    private ChangeUserIndicatorLayoutBinding(RelativeLayout rootView, ImageView userIcon, FontTextView userInitials) {
        this.rootView = rootView;
        this.userIcon = userIcon;
        this.userInitials = userInitials;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ChangeUserIndicatorLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeUserIndicatorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.change_user_indicator_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws. Inflating with
        // attach set to false lets the root take parent's LayoutParams while this method adds it
        // itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangeUserIndicatorLayoutBinding bind(View rootView) {
        // userIcon is checked first, so if both views are missing, the message names userIcon. If
        // only userInitials is missing, id has already moved on and the message names
        // userInitials.
        int id = R.id.userIcon;
        ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.userIcon);
        if (userIcon != null) {
            id = R.id.userInitials;
            FontTextView userInitials = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.userInitials);
            if (userInitials != null) {
                // The root must be a RelativeLayout and the two views must be an ImageView and a
                // FontTextView, or the casts throw ClassCastException.
                return new ChangeUserIndicatorLayoutBinding((RelativeLayout) rootView, userIcon, userInitials);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
