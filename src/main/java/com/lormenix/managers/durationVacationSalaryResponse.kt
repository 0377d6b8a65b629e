/*
 * Hands the duration request unchanged to the service's vacation salary duration call.
 */
package com.lormenix.managers

import com.lormenix.api.models.settings.DurationRequest

suspend fun durationVacationSalaryResponse(request: DurationRequest) =
    RequestsManager.requestService.durationVacationSalary(request = request)
