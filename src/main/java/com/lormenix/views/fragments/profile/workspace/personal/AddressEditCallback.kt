/*
 * Handles the address dialog's result. With a non-null id it saves the edited address when isEdit
 * is true and deletes it otherwise, and each outcome goes to the matching fragment observer; a
 * null id does nothing.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.AddressRequest

internal class AddressEditCallback(private val personalFragment: PersonalFragment) :
    Function4<Int?, AddressRequest?, Boolean, String, Unit> {
    override fun invoke(
        id: Int?,
        addressRequest: AddressRequest?,
        isEdit: Boolean,
        type: String
    ) {
        // Stored before the id check so that the address observers can lowercase this type into
        // the follow-up link request.
        personalFragment.selectedAddressTypeForEdit = type
        if (id != null) {
            if (isEdit) {
                personalFragment.profileViewModel.editAddress(id, addressRequest!!)
                    .observe(personalFragment.viewLifecycleOwner, personalFragment.editAddressObserver)
            } else {
                personalFragment.profileViewModel.deleteAddress(id)
                    .observe(personalFragment.viewLifecycleOwner, personalFragment.deleteAddressObserver)
            }
        }
    }
}
