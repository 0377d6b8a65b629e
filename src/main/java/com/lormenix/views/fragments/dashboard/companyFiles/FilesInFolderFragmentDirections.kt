/*
 * Builds the navigation action that reopens the files-in-folder screen on top of itself. It packs
 * a parent id, an optional title, an active tab and an employee id into the argument Bundle under
 * fixed keys.
 */
package com.lormenix.views.fragments.dashboard.companyFiles

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lormenix.R

class FilesInFolderFragmentDirections private constructor() {
    private data class ActionFilesInFolderFragmentSelf(
        val parentId: Int,
        val title: String?,
        val activeTab: Int,
        val employeeId: Int
    ) : NavDirections {
        override val actionId = R.id.action_filesInFolderFragment_self

        /**
         * A fresh Bundle is built on every read. The key strings must match the names the
         * destination reads back, and a null title is stored as a null string.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("parentId", this.parentId)
                result.putString("title", this.title)
                result.putInt("activeTab", this.activeTab)
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    companion object {
        fun actionFilesInFolderFragmentSelf(
            parentId: Int,
            title: String?,
            activeTab: Int,
            employeeId: Int
        ): NavDirections = ActionFilesInFolderFragmentSelf(parentId, title, activeTab, employeeId)
    }
}
