/*
 * Opens the address dialog in edit mode for a tapped address, with the address and an edit flag,
 * unless a dialog under the AddressFragment class-name tag is already showing; results return
 * through AddressEditCallback.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import androidx.core.os.bundleOf
import com.lormenix.models.profile.Address

internal class AddressEditDialogOpener(private val personalFragment: PersonalFragment) :
    Function1<Address, Unit> {
    override fun invoke(address: Address) {
        if (personalFragment.childFragmentManager.findFragmentByTag(AddressFragment::class.java.name) == null) {
            val addressFragment = AddressFragment(AddressEditCallback(personalFragment))
            addressFragment.arguments = bundleOf("address" to address, IS_EDIT to true)
            addressFragment.show(
                personalFragment.childFragmentManager,
                AddressFragment::class.java.name
            )
        }
    }
}
