/*
 * Wraps each remote leave-calendar call of CustomCalendarService in the inherited getResult, so
 * each method returns its response as a Resource. The methods hold no state and need no call
 * order; each one only maps its arguments onto one service call.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.customCalendar.CreatedRequestDatesResponse
import com.lormenix.api.models.customCalendar.DatesRangeRequest
import com.lormenix.api.models.customCalendar.FutureBalanceEmployee
import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.api.models.customCalendar.FutureBalanceRequest
import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import com.lormenix.services.CustomCalendarService
import com.lormenix.utils.Resource

class CustomCalendarDataSource(private val customCalendarService: CustomCalendarService): BaseDataSource(){

    /**
     * A null employee or year is sent as 0, so a request with year unset queries year 0 rather
     * than failing here.
     */
    suspend fun getCreatedRequestsDates(request: DatesRangeRequest) : Resource<CreatedRequestDatesResponse> =
        getResult { customCalendarService.getCreatedRequestsDates(request.employee?:0 , year = request.year?:0) }


    /**
     * The request, employee, from and to fields are passed by position, in that order.
     */
    suspend fun getFutureBalanceEmployee(employee: FutureBalanceEmployee) : Resource<FutureBalanceResponse> =
        getResult { customCalendarService.getFutureBalance(employee.request , employee.employee , employee.from , employee.to) }


    suspend fun getFutureBalanceForSpecialLeave(userId: Int, leaveTypeId: Int, startDate: String, endDate: String) : Resource<FutureBalanceResponse> =
        getResult { customCalendarService.getFutureBalanceForSpecialLeave(userId, leaveTypeId, startDate, endDate) }


    /**
     * Sends the same two fields as previewForPartialLeave, but calls a different endpoint and
     * returns a FutureBalanceResponse.
     */
    suspend fun getFutureBalanceRequest(request: FutureBalanceRequest) : Resource<FutureBalanceResponse> =
        getResult { customCalendarService.getFutureBalanceRequest(request.request , request.id) }


    suspend fun previewForPartialLeave(request: FutureBalanceRequest) : Resource<FutureBalancePartialLeaveResponse> =
        getResult { customCalendarService.previewForPartialLeave(request.request , request.id) }

}
