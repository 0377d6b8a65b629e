package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.DependentRequest

internal class AddDependentHandler constructor(
    private val personalFragment: PersonalFragment
) : Function3<Int?, DependentRequest?, Boolean, Unit> {
    override fun invoke(
        id: Int?,
        dependentRequest: DependentRequest?,
        isSave: Boolean,
    ) {
        // Does nothing when dependentRequest is null. The result is observed on the view lifecycle, so updates
        // stop once the view is destroyed.
        dependentRequest?.let{
            personalFragment.profileViewModel.addDependent(it)
                .observe(personalFragment.viewLifecycleOwner, personalFragment.editDependentObserver)
        }
    }
}
