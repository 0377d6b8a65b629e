/*
 * View model that publishes the Resource-wrapped result of sending an asset request, along with a
 * Boolean approval-flow state.
 */
package com.lormenix.views.viewModels.addNewItems.hr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.utils.Resource

class AssetFragmentViewModel: ViewModel() {

    private val _sendAssetRequest = MutableLiveData<Resource<CreateRequestResponse>>()
    /**
     * This is a read-only view of the private holder, so observers cannot post results.
     */
    val sendAssetRequest: LiveData<Resource<CreateRequestResponse>> = _sendAssetRequest

    /**
     * This is public and mutable, so callers can set it directly.
     */
    val approvalFlowLiveData = MutableLiveData<Boolean>()

}
