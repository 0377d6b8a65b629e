/*
 * Holds the single required employeeId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle, always under the key "employeeId", which matches EMPLOYEE_ID. Both readers
 * reject a missing key with IllegalArgumentException, so every caller must supply the id.
 */
package com.lormenix.views.fragments.profile.workspace.financials

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FinancialsFragmentArgs(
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
        fun fromBundle(bundle: Bundle): FinancialsFragmentArgs {
            bundle.classLoader = FinancialsFragmentArgs::class.java.classLoader
            val __employeeId : Int
            // containsKey is checked because getInt returns 0 for an absent key, which could not
            // be told apart from a real id of 0.
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getInt("employeeId")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return FinancialsFragmentArgs(__employeeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FinancialsFragmentArgs {
            val __employeeId : Int?
            if (savedStateHandle.contains("employeeId")) {
                __employeeId = savedStateHandle["employeeId"]
                // A key stored with a null value still passes contains, so null is rejected
                // separately because employeeId is a non-null Int.
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return FinancialsFragmentArgs(__employeeId)
        }
    }
}
