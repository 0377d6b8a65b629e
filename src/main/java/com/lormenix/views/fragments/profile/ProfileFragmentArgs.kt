/*
 * Carries one required integer navigation argument, employeeId, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "employeeId". Both factory methods throw
 * IllegalArgumentException when the key is absent. The SavedStateHandle path also rejects a key
 * that holds null.
 */
package com.lormenix.views.fragments.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
      bundle.setClassLoader(ProfileFragmentArgs::class.java.classLoader)
      val __employeeId : Int
      if (bundle.containsKey("employeeId")) {
        // Read only after the containsKey check, because getInt returns 0 for a missing key, which
        // could not be told apart from a real id of 0.
        __employeeId = bundle.getInt("employeeId")
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      return ProfileFragmentArgs(__employeeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
      val __employeeId : Int?
      if (savedStateHandle.contains("employeeId")) {
        __employeeId = savedStateHandle["employeeId"]
        // A key that is present but holds null fails here instead of producing an Int.
        if (__employeeId == null) {
          throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      return ProfileFragmentArgs(__employeeId)
    }
  }
}
