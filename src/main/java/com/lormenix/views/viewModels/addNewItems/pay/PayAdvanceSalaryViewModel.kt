package com.lormenix.views.viewModels.addNewItems.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model holding only a public, mutable Boolean approval-flow LiveData.
 */
class PayAdvanceSalaryViewModel: ViewModel() {
    val approvalFlowLiveData = MutableLiveData<Boolean>()
}
