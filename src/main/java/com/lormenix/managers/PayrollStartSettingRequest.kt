/*
 * Takes no arguments and returns the Retrofit Response of getPayRollStartSettings as received.
 */
package com.lormenix.managers

import com.lormenix.models.pay.PayrollStart
import retrofit2.Response

suspend fun payrollStartSettingRequest(): Response<PayrollStart> {
        return DashboardManager.dashboardService.getPayRollStartSettings()
}
