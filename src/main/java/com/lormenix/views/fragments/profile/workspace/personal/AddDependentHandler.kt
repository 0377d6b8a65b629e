package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.DependentRequest

internal class AddDependentHandler constructor(
    private val personalFragment: PersonalFragment
) : Function3<Int?, DependentRequest?, Boolean, Unit> {
    override fun invoke(
        p1: Int?,
        p2: DependentRequest?,
        p3: Boolean,
    ) {
        // Does nothing when p2 is null. The result is observed on the view lifecycle, so updates
        // stop once the view is destroyed.
        p2?.let{
            personalFragment.profileViewModel.addDependent(it)
                .observe(personalFragment.viewLifecycleOwner, personalFragment.editDependentObserver)
        }
    }
}
