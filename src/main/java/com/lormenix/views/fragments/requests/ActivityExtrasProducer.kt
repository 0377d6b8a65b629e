/*
 * Supplies the CreationExtras used to create a view model: the given producer's result when one is
 * passed, otherwise the default extras of the fragment's host activity, which requireActivity
 * throws for if the fragment is detached.
 */
package com.lormenix.views.fragments.requests

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProducer (
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
