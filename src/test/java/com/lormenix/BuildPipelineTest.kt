package com.lormenix

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.lormenix.utils.AppEnums
import com.lormenix.utils.UiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The build pipeline end to end: the app's code, compiled with Kotlin, runs under Robolectric on the resource
 * package that aapt built from src/main/res (its strings and drawables are looked up through R). A plain
 * Application keeps this independent of the app's start-up, which the start tests cover.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildPipelineTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun companyAppsListCalendarFirstAndTimesheetsOnlyWithAccess() {
        val withoutAccess = UiUtils.getCompanyAppsUIData(context, canAccessTimeSheet = false)
        assertEquals(
            listOf("Calendar", "Pay", "Announcements", "Events", "Who is in", "Who is out"),
            withoutAccess.map { it.second },
        )

        val withAccess = UiUtils.getCompanyAppsUIData(context, canAccessTimeSheet = true)
        assertEquals(
            listOf(AppEnums.Apps.CALENDAR, AppEnums.Apps.TIMESHEET, AppEnums.Apps.PAY),
            withAccess.take(3).map { it.first },
        )
        assertEquals("Timesheets", withAccess[1].second)
        // every icon is a drawable of the compiled resource package
        withAccess.forEach { assertNotNull(it.first.name, ContextCompat.getDrawable(context, it.third)) }
    }
}
