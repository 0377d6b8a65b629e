/*
 * Looks up one employee's employment dates through RequestsManager and delivers the Resource
 * result to a suspending listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.settings.EmploymentDates
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource

suspend fun employmentDates(
    employeeId: Int,
    listener: suspend (Resource<EmploymentDates>) -> Unit
) {
    listener(RequestsManager.employmentDates(employeeId))
}
