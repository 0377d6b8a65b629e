package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.AddressRequest

internal class AddAddressHandler constructor(
    private val personalFragment: PersonalFragment
) : Function4<Int?, AddressRequest?, Boolean, String, Unit> {
    override fun invoke(
        id: Int?,
        addressRequest: AddressRequest?,
        isSave: Boolean,
        type: String
    ) {
        // Set before the null check, so type is kept even when addressRequest is null and nothing is sent.
        personalFragment.selectedAddressTypeForEdit = type
        addressRequest?.let{
            personalFragment.profileViewModel.addAddress(it)
                .observe(personalFragment.viewLifecycleOwner, personalFragment.addAddressObserver)
        }
    }
}
