package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.EducationRequest

internal class AddEducationHandler constructor(
    private val personalFragment: PersonalFragment
) : Function3<Int?, EducationRequest?, Boolean, Unit> {
    override fun invoke(
        p1: Int?,
        p2: EducationRequest?,
        p3: Boolean
    ) {
        // Does nothing when p2 is null. The education entry is added under the employeeId from the
        // fragment's args.
        p2?.let{
            personalFragment.profileViewModel.addEducation(personalFragment.args.employeeId, it)
                .observe(personalFragment.viewLifecycleOwner, personalFragment.editEducationObserver)
        }
    }
}
