package com.lormenix.views.viewModels.addNewItems.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.lormenix.api.models.requests.ApprovalFlow
import com.lormenix.utils.Resource

/**
 * View model with two private LiveData holders, a Resource of JsonObject and a Resource of
 * ApprovalFlow; neither is exposed publicly.
 */
class PayLoanViewModel: ViewModel() {

    private val availableMonths = MutableLiveData<Resource<JsonObject>>()

    private val approvalFlowLiveData = MutableLiveData<Resource<ApprovalFlow>>()

}
