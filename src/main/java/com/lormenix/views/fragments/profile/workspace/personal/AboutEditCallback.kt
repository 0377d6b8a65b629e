/*
 * Sends an edited about section for the fragment's employee through the profile view model, and
 * hands the result to the fragment's about observer.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.api.models.profile.AboutRequest

internal class AboutEditCallback(private val personalFragment: PersonalFragment) :
    Function1<AboutRequest, Unit> {
    override fun invoke(aboutRequest: AboutRequest) {
        personalFragment.profileViewModel.editAbout(personalFragment.args.employeeId, aboutRequest)
            .observe(personalFragment.viewLifecycleOwner, personalFragment.personalAboutObserver)
    }
}
