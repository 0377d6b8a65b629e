/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.lormenix.views.fragments.home

internal object ActivityFragmentNewEditAnnouncementNoOp : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
