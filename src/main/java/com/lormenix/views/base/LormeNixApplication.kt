/*
 * Application subclass that starts Stetho and Smartlook when the process starts. It keeps one
 * process-wide SharedData and a static handle to itself, so code that has no Context can still
 * reach the application context.
 */
package com.lormenix.views.base

import android.app.Application
import android.content.Context

import com.facebook.stetho.Stetho
import com.lormenix.viewmodels.SharedData
import com.smartlook.android.core.api.Smartlook

class LormeNixApplication : Application() {

    companion object {
        /**
         * Created lazily by sharedData if read before onCreate.
         */
        private var sharedDataHolder: SharedData? = null
        private var instance: LormeNixApplication? = null
        /**
         * Returns null until onCreate has stored the instance.
         */
        fun applicationContext(): Context? {
            return instance?.applicationContext
        }

        val sharedData: SharedData get() {
            if (sharedDataHolder == null) {
                sharedDataHolder = SharedData()
            }
            return sharedDataHolder!!
        }
    }

    override fun onCreate() {
        super.onCreate()

        Stetho.initializeWithDefaults(this);

        val logger = Smartlook.instance
        logger.preferences.setProjectKey("YOUR_SMARTLOOK_PROJECT_KEY")
        logger.start()

        instance = this
        // Replaces any SharedData that sharedData created earlier.
        sharedDataHolder = SharedData()
    }
}
