/*
 * Carries the four navigation arguments of AttendanceFragment and converts them to and from a
 * Bundle or a SavedStateHandle. Both directions use the same four keys. When reading, a missing
 * key gives the default value: 0 for the ints and false for the booleans.
 */
package com.lormenix.views.fragments.profile.workspace.time

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the values used when a key is absent on reading.
 */
data class AttendanceFragmentArgs(
    val employeeId: Int = 0,
    val showHeader: Boolean = false,
    val selectedApprovalPeriod: Int = 0,
    val isAdmin: Boolean = false
) : NavArgs {
    
    /**
     * Writes every key, so a bundle built here always contains selectedApprovalPeriod, which
     * AttendanceFragment checks for by key before it uses the passed period.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("employeeId", employeeId)
        bundle.putBoolean("showHeader", showHeader)
        bundle.putInt("selectedApprovalPeriod", selectedApprovalPeriod)
        bundle.putBoolean("isAdmin", isAdmin)
        return bundle
    }
    
    /**
     * Same four keys as toBundle, so fromSavedStateHandle reads back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set("employeeId", employeeId)
        savedStateHandle.set("showHeader", showHeader)
        savedStateHandle.set("selectedApprovalPeriod", selectedApprovalPeriod)
        savedStateHandle.set("isAdmin", isAdmin)
        return savedStateHandle
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendanceFragmentArgs {
            // Sets the class loader on the bundle before any key is read.
            bundle.classLoader = AttendanceFragmentArgs::class.java.classLoader
            val employeeId = if (bundle.containsKey("employeeId")) bundle.getInt("employeeId") else 0
            val showHeader = if (bundle.containsKey("showHeader")) bundle.getBoolean("showHeader") else false
            val selectedApprovalPeriod = if (bundle.containsKey("selectedApprovalPeriod")) bundle.getInt("selectedApprovalPeriod") else 0
            val isAdmin = if (bundle.containsKey("isAdmin")) bundle.getBoolean("isAdmin") else false
            return AttendanceFragmentArgs(employeeId, showHeader, selectedApprovalPeriod, isAdmin)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttendanceFragmentArgs {
            // A key that is present with a null value throws IllegalArgumentException; only a
            // missing key falls back to the default.
            val employeeId = if (savedStateHandle.contains("employeeId")) {
                savedStateHandle.get<Int>("employeeId") ?: throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
            } else 0
            val showHeader = if (savedStateHandle.contains("showHeader")) {
                savedStateHandle.get<Boolean>("showHeader") ?: throw IllegalArgumentException("Argument \"showHeader\" of type boolean does not support null values")
            } else false
            val selectedApprovalPeriod = if (savedStateHandle.contains("selectedApprovalPeriod")) {
                savedStateHandle.get<Int>("selectedApprovalPeriod") ?: throw IllegalArgumentException("Argument \"selectedApprovalPeriod\" of type integer does not support null values")
            } else 0
            val isAdmin = if (savedStateHandle.contains("isAdmin")) {
                savedStateHandle.get<Boolean>("isAdmin") ?: throw IllegalArgumentException("Argument \"isAdmin\" of type boolean does not support null values")
            } else false
            return AttendanceFragmentArgs(employeeId, showHeader, selectedApprovalPeriod, isAdmin)
        }
    }
}
