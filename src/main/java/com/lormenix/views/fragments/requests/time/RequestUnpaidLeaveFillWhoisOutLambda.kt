/*
 * Provides a singleton function object of type (GeneralItemObject) -> Unit that can be passed
 * wherever such a callback is expected.
 */
package com.lormenix.views.fragments.requests.time

import com.lormenix.api.models.createRequests.GeneralItemObject

internal object RequestUnpaidLeaveFillWhoisOutLambda :
    (GeneralItemObject) -> Unit {
    override fun invoke(it: GeneralItemObject) {

    }
}
