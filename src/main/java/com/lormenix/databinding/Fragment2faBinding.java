/*
 * Binds the fragment_2fa layout to typed fields: a sign-in FontButton, a clear-code ImageView, a
 * FontEditText code field, a Lottie progress animation with its FrameLayout container, and two
 * included layouts. Both inflate overloads inflate the layout and pass the root to bind. bind
 * checks six views in a fixed order and builds the binding only when all are found. The views at
 * loginBackgroundLayout and workspacesLayout are wrapped in their own LoginBackgroundBinding and
 * CreatingWorkspacesBinding, which are exposed instead of raw views. A missing view throws a
 * NullPointerException naming its id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lormenix.R;
import com.lormenix.views.controllers.FontButton;
import com.lormenix.views.controllers.FontEditText;

public final class Fragment2faBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontButton btnSignIn;

    @NonNull
    public final ImageView ivClearCode;

    /**
     * loginBackgroundLayout and workspacesLayout hold nested bindings, so their inner views are
     * reached through these objects, not through lookups on this root.
     */
    @NonNull
    public final LoginBackgroundBinding loginBackgroundLayout;

    /**
     * Typed as Lottie's LottieAnimationView. A view of another class at R.id.progressBar makes
     * bind throw a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final FrameLayout progressBarContainer;

    @NonNull
    public final FontEditText tidCode;

    @NonNull
    public final CreatingWorkspacesBinding workspacesLayout;

    private Fragment2faBinding(@NonNull RelativeLayout rootView, @NonNull FontButton btnSignIn,
            @NonNull ImageView ivClearCode, @NonNull LoginBackgroundBinding loginBackgroundLayout,
            @NonNull LottieAnimationView progressBar, @NonNull FrameLayout progressBarContainer,
            @NonNull FontEditText tidCode, @NonNull CreatingWorkspacesBinding workspacesLayout) {
        this.rootView = rootView;
        this.btnSignIn = btnSignIn;
        this.ivClearCode = ivClearCode;
        this.loginBackgroundLayout = loginBackgroundLayout;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.tidCode = tidCode;
        this.workspacesLayout = workspacesLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Fragment2faBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Fragment2faBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the inflated root, not the parent, is returned.
        // Attachment is then done by hand when requested. A true flag with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_2fa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Fragment2faBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.btnSignIn;
            FontButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.ivClearCode;
            ImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
            if (ivClearCode == null) {
                break missingId;
            }

            id = R.id.loginBackgroundLayout;
            // Found as a plain View because it only serves as the root for the nested binding
            // built on the next step.
            View loginBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginBackgroundLayout == null) {
                break missingId;
            }
            // Built right after its null check and before progressBar is searched. Anything thrown
            // by the nested bind leaves this method before the later views are looked up.
            LoginBackgroundBinding binding_loginBackgroundLayout = LoginBackgroundBinding.bind(loginBackgroundLayout);

            id = R.id.progressBar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarContainer;
            FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.tidCode;
            FontEditText tidCode = ViewBindings.findChildViewById(rootView, id);
            if (tidCode == null) {
                break missingId;
            }

            id = R.id.workspacesLayout;
            View workspacesLayout = ViewBindings.findChildViewById(rootView, id);
            if (workspacesLayout == null) {
                break missingId;
            }
            // Built last, after all six lookups. A failure inside this nested bind comes after
            // every view of this layout has already been found.
            CreatingWorkspacesBinding binding_workspacesLayout = CreatingWorkspacesBinding.bind(workspacesLayout);

            // Passes the nested binding objects, not the raw included views, in constructor order.
            // The cast requires the layout root to be a RelativeLayout.
            return new Fragment2faBinding((RelativeLayout) rootView, btnSignIn, ivClearCode,
                    binding_loginBackgroundLayout, progressBar, progressBarContainer, tidCode,
                    binding_workspacesLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
