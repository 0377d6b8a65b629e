/*
 * Forwards the employee id, year and kind string, in that order, to the service's payslips call.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.payslips.PayslipsResponse
import retrofit2.Response

suspend fun payslipsRequest(
    employeeId: Int,
    year: Int,

    kind: String
): Response<PayslipsResponse> {
    return DashboardManager.dashboardService.payslips(employeeId, year, kind)
}
