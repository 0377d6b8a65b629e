/*
 * Loads the shifts of one user between two dates and publishes them twice: as a plain list in
 * `myShifts` and as values in `pagingLiveDataMyShifts`. Only successful replies change either
 * holder.
 */
package com.lormenix.views.viewModels.myShifts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.dashboard.myShifts.MyShiftResponse
import com.lormenix.api.models.dashboard.myShifts.MyShiftsItem
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import java.util.Date

class MyShiftsListViewModel(application: Application) : AndroidViewModel(application) {
    private val myShifts: MutableLiveData<List<MyShiftsItem>> = MutableLiveData()
    /**
     * Refers to the same object as `myShifts`, so callers can observe it and also write to it.
     */
    val getMyShifts : MutableLiveData<List<MyShiftsItem>> = myShifts

    /**
     * Both dates are formatted through `DateUtils.getCalendarDate5` before the request. Any status
     * other than SUCCESS is ignored, and the previous values stay in place.
     */
    fun fetchMyShifts(userId: Int, startDay: Date, endDate: Date) {
        RestApi.getInstance(getApplication()).dashboardRepository(getApplication())
            .getMyShifts(userId, DateUtils.getCalendarDate5(startDay), DateUtils.getCalendarDate5(endDate)) { result ->
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        myShifts.value = result.data?.items
                        // A missing item list becomes an empty list here, while `myShifts`
                        // receives null in the same case.
                        pagingLiveDataMyShifts.setValues(result.data?.items?.toList() ?:  listOf())
                    }
                    else -> {}

                }
            }
    }
    /**
     * Set up during construction, so it is ready before `fetchMyShifts` can be called.
     */
    var pagingLiveDataMyShifts : PagingLiveData<List<MyShiftsItem>> = PagingLiveData()
}
