/*
 * Defines what a request form screen needs from its view model: header text, image and gradient,
 * the list of form elements, setters for the user's picks, and actions to send, save, reject or
 * approve. The HR view models below supply these.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import androidx.lifecycle.LiveData
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.utils.Resource
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.models.dashboard.DocumentDisplayItem

interface RequestViewModelBehaviour {
    fun getRequestType() :String
    fun getSubtitle() : String
    fun getTitle() : String
    fun getTitleImage(): Int
    fun getGenericElementList() : MutableList<RequestLayoutItemElement>
    fun getGradientColor() : Int
    fun getFlow()
    fun setHelperNumberValue(value : Int)
    fun setAssignees(assignees : List<Creator>)
    fun getDocumentElementList(item: DocumentDisplayItem) : MutableList<RequestLayoutItemElement>
    fun sendButtonClick(elements: List<RequestLayoutItemElement>, userId : Int)
    fun sendTaskSaveClick(taskId : Int, elements : List<RequestLayoutItemElement>)
    /**
     * Reject and approve return LiveData for the caller to observe, but send and save return
     * nothing, so their results are reported another way, such as statusLiveData in the document
     * view model.
     */
    fun rejectButtonCLick(id: Int): LiveData<Resource<GeneralRequestResponse>>
    fun approveButtonClick(id: Int): LiveData<Resource<PreviewRequest>>
}
