package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.EmergencyContactRequest

internal class AddEmergencyContactHandler constructor(
    private val personalFragment: PersonalFragment
) : Function3<Int?, EmergencyContactRequest?, Boolean, Unit> {
    override fun invoke(
        id: Int?,
        emergencyContactRequest: EmergencyContactRequest?,
        isSave: Boolean
    ) {
        // Does nothing when emergencyContactRequest is null. The contact is added under the fragment's employeeId, and
        // the result is observed on the view lifecycle.
        emergencyContactRequest?.let{
            personalFragment.profileViewModel.addEmergencyContact(personalFragment.args.employeeId, it)
                .observe(personalFragment.viewLifecycleOwner, personalFragment.addEmergencyContactObserver)
        }
    }
}
