/*
 * Holds the navigation argument employeeId and converts it to and from a Bundle or a
 * SavedStateHandle under the key employeeId. Both readers reject a missing key with
 * IllegalArgumentException, and the handle reader also rejects a stored null. The writers and
 * readers must use the same key.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PersonalFragmentArgs(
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
    fun fromBundle(bundle: Bundle): PersonalFragmentArgs {
      // Set before reading so that values in the bundle resolve with this class's loader.
      bundle.classLoader = PersonalFragmentArgs::class.java.classLoader
      val __employeeId : Int
      if (bundle.containsKey("employeeId")) {
        __employeeId = bundle.getInt("employeeId")
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      return PersonalFragmentArgs(__employeeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PersonalFragmentArgs {
      val __employeeId : Int?
      if (savedStateHandle.contains("employeeId")) {
        // Handle values are untyped, so the null check comes before building the non-null Int
        // argument.
        __employeeId = savedStateHandle["employeeId"]
        if (__employeeId == null) {
          throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      return PersonalFragmentArgs(__employeeId)
    }
  }
}
