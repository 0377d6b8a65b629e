/*
 * Gives typed access to the splash layout's root RelativeLayout and its logo ImageView, so callers
 * don't need to look views up by id. Both inflate overloads build the view tree and pass it to
 * bind. bind finds the logo and only then calls the private constructor, so every instance holds
 * two non-null views.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mainLogo;

    private FragmentSplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mainLogo) {
        this.rootView = rootView;
        this.mainLogo = mainLogo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params; attaching
        // happens below, and if attachToParent is true with a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block leaves id set to the lookup that failed, and the code
        // after the block names that id in the exception.
        missingId: {
            id = R.id.mainLogo;
            ImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
            if (mainLogo == null) {
                break missingId;
            }

            // If the passed view's root is not a RelativeLayout, this cast throws
            // ClassCastException.
            return new FragmentSplashBinding((RelativeLayout) rootView, mainLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
