package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.AddressRequest

internal class AddAddressHandler constructor(
    private val personalFragment: PersonalFragment
) : Function4<Int?, AddressRequest?, Boolean, String, Unit> {
    override fun invoke(
        p1: Int?,
        p2: AddressRequest?,
        p3: Boolean,
        p4: String
    ) {
        // Set before the null check, so p4 is kept even when p2 is null and nothing is sent.
        personalFragment.selectedAddressTypeForEdit = p4
        p2?.let{
            personalFragment.profileViewModel.addAddress(it)
                .observe(personalFragment.viewLifecycleOwner, personalFragment.addAddressObserver)
        }
    }
}
