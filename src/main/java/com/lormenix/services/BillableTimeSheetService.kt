/*
 * Retrofit API for billable-hours sessions: it checks whether tracking is available, reads the
 * active session and the assigned projects, starts a session and validates a location. It then
 * pauses, continues or stops a session by its id. Those three calls take a sessionId path value
 * and each return a BillableSession.
 */
package com.lormenix.services

import com.lormenix.api.models.billable.BillableHoursAvailableModel
import com.lormenix.api.models.billable.BillableHoursSessionActive
import com.lormenix.api.models.billable.BillableSession
import com.lormenix.api.models.billable.BillableSheetProjectsModel
import com.lormenix.api.models.billable.BillableTimeSheetProposal
import com.lormenix.api.models.billable.LocationValidatedStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BillableTimeSheetService {
    @GET("api/v1/billable-hours/session/is-available")
    suspend fun checkBillableTimeAvailable(): Response<BillableHoursAvailableModel>

    @GET("api/v1/billable-hours/session/active")
    suspend fun getBillableStatus(): Response<BillableHoursSessionActive>

    @GET("api/v1/billable-hours/project/assignees/me/active")
    suspend fun getBillableProjects(): Response<BillableSheetProjectsModel>

    @POST("api/v1/billable-hours/session/start")
    suspend fun startBillableHours(
        @Body proposal: BillableTimeSheetProposal,
    ): Response<BillableSession>

    /**
     * Coordinates and accuracy go as query parameters on a POST with no body. Accuracy is an Int,
     * so the caller must round or cut off a fractional reading.
     */
    @POST("api/v1/billable-hours/session/location/{location}/validate")
    suspend fun validateLocation(
        @Path("location") locationId: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("accuracy") accuracy: Int,

        ): Response<LocationValidatedStatus>

    /**
     * Pause, continue and stop are PUTs that differ only in the last path segment.
     */
    @PUT("api/v1/billable-hours/session/{sessionId}/pause")
    suspend fun pauseBillableHours(
        @Path("sessionId") sessionId: Int
    ): Response<BillableSession>

    @PUT("api/v1/billable-hours/session/{sessionId}/continue")
    suspend fun continueBillableHours(
        @Path("sessionId") sessionId: Int
    ): Response<BillableSession>

    @PUT("api/v1/billable-hours/session/{sessionId}/stop")
    suspend fun stopBillableHours(
        @Path("sessionId") sessionId: Int
    ): Response<BillableSession>

}
