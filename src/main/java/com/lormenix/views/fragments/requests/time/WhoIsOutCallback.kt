/*
 * Singleton callback taking a GeneralItemObject; its invoke body is empty.
 */
package com.lormenix.views.fragments.requests.time

import com.lormenix.api.models.createRequests.GeneralItemObject

object WhoIsOutCallback : (GeneralItemObject) -> Unit {
    override fun invoke(item: GeneralItemObject) {
    }
}
