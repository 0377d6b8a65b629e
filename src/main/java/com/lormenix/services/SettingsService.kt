/*
 * Declares Retrofit calls for organization and account settings: lookup lists such as departments,
 * teams, locations, document and general request types, task configuration, subscription details,
 * per-employee privacy and notification preferences, global privacy settings, push-token removal
 * and a visibility flag. List endpoints return GeneralItems pages. Several of them default their
 * paging and sort values in Kotlin, so those values are filled in before Retrofit builds the URL.
 * Each method returns a Response whose HTTP status the caller must check.
 */
package com.lormenix.services

import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.models.GeneralItems
import com.lormenix.models.OrganizationSettings
import com.lormenix.models.privacy.GlobalPrivacySettings
import com.lormenix.models.privacy.NotificationsSetting
import com.lormenix.models.privacy.PreferencesData
import com.lormenix.models.profile.contracts.AdditionalLocations
import com.lormenix.models.settings.AccountSubscription
import com.lormenix.models.settings.TaskConfiguration
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SettingsService {
    @GET("api/v1/settings/organization/details")
    suspend fun getOrganizationSettings(): Response<OrganizationSettings>

    /**
     * perPage defaults to 500, while getTeams sends no paging value and leaves the page size to
     * the server.
     */
    @GET("api/v1/settings/team/profile-fields/departments")
    suspend fun getDepartments(@Query("perPage")perPage: Int= 500): Response<GeneralItems<GeneralItemObject>>

    @GET("api/v1/settings/team/profile-fields/teams")
    suspend fun getTeams(): Response<GeneralItems<GeneralItemObject>>

    /**
     * getLocations and getDocumentTypes use the same settings/{type} template and differ only in
     * their defaults. A null type throws, while a null direction or sort drops that parameter.
     */
    @GET("api/v1/settings/{type}")
    suspend fun getLocations(
        @Path("type")type: String?,
                             @Query("perPage")perPage: Int= 500,@Query("direction")direction: String?= "asc",@Query("sort")sort: String?= "btl.name" ): Response<GeneralItems<GeneralItemObject>>

    @GET("api/v1/settings/account/company-locations")
    suspend fun getCompanyLocations( ): Response<GeneralItems<AdditionalLocations>>

    /**
     * The default filters value is a JSON array that keeps entries whose dt.published equals true.
     * Retrofit URL-encodes it, and passing null sends no filter.
     */
    @GET("api/v1/settings/{type}")
    suspend fun getDocumentTypes(
        @Path("type")type: String?,
                                 @Query("perPage")perPage: Int= 100,@Query("direction")direction: String?= "asc",@Query("sort")sort: String?= "dt.name" ,
        @Query("filters")filters: String?="[{\"field\":\"dt.published\",\"type\":\"eq\",\"value\":true}]" ): Response<GeneralItems<GeneralItemObject>>

    @GET("api/v1/settings/requests/general-request/types")
    suspend fun getGeneralRequestType(
        @Query("perPage")perPage: Int= 500): Response<GeneralItems<GeneralItemObject>>

    @GET("api/v1/settings/tasks/settings")
    suspend fun getTasksConfiguration(
        @Query("perPage")perPage: Int= 999,
        @Query("direction")direction: String?= "asc"
    ): Response<GeneralItems<TaskConfiguration>>

    @GET("api/v1/settings/account-subscription")
    suspend fun getAccountSubscription( ): Response<AccountSubscription>

    /**
     * The read and update calls share this PUT path: the read passes no body, while the update
     * sends PreferencesData and parses the same type back. The notification pair below follows the
     * same pattern.
     */
    @PUT("api/v1/profile/{employeeId}/privacy-preferences")
    suspend fun getEmployeePreferencesData(@Path("employeeId") employeeId : Int): Response<PreferencesData>
    @PUT("api/v1/profile/{employeeId}/privacy-preferences")
    suspend fun updateEmployeePreferencesData(@Path("employeeId")employeeId : Int,@Body request: PreferencesData): Response<PreferencesData>
    @PUT("api/v1/profile/{employeeId}/notification-settings")
    suspend fun getNotificationsSetting(@Path("employeeId") employeeId : Int): Response<NotificationsSetting>
    @PUT("api/v1/profile/{employeeId}/notification-settings")
    suspend fun updateNotificationsSetting(@Path("employeeId")employeeId : Int,@Body request: NotificationsSetting): Response<Any>

    @GET("api/v1/settings/team/privacy")
    suspend fun getGlobalPrivacySettings(): Response<GlobalPrivacySettings>

    @DELETE( "api/v1/employee/{id}/push-notification-tokens")
    suspend fun deleteToken(@Path("id")id: Int): Response<ResponseBody>

    @GET("api/v1/pay/end-of-service/me/is-visible")
    suspend fun getEOSVisibility(): Response<Boolean>
}
