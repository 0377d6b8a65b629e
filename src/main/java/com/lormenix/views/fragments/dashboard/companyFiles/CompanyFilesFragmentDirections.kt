/*
 * Builds the NavDirections for the two navigation actions that leave this screen, and the private
 * constructor leaves only the companion factories for callers to use. The first action carries no
 * arguments. The second wraps four values in a private data class that exposes the action id and
 * packs the values into a Bundle, under the same keys that FilesInFolderFragmentArgs.fromBundle
 * reads.
 */
package com.lormenix.views.fragments.dashboard.companyFiles

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CompanyFilesFragmentDirections private constructor() {
    private data class ActionDocumentsFragmentToFilesInFolderFragment(
        val parentId: Int,
        val title: String?,
        val activeTab: Int,
        val employeeId: Int
    ) : NavDirections {
        override val actionId: Int =
            com.lormenix.R.id.action_documentsFragment_to_filesInFolderFragment

        /**
         * The getter builds a new Bundle on every access, so changes to a returned Bundle never
         * reach this object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("parentId", this.parentId)
                // A null title is still stored under the "title" key, so the receiving fromBundle
                // finds the key and accepts the null.
                result.putString("title", this.title)
                result.putInt("activeTab", this.activeTab)
                result.putInt("employeeId", this.employeeId)
                return result
            }
    }

    companion object {
        fun actionDocumentTypesToDocumentsFragment(): NavDirections =
            ActionOnlyNavDirections(com.lormenix.R.id.action_documentTypes_to_documentsFragment)

        fun actionDocumentsFragmentToFilesInFolderFragment(
            parentId: Int,
            title: String?,
            activeTab: Int,
            employeeId: Int
        ): NavDirections = ActionDocumentsFragmentToFilesInFolderFragment(
            parentId,
            title,
            activeTab,
            employeeId
        )
    }
}
