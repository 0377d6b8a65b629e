/*
 * Handles the dependent dialog's result. When the id is non-null it saves the request in edit mode
 * and deletes the dependent otherwise, reporting to fragment observers that reload the dependents
 * list on success. A null id is ignored.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.DependentRequest

internal class DependentEditCallback(private val personalFragment: PersonalFragment) :
    Function3<Int?, DependentRequest?, Boolean, Unit> {
    override fun invoke(id: Int?, dependentRequest: DependentRequest?, isEdit: Boolean) {
        if (id != null) {
            if (isEdit) {
                personalFragment.profileViewModel.editDependent(id, dependentRequest!!)
                    .observe(personalFragment.viewLifecycleOwner, personalFragment.editDependentObserver)
            } else {
                personalFragment.profileViewModel.deleteDependent(id)
                    .observe(personalFragment.viewLifecycleOwner, personalFragment.deleteDependentObserver)
            }
        }
    }
}
