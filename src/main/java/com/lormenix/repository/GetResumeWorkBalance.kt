/*
 * Fetches an employee's resume-work balance between two date strings from RequestsManager and
 * passes the Resource to a suspending listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.resumeWork.ResumeWorkBalance
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource

suspend fun getResumeWorkBalance(
    employeeId: Int,
    fromDate: String,
    toDate: String,
    listener: suspend (Resource<ResumeWorkBalance>) -> Unit
) {

    listener.invoke(
        RequestsManager.getResumeWorkBalance(
            employeeId,
            fromDate,
            toDate
        )
    )
}
