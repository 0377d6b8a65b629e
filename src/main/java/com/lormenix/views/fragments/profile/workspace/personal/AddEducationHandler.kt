package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.EducationRequest

internal class AddEducationHandler constructor(
    private val personalFragment: PersonalFragment
) : Function3<Int?, EducationRequest?, Boolean, Unit> {
    override fun invoke(
        id: Int?,
        educationRequest: EducationRequest?,
        isSave: Boolean
    ) {
        // Does nothing when educationRequest is null. The education entry is added under the employeeId from the
        // fragment's args.
        educationRequest?.let{
            personalFragment.profileViewModel.addEducation(personalFragment.args.employeeId, it)
                .observe(personalFragment.viewLifecycleOwner, personalFragment.editEducationObserver)
        }
    }
}
