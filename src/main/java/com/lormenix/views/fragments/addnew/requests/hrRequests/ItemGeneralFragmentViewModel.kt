/*
 * Builds and submits a general HR request. On construction it fetches the general request types
 * and the title setting. The types fill itemList, which the type picker reads, and the title
 * setting goes to generalTitle. getGenericElementList supplies a type-picker row and a message
 * row. A chosen type arrives through setHelperNumberValue and sits in requestTypeId until
 * sendButtonClick turns the filled rows into plain-text request bodies plus attachment parts and
 * passes them to sendGeneralRequest.
 */
package com.lormenix.views.fragments.addnew.requests.hrRequests

import android.app.Application
import android.view.View
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.utils.FilesUtil
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.viewModels.addNewItems.DialogPostValue
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ItemGeneralFragmentViewModel(application: Application) : BaseHrItemFragmentViewModel(application) {

    /**
     * Request key used by getRequestType, getApprovalFlow and sendGeneralRequest, so the approval
     * flow and the submission name the same request type.
     */
    private val request: String = "general"
    /**
     * Stays 0 until setHelperNumberValue stores a chosen type; sendButtonClick treats 0 as no
     * selection.
     */
    private var requestTypeId: Int = 0
    /**
     * Replaced only when the type response carries items; until then the picker opens with this
     * empty list.
     */
    private var itemList: List<GeneralItemObject> = ArrayList()
    private var userId = UserInfo.getUser().id

    init {
        val repository = RestApi.getInstance(getApplication()).createRequestRepository(getApplication())
        // The two requests run independently, so their callbacks may finish in either order.
        repository.getGeneralRequestType {
            // The whole response is posted with false whatever its status, before any items are
            // stored.
            statusLiveData.postValue(Pair(false, it))
            it.data?.items?.let { items -> itemList = items }
        }
        repository.getGeneralRequestConf { response ->
            response.data?.isTitleDisabled?.let { generalTitle.postValue(it) }
        }
    }

    override fun getRequestType(): String {
        return request
    }

    override fun getFlow() {
        super.getApprovalFlow(request, UserInfo.getUser().id)
    }

    override fun getSubtitle(): String {
        return getApplication<Application>().getString(R.string.EC_REQUESTS_GENERAL)
    }

    override fun getTitleImage(): Int {
        return R.drawable.general_request_icon
    }

    override fun setHelperNumberValue(value: Int) {
        requestTypeId = value
    }

    override fun getGenericElementList(): MutableList<RequestLayoutItemElement> {

        // Each call builds new rows; only the type row gets a click listener, and it opens the
        // picker.
        val itemList = mutableListOf<RequestLayoutItemElement>()

        val requestSelection = RequestLayoutItemElement()
        requestSelection.type = RequestLayoutItemElement.document_type
        requestSelection.hint = getApplication<Application>().getString(R.string.GENERAL_TYPE)
        requestSelection.imageForHolder = R.drawable.types_icon
        requestSelection.onClickListener = onGeneralRequestTypeClick
        itemList.add(requestSelection)

        val message = RequestLayoutItemElement()
        message.type = RequestLayoutItemElement.message_type
        message.hint = getApplication<Application>().getString(R.string.GENERAL_TYPE_A_MESSAGE)
        message.imageForHolder = R.drawable.ic_text_align_left
        itemList.add(message)

        return itemList
    }

    override fun sendButtonClick(
        elements: List<RequestLayoutItemElement>,
        userId: Int
    ) {
        // An empty row list sends nothing.
        if (elements.isEmpty()) return

        val generalRequestTypeId = requestTypeId

        val attachmentList = mutableListOf<RequestLayoutItemElement>()
        var message = ""
        var generalTitle = ""
        // Rows are matched by type. If several rows share the message or title type, the last
        // one's text wins. Title stays empty when no title row exists.
        elements.forEach { element ->

            if (element.type == RequestLayoutItemElement.message_type) message =
                element.text

            if (element.type == RequestLayoutItemElement.title) generalTitle = element.text

            if (element.type == RequestLayoutItemElement.attachment) attachmentList.add(
                element
            )
        }

        val userIdPart =
            userId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val titlePart = generalTitle.toRequestBody("text/plain".toMediaTypeOrNull())
        // An unselected type is sent as an empty value
        val generalRequestTypePart = if (generalRequestTypeId != 0
        ) generalRequestTypeId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        else "".toRequestBody("text/plain".toMediaTypeOrNull())
        val messagePart = message.toRequestBody("text/plain".toMediaTypeOrNull())

        val attachmentParts = FilesUtil.prepareAttachmentsForRequest(attachmentList, 0)
        sendGeneralRequest(
            request,
            userIdPart,
            titlePart,
            generalRequestTypePart,
            messagePart,
            attachmentParts
        )
    }


    /**
     * Opens the picker with whatever itemList holds at click time, anchored to the clicked view.
     */
    private val onGeneralRequestTypeClick = View.OnClickListener {
        val post = DialogPostValue()
        post.title = getApplication<Application>().getString(R.string.GENERAL_TYPES)
        post.listOfFilterDisplays = itemList
        post.view = it
        showGeneralTypePicker.postValue(post)
    }

    private val onIssueDateClick = View.OnClickListener {
        showDatePicker.postValue(it)
    }
}
