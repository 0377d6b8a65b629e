/*
 * Carries the single required integer argument, employeeId, to and from a navigation destination.
 * toBundle and toSavedStateHandle store it under the key "employeeId", and fromBundle and
 * fromSavedStateHandle read it back from that same key, so the key string must match on both
 * sides. Each reader throws IllegalArgumentException when the key is absent, because the argument
 * has no default.
 */
package com.lormenix.views.fragments.dashboard.companyFiles

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CompanyFilesFragmentArgs(
    val employeeId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("employeeId", this.employeeId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("employeeId", this.employeeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompanyFilesFragmentArgs {
            bundle.classLoader = CompanyFilesFragmentArgs::class.java.classLoader
            val __employeeId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, so a stored
            // employeeId of 0 could not otherwise be told apart from no argument at all.
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getInt("employeeId")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return CompanyFilesFragmentArgs(__employeeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CompanyFilesFragmentArgs {
            val __employeeId : Int?
            if (savedStateHandle.contains("employeeId")) {
                __employeeId = savedStateHandle["employeeId"]
                // A SavedStateHandle can hold an explicit null under a present key, so a null here
                // is rejected rather than turned into an Int.
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return CompanyFilesFragmentArgs(__employeeId)
        }
    }
}
