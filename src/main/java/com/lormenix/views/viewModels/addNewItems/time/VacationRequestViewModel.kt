/*
 * Holds vacation form state with no methods: balance, selectedDays, a whoIsOutList, and
 * MutableLiveData a view observes for dialogs, approval flow and contract expiry.
 */
package com.lormenix.views.viewModels.addNewItems.time

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormenix.api.models.createRequests.GeneralItemObject

class VacationRequestViewModel : ViewModel() {
    var balance: Double = 0.0
    var selectedDays: Double = 0.0
    private val _sendVacationRequest = MutableLiveData<Pair<Boolean,Any>>()
    /**
     * Read-only view of the private Pair field, so observers cannot post and only this class can.
     */
    val sendVacationRequest: LiveData<Pair<Boolean,Any>> = _sendVacationRequest
    val approvalFlowLiveData = MutableLiveData<Boolean>()
    var whoIsOutList: List<GeneralItemObject> = ArrayList()
    val showWhoIsOutDialogLiveData = MutableLiveData<List<GeneralItemObject>>()
    val showTotalTimeDialogLiveData = MutableLiveData<Pair<Double,Double>>()
    val contractExpiredLiveData = MutableLiveData<Boolean>()
    val showCalendarDialogLiveData = MutableLiveData<Pair<View,String>>()

}
