/*
 * Wraps each people-related call on PeopleService in a suspend function that returns a Resource.
 * Every method hands a lambda to getResult, inherited from BaseDataSource, and returns what it
 * yields without further processing. All methods share a single service instance held by this
 * object. The methods keep no other state, so they can be called in any order.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.people.AnniversaryResponse
import com.lormenix.api.models.people.BirthdayResponse
import com.lormenix.api.models.people.PeopleDetailsResponse
import com.lormenix.api.models.people.PeopleResponse
import com.lormenix.api.models.people.RemoteWorkItem
import com.lormenix.api.models.people.WhoIsOutItem
import com.lormenix.models.GeneralItems
import com.lormenix.models.TeamHeads
import com.lormenix.models.events.CreateEventRequest
import com.lormenix.models.events.CustomEventsResponse
import com.lormenix.models.events.Event
import com.lormenix.models.people.WhoIsOverview
import com.lormenix.models.profile.Employee
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.PeopleService
import com.lormenix.utils.Resource

/**
 * As a Kotlin object there is one instance, and its initializer runs on first access, so the
 * service below is built once and then reused.
 */
object PeopleManager : BaseDataSource() {
    /**
     * Built through RetrofitServicesFactory during object initialization; every method below goes
     * through this one instance.
     */
    private val peopleService: PeopleService = RetrofitServicesFactory().getPeopleService()

    suspend fun getPeople(filters: String?, currentPage: Int): Resource<PeopleResponse> {
        // The caller chooses the page and filters, while the third argument is fixed at 2000 for
        // every page.
        return getResult { peopleService.people(filters, currentPage, 2000) }
    }

    suspend fun getOrgChart(): Resource<TeamHeads> {
        return getResult { peopleService.getOrgChart() }
    }

    suspend fun getPeopleQuick(): Resource<PeopleResponse> {
        // Makes the same call as getPeople(null, 1), fixing filters to null and the page to 1.
        return getResult { peopleService.people(null, 1, 2000) }
    }

    suspend fun getPeopleDetails(employee: Int): Resource<PeopleDetailsResponse> {
        return getResult { peopleService.peopleDetails(employee) }
    }

    suspend fun getWhoIsOverview(type: String): Resource<ArrayList<WhoIsOverview>> {
        return getResult { peopleService.whoIsOverview(type) }
    }

    suspend fun getWhoIsNew(
        type: String?,
        params: Map<String, String>
    ): Resource<GeneralItems<Employee>> {
        return getResult { peopleService.whoIsNew(type, params) }
    }

    suspend fun whoNeedsCheckIn(params: Map<String, String>): Resource<GeneralItems<Employee>> {
        return getResult { peopleService.whoNeedsCheckIn(params) }
    }

    /**
     * filters defaults to null but date does not, so a caller that leaves out filters has to pass
     * date by name, as in getAdvanceBirthdays(date = d).
     */
    suspend fun getAdvanceBirthdays(
        filters: String? = null,
        date: String?
    ): Resource<BirthdayResponse> {
        return getResult { peopleService.getAdvanceBirthdays(filters, date) }
    }

    /**
     * Unlike getAdvanceBirthdays, both arguments are required here even though both may be null.
     */
    suspend fun getBirthdaysByDate(
        filters: String?,
        date: String?
    ): Resource<BirthdayResponse> {
        return getResult { peopleService.getBirthdaysByDate(filters, date) }
    }

    suspend fun getAdvanceCustomEvents(
        date: String?
    ): Resource<CustomEventsResponse> {
        return getResult { peopleService.getAdvanceCustomEvents(date) }
    }

    suspend fun getCustomEventsByDate(
        date: String?
    ): Resource<CustomEventsResponse> {
        return getResult { peopleService.getCustomEventsByDate(date) }
    }

    suspend fun createCustomEvent(
        createEventRequest: CreateEventRequest
    ): Resource<Event> {
        return getResult { peopleService.createCustomEvent(createEventRequest) }
    }

    /**
     * Same default layout as getAdvanceBirthdays, so omitting filters means passing date by name.
     */
    suspend fun getAdvanceAnniversaries(
        filters: String? = null,
        date: String?
    ): Resource<AnniversaryResponse> {
        return getResult { peopleService.getAdvanceAnniversaries(filters, date) }
    }

    suspend fun getAnniversariesByDate(
        filters: String?,
        date: String?
    ): Resource<AnniversaryResponse> {
        return getResult { peopleService.getAnniversariesByDate(filters, date) }
    }

    suspend fun getRemoteWork(
        employee: Int,
        filters: String?,
        startDate: String?,
        endDate: String?
    ): Resource<RemoteWorkItem> {
        // The employee id, filters and date bounds are forwarded in the order received; null
        // bounds go to the service unchanged.
        return getResult { peopleService.remoteWork(employee, filters, startDate, endDate) }
    }

    suspend fun getWhoIsOut(
        employee: Int,
        filters: String?,
        startDate: String?,
        endDate: String?
    ): Resource<List<WhoIsOutItem>> {
        // Takes the same parameters as getRemoteWork but returns a list of items rather than a
        // single one.
        return getResult { peopleService.whoIsOut(employee, filters, startDate, endDate) }
    }

    /**
     * Takes no arguments, so any selection is left to the service call itself.
     */
    suspend fun getWhoIsAbsent(): Resource<GeneralItems<Employee>> {
        return getResult { peopleService.getWhoIsAbsent() }
    }

    suspend fun getWhoIsPresent(): Resource<GeneralItems<Employee>> {
        return getResult { peopleService.getWhoIsPresent() }
    }

}
