/*
 * Observer for a Void result that ignores every value, including null.
 */
package com.lormenix.views.fragments.home

import kotlin.jvm.internal.Lambda

internal object ActivityFragmentVoidObserver : Lambda<Unit>(1), Function1<Void?, Unit> {
    override fun invoke(it: Void?) {}
}
