/*
 * A function object that takes an Intent and does nothing with it.
 */
package com.lormenix.views.fragments.requests.hr

import android.content.Intent

private object IntentNoOpCallback : (Intent) -> Unit {
    override fun invoke(intent: Intent) = Unit
}
