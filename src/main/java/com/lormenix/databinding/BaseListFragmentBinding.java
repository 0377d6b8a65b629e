/*
 * Holds typed references to the sixteen views of the base_list_fragment layout, together with its
 * RelativeLayout root. These are a FloatingActionButton, four ImageViews, an EditText, a
 * TabLayout, two text views, a ViewPager, a SwipeRefreshLayout, a Lottie animation view, three
 * FrameLayouts and a nested RelativeLayout. The two inflate methods both end in bind, and bind can
 * also be handed a view that was inflated elsewhere. bind checks the views one by one in a fixed
 * order and returns a binding only when every lookup succeeded, so no field of a returned binding
 * is null. Otherwise it throws and names the first view it could not find.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

public final class BaseListFragmentBinding implements ViewBinding {
    public final FloatingActionButton addNewDocumentFloatingActionButton;
    public final ImageView baseBackButton;
    public final RelativeLayout baseHeader;
    public final EditText baseListEditSearch;
    public final ImageView baseListImageViewFilter;
    public final ImageView baseListImageViewInfo;
    public final TabLayout baseListTabLayout;
    public final TextView baseListTextTitle;
    public final ViewPager baseListViewPager;
    public final SwipeRefreshLayout baseSwipeLayout;
    public final FontTextView baseTitle;
    public final ImageView filesToolbarBack;
    public final FrameLayout fragmentContainer;
    /**
     * This is a LottieAnimationView, not an android ProgressBar, so it is driven as an animation
     * view and offers none of ProgressBar's progress methods.
     */
    public final LottieAnimationView progressBar;
    public final FrameLayout progressBarContainer;
    public final FrameLayout progressBarLoadMoreContainer;
    /**
     * The root is typed as RelativeLayout, which is narrower than the View declared by
     * ViewBinding.getRoot. The covariant override below passes that type on to callers.
     */
    private final RelativeLayout rootView;

    private BaseListFragmentBinding(RelativeLayout rootView, FloatingActionButton addNewDocumentFloatingActionButton, ImageView baseBackButton, RelativeLayout baseHeader, EditText baseListEditSearch, ImageView baseListImageViewFilter, ImageView baseListImageViewInfo, TabLayout baseListTabLayout, TextView baseListTextTitle, ViewPager baseListViewPager, SwipeRefreshLayout baseSwipeLayout, FontTextView baseTitle, ImageView filesToolbarBack, FrameLayout fragmentContainer, LottieAnimationView progressBar, FrameLayout progressBarContainer, FrameLayout progressBarLoadMoreContainer) {
        this.rootView = rootView;
        this.addNewDocumentFloatingActionButton = addNewDocumentFloatingActionButton;
        this.baseBackButton = baseBackButton;
        this.baseHeader = baseHeader;
        this.baseListEditSearch = baseListEditSearch;
        this.baseListImageViewFilter = baseListImageViewFilter;
        this.baseListImageViewInfo = baseListImageViewInfo;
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

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static BaseListFragmentBinding inflate(LayoutInflater inflater) {
        // No parent is given, so LayoutInflater builds no LayoutParams from the layout_ attributes
        // of the root element. The view comes back detached, and the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    public static BaseListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent but the inflater is not allowed to attach it. This
        // way the root gets LayoutParams generated by parent, and attaching stays under this
        // method's control. With attach false, inflate returns the new root itself rather than
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.base_list_fragment, parent, false);
        if (attachToParent) {
            // With attachToParent set to true, parent must be non-null, or addView throws a
            // NullPointerException. Adding the view before bind runs does not change the lookups,
            // which search only below root.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseListFragmentBinding bind(View rootView) {
        // id is reassigned just before each lookup. When a lookup returns null, the nested checks
        // fall through to the throw at the end, which reports exactly that view. Views checked
        // earlier were found, and views after it are never looked up.
        int id = R.id.addNewDocument_floatingActionButton;
        // findChildViewById searches below rootView, not rootView itself. Each cast requires the
        // found view to have the declared type, or it throws ClassCastException.
        FloatingActionButton addNewDocumentFloatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.addNewDocument_floatingActionButton);
        if (addNewDocumentFloatingActionButton != null) {
            id = R.id.baseBackButton;
            ImageView baseBackButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.baseBackButton);
            if (baseBackButton != null) {
                id = R.id.baseHeader;
                RelativeLayout baseHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.baseHeader);
                if (baseHeader != null) {
                    id = R.id.baseListEditSearch;
                    EditText baseListEditSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.baseListEditSearch);
                    if (baseListEditSearch != null) {
                        id = R.id.baseListImageViewFilter;
                        ImageView baseListImageViewFilter = (ImageView) ViewBindings.findChildViewById(rootView, R.id.baseListImageViewFilter);
                        if (baseListImageViewFilter != null) {
                            id = R.id.baseListImageViewInfo;
                            ImageView baseListImageViewInfo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.baseListImageViewInfo);
                            if (baseListImageViewInfo != null) {
                                id = R.id.baseListTabLayout;
                                TabLayout baseListTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.baseListTabLayout);
                                if (baseListTabLayout != null) {
                                    id = R.id.baseListTextTitle;
                                    TextView baseListTextTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.baseListTextTitle);
                                    if (baseListTextTitle != null) {
                                        id = R.id.baseListViewPager;
                                        ViewPager baseListViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.baseListViewPager);
                                        if (baseListViewPager != null) {
                                            // The resource name is base_swipe_layout while the
                                            // field is baseSwipeLayout. An error message for this
                                            // view shows the resource form.
                                            id = R.id.base_swipe_layout;
                                            SwipeRefreshLayout baseSwipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.base_swipe_layout);
                                            if (baseSwipeLayout != null) {
                                                id = R.id.baseTitle;
                                                FontTextView baseTitle = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.baseTitle);
                                                if (baseTitle != null) {
                                                    id = R.id.filesToolbarBack;
                                                    ImageView filesToolbarBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.filesToolbarBack);
                                                    if (filesToolbarBack != null) {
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
                                                                        // This line runs only after all sixteen lookups
                                                                        // succeeded. The argument order must match the
                                                                        // constructor's parameter order, because neighbours
                                                                        // share types (four ImageViews, three FrameLayouts)
                                                                        // and a swap would still compile. rootView must be a
                                                                        // RelativeLayout, or this cast throws
                                                                        // ClassCastException.
                                                                        return new BaseListFragmentBinding((RelativeLayout) rootView, addNewDocumentFloatingActionButton, baseBackButton, baseHeader, baseListEditSearch, baseListImageViewFilter, baseListImageViewInfo, baseListTabLayout, baseListTextTitle, baseListViewPager, baseSwipeLayout, baseTitle, filesToolbarBack, fragmentContainer, progressBar, progressBarContainer, progressBarLoadMoreContainer);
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
                        }
                    }
                }
            }
        }
        // Worked case: if fragmentContainer is absent, the chain stops after filesToolbarBack with
        // id set to R.id.fragmentContainer. The message then reads "Missing required view with ID:
        // " followed by the id/fragmentContainer name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
