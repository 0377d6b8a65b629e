/*
 * Turns the assets screen's one required argument, an employee id, into a Bundle or
 * SavedStateHandle and back, both under the key "employeeId", so a value written by one method
 * reads back in its partner. Reading throws IllegalArgumentException when the key is absent.
 */
package com.lormenix.views.fragments.profile.workspace

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AssetsFragmentArgs(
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
        fun fromBundle(bundle: Bundle): AssetsFragmentArgs {
            bundle.classLoader = AssetsFragmentArgs::class.java.classLoader
            val __employeeId : Int
            // The key is checked first because getInt gives 0 for a missing key, so a missing id
            // would otherwise pass as employee 0.
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getInt("employeeId")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return AssetsFragmentArgs(__employeeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AssetsFragmentArgs {
            val __employeeId : Int?
            if (savedStateHandle.contains("employeeId")) {
                __employeeId = savedStateHandle["employeeId"]
                // A null stored under the key is rejected on its own, since the Int field cannot
                // hold it.
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return AssetsFragmentArgs(__employeeId)
        }
    }
}
