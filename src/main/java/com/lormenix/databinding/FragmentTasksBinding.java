/*
 * Gives typed access to the views of the tasks screen: a search field, a filter icon, a list,
 * empty-state views, loading containers and a new-task button. Callers go through inflate or bind.
 * bind looks up sixteen child ids in a fixed order and builds the binding only when all of them
 * resolve. Otherwise it throws one NullPointerException naming the first id it could not find.
 * Each instance is immutable. getRoot hands back the ConstraintLayout that a fragment returns as
 * its view, and the public final fields expose the children.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentTasksBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts whatever view it is given to
     * ConstraintLayout, so the layout's top element has to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView activeMaterialTextView;

    @NonNull
    public final RecyclerView activeTasksRecyclerView;

    @NonNull
    public final AppCompatImageView closeAppCompatImageView;

    @NonNull
    public final AppCompatImageView emptyAppCompatImageView;

    @NonNull
    public final LinearLayout emptyLinearLayout;

    @NonNull
    public final MaterialTextView emptyMaterialTextView;

    @NonNull
    public final AppCompatImageView filterAppCompatImageView;

    @NonNull
    public final LinearLayout listLinearlayout;

    @NonNull
    public final FloatingActionButton newTaskFloatingActionButton;

    /**
     * Typed as a Lottie animation view rather than a platform progress widget, so callers control
     * it with Lottie's methods.
     */
    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final RelativeLayout progressBarContainer;

    /**
     * bind requires both progressBarContainer and this second container to exist, even though they
     * share the same type.
     */
    @NonNull
    public final RelativeLayout progressBarLoadMoreContainer;

    @NonNull
    public final AppCompatEditText searchAppCompatEditText;

    @NonNull
    public final AppCompatImageView searchAppCompatImageView;

    @NonNull
    public final Chip showCompletedChip;

    /**
     * Held as a MaterialTextView, and the lookup in bind is typed the same way, so a view of
     * another class under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final MaterialTextView titleAppCompatTextView;

    /**
     * Private, so bind is the only way to create an instance; it passes each view only after its
     * null check has passed.
     */
    private FragmentTasksBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView activeMaterialTextView,
            @NonNull RecyclerView activeTasksRecyclerView,
            @NonNull AppCompatImageView closeAppCompatImageView,
            @NonNull AppCompatImageView emptyAppCompatImageView,
            @NonNull LinearLayout emptyLinearLayout,
            @NonNull MaterialTextView emptyMaterialTextView,
            @NonNull AppCompatImageView filterAppCompatImageView,
            @NonNull LinearLayout listLinearlayout,
            @NonNull FloatingActionButton newTaskFloatingActionButton,
            @NonNull LottieAnimationView progressBar,
            @NonNull RelativeLayout progressBarContainer,
            @NonNull RelativeLayout progressBarLoadMoreContainer,
            @NonNull AppCompatEditText searchAppCompatEditText,
            @NonNull AppCompatImageView searchAppCompatImageView,
            @NonNull Chip showCompletedChip, @NonNull MaterialTextView titleAppCompatTextView) {
        this.rootView = rootView;
        this.activeMaterialTextView = activeMaterialTextView;
        this.activeTasksRecyclerView = activeTasksRecyclerView;
        this.closeAppCompatImageView = closeAppCompatImageView;
        this.emptyAppCompatImageView = emptyAppCompatImageView;
        this.emptyLinearLayout = emptyLinearLayout;
        this.emptyMaterialTextView = emptyMaterialTextView;
        this.filterAppCompatImageView = filterAppCompatImageView;
        this.listLinearlayout = listLinearlayout;
        this.newTaskFloatingActionButton = newTaskFloatingActionButton;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.progressBarLoadMoreContainer = progressBarLoadMoreContainer;
        this.searchAppCompatEditText = searchAppCompatEditText;
        this.searchAppCompatImageView = searchAppCompatImageView;
        this.showCompletedChip = showCompletedChip;
        this.titleAppCompatTextView = titleAppCompatTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches manually below; passing true with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTasksBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        missingId: {
            // The checks run in this fixed order and stop at the first miss. For example, if both
            // empty_linearLayout and progressBar are absent, the exception names
            // empty_linearLayout, the fifth check, and never reaches the eleventh.
            id = R.id.active_materialTextView;
            // The generic result is cast to the declared type when assigned, so a view of a
            // different class under this id throws ClassCastException instead of reaching the null
            // check.
            MaterialTextView activeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (activeMaterialTextView == null) {
                break missingId;
            }

            id = R.id.activeTasks_recyclerView;
            RecyclerView activeTasksRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (activeTasksRecyclerView == null) {
                break missingId;
            }

            // The close, filter, search and title ids here are the same R.id constants that
            // FragmentTeamBinding looks up, so renaming one in the resources affects both
            // bindings.
            id = R.id.close_appCompatImageView;
            AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.empty_appCompatImageView;
            AppCompatImageView emptyAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (emptyAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.empty_linearLayout;
            LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLinearLayout == null) {
                break missingId;
            }

            id = R.id.empty_materialTextView;
            MaterialTextView emptyMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyMaterialTextView == null) {
                break missingId;
            }

            id = R.id.filter_appCompatImageView;
            AppCompatImageView filterAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (filterAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.list_linearlayout;
            LinearLayout listLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (listLinearlayout == null) {
                break missingId;
            }

            id = R.id.newTask_floatingActionButton;
            FloatingActionButton newTaskFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
            if (newTaskFloatingActionButton == null) {
                break missingId;
            }

            // progressBar and progressBarContainer are also looked up by FragmentTimeOffBinding
            // with the same constants.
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

            id = R.id.progressBarLoadMoreContainer;
            RelativeLayout progressBarLoadMoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoadMoreContainer == null) {
                break missingId;
            }

            id = R.id.search_appCompatEditText;
            AppCompatEditText searchAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchAppCompatEditText == null) {
                break missingId;
            }

            id = R.id.search_appCompatImageView;
            AppCompatImageView searchAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (searchAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.showCompleted_chip;
            Chip showCompletedChip = ViewBindings.findChildViewById(rootView, id);
            if (showCompletedChip == null) {
                break missingId;
            }

            id = R.id.title_appCompatTextView;
            MaterialTextView titleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleAppCompatTextView == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups returned non-null; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new FragmentTasksBinding((ConstraintLayout) rootView, activeMaterialTextView,
                    activeTasksRecyclerView, closeAppCompatImageView, emptyAppCompatImageView,
                    emptyLinearLayout, emptyMaterialTextView, filterAppCompatImageView,
                    listLinearlayout, newTaskFloatingActionButton, progressBar,
                    progressBarContainer, progressBarLoadMoreContainer, searchAppCompatEditText,
                    searchAppCompatImageView, showCompletedChip, titleAppCompatTextView);
        }
        // Turns the failing int id into its full resource name, of the form package:id/entry, so
        // the message ends in something like id/showCompleted_chip.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see NullPointerException for a layout that lacks any required view; nothing
        // partial is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
