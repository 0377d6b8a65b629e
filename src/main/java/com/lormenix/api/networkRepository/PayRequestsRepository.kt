/*
 * Forwards pay-request queries (settings, currency, vacation and salary-advance amounts,
 * durations, available expense months and projections) to PayRequestDataSource, one data-source
 * call per method. Each method passes its call as a lambda to performGetOperationByObserver with
 * the caller's observer and returns the Job that helper gives back. Results reach the caller only
 * through the observer as Resource values. The class keeps no state beyond the data source and
 * imposes no call order itself.
 */
package com.lormenix.api.networkRepository

import com.google.gson.JsonObject
import com.lormenix.api.models.payRequestCommon.CurrencyResponse
import com.lormenix.api.models.payRequestCommon.Projection
import com.lormenix.api.models.payRequestCommon.SalaryAdvance
import com.lormenix.api.models.settings.Duration
import com.lormenix.api.models.settings.DurationRequest
import com.lormenix.api.models.settings.PayRequestSettingsItem
import com.lormenix.api.models.settings.Salary
import com.lormenix.api.models.settings.VacationAmount
import com.lormenix.api.remote.PayRequestDataSource
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByObserver
import kotlinx.coroutines.Job

class PayRequestsRepository constructor(
    private val payRequestDataSource: PayRequestDataSource
) {

    fun payRequestSettings(observer: (Resource<List<PayRequestSettingsItem>>) -> Unit): Job {
        // Named arguments here and positional ones in the other methods reach the same helper
        // parameters: the network call first, then the observer.
        return performGetOperationByObserver(
            networkCall = {
                payRequestDataSource.payRequestSettings()
            },
            observer = observer
        )
    }

    fun getCurrency(observer: (Resource<CurrencyResponse>) -> Unit): Job {
        // The lambda is not run here; performGetOperationByObserver decides when to invoke it.
        return performGetOperationByObserver({
            payRequestDataSource.getCurrency()

        }, observer)
    }

    /**
     * reqId, month and year go to the data source unchanged, with no range check on month or year
     * in this class.
     */
    fun amountVacationSalary(
        reqId: Int,
        month: Int,
        year: Int,
        observer: (Resource<VacationAmount>) -> Unit
    ): Job {
        return performGetOperationByObserver({
            payRequestDataSource.amountVacationSalary(reqId, month, year)

        }, observer)
    }

    fun getSalaryAdvance(
        reqId: Int,
        month: Int,
        year: Int,
        observer: (Resource<Salary>) -> Unit
    ): Job {
        return performGetOperationByObserver({
            payRequestDataSource.getSalaryAdvance(reqId, month, year)

        }, observer)
    }

    fun durationVacationSalary(
        request: DurationRequest,
        observer: (Resource<Duration>) -> Unit
    ): Job {
        return performGetOperationByObserver({
            payRequestDataSource.durationVacationSalary(request)

        }, observer)
    }

    /**
     * from and to are passed as raw strings without format checks, and the result stays an untyped
     * JsonObject that the observer must read itself.
     */
    fun availableMonthsExpense(
        from: String,
        to: String,
        employeeId: Int,
        observer: (Resource<JsonObject>) -> Unit
    ): Job {
        return performGetOperationByObserver({
            payRequestDataSource.availableMonthsExpense(from, to, employeeId)

        }, observer)
    }

    fun getProjection(
        salaryProjection: SalaryAdvance,
        observer: (Resource<Projection>) -> Unit
    ): Job {
        return performGetOperationByObserver({
            payRequestDataSource.getProjection(salaryProjection)
        }, observer)
    }

    fun getVacationAdvanceProjection(
        requestId: Int,
        observer: (Resource<Duration>) -> Unit
    ): Job {
        return performGetOperationByObserver({
            payRequestDataSource.getVacationProjection(requestId)

        }, observer)
    }
}
