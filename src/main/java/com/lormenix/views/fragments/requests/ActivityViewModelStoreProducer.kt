/*
 * Returns the host activity's ViewModelStore at each invoke, so view models created with it live
 * as long as the activity.
 */
package com.lormenix.views.fragments.requests

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer (
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
