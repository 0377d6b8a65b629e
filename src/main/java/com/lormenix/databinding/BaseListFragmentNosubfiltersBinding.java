/*
 * Collects typed references to the views of the base_list_fragment_nosubfilters layout. These are
 * a search EditText, two ImageViews, a TextView, a ViewPager, a SwipeRefreshLayout, a Lottie
 * animation view and three FrameLayouts, plus a nested ToolbarFilterBinding for the view with id
 * tool_bar. Both inflate methods end in bind, which looks the views up in a fixed order. It either
 * returns a binding with every field set or throws, naming the first view it could not find.
 * Unlike BaseListFragmentBinding, it has no TabLayout or floating button, and the toolbar is
 * exposed as a binding rather than as separate fields.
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;

public final class BaseListFragmentNosubfiltersBinding implements ViewBinding {
    public final EditText baseListEditSearch;
    public final ImageView baseListImageViewFilter;
    public final ImageView baseListImageViewInfo;
    public final TextView baseListTextTitle;
    public final ViewPager baseListViewPager;
    public final FrameLayout fragmentContainer;
    public final LottieAnimationView progressBar;
    public final FrameLayout progressBarContainer;
    public final FrameLayout progressBarLoadMoreContainer;
    /**
     * This is typed as RelativeLayout, and getRoot returns that narrower type instead of a plain
     * View.
     */
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout swipeLayoutTasks;
    /**
     * This is a binding for the toolbar, not the toolbar View itself. bind builds it by passing
     * the view found under tool_bar to ToolbarFilterBinding.bind.
     */
    public final ToolbarFilterBinding toolBar;

    private BaseListFragmentNosubfiltersBinding(RelativeLayout rootView, EditText baseListEditSearch, ImageView baseListImageViewFilter, ImageView baseListImageViewInfo, TextView baseListTextTitle, ViewPager baseListViewPager, FrameLayout fragmentContainer, LottieAnimationView progressBar, FrameLayout progressBarContainer, FrameLayout progressBarLoadMoreContainer, SwipeRefreshLayout swipeLayoutTasks, ToolbarFilterBinding toolBar) {
        this.rootView = rootView;
        this.baseListEditSearch = baseListEditSearch;
        this.baseListImageViewFilter = baseListImageViewFilter;
        this.baseListImageViewInfo = baseListImageViewInfo;
        this.baseListTextTitle = baseListTextTitle;
        this.baseListViewPager = baseListViewPager;
        this.fragmentContainer = fragmentContainer;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.progressBarLoadMoreContainer = progressBarLoadMoreContainer;
        this.swipeLayoutTasks = swipeLayoutTasks;
        this.toolBar = toolBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static BaseListFragmentNosubfiltersBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the layout_ attributes of the root element produce no
        // LayoutParams, and the view is returned detached.
        return inflate(inflater, null, false);
    }

    public static BaseListFragmentNosubfiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here, so the root takes its LayoutParams from parent but is not
        // added to it. The return value is the new root, which bind needs, and not parent.
        View root = inflater.inflate(R.layout.base_list_fragment_nosubfilters, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseListFragmentNosubfiltersBinding bind(View rootView) {
        // id tracks the view currently being sought, so the throw at the end names the first
        // missing view. Views after it are never looked up.
        int id = R.id.baseListEditSearch;
        EditText baseListEditSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.baseListEditSearch);
        if (baseListEditSearch != null) {
            id = R.id.baseListImageViewFilter;
            ImageView baseListImageViewFilter = (ImageView) ViewBindings.findChildViewById(rootView, R.id.baseListImageViewFilter);
            if (baseListImageViewFilter != null) {
                id = R.id.baseListImageViewInfo;
                ImageView baseListImageViewInfo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.baseListImageViewInfo);
                if (baseListImageViewInfo != null) {
                    id = R.id.baseListTextTitle;
                    TextView baseListTextTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.baseListTextTitle);
                    if (baseListTextTitle != null) {
                        id = R.id.baseListViewPager;
                        ViewPager baseListViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.baseListViewPager);
                        if (baseListViewPager != null) {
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
                                            id = R.id.swipe_layout_tasks;
                                            SwipeRefreshLayout swipeLayoutTasks = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_layout_tasks);
                                            if (swipeLayoutTasks != null) {
                                                id = R.id.tool_bar;
                                                // This is fetched as a plain View and not cast,
                                                // because only ToolbarFilterBinding.bind works with
                                                // its type and inner views.
                                                View toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
                                                if (toolBar != null) {
                                                    // This runs only after every other lookup succeeded.
                                                    // Any exception thrown inside
                                                    // ToolbarFilterBinding.bind propagates out of this
                                                    // method unchanged.
                                                    ToolbarFilterBinding binding_toolBar = ToolbarFilterBinding.bind(toolBar);
                                                    // rootView must be a RelativeLayout, or this cast
                                                    // throws ClassCastException. The argument order has
                                                    // to match the constructor, because the two
                                                    // ImageViews and the three FrameLayouts could be
                                                    // swapped without a compile error.
                                                    return new BaseListFragmentNosubfiltersBinding((RelativeLayout) rootView, baseListEditSearch, baseListImageViewFilter, baseListImageViewInfo, baseListTextTitle, baseListViewPager, fragmentContainer, progressBar, progressBarContainer, progressBarLoadMoreContainer, swipeLayoutTasks, binding_toolBar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: a layout without swipe_layout_tasks stops at that check with id set to
        // R.id.swipe_layout_tasks. The message then ends in the id/swipe_layout_tasks resource
        // name, and tool_bar is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
