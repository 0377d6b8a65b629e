/*
 * Wraps calls on a CustomCalendarDataSource so that callers get their results as Resource values.
 * The dates-range lookup returns whatever performGetOperationByLiveData builds. The three
 * future-balance lookups instead pass each result to an observer that the caller supplies, through
 * performGetOperationByObserver. Every method hands its arguments to the data source unchanged
 * inside a lambda, so the request runs only when the helper invokes that lambda.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.customCalendar.DatesRangeRequest
import com.lormenix.api.models.customCalendar.FutureBalanceEmployee
import com.lormenix.api.models.customCalendar.FutureBalanceRequest
import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import com.lormenix.api.remote.CustomCalendarDataSource
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByLiveData
import com.lormenix.utils.performGetOperationByObserver

/**
 * The only state kept is remoteDataSource, and the repository imposes no order on its calls. All
 * three future-balance methods report through the same Resource<FutureBalanceResponse> type. One
 * observer function can therefore be reused for an employee, a special-leave date range or a
 * request.
 */
class CustomCalendarRepository(private val remoteDataSource: CustomCalendarDataSource) {

    /* Fetch the existing created requests dates
    * */

    fun getCreatedRequestsDates(
        request: DatesRangeRequest
    ) =
        performGetOperationByLiveData(
            networkCall = {
                remoteDataSource.getCreatedRequestsDates(
                    request
                )
            }
        )

    /* Fetch data for the future balance of an employee
    * */

    fun getFutureBalanceEmployee(
        employee: FutureBalanceEmployee,
        observer: (Resource<FutureBalanceResponse>) -> Unit
    ) =
        performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getFutureBalanceEmployee(
                    employee
                )
            },
            observer = observer
        )

    /* Fetch data for the future balance for special leave based on userId, LeaveType, Start, EndDate
    * */

    fun getFutureBalanceForSpecialLeave(
        userId: Int,
        leaveTypeId: Int,
        startDate: String,
        endDate: String,
        observer: (Resource<FutureBalanceResponse>) -> Unit
    ) =
        performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getFutureBalanceForSpecialLeave(
                    userId, leaveTypeId, startDate, endDate
                )
            },
            observer = observer
        )

    /* Fetch data for the future balance of a request
    * */

    fun getFutureBalanceRequest(
        request: FutureBalanceRequest,
        observer: (Resource<FutureBalanceResponse>) -> Unit
    ) =
        performGetOperationByObserver(
            networkCall = {
                remoteDataSource.getFutureBalanceRequest(
                    request
                )
            },
            observer = observer
        )
}
