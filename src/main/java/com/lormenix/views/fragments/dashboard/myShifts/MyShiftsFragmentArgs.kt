/*
 * Wraps the required employeeId argument of the my shifts screen and round-trips it through a
 * Bundle or a SavedStateHandle keyed "employeeId". Output from toBundle or toSavedStateHandle
 * always satisfies the matching from* factory. Input without the key makes either factory throw
 * IllegalArgumentException.
 */
package com.lormenix.views.fragments.dashboard.myShifts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyShiftsFragmentArgs(
        val employeeId: Int
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("employeeId", employeeId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("employeeId", employeeId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyShiftsFragmentArgs {
            bundle.classLoader = MyShiftsFragmentArgs::class.java.classLoader
            val __employeeId : Int
            // The check is explicit because Bundle.getInt would quietly give 0 for an absent key.
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getInt("employeeId")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return MyShiftsFragmentArgs(__employeeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyShiftsFragmentArgs {
            val __employeeId : Int?
            if (savedStateHandle.contains("employeeId")) {
                __employeeId = savedStateHandle["employeeId"]
                // The key may be present but mapped to null, and the Int argument refuses that.
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return MyShiftsFragmentArgs(__employeeId)
        }
    }
}
