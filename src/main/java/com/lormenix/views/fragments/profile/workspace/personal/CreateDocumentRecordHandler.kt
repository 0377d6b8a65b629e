package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.IdsRequest
import okhttp3.RequestBody.Companion.toRequestBody

internal class CreateDocumentRecordHandler constructor(
    private val personalFragment: PersonalFragment
): Function3<Int?, IdsRequest?, Boolean, Unit> {
    override fun invoke(
        id: Int?,
        idsRequest: IdsRequest?,
        isSave: Boolean
    ) {
        idsRequest?.let{
            // Each field is sent as its own RequestBody. A null comment is sent as an empty part, and
            // category is sent as its toString text.
            personalFragment.profileViewModel.createDocumentRecord(personalFragment.args.employeeId,
                it.name.toRequestBody(),it.comment.orEmpty().toRequestBody(),
                it.expireDate.toRequestBody(), it.category.toString().toRequestBody(),it.documentNumber.toRequestBody()
            ).observe(personalFragment.viewLifecycleOwner, personalFragment.documentRecordObserver)
        }
    }
}
