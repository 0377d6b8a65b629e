/*
 * Exposes request-related server calls by wrapping each call on a RequestRemoteDataSource in a
 * lambda and passing it to one of two shared helpers. Methods that take an observer pass that
 * callback, which receives Resource values, to performGetOperationByObserver. Methods without one
 * give only the lambda to performGetOperationByLiveData and return whatever that helper returns.
 * The repository never invokes the remote call itself, so when and on which thread it runs is left
 * to the helper.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.cancelRequest.CancelRequestResponse
import com.lormenix.api.models.createRequests.CommentsRequest
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.customCalendar.CreatedRequestDatesResponse
import com.lormenix.api.models.customCalendar.DatesRangeRequest
import com.lormenix.api.models.customCalendar.FutureBalanceEmployee
import com.lormenix.api.models.customCalendar.FutureBalanceForPartialLeave
import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.api.models.customCalendar.FutureBalanceRequest
import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import com.lormenix.api.models.deleteRequest.DeleteRequestResponse
import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.api.models.requests.RequestResponse
import com.lormenix.api.remote.RequestRemoteDataSource
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByLiveData
import com.lormenix.utils.performGetOperationByObserver

/**
 * The constructor-supplied data source is the only state, and nothing is cached, so each call
 * builds a fresh network lambda even for repeated arguments.
 */
class RequestRepository(
    private val remoteDataSource: RequestRemoteDataSource
) {
    /**
     * Overloaded with the three-argument getRequests below; this form sends no type, filters or
     * page.
     */
    fun getRequests(observer: (Resource<RequestResponse>) -> Unit) =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.getRequests() },
            observer = observer
        )

    /**
     * filters arrives as one preformatted string and is forwarded with currentPage unchanged; no
     * encoding or validation happens here.
     */
    fun getRequestsWithFilter(filters:String, currentPage: Int, observer: (Resource<RequestResponse>) -> Unit) =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.getRequestsWithFilter(filters, currentPage) },
            observer = observer
        )

    /**
     * type and filters are both Strings, so the argument order must match the data source
     * signature, because a swap would still compile.
     */
    fun getRequests(
        type: String,
        filters: String,
        currentPage: Int,
        observer: (Resource<RequestResponse>) -> Unit
    ) =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.getRequests(type, filters ,currentPage) },
            observer = observer
        )

    fun getRequest(id: Int, observer: (Resource<PreviewRequest>) -> Unit) =
        performGetOperationByObserver(networkCall = { remoteDataSource.getRequest(id) }, observer = observer)

    /**
     * No observer here: the outcome is only reachable through the returned value, so a caller that
     * discards it never learns the result.
     */
    fun putRequestTask(id: Int, task: String) =
        performGetOperationByLiveData(networkCall = { remoteDataSource.putRequestTask(id, task) })

    fun rejectRequest(id: Int, task: String) =
        performGetOperationByLiveData(networkCall = { remoteDataSource.rejectRequest(id, task) })

    fun approveOrRejectExcuseRequest(id: Int, task: String) =
        performGetOperationByLiveData(networkCall = { remoteDataSource.approveOrRejectExcuseRequest(id, task) })

    /**
     * resolve and action are nullable and passed through as given; any null handling belongs to
     * the data source.
     */
    fun putRequestTaskPay(id: Int, task: String, resolve: Int?, action: String?) =
        performGetOperationByLiveData(networkCall = { remoteDataSource.putRequestTaskPay(id, task, resolve, action) })

    /**
     * The CommentsRequest is sent as given; nothing here rejects an empty message.
     */
    fun postRequestComment(id: Int, message: CommentsRequest) =
        performGetOperationByLiveData(networkCall = { remoteDataSource.postRequestComment(id, message) })

    /**
     * Cancel and delete change server state yet report through an observer rather than a returned
     * value.
     */
    fun cancelRequest(id: Int, observer: (Resource<CancelRequestResponse>) -> Unit) =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.cancelRequest(id) },
            observer = observer
        )

    fun deleteRequest(id: Int, observer: (Resource<DeleteRequestResponse>) -> Unit) =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.deleteRequest(id) },
            observer = observer
        )

    /**
     * The whole DatesRangeRequest is forwarded; its bounds are not checked here.
     */
    fun getCreatedRequestsDates(request: DatesRangeRequest) =
        performGetOperationByLiveData(networkCall = { remoteDataSource.getCreatedRequestsDates(request) })

    fun getFutureBalanceEmployee(employee: FutureBalanceEmployee, observer: (Resource<FutureBalanceResponse>) -> Unit) =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.getFutureBalanceEmployee(employee) },
            observer = observer
        )

    /**
     * Shares FutureBalancePartialLeaveResponse with previewForPartialLeave but sends a different
     * input type.
     */
    fun futureBalanceForPartialLeave(params: FutureBalanceForPartialLeave, observer: (Resource<FutureBalancePartialLeaveResponse>)-> Unit) =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.futureBalanceForPartialLeave(params) },
            observer = observer
        )

    fun previewForPartialLeave(request: FutureBalanceRequest, observer: (Resource<FutureBalancePartialLeaveResponse>) -> Unit) =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.previewForPartialLeave(request) },
            observer = observer
        )

    /**
     * Shares FutureBalanceResponse with getFutureBalanceEmployee; the two differ only in the
     * request object sent.
     */
    fun getFutureBalanceRequest(request: FutureBalanceRequest, observer: (Resource<FutureBalanceResponse>) -> Unit) =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.getFutureBalanceRequest(request) },
            observer = observer
        )
}
