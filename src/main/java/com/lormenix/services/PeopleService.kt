/*
 * Declares the Retrofit endpoints for employee lists, who is in or out, birthdays, anniversaries,
 * company events, org chart heads, the people directory and departments. Each suspend method
 * returns Response<T>, so a non-2xx status comes back as an unsuccessful Response and does not
 * throw, while network failures still throw. Nullable query values such as filters and date are
 * left out of the URL when null.
 */
package com.lormenix.services

import com.lormenix.api.models.people.AnniversaryResponse
import com.lormenix.api.models.people.BirthdayResponse
import com.lormenix.api.models.people.Departments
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

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PeopleService {

    /**
     * The type argument fills the {type} segment, and a null type makes Retrofit throw
     * IllegalArgumentException before any request. Each entry in params becomes its own query pair
     * alongside currentPage and perPage, so a map key named perPage would be sent twice. By
     * default the call asks for page 0 with up to 2000 rows.
     */
    @GET("api/v1/employees/{type}")
    suspend fun whoIsNew(
        @Path("type") type: String?,
        @QueryMap params: Map<String, String>,
        @Query("currentPage") currentPage: Int = 0,
        @Query("perPage") perPage: Int = 2000,
    ): Response<GeneralItems<Employee>>

    /**
     * Uses the same paging defaults as whoIsNew: a call that leaves them out gets page 0 with at
     * most 2000 employees.
     */
    @GET("api/v1/employees/who-needs-to-be-in")
    suspend fun whoNeedsCheckIn(
        @QueryMap params: Map<String, String>,
        @Query("currentPage") currentPage: Int = 0,
        @Query("perPage") perPage: Int = 2000,
    ): Response<GeneralItems<Employee>>

    @GET("api/v1/dashboard/birthdays")
    suspend fun getBirthdaysByDate(
        @Query("filters") filters: String?,
        @Query("date") date: String?
    ): Response<BirthdayResponse>


    @GET("api/v1/dashboard/birthdays/advance")
    suspend fun getAdvanceBirthdays(
        @Query("filters") filters: String?,
        @Query("date") date: String?
    ): Response<BirthdayResponse>


    @GET("api/v1/dashboard/anniversaries/advance")
    suspend fun getAdvanceAnniversaries(
        @Query("filters") filters: String?,
        @Query("date") date: String?
    ): Response<AnniversaryResponse>


    /**
     * remoteWork defaults to false and is sent as the text true or false. perPage defaults to
     * 1000, so a single page is requested.
     */
    @GET("api/v1/people/whos-in/present")
    suspend fun getWhoIsPresent(
        @Query("remoteWork") remoteWork: Boolean = false,
        @Query("perPage") perPage: Int = 1000,
    ): Response<GeneralItems<Employee>>


    /**
     * Same query shape and defaults as getWhoIsPresent, for the absent list.
     */
    @GET("api/v1/people/whos-in/absent")
    suspend fun getWhoIsAbsent(
        @Query("remoteWork") remoteWork: Boolean = false,
        @Query("perPage") perPage: Int = 1000,
    ): Response<GeneralItems<Employee>>


    @GET("api/v1/dashboard/anniversaries")
    suspend fun getAnniversariesByDate(
        @Query("filters") filters: String?,
        @Query("date") date: String?
    ): Response<AnniversaryResponse>

    /**
     * The date is placed in the path and percent-encoded by Retrofit. A null date throws before
     * any request is sent.
     */
    @GET("api/v1/company/events/date/{date}")
    suspend fun getCustomEventsByDate(
        @Path("date") date: String?
    ): Response<CustomEventsResponse>

    /**
     * The configured converter serializes the CreateEventRequest body, and the created Event is
     * parsed from the reply.
     */
    @POST("api/v1/company/events")
    suspend fun createCustomEvent(@Body body: CreateEventRequest): Response<Event>

    @GET("api/v1/company/events/advance/{date}")
    suspend fun getAdvanceCustomEvents(
        @Path("date") date: String?
    ): Response<CustomEventsResponse>

    @GET("api/v1/team/orgchart/heads")
    suspend fun getOrgChart(): Response<TeamHeads>


    /**
     * The type argument fills the {outType} segment. The reply is a JSON array read into an
     * ArrayList.
     */
    @GET("api/v1/employees/{outType}/overview")
    suspend fun whoIsOverview(
        @Path("outType") type: String,
    ): Response<ArrayList<WhoIsOverview>>

    /**
     * employee fills the path. filters, startDate and endDate are optional query values and are
     * dropped when null.
     */
    @GET("api/v1/requests/time-off/employee/{employee}/who-is-out")
    suspend fun whoIsOut(
        @Path("employee") employee: Int,
        @Query("filters") filters: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Response<List<WhoIsOutItem>>

    /**
     * Takes the same inputs as whoIsOut, but the reply is parsed as a single RemoteWorkItem, not a
     * list.
     */
    @GET("api/v1/requests/time-off/employee/{employee}/remote-work")
    suspend fun remoteWork(
        @Path("employee") employee: Int,
        @Query("filters") filters: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Response<RemoteWorkItem>

    /**
     * Paging has no defaults here, so every caller must choose currentPage and perPage.
     */
    @GET("api/v1/team/people/public")
    suspend fun people(
        @Query("filters") filters: String?,
        @Query("currentPage") currentPage: Int,
        @Query("perPage") perPage: Int
    ): Response<PeopleResponse>




    @GET("api/v1/settings/team/profile-fields/departments")
    suspend fun departments(): Response<Departments>

    /**
     * Calls the same path as ProfileService.getPersonalProfile, but parses the body into
     * PeopleDetailsResponse.
     */
    @GET("api/v1/profile/{employee}/personal")
    suspend fun peopleDetails(
        @Path("employee") employee: Int,
    ): Response<PeopleDetailsResponse>



}
