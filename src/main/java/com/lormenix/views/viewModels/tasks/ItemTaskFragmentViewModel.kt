/*
 * Backs the general request form: it supplies the header text and images, builds the form rows,
 * and sends what the user filled in. sendButtonClick takes the first element's text as the
 * message. It sends that text alone when there is only one element, or as a text/plain body
 * together with attachments prepared from every element. getTaskElementList builds the rows, and
 * the click listeners on the assignee, due date and priority rows post dialog requests through the
 * inherited postValue holders. getFlow requests the approval flow for the same request type and
 * the current user.
 */
package com.lormenix.views.viewModels.tasks

import android.app.Application
import android.view.View
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.utils.FilesUtil
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.viewModels.addNewItems.BaseItemFragmentViewModel
import com.lormenix.views.viewModels.addNewItems.DialogPostValue
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ItemTaskFragmentViewModel(
    application: Application
) : BaseItemFragmentViewModel(
    application
) {

    /**
     * The one request type string used by getRequestType, by every send in sendButtonClick and by
     * getFlow.
     */
    private val request = "general"

    override fun getTitle(): String {
        return getApplication<Application>().getString(R.string.EC_REQUESTS_HR_REQUEST)
    }

    override fun getSubtitle(): String {
        return getApplication<Application>().getString(R.string.EC_REQUESTS_GENERAL)
    }

    override fun getGradientColor(): Int {
        return R.drawable.activity_top_background_blue
    }

    override fun getTitleImage(): Int {
        return R.drawable.general_request_icon
    }

    override fun getRequestType(): String {
        return request
    }


    override fun sendButtonClick(
        elements: List<RequestLayoutItemElement>,
        userId: Int
    ) {
        // An empty list sends nothing at all.
        if (elements.isNotEmpty()) {
            val message = elements[0].text

            // A single element goes through the plain string overload. With two or more elements,
            // the same message is wrapped as a body and sent with the attachment map built from
            // the whole list, first element included.
            if (elements.size == 1) {
                // Create a request
                sendMessageRequest(request, message)
            } else {

                //convert message to RequestBody format
                val messagePart = message.toRequestBody(
                    "text/plain".toMediaTypeOrNull()
                )

                //send all the elements to this method and prepare for attachment
                val attachmentFileParams = FilesUtil.prepareAttachmentsForRequest(elements)

                val params: MutableMap<String, RequestBody> = HashMap()
                //message
                params["message"] = messagePart

                //send Request
                sendMessageRequest(
                    request,
                    messagePart,
                    attachmentFileParams
                )
            }
        }
    }

    override fun getGenericElementList(): MutableList<RequestLayoutItemElement> {
        return mutableListOf()
    }

    /**
     * Returns five rows in a fixed order: title, message, assignees, due date and priority. The
     * two message rows take typed text; the three focusable rows react to clicks.
     */
    fun getTaskElementList(priorities: ArrayList<TaskPriority>): MutableList<RequestLayoutItemElement> {
        val itemList = mutableListOf<RequestLayoutItemElement>()
        val context = getApplication<Application>()

        // Title Field
        var element = RequestLayoutItemElement()
        element.type = RequestLayoutItemElement.message_type
        element.hint = context.getString(R.string.GENERAL_TITLE)
        element.imageForHolder = R.drawable.ic_edit_pencil_outline
        itemList.add(element)

        // Message Field
        element = RequestLayoutItemElement()
        element.type = RequestLayoutItemElement.message_type
        element.hint = context.getString(R.string.GENERAL_TYPE_A_MESSAGE)
        element.imageForHolder = R.drawable.ic_text_align_left
        itemList.add(element)

        element = RequestLayoutItemElement()
        element.type = RequestLayoutItemElement.message_type_focusable
        element.hint = context.getString(R.string.GENERAL_ASSIGNEES)
        element.suffix = context.getString(R.string.GENERAL_NO_ASSIGNEES)
        element.typeIndex = RequestLayoutItemElement.ASSIGNEE
        // The same assigneeList object is given to the row here and to the dialog payload built on
        // each click.
        element.additionalAssigneeList = assigneeList
        // Builds a new payload on each click with the clicked view, so the observer knows which
        // row opened the assignee dialog.
        element.onClickListener =
            View.OnClickListener { view ->
                val assigneeDisplays = DialogPostValue()
                assigneeDisplays.title = context.getString(R.string.GENERAL_ASSIGNEES)
                assigneeDisplays.view = view
                assigneeDisplays.listOfFilterAssigneeDisplays = assigneeList
                showAssigneeDialogLiveData.postValue(assigneeDisplays)
            }
        element.imageForHolder = R.drawable.ic_user_add
        itemList.add(element)

        element = RequestLayoutItemElement()
        element.type = RequestLayoutItemElement.message_type_focusable
        element.imageForHolder = R.drawable.ic_calendar
        element.hint = context.getString(R.string.SYSTEM_TASK_DUE_DATE)
        // onIssueDateClick is declared at the end of the class but is initialized during
        // construction, so it is set by the time this method is called on a built instance.
        element.onClickListener = onIssueDateClick
        itemList.add(element)

        element = RequestLayoutItemElement()
        element.type = RequestLayoutItemElement.message_type_focusable
        element.imageForHolder = R.drawable.ic_fire
        element.hint = context.getString(R.string.GENERAL_NO_PRIORITY)
        element.onClickListener =
            View.OnClickListener { view ->
                val taskPriority = DialogPostValue()
                taskPriority.title = context.getString(R.string.GENERAL_NO_PRIORITY)
                // Copies the priorities as they are at click time, not when the row is built.
                taskPriority.listOfTaskPriorities = priorities.toList()
                taskPriority.view = view
                // element is a captured var. Its last assignment is the priority row, so at click
                // time this reads that row's imageView.
                taskPriority.imageView = element.imageView
                showPriorityPicker.postValue(taskPriority)
            }
        itemList.add(element)

        return itemList
    }

    /**
     * Saving by task id does nothing for this form.
     */
    override fun sendTaskSaveClick(taskId: Int, elements: List<RequestLayoutItemElement>) {
        // No-op

    }

    override fun getFlow() {
        getApprovalFlow(request, UserInfo.getUser().id)
    }

    /**
     * Posts only the clicked view; the observer of showDatePicker decides how to show the picker.
     */
    private val onIssueDateClick = View.OnClickListener { view ->
        showDatePicker.postValue(view)
    }
}
