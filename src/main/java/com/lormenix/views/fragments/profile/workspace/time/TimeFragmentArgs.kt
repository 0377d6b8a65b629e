/*
 * Holds the single required employeeId navigation argument and converts it between a typed object,
 * a Bundle and a SavedStateHandle under the same key. Both read paths throw
 * IllegalArgumentException when the key is absent, and the SavedStateHandle path also rejects a
 * stored null.
 */
package com.lormenix.views.fragments.profile.workspace.time

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TimeFragmentArgs(
  val employeeId: Int,
) : NavArgs {
    /**
     * Writes under employeeId, the key that fromBundle checks, so converting to a Bundle and back
     * yields an equal object.
     */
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
        fun fromBundle(bundle: Bundle): TimeFragmentArgs {
            bundle.setClassLoader(TimeFragmentArgs::class.java.classLoader)
            val __employeeId : Int
            // containsKey is checked first because getInt on a missing key would silently return 0
            // rather than fail.
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getInt("employeeId")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return TimeFragmentArgs(__employeeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimeFragmentArgs {
            val __employeeId : Int?
            if (savedStateHandle.contains("employeeId")) {
                __employeeId = savedStateHandle["employeeId"]
                // A SavedStateHandle can hold an explicit null for a present key, which the
                // primitive Bundle.getInt path cannot return, hence this extra check.
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return TimeFragmentArgs(__employeeId)
        }
    }
}
