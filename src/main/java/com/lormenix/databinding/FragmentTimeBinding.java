/*
 * Gives typed access to the time screen: a toolbar row with back and info icons above a TabLayout
 * and a ViewPager2. inflate builds the tree and calls bind. bind resolves five ids in a fixed
 * order and returns a binding only when all five are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;

public final class FragmentTimeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so that type is
     * required.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backAppCompatImageView;

    @NonNull
    public final AppCompatImageView infoAppCompatImageView;

    @NonNull
    public final TabLayout timeTabLayout;

    /**
     * Its id is timeViewPager, while its sibling tab layout uses time_tabLayout, so the two id
     * constants follow different patterns.
     */
    @NonNull
    public final ViewPager2 timeViewPager;

    @NonNull
    public final LinearLayout toolbarLinearLayout;

    /**
     * Private, so instances come only from bind, after every view has passed its null check.
     */
    private FragmentTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backAppCompatImageView,
            @NonNull AppCompatImageView infoAppCompatImageView, @NonNull TabLayout timeTabLayout,
            @NonNull ViewPager2 timeViewPager, @NonNull LinearLayout toolbarLinearLayout) {
        this.rootView = rootView;
        this.backAppCompatImageView = backAppCompatImageView;
        this.infoAppCompatImageView = infoAppCompatImageView;
        this.timeTabLayout = timeTabLayout;
        this.timeViewPager = timeViewPager;
        this.toolbarLinearLayout = toolbarLinearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches (attachToRoot false); addView below does, and it throws
        // NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.fragment_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeBinding bind(@NonNull View rootView) {
        // Declared outside the block so the code after it can read which lookup failed.
        int id;
        missingId: {
            // Each check must pass before the next runs; for example, if info_appCompatImageView
            // is absent, the toolbar lookup is never reached and the message names
            // info_appCompatImageView.
            id = R.id.back_appCompatImageView;
            AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (backAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.info_appCompatImageView;
            AppCompatImageView infoAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.time_tabLayout;
            TabLayout timeTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeTabLayout == null) {
                break missingId;
            }

            id = R.id.timeViewPager;
            ViewPager2 timeViewPager = ViewBindings.findChildViewById(rootView, id);
            if (timeViewPager == null) {
                break missingId;
            }

            // Looked up last, so a missing toolbar is reported only when the four earlier views
            // all exist.
            id = R.id.toolbar_linearLayout;
            LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLinearLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new FragmentTimeBinding((ConstraintLayout) rootView, backAppCompatImageView,
                    infoAppCompatImageView, timeTabLayout, timeViewPager, toolbarLinearLayout);
        }
        // Resolves the int id to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
