/*
 * Forwards a DurationRequest to RequestsManager and, once that call returns, passes the resulting
 * Resource of Duration to a suspending listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.settings.Duration
import com.lormenix.api.models.settings.DurationRequest
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource

suspend fun durationVacationSalary(
    request: DurationRequest,
    listener: suspend (Resource<Duration>) -> Unit
) {
    listener(RequestsManager.durationVacationSalary(request))
}
