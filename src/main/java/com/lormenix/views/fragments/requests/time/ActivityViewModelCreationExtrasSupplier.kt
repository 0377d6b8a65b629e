/*
 * Supplies ViewModel CreationExtras: a given producer's result is used when present, otherwise the
 * host activity's default extras, which needs the fragment attached.
 */
package com.lormenix.views.fragments.requests.time

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
