/*
 * Sends an edited contact, whose id may be null, through the profile view model and delivers the
 * result to the fragment's contact observer.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.api.models.profile.ContactRequest

internal class ContactEditCallback(private val personalFragment: PersonalFragment) :
    Function2<Int?, ContactRequest, Unit> {
    override fun invoke(id: Int?, request: ContactRequest) {
        personalFragment.profileViewModel.editContact(id, request)
            .observe(personalFragment.viewLifecycleOwner, personalFragment.contactObserver)
    }
}
