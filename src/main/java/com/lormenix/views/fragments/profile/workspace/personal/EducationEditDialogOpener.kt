/*
 * Opens the education dialog in edit mode for a tapped record, passing it and an edit flag, unless
 * one already shows under the EducationFragment class-name tag; results return through
 * EducationEditCallback to the fragment.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import androidx.core.os.bundleOf
import com.lormenix.models.profile.Education

internal class EducationEditDialogOpener(private val personalFragment: PersonalFragment) :
    Function1<Education, Unit> {
    override fun invoke(education: Education) {
        if (personalFragment.childFragmentManager.findFragmentByTag(EducationFragment::class.java.name) == null) {
            val educationFragment = EducationFragment(EducationEditCallback(personalFragment))
            educationFragment.arguments = bundleOf("education" to education, IS_EDIT to true)
            educationFragment.show(
                personalFragment.childFragmentManager,
                EducationFragment::class.java.name
            )
        }
    }
}
