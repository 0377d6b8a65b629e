/*
 * Gives typed access to the team screen's views: a search bar with close and filter icons, a
 * title, and a TabLayout inside a MaterialCardView above a ViewPager2. inflate creates the tree
 * and delegates to bind. bind resolves eight ids in order and builds the binding only if every one
 * is found. A missing view stops it at once with a NullPointerException naming that id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentTeamBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the layout's top element to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeAppCompatImageView;

    @NonNull
    public final AppCompatImageView filterAppCompatImageView;

    @NonNull
    public final AppCompatEditText searchAppCompatEditText;

    @NonNull
    public final AppCompatImageView searchAppCompatImageView;

    /**
     * Card that holds the tab row; it is a required view, so bind fails if it is removed from the
     * layout, even though teamTabLayout is looked up separately.
     */
    @NonNull
    public final MaterialCardView tabMaterialCardView;

    @NonNull
    public final TabLayout teamTabLayout;

    /**
     * ViewPager2 paired with teamTabLayout; this binding only looks both up, and linking them is
     * left to the caller.
     */
    @NonNull
    public final ViewPager2 teamViewPager;

    @NonNull
    public final MaterialTextView titleAppCompatTextView;

    /**
     * Private, so bind is the only path to an instance and all eight view fields are non-null when
     * it returns.
     */
    private FragmentTeamBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeAppCompatImageView,
            @NonNull AppCompatImageView filterAppCompatImageView,
            @NonNull AppCompatEditText searchAppCompatEditText,
            @NonNull AppCompatImageView searchAppCompatImageView,
            @NonNull MaterialCardView tabMaterialCardView, @NonNull TabLayout teamTabLayout,
            @NonNull ViewPager2 teamViewPager, @NonNull MaterialTextView titleAppCompatTextView) {
        this.rootView = rootView;
        this.closeAppCompatImageView = closeAppCompatImageView;
        this.filterAppCompatImageView = filterAppCompatImageView;
        this.searchAppCompatEditText = searchAppCompatEditText;
        this.searchAppCompatImageView = searchAppCompatImageView;
        this.tabMaterialCardView = tabMaterialCardView;
        this.teamTabLayout = teamTabLayout;
        this.teamViewPager = teamViewPager;
        this.titleAppCompatTextView = titleAppCompatTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater never attaches; addView below does it, and
        // throws NullPointerException if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.fragment_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeamBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id survives the break.
        int id;
        missingId: {
            // Lookups run in field order; for example, if team_tabLayout and team_viewPager are
            // both missing, the sixth check breaks first and the message names team_tabLayout.
            id = R.id.close_appCompatImageView;
            AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.filter_appCompatImageView;
            AppCompatImageView filterAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (filterAppCompatImageView == null) {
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

            // Cast to MaterialCardView happens on assignment, so a plain card or other view under
            // this id throws ClassCastException.
            id = R.id.tab_materialCardView;
            MaterialCardView tabMaterialCardView = ViewBindings.findChildViewById(rootView, id);
            if (tabMaterialCardView == null) {
                break missingId;
            }

            id = R.id.team_tabLayout;
            TabLayout teamTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamTabLayout == null) {
                break missingId;
            }

            id = R.id.team_viewPager;
            ViewPager2 teamViewPager = ViewBindings.findChildViewById(rootView, id);
            if (teamViewPager == null) {
                break missingId;
            }

            id = R.id.title_appCompatTextView;
            MaterialTextView titleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleAppCompatTextView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root cast throws ClassCastException
            // for any non-ConstraintLayout root.
            return new FragmentTeamBinding((ConstraintLayout) rootView, closeAppCompatImageView,
                    filterAppCompatImageView, searchAppCompatEditText, searchAppCompatImageView,
                    tabMaterialCardView, teamTabLayout, teamViewPager, titleAppCompatTextView);
        }
        // Converts the int id into a readable package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
