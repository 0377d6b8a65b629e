/*
 * Fetches the vacation-salary months available to one employee through RequestsManager and hands
 * the Resource result to a suspending listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.settings.AvailableVacations
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource

suspend fun availableMonthsVacationSalary(
    employeeId: Int, listener: suspend (Resource<AvailableVacations>) -> Unit
) {
    listener(RequestsManager.availableMonthsVacationSalary(employeeId))
}
