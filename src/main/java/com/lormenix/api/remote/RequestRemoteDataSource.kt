/*
 * Passes each request-related call on RequestService through getResult, inherited from
 * BaseDataSource, and returns the Resource it yields. Every method is a suspend function, so
 * callers must run it inside a coroutine. Arguments go straight to a single service call, or are
 * first unpacked from a parameter object such as DatesRangeRequest or
 * FutureBalanceForPartialLeave. The class keeps no state besides the injected service, so calls
 * need no order and do not affect one another.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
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
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.models.vacation.PartialVacationRequestBody
import com.lormenix.services.RequestService
import com.lormenix.utils.Resource

/**
 * Holds no cache, so every method call starts a new service call.
 */
class RequestRemoteDataSource(
    private val requestService: RequestService
) : BaseDataSource() {

    suspend fun getRequests(): Resource<RequestResponse> {
        return getResult { requestService.requests() }
    }

    suspend fun getRequestsWithFilter(filters: String, currentPage: Int): Resource<RequestResponse> {
        return getResult { requestService.requestsWithFilter(filters, currentPage) }
    }

    /**
     * This overload adds a type argument and is told apart from the no-argument getRequests by its
     * parameter list.
     */
    suspend fun getRequests(type: String, filters: String, currentPage: Int): Resource<RequestResponse> {
        return getResult { requestService.requests(type, filters, currentPage) }
    }

    suspend fun getRequest(id: Int): Resource<PreviewRequest> {
        return getResult { requestService.getRequest(id) }
    }

    /**
     * The task string is passed on unchanged, so the service decides which values are valid.
     */
    suspend fun putRequestTask(id: Int, task: String): Resource<PreviewRequest> {
        return getResult { requestService.requestAction(id, task) }
    }

    suspend fun rejectRequest(
        id: Int,
        task: String
    ): Resource<GeneralRequestResponse> {
        return getResult { requestService.rejectRequest(id, task) }
    }

    suspend fun approveOrRejectExcuseRequest(
        id: Int,
        task: String
    ): Resource<ExcuseRequestResponse> {
        return getResult { requestService.approveOrRejectExcuseRequest(id, task) }
    }

    /**
     * resolve and action are nullable and are forwarded as they are, with no defaults.
     */
    suspend fun putRequestTaskPay(
        id: Int,
        task: String,
        resolve: Int?,
        action: String?
    ): Resource<GeneralRequestResponse> {
        return getResult { requestService.requestActionPay(id, task, resolve, action) }
    }

    suspend fun postRequestComment(id: Int, message: CommentsRequest): Resource<CommentsResponse> {
        return getResult { requestService.postComment(id, message) }
    }

    suspend fun cancelRequest(id: Int): Resource<CancelRequestResponse> {
        return getResult { requestService.cancelRequest(id) }
    }

    suspend fun deleteRequest(id: Int): Resource<DeleteRequestResponse> {
        return getResult { requestService.deleteRequest(id) }
    }


    /**
     * A missing employee or year becomes 0 before the call. For example, a DatesRangeRequest with
     * year null asks the service for year 0.
     */
    suspend fun getCreatedRequestsDates(request: DatesRangeRequest): Resource<CreatedRequestDatesResponse> {
        // The service's second parameter keeps its default value
        return getResult {
            requestService.getCreatedRequestsDates(
                request.employee?:0,
                year = request.year ?:0,
                includeRemoteWork = request.includeRemoteWork
            )
        }
    }
    /**
     * The four FutureBalanceEmployee fields go to the service in order: request, employee, from,
     * to.
     */
    suspend fun getFutureBalanceEmployee(employee: FutureBalanceEmployee): Resource<FutureBalanceResponse> {
        return getResult {
            requestService.getFutureBalance(employee.request, employee.employee, employee.from, employee.to)
        }
    }
    /**
     * The selected days are wrapped in a PartialVacationRequestBody. The request, employee and
     * date range are passed as separate arguments.
     */
    suspend fun futureBalanceForPartialLeave(
        params: FutureBalanceForPartialLeave,
    ):Resource<FutureBalancePartialLeaveResponse>{
        return  getResult {requestService.futureBalanceForPartialLeave(
            params.request,
            params.employee,
            params.from,
            params.to,
            PartialVacationRequestBody(params.requestDays)
        ) }
    }

    /**
     * Follows the same pattern as futureBalanceForPartialLeave but takes loose arguments instead
     * of a parameter object. It returns the plain FutureBalanceResponse, not the partial-leave
     * one.
     */
    suspend fun getFutureBalanceForSpecialLEave(
        userId:Int,
        leaveTypeId:Int,
        startDate:String,
        endDate :String,
        requestDays : ArrayList<PartialVacationRequest>
    ):Resource<FutureBalanceResponse>{
        return  getResult { requestService.getFutureBalanceForSpecialLeave(
            userId,
            leaveTypeId,
            startDate,
            endDate,
            PartialVacationRequestBody(requestDays)) }
    }


    /**
     * Only the request and id fields of FutureBalanceRequest are sent to the service.
     */
    suspend fun getFutureBalanceRequest(request: FutureBalanceRequest): Resource<FutureBalanceResponse> {
        return getResult {
            requestService.getFutureBalanceRequest(request.request, request.id)
        }
    }

    /**
     * Takes the same two FutureBalanceRequest fields as getFutureBalanceRequest but calls a
     * different endpoint. It yields the partial-leave response type.
     */
    suspend fun previewForPartialLeave(request: FutureBalanceRequest):Resource<FutureBalancePartialLeaveResponse>{
        return  getResult { requestService.previewForPartialLeave(request.request,request.id) }
    }


}
