/*
 * Runs billable-hours and attendance requests off the calling thread and hands each result to a
 * caller-supplied callback. Every method switches to Dispatchers.IO, calls one manager function,
 * and passes the Resource it returns straight to the listener. The class has no fields, so calls
 * share no state here and can be made in any order.
 */
package com.lormenix.repository

import com.lormenix.api.models.billable.BillableHoursAvailableModel
import com.lormenix.api.models.billable.BillableHoursSessionActive
import com.lormenix.api.models.billable.BillableSession
import com.lormenix.api.models.billable.BillableSheetProjectsModel
import com.lormenix.api.models.billable.BillableTimeSheetProposal
import com.lormenix.api.models.billable.LocationValidatedStatus
import com.lormenix.api.models.timeTracking.AttendanceTracking
import com.lormenix.managers.BillableTimeSheetManager
import com.lormenix.managers.TimeTrackingManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillableTimeSheetRepository {


    /**
     * The listener is invoked inside withContext, so it runs on an IO thread rather than the
     * caller's. Any UI work in it must switch back to the main thread. The suspend call finishes
     * only after the listener returns.
     */
    suspend fun checkBillableTimeAvailable(
        listener: suspend (Resource<BillableHoursAvailableModel>) -> Unit
    ) = withContext(Dispatchers.IO) {
       listener(BillableTimeSheetManager.getAvailability())
    }

    suspend fun getBillableProjects(
        listener: suspend (Resource<BillableSheetProjectsModel>) -> Unit
    ) = withContext(Dispatchers.IO){
        listener(BillableTimeSheetManager.getBillableProjects())
    }

    suspend fun getBillableStatus  (
        listener: suspend (Resource<BillableHoursSessionActive>) -> Unit
    ) = withContext(Dispatchers.IO){
        listener(BillableTimeSheetManager.getBillableStatus())
    }

    /**
     * The proposal reaches the manager unchanged, and the BillableSession result goes to the
     * listener.
     */
    suspend fun startBillableHours (
        proposal : BillableTimeSheetProposal,
        listener: suspend (Resource<BillableSession>) -> Unit
    ) = withContext(Dispatchers.IO){
        listener(BillableTimeSheetManager.startBillableHours(proposal))
    }

    /**
     * The sessionId is forwarded without any check here. The same holds for pause and continue
     * below.
     */
    suspend fun stopBillableHours(
        sessionId:Int,
        listener: suspend (Resource<BillableSession>) -> Unit
    ) = withContext(Dispatchers.IO){
        listener(BillableTimeSheetManager.stopBillableHours(sessionId))
    }


    suspend fun pauseBillableHours(
        sessionId:Int,
        listener: suspend (Resource<BillableSession>) -> Unit
    ) = withContext(Dispatchers.IO){
        listener(BillableTimeSheetManager.pauseBillableHours(sessionId))
    }


    suspend fun continueBillableHours(
        sessionId:Int,
        listener: suspend (Resource<BillableSession>) -> Unit
    ) = withContext(Dispatchers.IO){
        listener(BillableTimeSheetManager.continueBillableHours(sessionId))
    }


    /**
     * The coordinates and the accuracy are passed on as given, with no range validation in this
     * method.
     */
    suspend fun validateLocation(
        locationId:Int,
        latitude: Double,
        longitude: Double,
        accuracy: Int,
        listener: suspend (Resource<LocationValidatedStatus>) -> Unit
    ) = withContext(Dispatchers.IO){
        listener(BillableTimeSheetManager.validateLocation(locationId,latitude,longitude,accuracy))
    }

    /**
     * Unlike the other methods, this one delegates to TimeTrackingManager. The date string is
     * forwarded without any format check.
     */
    suspend fun getAttendanceHistory(
        userId: Int,
        date: String,
        listener: suspend (Resource<AttendanceTracking>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(TimeTrackingManager.getAttendanceHistory(userId, date))
    }

}
