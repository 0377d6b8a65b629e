/*
 * Binds the files_in_folder layout, whose root must be a RelativeLayout, to a binding exposing its
 * single FrameLayout child, my. Both inflate overloads inflate the layout and pass the root to
 * bind. bind returns a binding only when that one view is found, and otherwise throws a
 * NullPointerException naming the id.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class FilesInFolderBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout my;

    private FilesInFolderBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout my) {
        this.rootView = rootView;
        this.my = my;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilesInFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilesInFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.files_in_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilesInFolderBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported below.
        int id;
        // With one required view, the labeled block has a single break path. A missing R.id.my
        // skips the return and reaches the throw with id still set to R.id.my.
        missingId: {
            id = R.id.my;
            FrameLayout my = ViewBindings.findChildViewById(rootView, id);
            if (my == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs after the lookup, so a wrong root type throws a
            // ClassCastException, not the missing-view error.
            return new FilesInFolderBinding((RelativeLayout) rootView, my);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
