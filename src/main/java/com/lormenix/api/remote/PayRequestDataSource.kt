/*
 * Forwards pay-request queries (settings, loans, vacation salary, salary advances, expenses and
 * projections) to the injected PayRequestService. Each suspend method passes its arguments to the
 * matching service method inside a lambda given to the inherited getResult, so callers get
 * getResult's wrapping, not the raw service response. Beyond that service the class keeps no
 * state, so its methods need no call order.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.payRequestCommon.SalaryAdvance
import com.lormenix.api.models.settings.DurationRequest
import com.lormenix.services.PayRequestService
import com.lormenix.utils.DateUtils

class PayRequestDataSource(private val payRequestService: PayRequestService) : BaseDataSource() {


    suspend fun payRequestSettings() = getResult { payRequestService.payRequestSettings() }
    suspend fun availableMonthsLoan(employeeId: Int) = getResult { payRequestService.availableMonthsLoan(employeeId) }
    suspend fun employmentDates(employeeId: Int) = getResult { payRequestService.employmentDates(employeeId) }
    suspend fun loanSettingsPolicy() = getResult { payRequestService.loanSettingsPolicy() }
    suspend fun getCurrency() = getResult { payRequestService.getCurrency() }
    /**
     * The current date is read inside the lambda, so each call sends the date at which that call
     * runs, not a date fixed when the data source was built.
     */
    suspend fun maxAmountRequest(employeeId: Int) = getResult { payRequestService.maxAmountRequest(employeeId, DateUtils.getDateNowForRequest()) }
    suspend fun availableMonthsVacationSalary(employeeId: Int) = getResult { payRequestService.availableMonthsVacationSalary(employeeId) }
    suspend fun amountVacationSalary(reqId: Int, month: Int, year: Int) = getResult { payRequestService.amountVacationSalary(reqId, month, year) }
    suspend fun getSalaryAdvance(reqId: Int, month: Int, year: Int) = getResult { payRequestService.getSalaryAdvance(reqId, month, year) }
    suspend fun durationVacationSalary(request: DurationRequest) = getResult { payRequestService.durationVacationSalary(request) }
    suspend fun availableMonthsSalaryAdvance(employeeId: Int) = getResult { payRequestService.availableMonthsSalaryAdvance(employeeId) }
    /**
     * The arguments are reordered here: the service takes the employee id first, then from and to.
     */
    suspend fun availableMonthsExpense(from: String, to: String,employeeId: Int) = getResult { payRequestService.availableMonthsExpense(employeeId, from, to) }
    suspend fun getProjection(salaryProjection: SalaryAdvance) = getResult { payRequestService.getProjection(salaryProjection) }
    suspend fun getVacationProjection(requestId: Int) = getResult { payRequestService.getVacationProjection(requestId) }
}
