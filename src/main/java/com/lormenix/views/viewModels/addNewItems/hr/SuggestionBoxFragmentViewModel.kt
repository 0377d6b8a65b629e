/*
 * View model that publishes the Resource-wrapped result of sending a suggestion box request and a
 * Boolean approval-flow state.
 */
package com.lormenix.views.viewModels.addNewItems.hr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.utils.Resource

class SuggestionBoxFragmentViewModel: ViewModel() {

    private val _sendSuggestionBoxRequest = MutableLiveData<Resource<CreateRequestResponse>>()
    val sendSuggestionBoxRequest: LiveData<Resource<CreateRequestResponse>> = _sendSuggestionBoxRequest

    /**
     * Unlike the send result, this is exposed as MutableLiveData, so outside code can write it.
     */
    val approvalFlowLiveData = MutableLiveData<Boolean>()

}
