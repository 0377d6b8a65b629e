/*
 * Returns the wrapped fragment's arguments bundle when invoked, and throws IllegalStateException
 * if the fragment has no arguments set.
 */
package com.lormenix.views.fragments.profile.workspace.personal

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
