/*
 * Opens the emergency contact dialog for a tapped contact, whose callback edits or deletes it
 * through the fragment's view model.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import androidx.core.os.bundleOf
import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact

internal class EmergencyContactSelectedHandler(
    private val personalFragment: PersonalFragment
): Function1<PersonalEmergencyContact, Unit> {
    override fun invoke(emergencyContact: PersonalEmergencyContact) {
        // The tag check stops a second dialog from opening while one is still attached to
        // childFragmentManager.
        if (personalFragment.childFragmentManager.findFragmentByTag(EmergencyContactFragment::class.java.name) == null){
            val contactFragment = EmergencyContactFragment(EditOrDeleteEmergencyContactHandler(personalFragment))
            // Edit mode is seeded with the selected contact. Its callback edits or deletes
            // depending on isEdit.
            contactFragment.arguments = bundleOf(
                "EMERGENCY_CONTACT" to emergencyContact,
                "IS_EDIT" to  true)
            // Showing under the class name as its tag is what lets the check above find it.
            contactFragment.show(personalFragment.childFragmentManager, EmergencyContactFragment::class.java.name)
        }
    }
}
