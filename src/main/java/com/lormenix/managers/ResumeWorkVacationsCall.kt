/*
 * Returns a suspend lambda that fetches resume-work vacations; the raw Response lets callers check
 * the status.
 */
package com.lormenix.managers

import com.lormenix.api.models.resumeWork.ResumeWorkVacations
import retrofit2.Response

fun resumeWorkVacationsCall(): suspend () -> Response<ResumeWorkVacations> = {
    RequestsManager.requestService.getResumeWorkVacations()
}
