/*
 * Gathers the app's request-related remote calls behind one singleton, where each suspend function
 * forwards its arguments to an endpoint and hands the work to getResult from BaseDataSource, so
 * callers get that wrapper's result rather than the raw response. Most wrappers pass a lambda, so
 * the call runs inside getResult; a few pass a value that is already built. Apart from the two
 * service references created when the object is first used, no state is kept between calls.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.createRequests.CommentsRequest
import com.lormenix.api.models.customCalendar.DatesRangeRequest
import com.lormenix.api.models.customCalendar.FutureBalanceEmployee
import com.lormenix.api.models.customCalendar.FutureBalanceForPartialLeave
import com.lormenix.api.models.customCalendar.FutureBalanceRequest
import com.lormenix.api.models.payRequestCommon.SalaryAdvance
import com.lormenix.api.models.settings.DurationRequest
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.RequestService
import com.lormenix.utils.DateUtils

import java.util.ArrayList

import okhttp3.RequestBody

object RequestsManager : BaseDataSource() {

    /**
     * Built from its own RetrofitServicesFactory instance when the object is initialised; every
     * wrapper here that names a service calls this one.
     */
    val requestService: RequestService =
        RetrofitServicesFactory().getRequestService()

    /**
     * Obtained from a separate factory through getPalmAPIRequestService; because it has the
     * RequestService type, it exposes the same endpoint methods.
     */
    val palmAPIRequestService: RequestService =
        RetrofitServicesFactory().getPalmAPIRequestService()

    /**
     * One of two getRequests overloads: this one sends no arguments, while the other passes type,
     * filters and page number through.
     */
    suspend fun getRequests() =
        getResult { requestService.requests() }

    suspend fun overTimeRequestPreview(ownerField: RequestBody, dateField: RequestBody, overtimeHours: RequestBody) =
        getResult { requestService.overTimeRequestPreview(ownerField, dateField, overtimeHours) }
    /**
     * filters arrives as one preformatted string and currentPage selects the page; neither is
     * checked or encoded here.
     */
    suspend fun getRequestsWithFilter(filters: String, currentPage: Int) =
        getResult { requestService.requestsWithFilter(filters, currentPage) }

    suspend fun getRequests(type: String, filters: String, currentPage: Int) =
        getResult { requestService.requests(type, filters, currentPage) }

    suspend fun getRequest(id: Int) =
        getResult { requestService.getRequest(id) }

    suspend fun remoteWorkPolicies(params: Map<String, String>)=
        getResult { requestService.remoteWorkPolicies(params) }

    /**
     * task goes to the service as its action argument; putRequestTask and rejectRequest differ
     * only in which endpoint method they call.
     */
    suspend fun putRequestTask(id: Int, task: String) =
        getResult {
            requestService.requestAction(id = id, action = task)
        }

    suspend fun rejectRequest(id: Int, task: String) =
        getResult {
            requestService.rejectRequest(id = id, action = task)
        }

    /**
     * The task string is sent as the service's action argument, not as task.
     */
    suspend fun approveOrRejectExcuseRequest(id: Int, task: String) =
        getResult {
               requestService.approveOrRejectExcuseRequest(id = id, action = task)
        }

    /**
     * task becomes action and the nullable action parameter becomes actionPay, so the string
     * arguments change names on the way through; resolve and action may be null and are forwarded
     * as given.
     */
    suspend fun putRequestTaskPay(id: Int, task: String, resolve: Int?, action: String?) =
        getResult {
            requestService.requestActionPay(id = id, action = task, resolve = resolve, actionPay = action)
        }

    suspend fun postRequestComment(id: Int, message: CommentsRequest) =
        getResult { requestService.postComment(message = message, id = id) }

    suspend fun cancelRequest(id: Int) =
        getResult { requestService.cancelRequest(id = id) }

    suspend fun deleteRequest(id: Int) = getResult { requestService.deleteRequest(id = id) }

    /**
     * createdRequestsDatesResponse is called inside the lambda, so it runs within getResult, as do
     * currencyResponse and futureBalanceForPartialLeaveResponse below.
     */
    suspend fun getCreatedRequestsDates(request: DatesRangeRequest) =
        getResult { createdRequestsDatesResponse(request) }

    suspend fun getCalendarHolidays(employeeId: Int, year: Int) =
        getResult { requestService.getCalendarHolidays(employee = employeeId, year = year) }

    /**
     * getResult receives the value returned by futureBalanceEmployeeCall, not a lambda; Kotlin
     * evaluates that argument first, so the call is built before getResult starts.
     */
    suspend fun getFutureBalanceEmployee(employee: FutureBalanceEmployee) =
        getResult(futureBalanceEmployeeCall(employee))

    suspend fun futureBalanceForPartialLeave(params: FutureBalanceForPartialLeave) =
        getResult { futureBalanceForPartialLeaveResponse(params) }

    /**
     * Follows the same eager pattern as getFutureBalanceEmployee, with the requestDays list passed
     * on unchanged.
     */
    suspend fun getFutureBalanceForSpecialLEave(userId: Int, leaveTypeId: Int, startDate: String, endDate: String, requestDays: ArrayList<PartialVacationRequest>) =
        getResult(futureBalanceForSpecialLeaveCall(userId, leaveTypeId, startDate, endDate, requestDays))

    suspend fun getFutureBalanceRequest(request: FutureBalanceRequest) =
        getResult(futureBalanceRequestCall(request))

    /**
     * Splits FutureBalanceRequest into its request and id properties, whereas
     * getFutureBalanceRequest hands the whole object to futureBalanceRequestCall.
     */
    suspend fun previewForPartialLeave(request: FutureBalanceRequest) =
        getResult { requestService.previewForPartialLeave(request.request, request.id) }

    suspend fun getCurrency() = getResult { currencyResponse() }

    suspend fun getResumeWorkBalance(employeeId: Int, fromDate: String, toDate: String) = getResult { requestService.getResumeWorkBalance(employee = employeeId, fromDate = fromDate, toDate = toDate) }

    suspend fun getResumeWorkVacations() = getResult { requestService.getResumeWorkVacations() }

    //loan and salary advance settings
    suspend fun payRequestSettings() = getResult { requestService.payRequestSettings() }
    /**
     * employeeId is sent under the name userId, as in the other availableMonths wrappers.
     */
    suspend fun availableMonthsLoan(employeeId: Int) = getResult { requestService.availableMonthsLoan(userId = employeeId) }
    suspend fun employmentDates(employeeId: Int) = getResult { requestService.employmentDates(userId = employeeId) }
    /**
     * Both values are single strings, forwarded as the service's employeeIds and dates arguments.
     */
    suspend fun loanSettingsPolicy(employeeIds: String, dates: String) = getResult { requestService.loanSettingsPolicy(employeeIds = employeeIds, dates = dates) }
    /**
     * The current date is read from DateUtils on every call, so calls for the same employee on
     * different days send different currentDate values.
     */
    suspend fun maxAmountRequest(employeeId: Int) = getResult { requestService.maxAmountRequest(userId = employeeId, currentDate = DateUtils.getDateNowForRequest()) }
    suspend fun availableMonthsVacationSalary(employeeId: Int) =
        getResult { requestService.availableMonthsVacationSalary(userId = employeeId) }

    suspend fun amountVacationSalary(reqId: Int, month: Int, year: Int) =
        getResult { requestService.amountVacationSalary(reqId = reqId, month = month, year = year) }

    suspend fun getSalaryAdvance(reqId: Int, month: Int, year: Int) =
        getResult { requestService.getSalaryAdvance(reqId = reqId, month = month, year = year) }

    suspend fun durationVacationSalary(request: DurationRequest) = getResult { requestService.durationVacationSalary(request = request) }

    suspend fun availableMonthsSalaryAdvance(employeeId: Int) =
        getResult { requestService.availableMonthsSalaryAdvance(userId = employeeId) }

    /**
     * Arguments are remapped by name: from is sent as month, to as year and employeeId as reqId.
     */
    suspend fun availableMonthsExpense(from: String, to: String, employeeId: Int) =
        getResult { requestService.availableMonthsExpense(month = from, year = to, reqId = employeeId) }

    /**
     * The SalaryAdvance object is passed under the service's salaryAdvance parameter.
     */
    suspend fun getSalaryProjection(salaryProjection: SalaryAdvance) =
        getResult { requestService.getSalaryProjection(salaryAdvance = salaryProjection) }

    suspend fun getSalaryProjectionForRequest(id: Int) =
        getResult { requestService.getSalaryProjectionForRequest(id = id) }

    suspend fun getVacationAdvanceProjection(requestId: Int) =
        getResult { requestService.getVacationAdvanceProjection(requestId = requestId) }

    suspend fun getCategories(requestType: String) =
        getResult { requestService.getCategories(requestType = requestType) }
}
