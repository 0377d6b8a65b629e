/*
 * Opens the dependent dialog in edit mode for a tapped dependent, passing the record and an edit
 * flag, unless one already shows under the DependentFragment class-name tag; results return
 * through DependentEditCallback to the fragment.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import androidx.core.os.bundleOf
import com.lormenix.models.profile.Dependent

internal class DependentEditDialogOpener(private val personalFragment: PersonalFragment) :
    Function1<Dependent, Unit> {
    override fun invoke(dependent: Dependent) {
        if (personalFragment.childFragmentManager.findFragmentByTag(DependentFragment::class.java.name) == null) {
            val dependentFragment = DependentFragment(DependentEditCallback(personalFragment))
            dependentFragment.arguments = bundleOf("dependent" to dependent, IS_EDIT to true)
            dependentFragment.show(
                personalFragment.childFragmentManager,
                DependentFragment::class.java.name
            )
        }
    }
}
