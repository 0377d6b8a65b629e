/*
 * Carries the single required timeOffItems string from the navigation call into MyTimeOffFragment.
 * An instance writes the string to a Bundle or a SavedStateHandle under the key "timeOffItems".
 * The companion reads it back from either source and throws IllegalArgumentException when the key
 * is absent or holds null.
 */
package com.lormenix.views.fragments.widgets

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MyTimeOffFragmentArgs(
  public val timeOffItems: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("timeOffItems", this.timeOffItems)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("timeOffItems", this.timeOffItems)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MyTimeOffFragmentArgs {
      // Sets this class's class loader on the bundle before its contents are read.
      bundle.setClassLoader(MyTimeOffFragmentArgs::class.java.classLoader)
      val __timeOffItems : String?
      if (bundle.containsKey("timeOffItems")) {
        __timeOffItems = bundle.getString("timeOffItems")
        if (__timeOffItems == null) {
          throw IllegalArgumentException("Argument \"timeOffItems\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timeOffItems\" is missing and does not have an android:defaultValue")
      }
      return MyTimeOffFragmentArgs(__timeOffItems)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyTimeOffFragmentArgs {
      // Applies the same presence and null checks as fromBundle, but reads from a
      // SavedStateHandle, which needs no class loader.
      val __timeOffItems : String?
      if (savedStateHandle.contains("timeOffItems")) {
        __timeOffItems = savedStateHandle["timeOffItems"]
        if (__timeOffItems == null) {
          throw IllegalArgumentException("Argument \"timeOffItems\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timeOffItems\" is missing and does not have an android:defaultValue")
      }
      return MyTimeOffFragmentArgs(__timeOffItems)
    }
  }
}
