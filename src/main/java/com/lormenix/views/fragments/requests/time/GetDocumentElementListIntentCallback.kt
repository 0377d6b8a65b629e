package com.lormenix.views.fragments.requests.time

import android.content.Intent

/**
 * Ignores the intent it receives; calling it changes no state.
 */
object GetDocumentElementListIntentCallback : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
