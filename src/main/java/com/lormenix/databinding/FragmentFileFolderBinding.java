/*
 * Binds the fragment_file_folder layout to typed references to fourteen of its child views plus
 * its RelativeLayout root. Either inflate overload builds the view tree from the layout resource
 * and may attach it to a parent. It then hands the root to bind, which looks up each required id
 * below the root and throws a NullPointerException naming the first id it cannot find. Once bind
 * returns, every public field is final and non-null, so callers read views straight from the
 * fields, and getRoot returns the tree's top view.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full set of id checks.
 */
public final class FragmentFileFolderBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton addNewFloatingButton;

    @NonNull
    public final ImageView baseBackButton;

    @NonNull
    public final RelativeLayout baseHeader;

    @NonNull
    public final EditText baseListEditSearch;

    @NonNull
    public final TabLayout baseListTabLayout;

    @NonNull
    public final TextView baseListTextTitle;

    @NonNull
    public final ViewPager2 baseListViewPager;

    /**
     * Found under id base_swipe_layout. Field names are the camel-case form of the ids:
     * base_swipe_layout becomes baseSwipeLayout and add_new_floating_button becomes
     * addNewFloatingButton, while ids already in camel case, such as baseHeader, keep their
     * spelling.
     */
    @NonNull
    public final SwipeRefreshLayout baseSwipeLayout;

    @NonNull
    public final FontTextView baseTitle;

    @NonNull
    public final ImageView filesToolbarBack;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Typed as LottieAnimationView, so bind assigns the view found under id progressBar to that
     * class. A view of another class under that id fails the assignment with a ClassCastException
     * rather than the missing-id NullPointerException.
     */
    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final FrameLayout progressBarContainer;

    @NonNull
    public final FrameLayout progressBarLoadMoreContainer;

    /**
     * Only stores views that bind has already checked; no lookups happen here. Argument order must
     * match bind's call exactly, because several parameters share a type, such as the three
     * FrameLayouts, and the compiler cannot tell them apart if swapped.
     */
    private FragmentFileFolderBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton addNewFloatingButton,
            @NonNull ImageView baseBackButton,
            @NonNull RelativeLayout baseHeader,
            @NonNull EditText baseListEditSearch,
            @NonNull TabLayout baseListTabLayout,
            @NonNull TextView baseListTextTitle,
            @NonNull ViewPager2 baseListViewPager,
            @NonNull SwipeRefreshLayout baseSwipeLayout,
            @NonNull FontTextView baseTitle,
            @NonNull ImageView filesToolbarBack,
            @NonNull FrameLayout fragmentContainer,
            @NonNull LottieAnimationView progressBar,
            @NonNull FrameLayout progressBarContainer,
            @NonNull FrameLayout progressBarLoadMoreContainer
    ) {
        this.rootView = rootView;
        this.addNewFloatingButton = addNewFloatingButton;
        this.baseBackButton = baseBackButton;
        this.baseHeader = baseHeader;
        this.baseListEditSearch = baseListEditSearch;
        this.baseListTabLayout = baseListTabLayout;
        this.baseListTextTitle = baseListTextTitle;
        this.baseListViewPager = baseListViewPager;
        this.baseSwipeLayout = baseSwipeLayout;
        this.baseTitle = baseTitle;
        this.filesToolbarBack = filesToolbarBack;
        this.fragmentContainer = fragmentContainer;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.progressBarLoadMoreContainer = progressBarLoadMoreContainer;
    }

    /**
     * Returns the stored root, the same view that bind received, on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the tree is built detached. With no parent to generate
     * LayoutParams from, the root's layout_ attributes from the XML are not turned into
     * LayoutParams until the view is added somewhere.
     */
    @NonNull
    public static FragmentFileFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFileFolderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false even when a parent is given. The parent is still used
        // to build LayoutParams for the root, but attaching is done separately below so that bind
        // receives the layout's own root rather than the parent that inflate would otherwise
        // return.
        final View root = inflater.inflate(R.layout.fragment_file_folder, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; the view is appended after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after attaching, so if an id is missing, the exception is thrown with the
        // view already added to parent.
        return bind(root);
    }

    /**
     * Checks each required id in field order and throws on the first one that is absent, so only
     * one missing id is reported even if several are missing. Accepts any root, including one
     * inflated elsewhere, as long as it is a RelativeLayout that holds all fourteen ids.
     */
    @NonNull
    public static FragmentFileFolderBinding bind(@NonNull View rootView) {
        // findChildViewById searches beneath rootView and returns null when no view carries the
        // id. The result is assigned to the declared local type.
        final FloatingActionButton addNewFloatingButton = ViewBindings.findChildViewById(rootView, R.id.add_new_floating_button);
        if (addNewFloatingButton == null) {
            // getResourceName turns the numeric id into its full resource name in the
            // package:type/entry form, so the message names the id instead of printing a number.
            String missingId = rootView.getResources().getResourceName(R.id.add_new_floating_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView baseBackButton = ViewBindings.findChildViewById(rootView, R.id.baseBackButton);
        if (baseBackButton == null) {
            String missingId = rootView.getResources().getResourceName(R.id.baseBackButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final RelativeLayout baseHeader = ViewBindings.findChildViewById(rootView, R.id.baseHeader);
        if (baseHeader == null) {
            String missingId = rootView.getResources().getResourceName(R.id.baseHeader);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final EditText baseListEditSearch = ViewBindings.findChildViewById(rootView, R.id.baseListEditSearch);
        if (baseListEditSearch == null) {
            String missingId = rootView.getResources().getResourceName(R.id.baseListEditSearch);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TabLayout baseListTabLayout = ViewBindings.findChildViewById(rootView, R.id.baseListTabLayout);
        if (baseListTabLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.baseListTabLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView baseListTextTitle = ViewBindings.findChildViewById(rootView, R.id.baseListTextTitle);
        if (baseListTextTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.baseListTextTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ViewPager2 baseListViewPager = ViewBindings.findChildViewById(rootView, R.id.baseListViewPager);
        if (baseListViewPager == null) {
            String missingId = rootView.getResources().getResourceName(R.id.baseListViewPager);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final SwipeRefreshLayout baseSwipeLayout = ViewBindings.findChildViewById(rootView, R.id.base_swipe_layout);
        if (baseSwipeLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.base_swipe_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final FontTextView baseTitle = ViewBindings.findChildViewById(rootView, R.id.baseTitle);
        if (baseTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.baseTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView filesToolbarBack = ViewBindings.findChildViewById(rootView, R.id.filesToolbarBack);
        if (filesToolbarBack == null) {
            String missingId = rootView.getResources().getResourceName(R.id.filesToolbarBack);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
        if (fragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.fragmentContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.progressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, R.id.progressBarContainer);
        if (progressBarContainer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.progressBarContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Last check: reaching the constructor below means all fourteen lookups succeeded.
        final FrameLayout progressBarLoadMoreContainer = ViewBindings.findChildViewById(rootView, R.id.progressBarLoadMoreContainer);
        if (progressBarLoadMoreContainer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.progressBarLoadMoreContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root element is a RelativeLayout. Any other root passes
        // all the lookups first and then fails here with a ClassCastException.
        return new FragmentFileFolderBinding(
                (RelativeLayout) rootView,
                addNewFloatingButton,
                baseBackButton,
                baseHeader,
                baseListEditSearch,
                baseListTabLayout,
                baseListTextTitle,
                baseListViewPager,
                baseSwipeLayout,
                baseTitle,
                filesToolbarBack,
                fragmentContainer,
                progressBar,
                progressBarContainer,
                progressBarLoadMoreContainer
        );
    }
}
