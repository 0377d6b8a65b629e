/*
 * Singleton function object that takes a GeneralItemObject and ignores it, so every call does
 * nothing.
 */
package com.lormenix.views.fragments.requests.time

import com.lormenix.api.models.createRequests.GeneralItemObject

/**
 * Callback de RequestSickLeaveFragment.fillWhoisOut
 */
object RequestSickLeaveFragmentFillWhoisOutCallback : (GeneralItemObject) -> Unit {
    override fun invoke(it: GeneralItemObject) {}
}
