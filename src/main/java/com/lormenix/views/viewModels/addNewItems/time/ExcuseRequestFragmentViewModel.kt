/*
 * Exposes the excuse request send result as Resource-wrapped LiveData, plus a writable
 * approvalFlowLiveData flag.
 */
package com.lormenix.views.viewModels.addNewItems.time

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.utils.Resource

class ExcuseRequestFragmentViewModel : ViewModel() {

    private val _sendExcuseRequest = MutableLiveData<Resource<ExcuseRequestResponse>>()
    /**
     * Read-only view of the private backing field, so only this class can post results.
     */
    val sendExcuseRequest: LiveData<Resource<ExcuseRequestResponse>> = _sendExcuseRequest
    val approvalFlowLiveData = MutableLiveData<Boolean>()

}
