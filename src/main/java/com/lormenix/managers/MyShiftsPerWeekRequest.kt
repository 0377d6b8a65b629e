/*
 * Forwards an id and two date strings, in that order, to getMyShiftsPerWeek; nothing here computes
 * either date, so callers must supply both.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.myShifts.MyShiftResponse
import retrofit2.Response

suspend fun myShiftsPerWeekRequest(
    id: Int,
    today: String,
    plusSevenDays: String,
): Response<MyShiftResponse> {
    return DashboardManager.dashboardService.getMyShiftsPerWeek(
        id,
        today,
        plusSevenDays
    )
}
