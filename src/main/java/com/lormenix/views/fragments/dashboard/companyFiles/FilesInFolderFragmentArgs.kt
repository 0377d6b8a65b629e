/*
 * Holds the four arguments of the folder-contents destination and converts them to and from a
 * Bundle or a SavedStateHandle, using the same four key strings on every path. Of the four values,
 * title is the only nullable one. Both readers check the keys in declaration order and throw
 * IllegalArgumentException at the first missing key. For the three Int arguments, an explicit null
 * is rejected as well.
 */
package com.lormenix.views.fragments.dashboard.companyFiles

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FilesInFolderFragmentArgs(
    val parentId: Int,
    val title: String?,
    val activeTab: Int,
    val employeeId: Int
) : NavArgs {
    /**
     * The keys written here must match those read in fromBundle, or a round trip through the
     * Bundle fails with a missing-argument exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("parentId", this.parentId)
        result.putString("title", this.title)
        result.putInt("activeTab", this.activeTab)
        result.putInt("employeeId", this.employeeId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("parentId", this.parentId)
        result.set("title", this.title)
        result.set("activeTab", this.activeTab)
        result.set("employeeId", this.employeeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilesInFolderFragmentArgs {
            bundle.classLoader = FilesInFolderFragmentArgs::class.java.classLoader
            val __parentId : Int
            // getInt returns 0 for an absent key, so presence is tested first; otherwise a missing
            // parentId would quietly become 0.
            if (bundle.containsKey("parentId")) {
                __parentId = bundle.getInt("parentId")
            } else {
                throw IllegalArgumentException("Required argument \"parentId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __activeTab : Int
            if (bundle.containsKey("activeTab")) {
                __activeTab = bundle.getInt("activeTab")
            } else {
                throw IllegalArgumentException("Required argument \"activeTab\" is missing and does not have an android:defaultValue")
            }
            val __employeeId : Int
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getInt("employeeId")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return FilesInFolderFragmentArgs(__parentId, __title, __activeTab, __employeeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FilesInFolderFragmentArgs {
            // The type is nullable only so that the value can be read from the handle and checked.
            // Past the null check, smart casting lets it be passed as an Int.
            val __parentId : Int?
            if (savedStateHandle.contains("parentId")) {
                __parentId = savedStateHandle["parentId"]
                if (__parentId == null) {
                    throw IllegalArgumentException("Argument \"parentId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // Unlike the Int arguments, a null read here is kept, because title is declared
                // String?.
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __activeTab : Int?
            if (savedStateHandle.contains("activeTab")) {
                __activeTab = savedStateHandle["activeTab"]
                if (__activeTab == null) {
                    throw IllegalArgumentException("Argument \"activeTab\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activeTab\" is missing and does not have an android:defaultValue")
            }
            val __employeeId : Int?
            if (savedStateHandle.contains("employeeId")) {
                __employeeId = savedStateHandle["employeeId"]
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means every key was present and each Int argument held a non-null
            // value.
            return FilesInFolderFragmentArgs(__parentId, __title, __activeTab, __employeeId)
        }
    }
}
