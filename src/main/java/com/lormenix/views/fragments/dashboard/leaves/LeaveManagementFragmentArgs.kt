/*
 * Carries the single required employeeId argument of the leave management screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "employeeId". Both factory methods
 * reject input that lacks the key.
 */
package com.lormenix.views.fragments.dashboard.leaves

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LeaveManagementFragmentArgs(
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
    fun fromBundle(bundle: Bundle): LeaveManagementFragmentArgs {
      // The class loader is set before any read so that the bundle unparcels its contents with
      // this class's loader.
      bundle.classLoader = LeaveManagementFragmentArgs::class.java.classLoader
      val __employeeId : Int
      // The int argument has no default, so a missing key throws instead of falling back to
      // getInt's 0; a bundle holding employeeId 42 yields LeaveManagementFragmentArgs(42).
      if (bundle.containsKey("employeeId")) {
        __employeeId = bundle.getInt("employeeId")
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      return LeaveManagementFragmentArgs(__employeeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeaveManagementFragmentArgs {
      // Declared nullable because a handle can hold null under a present key; that case also
      // throws, so the constructor only ever receives a real Int.
      val __employeeId : Int?
      if (savedStateHandle.contains("employeeId")) {
        __employeeId = savedStateHandle["employeeId"]
        if (__employeeId == null) {
          throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      return LeaveManagementFragmentArgs(__employeeId)
    }
  }
}
