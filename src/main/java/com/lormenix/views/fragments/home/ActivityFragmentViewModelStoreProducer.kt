/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared at activity
 * scope. It throws when the fragment is detached.
 */
package com.lormenix.views.fragments.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityFragmentViewModelStoreProducer(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(
    arity = 0
), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
