/*
 * Opens the ID document dialog in edit mode for a selected document, with a callback that edits or
 * deletes the record.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import androidx.core.os.bundleOf
import com.lormenix.models.profile.IdentificationDocuments

internal class DocumentRecordSelectedHandler(
    private val personalFragment: PersonalFragment
): Function1<IdentificationDocuments, Unit> {
    override fun invoke(document: IdentificationDocuments) {
        // Skips opening when a dialog with this tag is already attached, so repeated taps show
        // only one.
        if (personalFragment.childFragmentManager.findFragmentByTag(IDsFragment::class.java.name) == null){
            val idsFragment = IDsFragment(EditOrDeleteDocumentHandler(personalFragment))
            idsFragment.arguments = bundleOf(
                "ID_DOCUMENT" to document,
                "IS_EDIT" to  true)
            idsFragment.show(personalFragment.childFragmentManager, IDsFragment::class.java.name)
        }
    }
}
