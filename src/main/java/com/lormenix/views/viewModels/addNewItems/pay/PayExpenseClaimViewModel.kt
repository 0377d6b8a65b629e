package com.lormenix.views.viewModels.addNewItems.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormenix.api.models.payExpense.MonthAva

/**
 * View model exposing the available MonthAva entries read-only, with a public mutable Boolean
 * approval-flow holder.
 */
class PayExpenseClaimViewModel: ViewModel() {

    private val _availableMonths = MutableLiveData<List<MonthAva>>()
    val availableMonths: LiveData<List<MonthAva>> = _availableMonths

    val approvalFlowLiveData = MutableLiveData<Boolean>()

}
