/*
 * Opens the document dialog in create mode for a picked document type, wrapping it as a Category,
 * with a callback that creates a new record.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import androidx.core.os.bundleOf
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.models.Category

internal class PickIdCategoryHandler(
    private val personalFragment: PersonalFragment
): Function1<GeneralItemObject, Unit> {
    override fun invoke(documentType: GeneralItemObject){
        // Only one dialog per tag is shown at a time, so extra picks while it is open do nothing.
        if (personalFragment.childFragmentManager.findFragmentByTag(IDsFragment::class.java.name) == null){
            val idsFragment = IDsFragment(CreateDocumentRecordHandler(personalFragment))
            idsFragment.arguments = bundleOf(
                "IS_EDIT" to  false,
                "category" to Category(documentType.id, documentType.name, documentType.nameArabic))
            idsFragment.show(personalFragment.childFragmentManager, IDsFragment::class.java.name)
        }
    }
}
