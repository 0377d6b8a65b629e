/*
 * View model that publishes the Resource-wrapped CreateRequestResponse for a transportation
 * request and a Boolean approval-flow state.
 */
package com.lormenix.views.viewModels.addNewItems.hr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.utils.Resource

class TransportationFragmentViewModel: ViewModel() {

    private val _sendTransportationRequest = MutableLiveData<Resource<CreateRequestResponse>>()
    val sendTransportationRequest: LiveData<Resource<CreateRequestResponse>> = _sendTransportationRequest

    /**
     * This is public and mutable, unlike the send result, which is exposed only as read-only
     * LiveData.
     */
    val approvalFlowLiveData = MutableLiveData<Boolean>()

}
