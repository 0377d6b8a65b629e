/*
 * Signs a user in at Home, reads the device's messaging token, then polls until the backend's
 * push-notification-token record holds that same token.
 */
package com.lormenix.jobs.background

import com.google.firebase.messaging.FirebaseMessaging
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.profile.signedInAtHome
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J111: Home hands this device's messaging token to the server, which pushes to it. */
@RunWith(RobolectricTestRunner::class)
class PushTokenJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    @Test
    fun homeRegistersTheDevicesPushToken() {
        d.signedInAtHome()
        val token = FirebaseMessaging.getInstance().token.result
        // Polled with until, not asserted once, since the token can reach the backend after Home
        // has shown.
        d.until { d.backend.record("push-notification-token").asJsonObject["token"].asString == token }
    }
}
