/*
 * View model that publishes the Resource-wrapped CreateRequestResponse for a resignation request,
 * next to a Boolean approval-flow holder. It has no methods.
 */
package com.lormenix.views.viewModels.addNewItems.hr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.utils.Resource

class ResignationFragmentViewModel: ViewModel() {

    private val _sendResignationRequest = MutableLiveData<Resource<CreateRequestResponse>>()
    /**
     * Observers get this read-only view; only this class can post to the backing field.
     */
    val sendResignationRequest: LiveData<Resource<CreateRequestResponse>> = _sendResignationRequest

    val approvalFlowLiveData = MutableLiveData<Boolean>()


}
