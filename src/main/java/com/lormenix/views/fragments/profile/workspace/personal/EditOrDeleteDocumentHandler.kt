/*
 * Routes the document dialog's callback to the view model: with an id, isEdit true sends an edit
 * of that record and false sends a delete, each observed on the fragment's view lifecycle.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.IdsRequest
import okhttp3.RequestBody.Companion.toRequestBody

internal class EditOrDeleteDocumentHandler constructor(
    private val personalFragment: PersonalFragment
): Function3<Int?, IdsRequest?, Boolean, Unit> {
    override fun invoke(
        id: Int?,
        idsRequest: IdsRequest?,
        isEdit: Boolean
    ) {
        // A null id does nothing, so nothing is sent for a record without an id.
        id?.let{ documentRecordId ->
            if (isEdit){
                // An edit with a null idsRequest sends nothing and does not throw.
                idsRequest?.let{
                    // Fields go out as separate RequestBody parts, keyed by the employeeId and the
                    // record id.
                    personalFragment.profileViewModel.editDocumentRecord(personalFragment.args.employeeId, documentRecordId,
                        it.name.toRequestBody(),it.comment.orEmpty().toRequestBody(),it.expireDate.toRequestBody(), it.category.toString().toRequestBody()
                        ,it.documentNumber.toRequestBody() ).
                    observe(personalFragment.viewLifecycleOwner, personalFragment.editDocumentRecordObserver)
                }
            }else{
                // Delete needs only the record id and ignores idsRequest.
                personalFragment.profileViewModel.deleteDocumentRecord(documentRecordId).
                observe(personalFragment.viewLifecycleOwner, personalFragment.deleteDocumentRecordObserver)
            }
        }
    }
}
