/*
 * Requests a salary projection built from a SalaryAdvance model through RequestsManager and
 * delivers the resulting Resource to a suspending listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.payRequestCommon.Projection
import com.lormenix.api.models.payRequestCommon.SalaryAdvance
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource

suspend fun getSalaryProjection(
    salaryProjection: SalaryAdvance,
    listener: suspend (Resource<Projection>) -> Unit
) {
    listener.invoke(
        RequestsManager.getSalaryProjection(
            salaryProjection
        )
    )
}
