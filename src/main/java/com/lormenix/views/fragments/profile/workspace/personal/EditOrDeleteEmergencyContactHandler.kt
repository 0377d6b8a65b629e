package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.EmergencyContactRequest

internal class EditOrDeleteEmergencyContactHandler constructor(
    private val personalFragment: PersonalFragment
) : Function3<Int?, EmergencyContactRequest?, Boolean, Unit> {
    override fun invoke(
        id: Int?,
        emergencyContactRequest: EmergencyContactRequest?,
        isEdit: Boolean,
    ) {
        // Does nothing without a contact id.
        id?.let{ contactId ->
            if (isEdit){
                // When isEdit is true, emergencyContactRequest must not be null, or this throws.
                personalFragment.profileViewModel.editEmergencyContact(contactId, emergencyContactRequest!!)
                    .observe(personalFragment.viewLifecycleOwner, personalFragment.editEmergencyContactObserver)
            }else{
                // Delete ignores emergencyContactRequest and needs only the employee and contact ids.
                personalFragment.profileViewModel.deleteEmergencyContact(personalFragment.args.employeeId, contactId)
                    .observe(personalFragment.viewLifecycleOwner, personalFragment.deleteEmergencyContactObserver)
            }
        }
    }
}
