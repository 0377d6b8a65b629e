package com.lormenix.views.fragments.home

/**
 * Boolean callback that ignores its argument; passing it discards the result.
 */
private object ActivityFragmentNewEditAnnouncementNoOp : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
