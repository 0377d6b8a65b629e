/*
 * Forwards leave, resume-work and active-request queries to RequestSettingsDataSource through two
 * helpers. getLeaves returns whatever performGetOperationByLiveData yields, while the rest hand a
 * caller observer to performGetOperationByObserver. The three getActive methods share the
 * Resource<List<RequestsActive>> type and differ only in the data source call.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.requests.RequestsActive
import com.lormenix.api.models.resumeWork.ResumeWorkVacations
import com.lormenix.api.remote.RequestSettingsDataSource
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByLiveData
import com.lormenix.utils.performGetOperationByObserver

class RequestSettingsRepository(private val requestSettingsDataSource: RequestSettingsDataSource) {

    /**
     * No observer is taken here, so the caller consumes the helper's return value, and the
     * captured id is passed unchanged.
     */
    fun getLeaves(id: Int) = performGetOperationByLiveData(
        networkCall = { requestSettingsDataSource.getLeaves(id) }
    )

    fun getResumeWorkVacations(observer: (Resource<ResumeWorkVacations>) -> Unit) = performGetOperationByObserver(
        networkCall = { requestSettingsDataSource.getResumeWorkVacations() },
        observer = observer
    )

    fun getActiveHr(observer: (Resource<List<RequestsActive>>) -> Unit) = performGetOperationByObserver(
        networkCall = { requestSettingsDataSource.getActiveHr() },
        observer = observer
    )

    fun getActiveTime(observer: (Resource<List<RequestsActive>>) -> Unit) = performGetOperationByObserver(
        networkCall = { requestSettingsDataSource.getActiveTime() },
        observer = observer
    )

    fun getActivePay(observer: (Resource<List<RequestsActive>>) -> Unit) = performGetOperationByObserver(
        networkCall = { requestSettingsDataSource.getActivePay() },
        observer = observer
    )
}
