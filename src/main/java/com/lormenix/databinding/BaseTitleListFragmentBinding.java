/*
 * Binds the base_title_list_fragment layout: a TabLayout and a ViewPager, a SwipeRefreshLayout, a
 * Lottie animation view, three FrameLayouts, and a ToolbarBasicBinding built from the view with id
 * tool_bar. It follows the same flow as the other list bindings. The inflate methods end in bind,
 * and bind either returns a binding with every field set or throws for the first view it cannot
 * find. The views here are looked up under ids prefixed baseTaskList and swipe_layout_approvals,
 * so this binding can't be bound to the layouts of the other list bindings.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;

public final class BaseTitleListFragmentBinding implements ViewBinding {
    public final TabLayout baseTaskListTabLayout;
    public final ViewPager baseTaskListViewPager;
    public final FrameLayout fragmentContainer;
    public final LottieAnimationView progressBar;
    public final FrameLayout progressBarContainer;
    public final FrameLayout progressBarLoadMoreContainer;
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout swipeLayoutApprovals;
    /**
     * This holds the toolbar's own binding, built by ToolbarBasicBinding.bind, rather than the
     * toolbar View.
     */
    public final ToolbarBasicBinding toolBar;

    private BaseTitleListFragmentBinding(RelativeLayout rootView, TabLayout baseTaskListTabLayout, ViewPager baseTaskListViewPager, FrameLayout fragmentContainer, LottieAnimationView progressBar, FrameLayout progressBarContainer, FrameLayout progressBarLoadMoreContainer, SwipeRefreshLayout swipeLayoutApprovals, ToolbarBasicBinding toolBar) {
        this.rootView = rootView;
        this.baseTaskListTabLayout = baseTaskListTabLayout;
        this.baseTaskListViewPager = baseTaskListViewPager;
        this.fragmentContainer = fragmentContainer;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.progressBarLoadMoreContainer = progressBarLoadMoreContainer;
        this.swipeLayoutApprovals = swipeLayoutApprovals;
        this.toolBar = toolBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static BaseTitleListFragmentBinding inflate(LayoutInflater inflater) {
        // This form has no parent: the root element's layout_ attributes yield no LayoutParams,
        // and the returned view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static BaseTitleListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so the root receives parent's
        // LayoutParams. inflate then returns the root itself rather than parent.
        View root = inflater.inflate(R.layout.base_title_list_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseTitleListFragmentBinding bind(View rootView) {
        // id is updated before every lookup, so when any lookup returns null, the final throw
        // names that view. The order tabs, pager, container, progress views, swipe layout and
        // toolbar decides which view is reported first when several are missing.
        int id = R.id.baseTaskListTabLayout;
        TabLayout baseTaskListTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.baseTaskListTabLayout);
        if (baseTaskListTabLayout != null) {
            id = R.id.baseTaskListViewPager;
            ViewPager baseTaskListViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.baseTaskListViewPager);
            if (baseTaskListViewPager != null) {
                id = R.id.fragmentContainer;
                FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
                if (fragmentContainer != null) {
                    id = R.id.progressBar;
                    LottieAnimationView progressBar = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.progressBarContainer;
                        FrameLayout progressBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.progressBarContainer);
                        if (progressBarContainer != null) {
                            id = R.id.progressBarLoadMoreContainer;
                            FrameLayout progressBarLoadMoreContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.progressBarLoadMoreContainer);
                            if (progressBarLoadMoreContainer != null) {
                                id = R.id.swipe_layout_approvals;
                                SwipeRefreshLayout swipeLayoutApprovals = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_layout_approvals);
                                if (swipeLayoutApprovals != null) {
                                    id = R.id.tool_bar;
                                    // The toolbar is found as an untyped View and handed to
                                    // ToolbarBasicBinding.bind, which works out its inner views.
                                    // Its exceptions pass straight through this method.
                                    View toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
                                    if (toolBar != null) {
                                        ToolbarBasicBinding binding_toolBar = ToolbarBasicBinding.bind(toolBar);
                                        // rootView must be a RelativeLayout, or this cast throws
                                        // ClassCastException. The three FrameLayout arguments
                                        // share a type, so their order must match the constructor
                                        // exactly.
                                        return new BaseTitleListFragmentBinding((RelativeLayout) rootView, baseTaskListTabLayout, baseTaskListViewPager, fragmentContainer, progressBar, progressBarContainer, progressBarLoadMoreContainer, swipeLayoutApprovals, binding_toolBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: without swipe_layout_approvals, the chain stops with id set to
        // R.id.swipe_layout_approvals. The message then ends in that id's package:id/entry name,
        // and tool_bar is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
