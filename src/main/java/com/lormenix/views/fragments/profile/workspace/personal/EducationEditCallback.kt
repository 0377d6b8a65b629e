/*
 * Handles the education dialog's result. When the id is non-null it saves the request in edit mode
 * and deletes the record otherwise, reporting to fragment observers that reload the whole personal
 * profile on success. A null id is ignored.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import com.lormenix.models.profile.EducationRequest

internal class EducationEditCallback(private val personalFragment: PersonalFragment) :
    Function3<Int?, EducationRequest?, Boolean, Unit> {
    override fun invoke(id: Int?, educationRequest: EducationRequest?, isEdit: Boolean) {
        if (id != null) {
            if (isEdit) {
                personalFragment.profileViewModel.editEducation(id, educationRequest!!)
                    .observe(personalFragment.viewLifecycleOwner, personalFragment.editEducationObserver)
            } else {
                personalFragment.profileViewModel.deleteEducation(id)
                    .observe(personalFragment.viewLifecycleOwner, personalFragment.deleteEducationObserver)
            }
        }
    }
}
