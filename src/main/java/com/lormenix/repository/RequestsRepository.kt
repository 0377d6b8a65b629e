/*
 * Wraps request-related calls to RequestsManager so that each one runs on the IO dispatcher and
 * hands its Resource result to a caller-supplied listener instead of returning it. Every method
 * takes the same path: withContext(Dispatchers.IO) switches threads, the matching RequestsManager
 * function produces a Resource, and the listener is invoked inside that same IO context before
 * withContext returns. The class keeps no state, so its methods can be called in any order and
 * from any coroutine. Because the listener runs on an IO thread rather than on the caller's
 * dispatcher, code inside it that needs another dispatcher has to switch context itself.
 */
package com.lormenix.repository

import com.google.gson.JsonObject
import com.lormenix.api.models.createRequests.CommentsRequest
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.customCalendar.CreatedRequestDatesResponse
import com.lormenix.api.models.customCalendar.DatesRangeRequest
import com.lormenix.api.models.customCalendar.FutureBalanceForPartialLeave
import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.api.models.customCalendar.FutureBalanceRequest
import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.api.models.payRequestCommon.Projection
import com.lormenix.api.models.payRequestCommon.SalaryAdvance
import com.lormenix.api.models.requests.RequestResponse
import com.lormenix.api.models.resumeWork.ResumeWorkBalance
import com.lormenix.api.models.resumeWork.ResumeWorkVacations
import com.lormenix.api.models.settings.AvailableVacations
import com.lormenix.api.models.settings.Duration
import com.lormenix.api.models.settings.DurationRequest
import com.lormenix.api.models.settings.EmploymentDates
import com.lormenix.api.models.settings.MaxAmount
import com.lormenix.api.models.settings.NewLoanPolicy
import com.lormenix.managers.RequestsManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.Holidays
import com.lormenix.models.profile.contracts.Currency
import com.lormenix.models.requests.OvertimePreview
import com.lormenix.models.requests.RemotePolicyContainer
import com.lormenix.models.settings.Categories
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.utils.Resource
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Has no fields or constructor parameters, so separate instances behave identically.
 */
class RequestsRepository {

    /**
     * With an expression body the function returns whatever withContext returns, which is the
     * listener's Unit result, so callers learn the outcome only through the listener.
     */
    suspend fun getRequest(id: Int, listener: suspend (Resource<PreviewRequest>) -> Unit) =
        withContext(Dispatchers.IO) {
            listener(RequestsManager.getRequest(id))
        }

    /**
     * Unlike its neighbours this method uses a block body, so its Unit return type is declared
     * rather than inferred from withContext; the behaviour is the same.
     */
    suspend fun remoteWorkPolicies(
        params: Map<String, String>,
        listener: suspend (Resource<GeneralItems<RemotePolicyContainer>>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // The manager call finishes before the listener sees anything, and the params map is
            // forwarded exactly as given.
            val resource = RequestsManager.remoteWorkPolicies(params)
            listener(resource)
        }
    }

    suspend fun futureBalanceForPartialLeave(
        params: FutureBalanceForPartialLeave,
        listener: suspend (Resource<FutureBalancePartialLeaveResponse>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.futureBalanceForPartialLeave(params))
    }

    /**
     * All three values arrive already wrapped as okhttp RequestBody objects, so this layer does no
     * conversion and passes them straight through in the same order.
     */
    suspend fun overTimeRequestPreview(
        ownerField: RequestBody,
        dateField: RequestBody,
        overtimeHours: RequestBody,
        listener: suspend (Resource<OvertimePreview>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.overTimeRequestPreview(ownerField, dateField, overtimeHours))
    }

    suspend fun previewForPartialLeave(
        request: FutureBalanceRequest,
        listener: suspend (Resource<FutureBalancePartialLeaveResponse>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.previewForPartialLeave(request))
    }

    /**
     * The listener runs only after the manager has returned, so it sees one Resource for the whole
     * date range rather than partial results.
     */
    suspend fun getCreatedRequestsDates(
        request: DatesRangeRequest,
        listener: suspend (Resource<CreatedRequestDatesResponse>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.getCreatedRequestsDates(request))
    }

    suspend fun getCalendarHolidays(
        employeeId: Int,
        year: Int,
        listener: suspend (Resource<GeneralItems<Holidays>>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.getCalendarHolidays(employeeId, year))
    }

    /**
     * The three scalar values and the requestDays list are forwarded in the same order to the
     * manager's getFutureBalanceForSpecialLEave.
     */
    suspend fun getFutureBalanceForSpecialLeave(
        userId: Int,
        leaveTypeId: Int,
        startDate: String,
        endDate: String,
        requestDays: ArrayList<PartialVacationRequest>,
        listener: suspend (Resource<FutureBalanceResponse>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.getFutureBalanceForSpecialLEave(userId, leaveTypeId, startDate, endDate, requestDays))
    }

    /**
     * task is a free-form String, and this layer does not check its value before forwarding it.
     */
    suspend fun approveOrRejectExcuseRequest(
        id: Int,
        task: String,
        listener: suspend (Resource<ExcuseRequestResponse>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.approveOrRejectExcuseRequest(id, task))
    }

    suspend fun getCurrency(listener: suspend (Resource<GeneralItems<Currency>>) -> Unit) =
        withContext(Dispatchers.IO) {
            listener(RequestsManager.getCurrency())
        }

    /**
     * resolve and action may be null; they are forwarded unchanged, and this layer gives null no
     * meaning of its own.
     */
    suspend fun putRequestTaskPay(
        id: Int,
        task: String,
        resolve: Int?,
        action: String?,
        listener: suspend (Resource<GeneralRequestResponse>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(
            RequestsManager.putRequestTaskPay(id, task, resolve, action)
        )
    }

    suspend fun putRequestTask(
        id: Int,
        task: String,
        listener: suspend (Resource<PreviewRequest>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.putRequestTask(id, task))
    }

    /**
     * The comment payload goes to the manager together with the request id, and the listener
     * receives the manager's CommentsResponse wrapped in Resource.
     */
    suspend fun postRequestComment(
        id: Int,
        message: CommentsRequest,
        listener: suspend (Resource<CommentsResponse>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.postRequestComment(id, message))
    }

    /**
     * fromDate and toDate stay plain Strings and are not parsed here, so a badly formatted date
     * reaches the manager unchanged.
     */
    suspend fun getResumeWorkBalance(
        employeeId: Int,
        fromDate: String,
        toDate: String,
        listener: suspend (Resource<ResumeWorkBalance>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.getResumeWorkBalance(employeeId, fromDate, toDate))
    }

    suspend fun getResumeWorkVacations(
        listener: suspend (Resource<ResumeWorkVacations>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.getResumeWorkVacations())
    }

    /**
     * The result type is a raw Gson JsonObject rather than a typed model, so the listener must
     * read the fields it needs by name.
     */
    suspend fun availableMonthsExpense(
        from: String,
        to: String,
        employeeId: Int,
        listener: suspend (Resource<JsonObject>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.availableMonthsExpense(from, to, employeeId))
    }

    suspend fun getSalaryProjection(
        salaryProjection: SalaryAdvance,
        listener: suspend (Resource<Projection>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.getSalaryProjection(salaryProjection))
    }

    suspend fun getSalaryProjectionForRequest(
        id: Int,
        listener: suspend (Resource<Projection>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.getSalaryProjectionForRequest(id))
    }

    /**
     * employeeIds and dates each arrive as a single String rather than a list, so any combining of
     * several values into them happens before this call.
     */
    suspend fun loanSettingsPolicy(
        employeeIds: String,
        dates: String,
        listener: suspend (Resource<NewLoanPolicy>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.loanSettingsPolicy(employeeIds, dates))
    }

    suspend fun employmentDates(
        employeeId: Int,
        listener: suspend (Resource<EmploymentDates>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.employmentDates(employeeId))
    }

    suspend fun maxAmountRequest(
        employeeId: Int,
        listener: suspend (Resource<MaxAmount>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.maxAmountRequest(employeeId))
    }

    suspend fun availableMonthsVacationSalary(
        employeeId: Int,
        listener: suspend (Resource<AvailableVacations>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.availableMonthsVacationSalary(employeeId))
    }

    suspend fun getVacationAdvanceProjection(
        requestId: Int,
        listener: suspend (Resource<Duration>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.getVacationAdvanceProjection(requestId))
    }

    /**
     * The DurationRequest object is passed through untouched, and the listener receives a
     * Duration, the same result type that getVacationAdvanceProjection returns.
     */
    suspend fun durationVacationSalary(
        request: DurationRequest,
        listener: suspend (Resource<Duration>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.durationVacationSalary(request))
    }

    /**
     * From here to the end of the class the listeners are plain, non-suspending functions, so they
     * cannot call suspend functions directly; they still run on the IO dispatcher.
     */
    suspend fun getRequestsWithFilter(
        filters: String,
        currentPage: Int,
        listener: (Resource<RequestResponse>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.getRequestsWithFilter(filters, currentPage))
    }

    /**
     * currentPage is forwarded without any range check, so zero or a negative value reaches the
     * manager as is.
     */
    suspend fun getRequests(
        type: String,
        filters: String,
        currentPage: Int,
        listener: (Resource<RequestResponse>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.getRequests(type, filters, currentPage))
    }

    /**
     * requestType is a free-form String that goes to the manager unchecked.
     */
    suspend fun getCategories(
        requestType: String,
        listener: (Resource<Categories>) -> Unit
    ) = withContext(Dispatchers.IO) {
        listener(RequestsManager.getCategories(requestType))
    }
}
