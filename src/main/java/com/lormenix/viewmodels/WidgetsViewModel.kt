/*
 * Loads and saves a screen's widget settings and fetches its widget data, with each public method
 * launching a repository call in viewModelScope and posting the callback's Resource into a private
 * MutableLiveData. Widget lists go to either the main stream or the quick-access stream. Saves map
 * widgets into a request body first. Data fetches post a loading state before the repository
 * result arrives. Methods that return LiveData hand back the same field on every call, so
 * observers from earlier calls also receive later results.
 */
package com.lormenix.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.lormenix.models.widgets.UpdateWidget
import com.lormenix.models.widgets.Widget
import com.lormenix.models.widgets.WidgetsData
import com.lormenix.models.widgets.WidgetsRequestBody
import com.lormenix.repository.AnnouncementRepository
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.WidgetsRepository
import com.lormenix.utils.Resource
import kotlinx.coroutines.launch

class WidgetsViewModel(
    val widgetsRepository: WidgetsRepository,
    val peopleRepository: PeopleRepository,
    val announcementRepository: AnnouncementRepository
) : ViewModel() {

    private val _widgets = MutableLiveData<Resource<ArrayList<Widget>>>()
    /**
     * Observers are not notified when a newly posted Resource equals the current one.
     */
    val widgets: LiveData<Resource<ArrayList<Widget>>> = _widgets.distinctUntilChanged()

    /**
     * Kept apart from _widgets so quick-access results never overwrite the main widget list.
     */
    private val quickAccessWidgets = MutableLiveData<Resource<ArrayList<Widget>>>()

    private val updateWidgets = MutableLiveData<Resource<Any>>()

    private val updateQuickAccessWidgets = MutableLiveData<Resource<Any>>()

    private val widgetsData = MutableLiveData<Resource<WidgetsData>>()

    private val eventsData = MutableLiveData<Resource<WidgetsData>>()

    fun getWidgets(widgetType: String) {
        viewModelScope.launch {
            // Gives nothing back; callers observe widgets for the result.
            widgetsRepository.getWidgets(widgetType) { _widgets.postValue(it) }
        }
    }

    /**
     * The returned LiveData is created once with the view model, so repeated calls return the same
     * instance, now carrying the newest result.
     */
    fun getQuickAccess(widgetType: String): LiveData<Resource<ArrayList<Widget>>> {

        viewModelScope.launch {
            widgetsRepository.getWidgets(widgetType) { quickAccessWidgets.postValue(it) }

        }
        return quickAccessWidgets
    }

    fun updateWidgets(widgetType: String, list: List<Widget>): LiveData<Resource<Any>> {
        viewModelScope.launch {
            // Only subWidget, widgetOrder and isVisible are copied, in the input list's order; an
            // empty list produces a request body with an empty list.
            val updateWidgetsList: ArrayList<UpdateWidget> = ArrayList()
            list.forEach { widget: Widget ->
                updateWidgetsList.add(
                    UpdateWidget().apply {
                        subWidget = widget.subWidget
                        widgetOrder = widget.widgetOrder
                        isVisible = widget.isVisible
                    }
                )
            }
            val widgetsRequestBody = WidgetsRequestBody(
                updateWidgetsList
            )
            // The repository callback's Resource is passed to observers unchanged.
            widgetsRepository.updateWidgets(widgetType, widgetsRequestBody) {
                updateWidgets.postValue(it)
            }
        }
        return updateWidgets
    }

    /**
     * Same mapping and the same repository call as updateWidgets, but the result goes to its own
     * LiveData so the two save outcomes stay apart.
     */
    fun updateQuickAccessWidgets(
        widgetType: String,
        list: List<Widget>
    ): LiveData<Resource<Any>> {
        viewModelScope.launch {
            val updateWidgetsList: ArrayList<UpdateWidget> = ArrayList()
            list.forEach { widget: Widget ->
                updateWidgetsList.add(
                    UpdateWidget().apply {
                        subWidget = widget.subWidget
                        widgetOrder = widget.widgetOrder
                        isVisible = widget.isVisible
                    }
                )
            }
            val widgetsRequestBody = WidgetsRequestBody(
                updateWidgetsList
            )
            widgetsRepository.updateWidgets(widgetType, widgetsRequestBody) {
                updateQuickAccessWidgets.postValue(it)
            }
        }
        return updateQuickAccessWidgets
    }


    fun getWidgetsData(
        date: String,
        userId: Int,
        addAnnouncement: Boolean = false,
        addWhoIN: Boolean = false,
        addWhoOut: Boolean = false,
        addEvents: Boolean = false,
        addTimeOff: Boolean = false,
        addMyVacationBalance:Boolean = false
    ): LiveData<Resource<WidgetsData>> {
        // Posted before the launch. If the result is posted before the main thread delivers this,
        // LiveData keeps only the latest pending value, so observers may never see loading.
        widgetsData.postValue(Resource.loading())
        viewModelScope.launch {
            // Flags default to false and are passed through in declaration order, so each
            // repository parameter must stay in that same position.
            widgetsRepository.getEvents(date, userId,addAnnouncement, addWhoIN, addWhoOut, addEvents, addTimeOff,addMyVacationBalance) { widgetsDataResourse ->
                Log.d("COTEST","Birthdays ${widgetsDataResourse.data?.eventsData?.birthdays?.data?.birthdays?.size}" +
                        " Anniversaries ${widgetsDataResourse.data?.eventsData?.anniversaries?.data?.anniversaries?.size}" +
                        " WhIS ${widgetsDataResourse.data?.whoisOut?.data?.size}" +
                        " Announcement ${widgetsDataResourse.data?.announcements?.data?.items?.size}")
                // The Resource is posted as received, whether it holds data or a failure.
                widgetsData.postValue(widgetsDataResourse)
            }
        }
        return widgetsData
    }

    /** Posts to its own LiveData, so its answer and getWidgetsData's never replace each other. */
    fun getEvents( date: String):LiveData<Resource<WidgetsData>> {
        // Same loading-then-result pattern as getWidgetsData, using the repository overload that
        // takes only the date.
        eventsData.postValue(Resource.loading())
        viewModelScope.launch {
            widgetsRepository.getEvents(date){ widgetsDataResourse ->
                Log.d("COTEST","Birthdays ${widgetsDataResourse.data?.eventsData?.birthdays?.data?.birthdays?.size}" +
                        " Anniversaries ${widgetsDataResourse.data?.eventsData?.anniversaries?.data?.anniversaries?.size}" +
                        " WhIS ${widgetsDataResourse.data?.whoisOut?.data?.size}" +
                        " Announcement ${widgetsDataResourse.data?.announcements?.data?.items?.size}")
                eventsData.postValue(widgetsDataResourse)
            }
        }
        return  eventsData
    }
}
