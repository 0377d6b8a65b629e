/*
 * Fetches resume-work vacations with no arguments and hands the RequestsManager Resource to a
 * suspending listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.resumeWork.ResumeWorkVacations
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource

suspend fun getResumeWorkVacations(
    listener: suspend (Resource<ResumeWorkVacations>) -> Unit
) {
    listener.invoke(
        RequestsManager.getResumeWorkVacations()
    )
}
