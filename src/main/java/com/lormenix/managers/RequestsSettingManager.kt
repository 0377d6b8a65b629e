/*
 * Singleton that loads active request types, leaves and resume-work data through one
 * RequestSettingsService. Each method passes its service call to the inherited getResult, so
 * callers get a Resource instead of a raw Response.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.leaves.LeaveInfo
import com.lormenix.api.models.requests.RequestsActive
import com.lormenix.api.models.resumeWork.ResumeWorkBalance
import com.lormenix.api.models.resumeWork.ResumeWorkVacations
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.RequestSettingsService
import com.lormenix.utils.Resource

object RequestsSettingManager : BaseDataSource() {
    /**
     * Built once when the object is first accessed and shared by every method below.
     */
    private val service :RequestSettingsService = RetrofitServicesFactory().getRequestSettingsService()

    suspend fun getActiveHrRequests(): Resource<List<RequestsActive>> {
        return getResult { service.getActiveHr() }
    }

    suspend fun getActiveTimeRequests(): Resource<List<RequestsActive>> {
        return getResult { service.getActiveTime() }
    }

    suspend fun getActivePayRequests(): Resource<List<RequestsActive>> {
        return getResult { service.getActivePay() }
    }

    suspend fun getLeaves(id: Int): Resource<List<LeaveInfo>> {
        return  getResult { service.getLeaves(id) }
    }

    /**
     * The argument order differs from the service call: employeeId goes first there, followed by
     * fromDate and toDate.
     */
    suspend fun getBalance(fromDate: String, toDate: String, employeeId: Int): Resource<ResumeWorkBalance> {
        return  getResult { service.getResumeWorkBalance(employeeId, fromDate, toDate) }
    }

    suspend fun getVacationPeriod(): Resource<ResumeWorkVacations> {
        return  getResult { service.getResumeWorkVacations() }
    }
}
