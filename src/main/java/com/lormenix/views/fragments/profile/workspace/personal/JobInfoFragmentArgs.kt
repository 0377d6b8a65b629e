/*
 * Holds the single required integer navigation argument, employeeId, and converts it to and from a
 * Bundle or a SavedStateHandle under that same key. An args object with id 42 round-trips through
 * toBundle and fromBundle unchanged.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class JobInfoFragmentArgs(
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
    fun fromBundle(bundle: Bundle): JobInfoFragmentArgs {
      // The class loader is set on the bundle before any value is read.
      bundle.classLoader = JobInfoFragmentArgs::class.java.classLoader
      val __employeeId : Int
      if (bundle.containsKey("employeeId")) {
        __employeeId = bundle.getInt("employeeId")
      } else {
        // A missing key is an error because the argument has no default value.
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      return JobInfoFragmentArgs(__employeeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JobInfoFragmentArgs {
      // The variable is nullable because the handle lookup can return null, and a stored null is
      // rejected below instead of reaching the constructor.
      val __employeeId : Int?
      if (savedStateHandle.contains("employeeId")) {
        __employeeId = savedStateHandle["employeeId"]
        if (__employeeId == null) {
          throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      return JobInfoFragmentArgs(__employeeId)
    }
  }
}
