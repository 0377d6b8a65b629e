/*
 * Runs each RequestSettingsService call inside getResult inherited from BaseDataSource, so every
 * lookup here returns in the form getResult produces.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.services.RequestSettingsService

class RequestSettingsDataSource constructor(
    private val requestSettingsService: RequestSettingsService
) : BaseDataSource() {
    suspend fun getLeaves(id:Int) = getResult { requestSettingsService.getLeaves(id) }
    /**
     * Arguments arrive as fromDate, toDate, employeeId, but the service takes employeeId first, so
     * this reordering must be kept in step if either signature changes.
     */
    suspend fun getResumeWorkBalance(fromDate:String, toDate:String, employeeId:Int) = getResult { requestSettingsService.getResumeWorkBalance(employeeId, fromDate, toDate) }
    suspend fun getResumeWorkVacations() = getResult { requestSettingsService.getResumeWorkVacations() }
    suspend fun getActiveHr() = getResult { requestSettingsService.getActiveHr() }
    suspend fun getActiveTime() = getResult { requestSettingsService.getActiveTime() }
    suspend fun getActivePay() = getResult { requestSettingsService.getActivePay() }
}
