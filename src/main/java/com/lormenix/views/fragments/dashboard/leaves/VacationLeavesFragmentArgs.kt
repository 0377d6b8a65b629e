/*
 * Holds the one required employeeId navigation argument for the vacation leaves screen. toBundle
 * and toSavedStateHandle write it under the key "employeeId", and fromBundle and
 * fromSavedStateHandle read it back from that same key. Both readers throw
 * IllegalArgumentException when the key is absent, so the key string must match in all four
 * methods.
 */
package com.lormenix.views.fragments.dashboard.leaves

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VacationLeavesFragmentArgs(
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
        fun fromBundle(bundle: Bundle): VacationLeavesFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = VacationLeavesFragmentArgs::class.java.classLoader
            val __employeeId : Int
            // Presence is checked first because getInt returns 0 for a missing key, which would
            // hide the missing argument.
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getInt("employeeId")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return VacationLeavesFragmentArgs(__employeeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VacationLeavesFragmentArgs {
            val __employeeId : Int?
            if (savedStateHandle.contains("employeeId")) {
                __employeeId = savedStateHandle["employeeId"]
                // A SavedStateHandle can hold the key with a null value, which an Int field cannot
                // take.
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return VacationLeavesFragmentArgs(__employeeId)
        }
    }
}
