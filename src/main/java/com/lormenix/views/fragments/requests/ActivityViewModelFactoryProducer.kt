/*
 * Returns the host activity's default view model factory for the given fragment, looked up at each
 * invoke; requireActivity throws when the fragment is not attached.
 */
package com.lormenix.views.fragments.requests

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer (
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
