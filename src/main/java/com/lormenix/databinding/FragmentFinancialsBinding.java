/*
 * Binds the fragment_financials layout to a ConstraintLayout root plus nine required child views,
 * four of them LottieAnimationView instances. Inflation builds the tree from the resource, may
 * attach it to a parent, and passes the root to bind. bind resolves each id beneath the root and
 * throws a NullPointerException that names the first id not found. Every public field of a
 * returned binding is therefore final and non-null for as long as the instance exists.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;

/**
 * The private constructor makes bind the only way to obtain an instance, so no instance skips the
 * id checks.
 */
public final class FragmentFinancialsBinding implements ViewBinding {
    /**
     * Narrowed to ConstraintLayout so that getRoot callers get that type without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Ids here mix snake and camel case. For approve_lottieAnimationView, the field name drops the
     * underscore and capitalizes the following letter, giving approveLottieAnimationView, while
     * financialsViewPager keeps its id spelling unchanged.
     */
    @NonNull
    public final LottieAnimationView approveLottieAnimationView;

    @NonNull
    public final AppCompatImageView backAppCompatImageView;

    @NonNull
    public final TabLayout financialsTabLayout;

    @NonNull
    public final ViewPager2 financialsViewPager;

    @NonNull
    public final LottieAnimationView loadingLottieAnimationView;

    /**
     * Typed RelativeLayout. If the view under progressBarContainer_relativeLayout is another
     * class, the lookup fails with a ClassCastException, not the missing-id NullPointerException.
     */
    @NonNull
    public final RelativeLayout progressBarContainerRelativeLayout;

    @NonNull
    public final LottieAnimationView rejectLottieAnimationView;

    @NonNull
    public final LottieAnimationView sendRequestLottieAnimationView;

    @NonNull
    public final LinearLayout toolbarLinearLayout;

    /**
     * Plain field assignment in bind's argument order. Four parameters are LottieAnimationView, so
     * their order must match bind's call exactly, because the compiler cannot tell them apart.
     */
    private FragmentFinancialsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView approveLottieAnimationView,
            @NonNull AppCompatImageView backAppCompatImageView,
            @NonNull TabLayout financialsTabLayout,
            @NonNull ViewPager2 financialsViewPager,
            @NonNull LottieAnimationView loadingLottieAnimationView,
            @NonNull RelativeLayout progressBarContainerRelativeLayout,
            @NonNull LottieAnimationView rejectLottieAnimationView,
            @NonNull LottieAnimationView sendRequestLottieAnimationView,
            @NonNull LinearLayout toolbarLinearLayout
    ) {
        this.rootView = rootView;
        this.approveLottieAnimationView = approveLottieAnimationView;
        this.backAppCompatImageView = backAppCompatImageView;
        this.financialsTabLayout = financialsTabLayout;
        this.financialsViewPager = financialsViewPager;
        this.loadingLottieAnimationView = loadingLottieAnimationView;
        this.progressBarContainerRelativeLayout = progressBarContainerRelativeLayout;
        this.rejectLottieAnimationView = rejectLottieAnimationView;
        this.sendRequestLottieAnimationView = sendRequestLottieAnimationView;
        this.toolbarLinearLayout = toolbarLinearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the root then gets no LayoutParams
     * from a parent until it is added somewhere.
     */
    @NonNull
    public static FragmentFinancialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFinancialsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that the returned view is the layout's root rather than parent.
        // When a parent is present, it still shapes the root's LayoutParams.
        final View root = inflater.inflate(R.layout.fragment_financials, parent, false);
        // A true flag with a null parent reaches addView on null and throws a
        // NullPointerException, so callers that want attachment must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine lookups run in field order, from approve_lottieAnimationView to toolbar_linearLayout.
     * The constructor is reached only if all of them succeed, and the root cast comes after them.
     */
    @NonNull
    public static FragmentFinancialsBinding bind(@NonNull View rootView) {
        final LottieAnimationView approveLottieAnimationView = ViewBindings.findChildViewById(rootView, R.id.approve_lottieAnimationView);
        if (approveLottieAnimationView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.approve_lottieAnimationView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, R.id.back_appCompatImageView);
        if (backAppCompatImageView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.back_appCompatImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TabLayout financialsTabLayout = ViewBindings.findChildViewById(rootView, R.id.financials_tabLayout);
        if (financialsTabLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.financials_tabLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ViewPager2 financialsViewPager = ViewBindings.findChildViewById(rootView, R.id.financialsViewPager);
        if (financialsViewPager == null) {
            String missingId = rootView.getResources().getResourceName(R.id.financialsViewPager);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, R.id.loading_lottieAnimationView);
        if (loadingLottieAnimationView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.loading_lottieAnimationView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final RelativeLayout progressBarContainerRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.progressBarContainer_relativeLayout);
        if (progressBarContainerRelativeLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.progressBarContainer_relativeLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LottieAnimationView rejectLottieAnimationView = ViewBindings.findChildViewById(rootView, R.id.reject_lottieAnimationView);
        if (rejectLottieAnimationView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.reject_lottieAnimationView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LottieAnimationView sendRequestLottieAnimationView = ViewBindings.findChildViewById(rootView, R.id.sendRequest_lottieAnimationView);
        if (sendRequestLottieAnimationView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.sendRequest_lottieAnimationView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_linearLayout);
        if (toolbarLinearLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbar_linearLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting a root that is not a ConstraintLayout throws a ClassCastException here, after
        // all nine children have been found.
        return new FragmentFinancialsBinding(
                (ConstraintLayout) rootView,
                approveLottieAnimationView,
                backAppCompatImageView,
                financialsTabLayout,
                financialsViewPager,
                loadingLottieAnimationView,
                progressBarContainerRelativeLayout,
                rejectLottieAnimationView,
                sendRequestLottieAnimationView,
                toolbarLinearLayout
        );
    }
}
