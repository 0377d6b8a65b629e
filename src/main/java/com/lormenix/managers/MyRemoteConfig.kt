/*
 * Sets up Firebase Remote Config with no fetch throttling and defaults from a local XML resource,
 * and names two parameter keys as constants.
 */
package com.lormenix.managers

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.lormenix.R

object MyRemoteConfig {

    fun setRemoteConfiguration() {

        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // Zero means every fetch asks the server instead of reusing a cached result.
            minimumFetchIntervalInSeconds = 0
        })

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }


    const val coolDownTimer = "clock_cool_down_timer"
    const val androidStoreVersion = "android_store_version"
}
