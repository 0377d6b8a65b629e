/*
 * Same call shape as the weekly variant but against getMyShifts, forwarding the id, start and end
 * strings unchanged.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.myShifts.MyShiftResponse
import retrofit2.Response

suspend fun myShiftsRequest(
    id: Int,
    startDay: String,
    endDate: String,
): Response<MyShiftResponse> {
    return DashboardManager.dashboardService.getMyShifts(
        id,
        startDay,
        endDate
    )
}
