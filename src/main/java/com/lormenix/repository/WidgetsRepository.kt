/*
 * Loads dashboard widget data on the IO dispatcher by calling manager singletons and handing each
 * result to a listener callback instead of returning it. The widget list and update calls pass the
 * manager's Resource through unchanged. The two getEvents overloads make several manager calls one
 * after another, assemble a WidgetsData and report it as success. Callers must invoke these from a
 * coroutine, and the listener itself runs inside the IO context.
 */
package com.lormenix.repository

import android.util.Log
import com.lormenix.managers.AnnouncementManager
import com.lormenix.managers.PeopleManager
import com.lormenix.managers.SettingsManager
import com.lormenix.managers.TimeOffManager
import com.lormenix.managers.WidgetsManager
import com.lormenix.models.widgets.EventsData
import com.lormenix.models.widgets.Widget
import com.lormenix.models.widgets.WidgetsData
import com.lormenix.models.widgets.WidgetsRequestBody
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetsRepository {


    /**
     * Because the listener is called inside withContext(Dispatchers.IO), any UI work it does needs
     * its own switch to the main thread.
     */
    suspend fun getWidgets(
        widgetType: String,
        listener: (resource: Resource<ArrayList<Widget>>) -> Unit,
    ) {
        withContext(Dispatchers.IO) {
            listener(WidgetsManager.getWidgets(widgetType))
        }
    }

    suspend fun updateWidgets(
        widgetType: String,
        widgetsRequestBody: WidgetsRequestBody,
        listener: (resource: Resource<Any>) -> Unit,
    ) {
        withContext(Dispatchers.IO) {
            listener(WidgetsManager.updateWidgets(widgetType, widgetsRequestBody))
        }
    }

    /**
     * Each enabled flag adds one sequential manager call, and disabled parts stay null; for
     * example addEvents = true with addMyBalance = false yields birthdays and anniversaries but a
     * null myVacationBalance.
     */
    suspend fun getEvents(
        date: String,
        employeeId: Int,
        addAnnouncement: Boolean = false,
        addWhoIN: Boolean = false,
        addWhoOut: Boolean = false,
        addEvents: Boolean = false,
        addTimeOff: Boolean = false,
        addMyBalance: Boolean = false,
        listener: (resource: Resource<WidgetsData>) -> Unit,
    ) {
        withContext(Dispatchers.IO) {


            val birthdays =
                if (addEvents) PeopleManager.getAdvanceBirthdays(date = date) else null

            val anniversaries =
                if (addEvents) PeopleManager.getAdvanceAnniversaries(date = date) else null

            // The balance is asked for a single-day range, with both from and to set to date.
            val myBalance = if (addMyBalance) TimeOffManager.getVacationBalance(
                employeeId,
                from = date,
                to = date
            ) else null

            val announcement =
                if (addAnnouncement) AnnouncementManager.getAnnouncements(1) else null

            Log.d("COTEST", "CO CALLED")

            val listData = WidgetsData()
            var events = EventsData()
            events.birthdays = birthdays
            events.anniversaries = anniversaries
            listData.announcements = announcement
            // Without addEvents, eventsData keeps WidgetsData's default instead of receiving an
            // EventsData whose fields are null.
            if (addEvents) listData.eventsData = events
            listData.myVacationBalance = myBalance
            // Success is reported whatever the managers returned, since their values are stored as
            // they come.
            listener(Resource.success(listData))
        }

    }



    /**
     * This overload applies no flags: it always fetches birthdays, anniversaries, custom events
     * and organization settings in turn, and always sets eventsData.
     */
    suspend fun getEvents(
        date: String,
        listener: (resource: Resource<WidgetsData>) -> Unit,
    ) {
        withContext(Dispatchers.IO) {
            val birthdays = PeopleManager.getAdvanceBirthdays(date=date)

            val anniversaries = PeopleManager.getAdvanceAnniversaries(date=date)

            val customEvents = PeopleManager.getAdvanceCustomEvents(date=date)

            val orgSettings = SettingsManager.getOrganizationSettings()



            val listData = WidgetsData()
            var events = EventsData()
            events.birthdays = birthdays
            events.anniversaries = anniversaries
            events.customEvents = customEvents
            events.organizationSettings= orgSettings
            listData.eventsData = events
            listener(Resource.success(listData))
        }
    }

}
