/*
 * Serves as the shared base ViewModel for screens that submit new requests and preview existing
 * tasks and requests. Submit methods send data through the create-request repository and post each
 * callback result to statusLiveData paired with true. The two preview loaders fetch a task or a
 * request, store it, set commentThreadId and edit, rebuild the elements list of
 * RequestLayoutItemElement rows, and then post null to refreshRvLiveData. Picker and dialog
 * LiveData fields are handed to PreviewElementsHelper while rows are built. Comments posted before
 * a preview has loaded go to thread id 0.
 */
package com.lormenix.views.viewModels.addNewItems

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.CommentsRequest
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.createRequests.MessageHrRequest
import com.lormenix.api.models.createRequests.PreviewRequest
import com.lormenix.api.models.createRequests.TimeSimpleRequest
import com.lormenix.api.models.customCalendar.FutureBalanceRequest
import com.lormenix.api.models.customCalendar.FutureBalanceResponse
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.models.tasks.TaskItem
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.WhoIsOutAndBalanceUtils
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.fragments.addnew.itemClickFragment.RequestViewModelBehaviour
import com.lormenix.views.models.dashboard.DocumentDisplayItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import xdroid.toaster.Toaster

/**
 * Implements RequestViewModelBehaviour with defaults: an empty subtitle, title image 0, and empty
 * send, save and helper-number hooks. Override members stay open in Kotlin, so subclasses can
 * replace these defaults.
 */
abstract class BaseItemFragmentViewModel(application: Application) :
    AndroidViewModel(application), RequestViewModelBehaviour {

    override fun getSubtitle(): String = ""
    val generalTitle = MutableLiveData(true)
    val showDatePicker = MutableLiveData<View>()
    /**
     * Filled by getPreviewGeneralRequest from the who-is-out response and handed to
     * PreviewElementsHelper.whoIsOut when a date-range request preview is built.
     */
    var whosOutList: MutableList<GeneralItemObject> = mutableListOf()
    /**
     * Handed to the task status and priority rows in preparePreviewTask, so those rows get
     * whatever these lists hold when the task preview is built.
     */
    var statusTaskList: MutableList<StatusTask> = mutableListOf()
    var priorityTaskList: MutableList<TaskPriority> = mutableListOf()

    override fun getTitleImage(): Int {
        return 0
    }
    val showPicker = MutableLiveData<DialogPostValue>()
    val showGeneralTypePicker = MutableLiveData<DialogPostValue>()
    val showExpirePicker = MutableLiveData<DialogPostValue>()
    val showLocationPicker = MutableLiveData<DialogPostValue>()
    /**
     * showStatusPicker and showPriorityPicker are passed only to the task status and priority row
     * builders in preparePreviewTask.
     */
    val showStatusPicker = MutableLiveData<DialogPostValue>()
    val showPriorityPicker = MutableLiveData<DialogPostValue>()

    /**
     * The Boolean separates the two uses: true marks a submit callback result from one of the send
     * methods, and false marks preview-loading progress from getPreviewGeneralRequest, which posts
     * LOADING and then SUCCESS.
     */
    val statusLiveData = MutableLiveData<Pair<Boolean, Any?>>()
    /**
     * Receives the enabled flag from getApprovalFlow; null is posted if a successful response
     * carries no data.
     */
    val approvalFlowLiveData = MutableLiveData<Boolean>()
    /**
     * showCalendarDialogLiveData and dateSubtitleLiveData are passed to the start/end date row of
     * leave, remote and trip request previews.
     */
    val showCalendarDialogLiveData = MutableLiveData<Pair<View, String?>>()
    val showWhoIsOutDialogLiveData = MutableLiveData<DialogPostValue>()
    val showStatusesAndPriorities = MutableLiveData<DialogPostValue>()
    /**
     * Passed to the balance row, which gets either balanceForPrev or balanceForUnpaidPrev
     * depending on the request type.
     */
    val showTotalTimeDialogLiveData = MutableLiveData<Pair<Double, Double>>()
    /**
     * Passed to the addComment call that closes every preview layout, both task and request.
     */
    val insertCommentLiveData = MutableLiveData<String>()
    val dateSubtitleLiveData = MutableLiveData<Int>()
    /**
     * Both preview loaders post null here, not an index/element pair, after replacing the whole
     * elements list.
     */
    val refreshRvLiveData = MutableLiveData<Pair<Int, RequestLayoutItemElement>>()
    val refreshPolicy = MutableLiveData<ArrayList<Pair<Int, RequestLayoutItemElement>>>()
    /**
     * Receives the TaskItem loaded by getPreviewTask after its elements have been built.
     */
    val originData = MutableLiveData<TaskItem>()
    /**
     * getPreviewOrApproval is the same MutableLiveData instance, so observers of it get the
     * response posted in getPreviewGeneralRequest.
     */
    private val previewOrApproval = MutableLiveData<PreviewRequest>()
    val getPreviewOrApproval = previewOrApproval


    /**
     * Returns the repository's LiveData for the call, which carries the action string "approve"
     * with the request id; the caller observes it for the result.
     */
    override fun approveButtonClick(id: Int): LiveData<Resource<PreviewRequest>> {
        return RestApi.getInstance(getApplication())
            .requestsRepository(getApplication())
            .putRequestTask(
                id,
                "approve"
            )
    }

    /**
     * Works like approveButtonClick but sends the action string "reject" through rejectRequest.
     */
    override fun rejectButtonCLick(id: Int): LiveData<Resource<GeneralRequestResponse>> {
        return RestApi.getInstance(getApplication())
            .requestsRepository(getApplication())
            .rejectRequest(
                id,
                "reject"
            )
    }

    override fun getDocumentElementList(item: DocumentDisplayItem): MutableList<RequestLayoutItemElement> {
        TODO("Not yet implemented")
    }

    override fun sendButtonClick(elements: List<RequestLayoutItemElement>, userId: Int) {
        return
    }

    override fun sendTaskSaveClick(taskId: Int, elements: List<RequestLayoutItemElement>) {
    }

    override fun setHelperNumberValue(value: Int) {
    }

    /**
     * The same list object is passed to the assignee row builder in preparePreviewTask.
     */
    var assigneeList: MutableList<Creator> = mutableListOf()
    /**
     * Replaces the contents in place rather than reassigning the field, so the list object held in
     * assigneeList stays the same instance.
     */
    override fun setAssignees(assignees: List<Creator>) {
        assigneeList.clear()
        assigneeList.addAll(assignees)
    }

    val showAssigneeDialogLiveData = MutableLiveData<DialogPostValue>()

    var datesPair: Pair<String, String>? = null
    /**
     * Set by getPreviewTask and passed to each task row builder in preparePreviewTask.
     */
    var edit: Boolean = false
    var context: Context = getApplication()
    /**
     * Target thread for both comment-posting methods; it stays 0 until a task or request preview
     * has loaded.
     */
    var commentThreadId: Int = 0

    /**
     * Posts the comment to the thread in commentThreadId and returns the repository's LiveData, so
     * the caller observes whether the post succeeded.
     */
    fun populateRequestComment(comment: String): LiveData<Resource<CommentsResponse>> {
        return RestApi.getInstance(getApplication())
            .requestsRepository(getApplication())
            .postRequestComment(
                commentThreadId,
                CommentsRequest(
                    comment
                )
            )
    }

    /**
     * Only a SUCCESS result posts to approvalFlowLiveData; ERROR and LOADING are dropped, so
     * observers keep the last value they received.
     */
    fun getApprovalFlow(request: String, employee: Int) {
        RestApi
            .getInstance(getApplication())
            .createRequestRepository(getApplication())
            .getApprowalFlowRequest(request, employee) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        approvalFlowLiveData.postValue(it.data?.enabled)
                    }
                    Resource.Status.ERROR -> {}
                    Resource.Status.LOADING -> {
                    }
                }
            }
    }

    /**
     * Wraps the plain text in MessageHrRequest; whatever the repository hands to the callback is
     * posted with true on statusLiveData.
     */
    fun sendMessageRequest(request: String, message: String) {
        RestApi.getInstance(getApplication())
            .createRequestRepository(getApplication())
            .postMessageRequest(request, MessageHrRequest(message)) {
                statusLiveData.postValue(Pair(true, it))
            }
    }

    /**
     * Uses the same postMessageRequest call and reports the same way as the String overload of
     * sendMessageRequest.
     */
    fun sendMessageTask(request: String, message: String) {
        RestApi.getInstance(getApplication())
            .createRequestRepository(getApplication())
            .postMessageRequest(request, MessageHrRequest(message)) {
                statusLiveData.postValue(Pair(true, it))
            }
    }

    /**
     * Multipart overload: the message is sent as a RequestBody alongside the attachment parts, and
     * the result is reported the same way.
     */
    fun sendMessageRequest(
        request: String,
        message: RequestBody,
        files: List<MultipartBody.Part>
    ) {
        RestApi.getInstance(getApplication())
            .createRequestRepository(getApplication())
            .postMessageRequest(request, message, files) {
                statusLiveData.postValue(Pair(true, it))
            }
    }

    /**
     * Sends every field of a general request as a separate multipart body along with the files,
     * then posts the callback result with true.
     */
    fun sendGeneralRequest(
        request: String,
        owner: RequestBody,
        title: RequestBody,
        generalRequestType: RequestBody,
        message: RequestBody,
        files: List<MultipartBody.Part>
    ) {
        RestApi.getInstance(getApplication())
            .createRequestRepository(getApplication())
            .sendGeneralRequest(request, owner, title, generalRequestType, message, files) {
                statusLiveData.postValue(Pair(true, it))
            }
    }

    /**
     * Sends the dates as the strings given, without reformatting, inside a TimeSimpleRequest with
     * the owner id and message.
     */
    fun sendSimpleTimeRequest(
        owner: Int,
        request: String,
        startDate: String,
        endDate: String,
        message: String
    ) {
        RestApi.getInstance(getApplication())
            .createRequestRepository(getApplication())
            .postTimeRequest(request, TimeSimpleRequest(owner, startDate, endDate, message)) {
                statusLiveData.postValue(Pair(true, it))
            }
    }


    /**
     * Builds the same TimeSimpleRequest body as sendSimpleTimeRequest but sends it through
     * postRemoteRequest.
     */
    fun sendSimpleRemoteRequest(
        owner: Int,
        request: String,
        startDate: String,
        endDate: String,
        message: String
    ) {
        RestApi.getInstance(getApplication())
            .createRequestRepository(getApplication())
            .postRemoteRequest(request, TimeSimpleRequest(owner, startDate, endDate, message)) {
                statusLiveData.postValue(Pair(true, it))
            }
    }

    /**
     * Multipart form of the remote request: each field is a RequestBody and the attachments travel
     * as parts.
     */
    fun sendSimpleRemoteRequest(
        request: String,
        owner: RequestBody,
        startDate: RequestBody,
        endDate: RequestBody,
        message: RequestBody,
        files: MutableList<MultipartBody.Part>
    ) {
        RestApi.getInstance(getApplication())
            .createRequestRepository(getApplication())
            .postRemoteRequest(request, owner, startDate, endDate, message, files) {
                statusLiveData.postValue(Pair(true, it))
            }
    }

    /**
     * Multipart form of the time request, with the same field order as the remote version.
     */
    fun sendSimpleTimeRequest(
        request: String,
        owner: RequestBody,
        startDate: RequestBody,
        endDate: RequestBody,
        message: RequestBody,
        files: MutableList<MultipartBody.Part>
    ) {
        RestApi.getInstance(getApplication())
            .createRequestRepository(getApplication())
            .postTimeRequest(request, owner, startDate, endDate, message, files) {
                statusLiveData.postValue(Pair(true, it))
            }
    }


    /**
     * Posts through the same requestsRepository comment call as populateRequestComment, to the
     * thread in commentThreadId that getPreviewTask sets from the task's comment thread.
     */
    fun populateTaskComment(id: Int, comment: String): LiveData<Resource<CommentsResponse>> {
        return RestApi.getInstance(getApplication())
            .requestsRepository(getApplication())
            .postRequestComment(
                commentThreadId,
                CommentsRequest(
                    comment
                )
            )
    }

    /**
     * Loads a task, stores it, and derives commentThreadId, edit and assigneeList before building
     * rows, because preparePreviewTask reads edit and assigneeList.
     */
    fun getPreviewTask(id: Int) {
        RestApi.getInstance(getApplication())
            .taskRepository(getApplication())
            .getTaskDetail(id) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.apply {
                            taskResponse = this
                            // A task without a comment thread leaves commentThreadId at 0.
                            commentThreadId = commentThread?.id ?: 0
                            // edit is true when the current user created the task or is one of its
                            // assignees; for example, creator id 5, assignees [7, 9] and user 9
                            // give true. A null assignee list compares as not true, so it gives
                            // false.
                            edit =
                                creator?.id == UserInfo.getUser().id || assignees?.any { assignee -> assignee.id == UserInfo.getUser().id } == true
                            taskResponse?.apply {
                                // The label selects the ViewModel's setAssignees inside the
                                // TaskItem receiver; a null assignee list becomes empty and clears
                                // assigneeList.
                                this@BaseItemFragmentViewModel.setAssignees(assignees ?: emptyList())
                                // Must run after edit and setAssignees above, since the row
                                // builders read both.
                                elements = preparePreviewTask(this, getApplication())
                                refreshRvLiveData.postValue(null)
                                originData.postValue(this)
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        // The error message is turned into readable text by ErrorParse and shown
                        // as a toast; no LiveData is posted.
                        Toaster.toast(ErrorParse().transform(it.message!!, getApplication()).message)
                    }
                    Resource.Status.LOADING -> {
                    }
                }
            }
    }

    /**
     * Both pairs hold (selectedDays, amount) from the future-balance response: with selectedDays
     * 3, balance 10 and remainingBalance 7, balanceForPrev is (3.0, 10.0) and balanceForUnpaidPrev
     * is (3.0, 7.0).
     */
    var balanceForPrev: Pair<Double, Double>? = null
    var balanceForUnpaidPrev: Pair<Double, Double>? = null

    /**
     * Starts two loads at once, the request itself and its future balance, and keeps both returned
     * jobs so the preview can wait for both before building rows.
     */
    fun getPreviewGeneralRequest(id: Int) {
        var generalResultJob = RestApi.getInstance(getApplication())
            .requestsRepository(getApplication())
            .getRequest(id) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.apply {
                            // Keeps the request for building the preview later and points
                            // commentThreadId at its comment thread.
                            generalRequestResponse = request
                            commentThreadId = request.commentThread.id
                        }
                        // Posted even when data is null, so observers of getPreviewOrApproval must
                        // handle null.
                        previewOrApproval.postValue(it.data)
                    }
                    Resource.Status.ERROR -> {
                        Toaster.toast(ErrorParse().transform(it.message!!, getApplication()).message)
                    }
                    Resource.Status.LOADING -> {
                    }
                }
            }

        // The balance lookup is keyed by getRequestType() and the same request id.
        var balanceForGeneralRequest = RestApi.getInstance(getApplication())
            .getCustomCalendarRepository(getApplication())
            .getFutureBalanceRequest(
                FutureBalanceRequest(
                    getRequestType(),
                    id
                )
            ) { resource: Resource<FutureBalanceResponse?> ->
                if (resource.status == Resource.Status.SUCCESS) {
                    // Only a successful response with data sets the balance pairs; otherwise they
                    // keep their previous values, null on first load.
                    resource.data?.apply {
                        balanceForPrev = Pair(selectedDays, balance)
                        balanceForUnpaidPrev = Pair(selectedDays, remainingBalance)
                    }
                }
            }

        RestApi.getInstance(getApplication())
            .createRequestRepository(getApplication()).apply {
                // Builds the preview only after both the request and its balance have loaded
                GlobalScope.launch {
                    // Posts LOADING with false so the screen can show progress while the two jobs
                    // run.
                    statusLiveData.postValue(
                        Pair(
                            false,
                            Resource<Any>(
                                Resource.Status.LOADING,
                                null,
                                null
                            )
                        )
                    )
                    // joinAll suspends until both jobs have completed, whether they finished
                    // normally or were cancelled.
                    listOf(generalResultJob, balanceForGeneralRequest).joinAll()
                    GlobalScope.launch(Dispatchers.Main) {
                        // SUCCESS is posted after the wait no matter whether either call failed,
                        // since no result status is checked here.
                        statusLiveData.postValue(
                            Pair(
                                false,
                                Resource<Any>(
                                    Resource.Status.SUCCESS,
                                    null,
                                    null
                                )
                            )
                        )
                        // Nothing is built if the request failed to load and
                        // generalRequestResponse is still null.
                        generalRequestResponse?.apply {
                            // If either date is missing, the preview is built at once without
                            // who-is-out data; the lookup below runs only when both dates are
                            // present.
                            if (startDate == null || endDate == null) {
                                elements = preparePreview(this)
                                refreshRvLiveData.postValue(null)
                            }
                            startDate?.let { start ->
                                endDate?.let { end ->
                                    val startdate = DateUtils.getLocalDate(start)
                                    val enddate = DateUtils.getLocalDate(end)
                                    RestApi.getInstance(getApplication())
                                        .peopleRepository(getApplication())
                                        .getWhoIsOut(
                                            UserInfo.getUser().id,
                                            null,
                                            startdate.toString(),
                                            enddate.toString()
                                        ) { it ->
                                            if (it.status == Resource.Status.SUCCESS) {
                                                // Cleared before refilling so a repeated load does
                                                // not pile up entries from earlier ranges.
                                                whosOutList.clear()
                                                it.data?.apply {
                                                    forEach {
                                                        whosOutList.add(
                                                            WhoIsOutAndBalanceUtils.getItemFromWhoIsOut(
                                                                it,
                                                                startdate,
                                                                enddate
                                                            )
                                                        )
                                                    }
                                                }
                                                // Rebuilds the rows after whosOutList is filled,
                                                // because the whoIsOut row reads that list.
                                                elements = preparePreview(this@apply)
                                                refreshRvLiveData.postValue(null)
                                            }
                                            if (it.status == Resource.Status.SUCCESS) {
                                                elements = preparePreview(this@apply)
                                                refreshRvLiveData.postValue(null)
                                            }
                                        }
                                }

                            }
                        }
                    }
                }

            }
    }

    /**
     * Replaced as a whole by each loader, then announced through refreshRvLiveData.
     */
    var elements: MutableList<RequestLayoutItemElement>? = null

    /**
     * Stored by the loaders and read when the preview is built after the joins in
     * getPreviewGeneralRequest.
     */
    private var taskResponse: TaskItem? = null
    private var generalRequestResponse: GeneralRequestResponse? = null


    /**
     * Maps one comment response to a comment_type_prev row: the avatar goes to imgPath, the
     * author's name to text1, the message to text, and the created time, formatted by DateUtils,
     * to text3.
     */
    fun createCommentElement(commentsResponse: CommentsResponse): RequestLayoutItemElement {
        return RequestLayoutItemElement().also {
            it.type = RequestLayoutItemElement.comment_type_prev
            it.imgPath = commentsResponse.createdBy.avatarThumb
            it.text1 = commentsResponse.createdBy.fullName
            it.text = commentsResponse.message
            it.text3 = DateUtils.getStringDateFromString1(commentsResponse.createdAt)
        }
    }

    /**
     * Passes edit to the title, message, assignee, due date, status and priority builders, then
     * adds attachments, the approval part and the comment input.
     */
    private fun preparePreviewTask(
        response: TaskItem,
        context: Context
    ): MutableList<RequestLayoutItemElement> {
        val preview: MutableList<RequestLayoutItemElement> = ArrayList()
        PreviewElementsHelper.title(response, preview, edit)
        PreviewElementsHelper.message(context, response, preview, edit)
        PreviewElementsHelper.assignee(
            context,
            preview,
            assigneeList,
            showAssigneeDialogLiveData,
            edit
        )
        PreviewElementsHelper.dueDate(getApplication(), response, preview, showDatePicker, edit)
        PreviewElementsHelper.status(
            getApplication(),
            response,
            preview,
            statusTaskList,
            showStatusPicker,
            edit
        )
        PreviewElementsHelper.priority(
            getApplication(),
            response,
            preview,
            priorityTaskList,
            showPriorityPicker,
            edit
        )
        PreviewElementsHelper.addAttachments(getApplication(), response.attachments, preview)
        PreviewElementsHelper.approvalPartTask(getApplication(), response, preview)
        PreviewElementsHelper.addComment(preview, insertCommentLiveData, getApplication())
        return preview
    }

    /**
     * Picks a row layout by the type string and passes the same preview list to each builder in
     * turn; an unrecognised type returns an empty list.
     */
    fun preparePreview(generalResponse: GeneralRequestResponse): MutableList<RequestLayoutItemElement> {
        val preview: MutableList<RequestLayoutItemElement> = ArrayList()
        when (generalResponse.type) {
            "FlightTicketRequest" -> {
                PreviewElementsHelper.message(generalResponse, preview)
                PreviewElementsHelper.departure(getApplication(), generalResponse, preview)
                PreviewElementsHelper.destination(getApplication(), generalResponse, preview)
                PreviewElementsHelper.returnDate(getApplication(), generalResponse, preview)
                PreviewElementsHelper.addAttachments(getApplication(), generalResponse, preview)
                PreviewElementsHelper.approvalPart(getApplication(), generalResponse, preview)
                PreviewElementsHelper.addComment(preview, insertCommentLiveData, getApplication())
            }
            "VacationRequest", "UnpaidLeaveRequest", "SickLeaveRequest", "RemoteWorkRequest", "BusinessTripRequest" -> {
                PreviewElementsHelper.message(generalResponse, preview)
                // Only business trips get a location row between the message and the dates.
                if (generalResponse.type.equals("BusinessTripRequest"))
                    PreviewElementsHelper.location(getApplication(), generalResponse, preview)
                PreviewElementsHelper.startEndDate(
                    getApplication(),
                    generalResponse,
                    preview,
                    showCalendarDialogLiveData,
                    dateSubtitleLiveData
                )
                // Unpaid leave shows remainingBalance through balanceForUnpaidPrev; the other
                // types in this branch show balance through balanceForPrev.
                if (generalResponse.type.equals("UnpaidLeaveRequest"))
                    PreviewElementsHelper.balance(
                        getApplication(),
                        preview,
                        balanceForUnpaidPrev,
                        showTotalTimeDialogLiveData,
                        getRequestType()
                    )
                else
                    PreviewElementsHelper.balance(
                        getApplication(),
                        preview,
                        balanceForPrev,
                        showTotalTimeDialogLiveData,
                        getRequestType()
                    )
                PreviewElementsHelper.whoIsOut(
                    getApplication(),
                    preview,
                    whosOutList,
                    showWhoIsOutDialogLiveData
                )
                PreviewElementsHelper.addAttachments(getApplication(), generalResponse, preview)
                PreviewElementsHelper.approvalPart(getApplication(), generalResponse, preview)
                PreviewElementsHelper.addComment(preview, insertCommentLiveData, getApplication())
            }
            "AssetRequest", "VisaRequests", "AccommodationRequest", "TransportationRequest", "ResignationRequest" -> {
                PreviewElementsHelper.message(generalResponse, preview)
                PreviewElementsHelper.addAttachments(getApplication(), generalResponse, preview)
                PreviewElementsHelper.approvalPart(getApplication(), generalResponse, preview)
                PreviewElementsHelper.addComment(preview, insertCommentLiveData, getApplication())
            }
            "DocumentRequest" -> {
                PreviewElementsHelper.message(generalResponse, preview)
                // Only an APPROVED document request gets the template variant of the document type
                // row.
                if (generalResponse.status == "APPROVED") {
                    PreviewElementsHelper.documentTypeWithTemplate(getApplication(), generalResponse, preview)
                } else
                    PreviewElementsHelper.documentType(getApplication(), generalResponse, preview)
                PreviewElementsHelper.issueDocuments(getApplication(), generalResponse, preview)
                PreviewElementsHelper.expireDocuments(getApplication(), generalResponse, preview)
                PreviewElementsHelper.addAttachments(getApplication(), generalResponse, preview)
                PreviewElementsHelper.approvalPart(getApplication(), generalResponse, preview)
                PreviewElementsHelper.addComment(preview, insertCommentLiveData, getApplication())
            }
            "GeneralRequest" -> {
                // General requests show their title and type before the message row.
                PreviewElementsHelper.generalRequestTitle(getApplication(), generalResponse, preview)
                PreviewElementsHelper.generalRequestType(getApplication(), generalResponse, preview)
                PreviewElementsHelper.message(generalResponse, preview)
                PreviewElementsHelper.addAttachments(getApplication(), generalResponse, preview)
                PreviewElementsHelper.approvalPart(getApplication(), generalResponse, preview)
                PreviewElementsHelper.addComment(preview, insertCommentLiveData, getApplication())
            }
            else -> {
            }
        }
        return preview
    }


}
