package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.EmergencyContactRequest

internal class EditOrDeleteEmergencyContactHandler constructor(
    private val personalFragment: PersonalFragment
) : Function3<Int?, EmergencyContactRequest?, Boolean, Unit> {
    override fun invoke(
        p1: Int?,
        p2: EmergencyContactRequest?,
        p3: Boolean,
    ) {
        // Does nothing without a contact id.
        p1?.let{ contactId ->
            if (p3){
                // When p3 is true, p2 must not be null, or this throws.
                personalFragment.profileViewModel.editEmergencyContact(contactId, p2!!)
                    .observe(personalFragment.viewLifecycleOwner, personalFragment.editEmergencyContactObserver)
            }else{
                // Delete ignores p2 and needs only the employee and contact ids.
                personalFragment.profileViewModel.deleteEmergencyContact(personalFragment.args.employeeId, contactId)
                    .observe(personalFragment.viewLifecycleOwner, personalFragment.deleteEmergencyContactObserver)
            }
        }
    }
}
