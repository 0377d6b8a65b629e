/*
 * Returns the host activity's ViewModelStore, so ViewModels resolved through it share the
 * activity's scope.
 */
package com.lormenix.views.fragments.requests.time

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
