package com.lormenix.jobs.misc

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.lormenix.R
import com.lormenix.jobs.AppDriver
import com.lormenix.jobs.misc.MiscJobs.openFromDrawer
import com.lormenix.jobs.misc.MiscJobs.record
import com.lormenix.jobs.misc.MiscJobs.signedInAtHome
import com.lormenix.utils.MyFirebaseMessaging
import com.lormenix.views.activities.AccountSuspendedActivity
import com.lormenix.views.activities.MainActivity
import com.lormenix.views.fragments.NotificationFragment
import com.lormenix.views.fragments.announcement.AnnouncementDetailFragment
import com.lormenix.views.fragments.checkinout.CheckInOutFragment
import com.lormenix.views.fragments.privacy.NotificationsSettingsFragment
import com.lormenix.views.fragments.privacy.PreferencesFragment
import com.lormenix.views.fragments.requests.hr.RequestDocumentFragment
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J110-J112: the notification inbox, a push and what it opens, the notification settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** J110: the Home bell opens the inbox, which marks it seen; a request notification opens that request. */
    @Test
    fun inbox() {
        d.signedInAtHome(MiscJobs.MANAGER)
        // J14, J100: Layla has no billable project, so her Home offers no billable timer.
        assertTrue("Start billable" !in d.texts())
        d.click(R.id.activityNotificationContainer)
        d.until { d.shows(NotificationFragment::class.java) }
        d.untilShows("Sami Nasser sent a document request")
        d.until { JsonParser.parseString(d.record("employee/2/notifications-inbox")).asJsonObject["items"].asJsonArray.all { it.asJsonObject["isSeen"].asBoolean } }
        d.click("Sami Nasser sent a document request")
        d.until { d.shows(RequestDocumentFragment::class.java) }
        d.untilShows("Embassy of Jordan")
        assertTrue(d.texts().contains("Salary certificate for visa application"))
    }

    /** J111: a push about a new announcement, with or without its title and body, shows as a system notification; its tap opens the announcement. */
    @Test
    fun pushOpensAnnouncement() {
        d.signedInAtHome(MiscJobs.EMPLOYEE)
        val push = Bundle().apply {
            putString(RemoteMessage.KEY_TITLE, "New announcement")
            putString(RemoteMessage.KEY_BODY, "Office closed on National Day")
            putString("data", """{"_type":"SYSTEM.NOTIFICATION.ANNOUNCEMENT.ADDED","announcement":2,"objectId":2}""")
        }
        // The system starts the app's messaging service with the push as the Intent's extras.
        Robolectric.buildService(MyFirebaseMessaging::class.java, Intent("com.google.firebase.MESSAGING_EVENT").putExtras(push)).create().startCommand(0, 1)
        val shown = shadowOf(d.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New announcement", shadowOf(shown).contentTitle)
        shown.contentIntent.send()
        d.step()
        d.until { d.activity is MainActivity && d.shows(AnnouncementDetailFragment::class.java) }
        d.untilShows("The office is closed on National Day. Enjoy the holiday!")
        // A push that carries only the data payload (no title or body) shows a notification too; its tap opens the announcement.
        val opened = d.activity
        Robolectric.buildService(MyFirebaseMessaging::class.java, Intent("com.google.firebase.MESSAGING_EVENT").putExtra("data", push.getString("data"))).create().startCommand(0, 1)
        shadowOf(d.app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        d.step()
        d.until { d.activity !== opened && d.shows(AnnouncementDetailFragment::class.java) }
        d.untilShows("The office is closed on National Day. Enjoy the holiday!")
    }

    /** J112: Home's drawer, Preferences, Notifications: the stored choices; turning e-mail off and Save stores it. */
    @Test
    fun notificationSettings() {
        d.signedInAtHome(MiscJobs.EMPLOYEE)
        d.openFromDrawer("Preferences")
        d.until { d.shows(PreferencesFragment::class.java) }
        d.untilShows("Notifications")
        d.click("Notifications")
        d.until { d.shows(NotificationsSettingsFragment::class.java) }
        d.until { (d.view(R.id.email_appCompatRadioButton) as SwitchCompat).isChecked }
        d.click(R.id.email_appCompatRadioButton)
        d.click(R.id.save_materialButton)
        d.until { d.record("profile/3/notification-settings").contains("\"enableEmail\":false") }
        val stored = JsonParser.parseString(d.record("profile/3/notification-settings")).asJsonObject
        assertTrue(stored["enableWeb"].asBoolean && stored["enableMobile"].asBoolean)
    }

    /**
     * J111 with the app closed: a clock-in reminder's tap starts it (HR leaves Sami one office today, without a geofence).
     * While the company's subscription is suspended it shows the suspended screen, also on a slow phone whose answers are
     * all in before it handles one; once active, the reminder opens the check-in screen.
     */
    @Test
    fun pushOpensCheckIn() {
        d.signedInAtHome(MiscJobs.EMPLOYEE)
        d.call("PUT", "employee/3/locations/date/${LocalDate.now()}", """[{"id":1,"name":"Head Office","geofencing":null,"geofencingMode":false}]""",
            d.token(MiscJobs.ADMIN.first, MiscJobs.ADMIN.second))
        val tapReminder = {
            d.closeApp()
            Robolectric.buildService(MyFirebaseMessaging::class.java, Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("data", """{"_type":"SYSTEM.NOTIFICATION.NOTIFICATION_CLOCK_IN_REMINDER"}""")).create().startCommand(0, 1)
            shadowOf(d.app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
            d.step()
        }
        d.backend.setSubscription("SUSPENDED")
        val asked = d.backend.answered().size
        tapReminder()
        // The slow phone: its main thread takes the answers only once the subscription's and any other are in.
        repeat(3000) { if (d.backend.answered().drop(asked).none { "account-subscription" in it }) Thread.sleep(10) }
        Thread.sleep(500)
        d.until { d.activity is AccountSuspendedActivity }
        d.backend.setSubscription("ACTIVE")
        tapReminder()
        d.until { d.activity is MainActivity && d.shows(CheckInOutFragment::class.java) }
    }
}
