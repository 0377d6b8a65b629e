/*
 * Singleton callback taking a GeneralItemObject; calling it changes nothing and returns.
 */
package com.lormenix.views.fragments.requests.time

import com.lormenix.api.models.createRequests.GeneralItemObject

private object RequestBusinessTripFragmentFillWhoisOutLambda : Function1<GeneralItemObject, Unit> {
    override fun invoke(`it`: GeneralItemObject) {
    }
}
