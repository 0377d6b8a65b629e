/*
 * Holds the change-password screen's single navigation argument, hideToolbar, and converts it to
 * and from a Bundle or a SavedStateHandle under the HIDE_TOOLBAR key. Both readers fall back to
 * false when the key is absent, so an empty container gives the default.
 */
package com.lormenix.views.fragments.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangePasswordFragmentArgs(
    val hideToolbar: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean(HIDE_TOOLBAR, this.hideToolbar)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle[HIDE_TOOLBAR] = this.hideToolbar
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
            bundle.classLoader = ChangePasswordFragmentArgs::class.java.classLoader
            val result = ChangePasswordFragmentArgs(
                if (bundle.containsKey(HIDE_TOOLBAR)) bundle.getBoolean(HIDE_TOOLBAR) else false
            )

            return result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePasswordFragmentArgs {
            // A key that is present but holds null throws IllegalArgumentException instead of
            // defaulting to false.
            return ChangePasswordFragmentArgs(
                if (savedStateHandle.contains(HIDE_TOOLBAR)) savedStateHandle.get<Boolean>(HIDE_TOOLBAR) ?: throw IllegalArgumentException("Argument \"hideToolbar\" of type boolean does not support null values") else false
            )
        }
    }
}
