/*
 * Returns the Response of checkTimeSheetAccess directly; nothing here catches exceptions, so any
 * the call throws reaches the caller.
 */
package com.lormenix.managers

import com.lormenix.models.TimeSheetAccessResponse
import retrofit2.Response

suspend fun timeSheetAccessRequest(): Response<TimeSheetAccessResponse> {
    return DashboardManager.dashboardService.checkTimeSheetAccess()
}
