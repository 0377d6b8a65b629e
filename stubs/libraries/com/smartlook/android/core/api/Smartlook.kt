// Stand-in for the Smartlook analytics SDK (com.smartlook.android:smartlook-analytics, not served): a plain
// stand-in with the members the app calls (Smartlook.instance, preferences.setProjectKey(String), start(),
// trackEvent(String)). Nothing is recorded or sent; events are written to the Android log once started.
package com.smartlook.android.core.api

import android.util.Log

class Smartlook private constructor() {

    val preferences = Preferences()

    @Volatile
    private var started = false

    fun start() {
        started = true
        Log.d(TAG, "started for project ${preferences.projectKey}")
    }

    fun trackEvent(name: String) {
        if (started) Log.d(TAG, "event: $name")
    }

    class Preferences {
        @Volatile
        internal var projectKey: String? = null
            private set

        fun setProjectKey(key: String) {
            projectKey = key
        }
    }

    companion object {
        private const val TAG = "Smartlook"

        val instance: Smartlook by lazy { Smartlook() }
    }
}
