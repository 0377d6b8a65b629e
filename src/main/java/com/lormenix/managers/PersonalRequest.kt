/*
 * Passes one employee id to the service's personal call and returns its Response untouched.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.personal.PersonalResponse
import retrofit2.Response

suspend fun personalRequest(employeeId: Int): Response<PersonalResponse> {
    return DashboardManager.dashboardService.personal(employeeId)
}
