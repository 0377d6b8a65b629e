/*
 * Singleton (Intent) -> Unit function object whose invoke body is empty.
 */
package com.lormenix.views.fragments.requests.time

import android.content.Intent

object AddAttachmentsIntentCallback : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
