/*
 * Loads the holidays for one employee and year through RequestsManager and gives the Resource of
 * GeneralItems to a suspending listener.
 */
package com.lormenix.repository

import com.lormenix.managers.RequestsManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.Holidays
import com.lormenix.utils.Resource

suspend fun getCalendarHolidays(
    employeeId: Int,
    year: Int,
    listener: suspend (Resource<GeneralItems<Holidays>>) -> Unit
) {
    listener(RequestsManager.getCalendarHolidays(employeeId, year))
}
