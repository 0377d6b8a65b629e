package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.IdsRequest
import okhttp3.RequestBody.Companion.toRequestBody

internal class EditOrDeleteDocumentHandler constructor(
    private val personalFragment: PersonalFragment
): Function3<Int?, IdsRequest?, Boolean, Unit> {
    override fun invoke(
        p1: Int?,
        p2: IdsRequest?,
        p3: Boolean
    ) {
        // Does nothing without a record id.
        p1?.let{ documentRecordId ->
            if (p3){
                // An edit with a null p2 sends nothing and does not throw.
                p2?.let{
                    personalFragment.profileViewModel.editDocumentRecord(personalFragment.args.employeeId, documentRecordId,
                        it.name.toRequestBody(),it.comment.orEmpty().toRequestBody(),it.expireDate.toRequestBody(), it.category.toString().toRequestBody()
                        ,it.documentNumber.toRequestBody() ).
                    observe(personalFragment.viewLifecycleOwner, personalFragment.editDocumentRecordObserver)
                }
            }else{
                // Delete takes only the record id, with no employee id.
                personalFragment.profileViewModel.deleteDocumentRecord(documentRecordId).
                observe(personalFragment.viewLifecycleOwner, personalFragment.deleteDocumentRecordObserver)
            }
        }
    }
}
