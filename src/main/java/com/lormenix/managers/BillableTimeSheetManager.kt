/*
 * Exposes billable time-sheet operations as suspend functions, each forwarding one call to a
 * single BillableTimeSheetService and passing it to the inherited getResult, which yields the
 * Resource returned. Stop, pause and continue take a session id as an Int, while start takes a
 * BillableTimeSheetProposal; all four return a BillableSession. Nothing here checks arguments or
 * order of calls, so any rule on session state rests with the service.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.billable.BillableHoursAvailableModel
import com.lormenix.api.models.billable.BillableHoursSessionActive
import com.lormenix.api.models.billable.BillableSession
import com.lormenix.api.models.billable.BillableSheetProjectsModel
import com.lormenix.api.models.billable.BillableTimeSheetProposal
import com.lormenix.api.models.billable.LocationValidatedStatus
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.BillableTimeSheetService
import com.lormenix.utils.Resource

object BillableTimeSheetManager : BaseDataSource() {
    /**
     * Built once through RetrofitServicesFactory when the singleton is first accessed, so every
     * method below shares this one service instance.
     */
    private var billableService: BillableTimeSheetService =
        RetrofitServicesFactory().getBillableTimeSheetService()

    suspend fun getAvailability(): Resource<BillableHoursAvailableModel> =
        getResult { billableService.checkBillableTimeAvailable() }

    suspend fun getBillableProjects(): Resource<BillableSheetProjectsModel> =
        getResult { billableService.getBillableProjects() }

    suspend fun getBillableStatus(): Resource<BillableHoursSessionActive> =
        getResult { billableService.getBillableStatus() }

    suspend fun startBillableHours(proposal: BillableTimeSheetProposal): Resource<BillableSession> =
        getResult { billableService.startBillableHours(proposal) }

    suspend fun stopBillableHours(sessionId: Int): Resource<BillableSession> =
        getResult { billableService.stopBillableHours(sessionId) }

    suspend fun pauseBillableHours(sessionId: Int): Resource<BillableSession> =
        getResult { billableService.pauseBillableHours(sessionId) }

    suspend fun continueBillableHours(sessionId: Int): Resource<BillableSession> =
        getResult { billableService.continueBillableHours(sessionId) }

    /**
     * Coordinates and accuracy go to the service unchanged, with no range check here.
     */
    suspend fun validateLocation(
        locationId: Int,
        latitude: Double,
        longitude: Double,
        accuracy: Int
    ): Resource<LocationValidatedStatus> =
        getResult { billableService.validateLocation(locationId, latitude, longitude, accuracy) }
}
