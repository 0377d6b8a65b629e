/*
 * Suspends while the dashboard service's getLoanOverView runs for one employee id, and returns its
 * Retrofit Response unchanged.
 */
package com.lormenix.managers

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.financials.LoanOverview
import retrofit2.Response

suspend fun loanOverViewRequest(employeeId: Int): Response<GeneralItems<LoanOverview>> {
    return DashboardManager.dashboardService.getLoanOverView(employeeId)
}
