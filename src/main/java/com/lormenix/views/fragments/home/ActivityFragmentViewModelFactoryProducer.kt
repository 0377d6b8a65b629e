/*
 * Supplies the factory for activity-scoped ViewModels requested from a fragment. It returns the
 * host activity's default factory, and requireActivity throws when the fragment is detached.
 */
package com.lormenix.views.fragments.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFragmentViewModelFactoryProducer(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(
    arity = 0
), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
