/*
 * Wraps the fragment_files_in_folder layout, whose only bound view is its FrameLayout root. It
 * follows the same inflate-then-bind path as the other bindings but has no child lookups.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormenix.R;

public final class FragmentFilesInFolderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentFilesInFolderBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilesInFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilesInFolderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.fragment_files_in_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilesInFolderBinding bind(@NonNull View rootView) {
        // Explicit null check, because casting null succeeds and would otherwise produce a binding
        // with a null root; the exception message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new FragmentFilesInFolderBinding((FrameLayout) rootView);
    }
}
