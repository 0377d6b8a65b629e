/*
 * Gives typed access to the time-off screen: a toolbar with back and filter icons, a RecyclerView
 * list, an empty-state layout, and a Lottie loading animation in its own container. The root is a
 * RelativeLayout, unlike the ConstraintLayout roots of the tasks, team and time bindings. inflate
 * creates the tree and calls bind. bind resolves seven ids in order and throws a
 * NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;

public final class FragmentTimeOffBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the incoming view to RelativeLayout, so a layout with
     * another top element type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView backAppCompatImageView;

    /**
     * Its id constant is emptyState_linearlayout, with a lowercase l in linearlayout, while the
     * toolbar uses toolbar_linearLayout.
     */
    @NonNull
    public final LinearLayout emptyStateLinearlayout;

    @NonNull
    public final AppCompatImageView filterAppCompatImageView;

    /**
     * A Lottie animation view, looked up with the same R.id.progressBar constant that
     * FragmentTasksBinding uses.
     */
    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final RelativeLayout progressBarContainer;

    @NonNull
    public final RecyclerView timeOffRecyclerView;

    @NonNull
    public final LinearLayout toolbarLinearLayout;

    /**
     * Private, so bind is the only way to get an instance, and it passes each view only after its
     * null check.
     */
    private FragmentTimeOffBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView backAppCompatImageView,
            @NonNull LinearLayout emptyStateLinearlayout,
            @NonNull AppCompatImageView filterAppCompatImageView,
            @NonNull LottieAnimationView progressBar,
            @NonNull RelativeLayout progressBarContainer,
            @NonNull RecyclerView timeOffRecyclerView,
            @NonNull LinearLayout toolbarLinearLayout) {
        this.rootView = rootView;
        this.backAppCompatImageView = backAppCompatImageView;
        this.emptyStateLinearlayout = emptyStateLinearlayout;
        this.filterAppCompatImageView = filterAppCompatImageView;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.timeOffRecyclerView = timeOffRecyclerView;
        this.toolbarLinearLayout = toolbarLinearLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is created without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and attaching is done by addView below, which throws
        // NullPointerException if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.fragment_time_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeOffBinding bind(@NonNull View rootView) {
        // Outside the labeled block, so it still holds the failing id after a break.
        int id;
        missingId: {
            // The order of these checks decides which id the error names; for example, with both
            // progressBarContainer and timeOff_recyclerView missing, the fifth check breaks first
            // and progressBarContainer is reported.
            id = R.id.back_appCompatImageView;
            AppCompatImageView backAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (backAppCompatImageView == null) {
                break missingId;
            }

            // A view of another class under this id fails the cast to LinearLayout on assignment,
            // with ClassCastException rather than the missing-view message.
            id = R.id.emptyState_linearlayout;
            LinearLayout emptyStateLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLinearlayout == null) {
                break missingId;
            }

            id = R.id.filter_appCompatImageView;
            AppCompatImageView filterAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (filterAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarContainer;
            RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            // The list is looked up after the loading views, so it is reached only once those
            // exist.
            id = R.id.timeOff_recyclerView;
            RecyclerView timeOffRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (timeOffRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar_linearLayout;
            LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLinearLayout == null) {
                break missingId;
            }

            // Runs only when all seven lookups succeed; the cast needs the root to be a
            // RelativeLayout.
            return new FragmentTimeOffBinding((RelativeLayout) rootView, backAppCompatImageView,
                    emptyStateLinearlayout, filterAppCompatImageView, progressBar,
                    progressBarContainer, timeOffRecyclerView, toolbarLinearLayout);
        }
        // Turns the int id into its package:id/entry resource name so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The whole bind fails here and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
