/*
 * View model that publishes the Resource-wrapped result of sending a visa request, plus a Boolean
 * approval-flow state.
 */
package com.lormenix.views.viewModels.addNewItems.hr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.utils.Resource

class VisaFragmentViewModel: ViewModel() {

    private val _sendVisaRequest = MutableLiveData<Resource<CreateRequestResponse>>()
    /**
     * This is a read-only view of the private mutable holder above.
     */
    val sendVisaRequest: LiveData<Resource<CreateRequestResponse>> = _sendVisaRequest

    val approvalFlowLiveData = MutableLiveData<Boolean>()

}
