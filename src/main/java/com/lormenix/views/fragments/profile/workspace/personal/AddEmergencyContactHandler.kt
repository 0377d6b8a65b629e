package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.EmergencyContactRequest

internal class AddEmergencyContactHandler constructor(
    private val personalFragment: PersonalFragment
) : Function3<Int?, EmergencyContactRequest?, Boolean, Unit> {
    override fun invoke(
        p1: Int?,
        p2: EmergencyContactRequest?,
        p3: Boolean
    ) {
        // Does nothing when p2 is null. The contact is added under the fragment's employeeId, and
        // the result is observed on the view lifecycle.
        p2?.let{
            personalFragment.profileViewModel.addEmergencyContact(personalFragment.args.employeeId, it)
                .observe(personalFragment.viewLifecycleOwner, personalFragment.addEmergencyContactObserver)
        }
    }
}
