/*
 * Turns a request (GeneralRequestResponse) or a task (TaskItem) into the rows of a preview screen,
 * as RequestLayoutItemElement objects. Each helper covers one field or section and appends its row
 * or rows to a list the caller owns. Most field helpers return early and add nothing when their
 * source value is null, so the caller's order of calls alone sets the row order. Clicks are wired
 * as View.OnClickListener instances that post a payload to a caller-owned MutableLiveData or call
 * a callback, so an observer elsewhere shows any dialog or picker. approvalPart and
 * approvalPartTask chain the closing sections in a fixed order.
 */
package com.lormenix.views.viewModels.addNewItems

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.core.UserInfo.getFullAnnouncementImagePath
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.createRequests.GeneralRequestResponse
import com.lormenix.api.models.tasksNew.Comment
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.api.models.tasksNew.StatusTask
import com.lormenix.api.models.tasksNew.TaskAttachment
import com.lormenix.api.models.tasksNew.TaskPriority
import com.lormenix.helpers.ApproverDeserializer
import com.lormenix.models.GeneralItems
import com.lormenix.models.requests.Approver
import com.lormenix.models.requests.NextStep
import com.lormenix.models.tasks.TaskItem
import com.lormenix.models.tasks.TaskLogItem
import com.lormenix.repository.PolicyRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.AttachmentDownloadManager
import com.lormenix.utils.DateUtils
import com.lormenix.utils.DateUtils.getCalendarDate
import com.lormenix.utils.DateUtils.getCalendarDate2
import com.lormenix.utils.DateUtils.getCalendarDate6
import com.lormenix.utils.DateUtils.getDateFromStandardDateString
import com.lormenix.utils.DateUtils.getShortDate
import com.lormenix.utils.DateUtils.getStringDateFromString
import com.lormenix.utils.DateUtils.getStringDateFromString1
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.TransformationUtil
import com.lormenix.utils.WhoIsOutAndBalanceUtils
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.prolificinteractive.materialcalendarview.CalendarDay
import xdroid.toaster.Toaster

/**
 * A singleton with no mutable state of its own; every method works only on its arguments, the
 * shared listeners below and UserInfo.
 */
object PreviewElementsHelper {



    /**
     * A public listener whose body is empty, so a view given it reacts to a click by doing
     * nothing.
     */
    val showDueDatePicker = View.OnClickListener {
    }

    /**
     * One shared no-op listener, reused for read-only rows and for disabled task pickers, so no
     * new listener is made per row.
     */
    private val emptyClick = View.OnClickListener {
    }

    /**
     * Maps one comment response to a preview comment row holding the author avatar thumbnail,
     * author name, message and creation date formatted by getStringDateFromString1. Unlike the
     * other helpers it returns the element instead of appending it, so the caller decides where it
     * goes.
     */
    fun createCommentElement(commentsResponse: CommentsResponse): RequestLayoutItemElement {

         return RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.comment_type_prev
             imgPath = commentsResponse.createdBy.avatarThumb
            text1 = commentsResponse.createdBy.fullName
            text = commentsResponse.message
            text3 = commentsResponse.createdAt.getStringDateFromString1()
        }
    }



    /**
     * Adds a message bubble row only when the request carries a message. A missing creator gives
     * the literal name "NN" and an empty image path instead of failing.
     */
    fun message(generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>) {
        // Returning here means no row at all, not an empty bubble.
        generalResponse.message ?: return
        elementList.add(RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.message_prev
            text = generalResponse.message
            text1 = generalResponse.creator?.fullName ?: "NN"
            imgPath = generalResponse.creator?.avatarThumb.orEmpty()
        })
    }

    /**
     * Adds a read-only location row through createMessageTypeElement. The empty-string fallback
     * only covers the property being read a second time after the null guard.
     */
    fun location(context: Context,generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>) {
        generalResponse.location ?: return
        elementList.add(createMessageTypeElement(
            (generalResponse.location?.name ?: ""),
            context.getString(R.string.GENERAL_LOCATION), R.drawable.location_icon))
    }

    /**
     * Adds the document template's name as a plain read-only row. Compare
     * documentTypeWithTemplate, which adds a download action.
     */
    fun documentType(context: Context,generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>) {
        generalResponse.documentTemplate ?: return
        elementList.add(createMessageTypeElement(
            (generalResponse.documentTemplate?.name ?: ""),
            context.getString(R.string.GENERAL_DOCUMENTATION_TYPE), R.drawable.document_type_icon))
    }
    /**
     * Same row as documentType, but built by createMessageTypeElementDocument so that a click can
     * download the template. It needs a non-null request id, which the !! enforces.
     */
    fun documentTypeWithTemplate(context: Context,generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>) {
        generalResponse.documentTemplate ?: return

        elementList.add(createMessageTypeElementDocument(
            (generalResponse.documentTemplate?.name ?: ""),
            context.getString(R.string.GENERAL_DOCUMENTATION_TYPE), R.drawable.document_type_icon,generalResponse.status,context ,generalResponse.id!!))
    }


    /**
     * The pattern add(x?.let { ... } ?: return) evaluates the elvis before add runs. A null title
     * therefore leaves the function and adds nothing, rather than adding a null element.
     */
    fun generalRequestTitle(context: Context,generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>) {
        elementList.add(generalResponse.title?.let {
            createMessageTypeElement(it,
                context.getString(R.string.GENERAL_TITLE), R.drawable.ic_edit_pencil_outline)
        } ?: return)
    }

    /**
     * Picks nameArabic when the user's language is "ar" and name otherwise. There is no fallback
     * to the other field, so an Arabic-language user whose request type has no nameArabic gets no
     * type row even if name is set.
     */
    fun generalRequestType(context: Context, generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        if (UserInfo.getUser().language == "ar"){
            elementList.add(generalResponse.generalRequestType?.nameArabic?.let {
                createMessageTypeElement(it,
                    context.getString(R.string.GENERAL_TYPE), R.drawable.types_icon)
            } ?: return)
        }else{
        elementList.add(generalResponse.generalRequestType?.name?.let {
            createMessageTypeElement(it,
                context.getString(R.string.GENERAL_TYPE), R.drawable.types_icon)
        } ?: return)
    }}


    /**
     * Adds the validity date as a document-expiration row, reformatted by getStringDateFromString.
     * A null validityDate adds nothing.
     */
    fun expireDocuments(context: Context, generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        elementList.add(generalResponse.validityDate?.let {
        createMessageTypeElement(it.getStringDateFromString(),
            context.getString(R.string.GENERAL_DOCUMENT_EXPIRATION), R.drawable.ic_calendar_empty_outline)
        } ?: return)
    }

    /**
     * Adds issuanceDate with the same formatter as expireDocuments, under the issue-date label.
     */
    fun issueDocuments(context: Context, generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        elementList.add(generalResponse.issuanceDate?.let {
            createMessageTypeElement(it.getStringDateFromString(),
                context.getString(R.string.GENERAL_ISSUE_DATE), R.drawable.ic_calendar_empty_outline)
        } ?: return)
    }

    /**
     * Also labelled as an issue date, but it reads issueDate and passes it through getCalendarDate
     * and then getCalendarDate2 instead of getStringDateFromString.
     */
    fun issueDate(context: Context, generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        elementList.add(generalResponse.issueDate?.let {
            createMessageTypeElement(it.getCalendarDate().getCalendarDate2(),
                context.getString(R.string.GENERAL_ISSUE_DATE), R.drawable.ic_calendar_empty_outline)
        } ?: return)
    }
    /**
     * Adds the addressee text unchanged as a read-only row. Null adds nothing.
     */
    fun addressTo(context: Context, generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        elementList.add(generalResponse.addressTo?.let {
            createMessageTypeElement(it,
                context.getString(R.string.GENERAL_ADDRESSED_TO), R.drawable.adressed_icon)
        } ?: return)
    }

    /**
     * Shows only the leave type's name field; unlike generalRequestType, no Arabic variant is
     * chosen here.
     */
    fun leaveType(context: Context, generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        elementList.add(generalResponse.leaveType?.name?.let {
            createMessageTypeElement(it,
                context.getString(R.string.SYSTEM_OBJECTS_LEAVE_TYPE), R.drawable.login_icon)
        } ?: return)
    }

    /**
     * Adds the departure place as a read-only "from" row. Null adds nothing.
     */
    fun departure(context: Context, generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        elementList.add(generalResponse.departure?.let {
            createMessageTypeElement(it,
                context.getString(R.string.GENERAL_FROM), R.drawable.from_location_icon)
        } ?: return)
    }

    /**
     * Adds the destination as a read-only "to" row. Null adds nothing.
     */
    fun destination(context: Context, generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        elementList.add(generalResponse.destination?.let {
            createMessageTypeElement(it,
                context.getString(R.string.GENERAL_TO), R.drawable.ic_map_pin_outline)
        } ?: return)
    }

    /**
     * Builds one two-column calendar row with departure on the left and return on the right. Both
     * dates must be present: if either is null, no row is added.
     */
    fun returnDate(context: Context,generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>) {
        generalResponse.departureDate ?: return
        generalResponse.returnDate ?: return

        val senderElement = RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.calendar_type
            hint = context.getString(R.string.GENERAL_DEPARTURE)
            hint1 = context.getString(R.string.GENERAL_RETURN)
            imageForHolder = R.drawable.ic_calendar_empty_outline
            // orEmpty only satisfies the nullable type; the guards above already ensured both
            // dates are non-null.
            text = generalResponse.departureDate.orEmpty().getStringDateFromString()
            text1 = generalResponse.returnDate.orEmpty().getStringDateFromString()
            onClickListener = emptyClick
        }
        elementList.add(senderElement)
    }

    /**
     * Shows who currently has to approve, tinted orange. The approver list is reversed in place
     * inside the response, so it stays reversed after this call, and a second call on the same
     * response would restore the original order.
     */
    fun waitingApproval(context: Context,generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        generalResponse.waitingForApproval ?: return
        generalResponse.waitingForApproval!!.approver?.reverse()
        buildWaitingForApproval(context,generalResponse.waitingForApproval!!.approver,elementList,R.color.orange)
    }

    /**
     * Builds one action row per call: the waiting-for-approval label, a space, then each
     * approver's translated name joined by commas with no spaces. Two approvers A and B give
     * "<label> A,B". A null or empty list still adds the row, with the label and its trailing
     * space only.
     */
    private fun buildWaitingForApproval(context: Context,approver: ArrayList<Approver>?, elementList: MutableList<RequestLayoutItemElement>, color: Int){
        val _text = context.getString(R.string.GENERAL_WAITING_OF_APPROVAL) + " "
        val listOfString =arrayListOf<String>()
        if (approver != null) {
            for (item in approver) {
                val string = approverTransform(item, context)
                listOfString.add(string)
            }
        }
        elementList.add(
            RequestLayoutItemElement().apply {
                type = RequestLayoutItemElement.action_prev
                text = _text + listOfString.joinToString(",")
                // The resolved color int is masked with 0xffffff to drop the alpha byte and
                // printed as six lowercase hex digits. For example, 0xFF12AB34 becomes "#12ab34".
                imageTint = "#%06x".format(
                    ContextCompat.getColor(context, color) and 0xffffff
                )
                imageForHolder = R.drawable.ic_circle_checked_outline
            }
        )
    }

    /**
     * Adds one gray waiting row for each later approval step. nextSteps is reversed in place, like
     * the approver list in waitingApproval. Each step is serialized with
     * ServerUtils.GSONConfiguration and parsed back through a Gson that has ApproverDeserializer
     * registered for NextStep, so that the approver field arrives in the form the check below
     * expects.
     */
    private fun nextSteps(context: Context,generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        generalResponse.waitingForApproval ?: return
        generalResponse.waitingForApproval!!.nextSteps?.reverse()
        for (item in generalResponse.waitingForApproval!!.nextSteps.orEmpty()) {
            // A new Gson with the custom adapter is built on every loop pass.
            val nextStep = GsonBuilder()
                .registerTypeAdapter(NextStep::class.java, ApproverDeserializer())
                .create()
                .fromJson<NextStep>(
                    ServerUtils.GSONConfiguration.toJson(item),
                    NextStep::class.java
                )

            val approver = nextStep?.approver
            // Steps whose approver did not come back as an ArrayList (null or any other shape) are
            // skipped without adding a row.
            if (approver is ArrayList<*>) {
                buildWaitingForApproval(context,approver as ArrayList<Approver>, elementList, R.color.gray)
            }
        }
    }

    /**
     * Turns the approver's name into display text by using it as a key for
     * TextUtil.getTranslationForKey.
     */
    private fun approverTransform(approver: Approver, context: Context): String {
       return TextUtil.getTranslationForKey(approver.name,context)
    }

    /**
     * Adds a "start - end" range row and, as a side effect, posts the number of dates between the
     * two bounds to dateSubtitle. If either date is missing, neither happens.
     */
    fun startEndDate(context: Context, generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>,
                      showCalendarDialog: MutableLiveData<Pair<View, String?>>,
                      dateSubtitle: MutableLiveData<Int>){
        generalResponse.startDate ?: return
        generalResponse.endDate ?: return

        val startDate = generalResponse.startDate!!.getStringDateFromString()
        val endDate = generalResponse.endDate!!.getStringDateFromString()

        elementList.add(RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.document_type
            imageForHolder = R.drawable.ic_calendar_empty_outline
            hint = context.getString(R.string.GENERAL_START_TO_END)
            text =  "${startDate} - ${endDate}"
            // The click converts the displayed strings back to backend dates using the pattern
            // "MMM dd, yyyy". That pattern has to match what getStringDateFromString produced for
            // the round trip to work. It then posts the clicked view with "start:end". The inner
            // vals shadow the outer display strings.
            onClickListener = View.OnClickListener { view ->
                val startDate = DateUtils.toBackendDate(startDate,"MMM dd, yyyy")
                val endDate = DateUtils.toBackendDate(endDate,"MMM dd, yyyy")
                showCalendarDialog.postValue(Pair(view, "$startDate:$endDate"))
            }
        })
        // The day count starts from the raw response dates, not the display strings. postValue
        // lets this run off the main thread, and observers get the value later on the main thread.
        val sd = CalendarDay.from(DateUtils.getLocalDate(generalResponse.startDate!!))
        val ed = CalendarDay.from(DateUtils.getLocalDate(generalResponse.endDate!!))
        dateSubtitle.postValue(DateUtils.getDatesBetween(sd, ed).size)
    }

    /**
     * The pair's second value is the one shown and the one that picks the icon: above 0.0 gives
     * ic_time_off, while 0.0 or less gives ic_time_left. The click posts the pair swapped. For
     * example, (8.0, 3.5) shows the text built from 3.5 with ic_time_off, and a click posts (3.5,
     * 8.0). A null pair adds no row.
     */
    fun balance(context: Context,elementList: MutableList<RequestLayoutItemElement>,balanceForPrev: Pair<Double, Double>?, showTotalTimeDialog: MutableLiveData<Pair<Double,Double>>,requestType: String){
        balanceForPrev  ?: return
        elementList.add(RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.document_type
            // A literal placeholder hint, not a resource string.
            hint = "- -"
            text = WhoIsOutAndBalanceUtils.setBalanceString(context,balanceForPrev.second,requestType)
            if (balanceForPrev.second > 0.0){
            imageForHolder = R.drawable.ic_time_off
            }else{
                imageForHolder = R.drawable.ic_time_left
            }
            onClickListener = View.OnClickListener {
                showTotalTimeDialog.postValue(Pair(balanceForPrev.second, balanceForPrev.first))
            }
        })
    }

    /**
     * Always adds the who-is-out row, even for an empty list, with the no-overlapping text set as
     * suffix. The same list is stored on the row and sent in the dialog payload, together with the
     * who-is-out and days titles, when the row is clicked.
     */
    fun whoIsOut(context: Context,elementList: MutableList<RequestLayoutItemElement>,whosOutList: List<GeneralItemObject>,
                 showWhoIsOutDialog: MutableLiveData<DialogPostValue>){

        elementList.add(RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.message_type_focusable
            hint = context.getString(R.string.GENERAL_WHO_IS_OUT)
            suffix = context.getString(R.string.GENERAL_NO_OVERLAPPING)
            typeIndex = RequestLayoutItemElement.WHO_IS_OUT
            additionalList = whosOutList
            onClickListener = View.OnClickListener {
                showWhoIsOutDialog.postValue(DialogPostValue().apply {
                    title = context.getString(R.string.GENERAL_WHO_IS_OUT)
                    title1 = context.getString(R.string.LCL_DAYS)
                    listOfFilterDisplays = whosOutList
                })
            }
            imageForHolder= R.drawable.ic_user_circle
        })
    }

     fun policy(context: Context,policy: MutableLiveData<ArrayList<Pair<Int, RequestLayoutItemElement>>>,generalResponse: GeneralRequestResponse) {
        UserInfo.getUser().id
        generalResponse.startDate.getDateFromStandardDateString().getCalendarDate6()
        generalResponse.endDate.getDateFromStandardDateString().getCalendarDate6()

        PolicyRepository()
    }

    /**
     * Walks the logs in reverse of their stored order and adds one timestamped action row for each
     * approved, rejected, canceled, updated or attachment-added entry. Any other timeline,
     * including creation, adds nothing here because actionBy stays null. An initiator with no name
     * is shown as "System". Approved and updated put the label before the name; the other three
     * put the name first.
     */
    fun actionBy(context: Context,generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        var actionBy: String? = null
        var icon: Int? = null
        // Unlike buildWaitingForApproval, this uses Integer.toHexString without a mask, so alpha
        // is kept. An opaque color gives eight digits, for example "#ff12ab34".
        var statusColor = "#" + Integer.toHexString(
            ContextCompat.getColor(
                context,
                R.color.standard_green
            )
        )
        generalResponse.logs.reversed().forEach { item ->
            val timeline = item.action
            val dateTime = item.createdAt
            val initiator = item.initiator
            var actionName = initiator?.fullName
            if (actionName.isNullOrEmpty()) {
                actionName = "System"
            }
            var action = ""
            // AppEnums.RequestTimeline.from maps the raw action string to a case. Each matched
            // branch sets action, actionBy, icon and statusColor together, so a row never mixes
            // values from two entries.
            when (AppEnums.RequestTimeline.from(timeline)) {
                AppEnums.RequestTimeline.REQUEST_ACTION_APPROVED -> {
                    action = context.getString(R.string.GENERAL_APPROVED_BY) + " " + actionName
                    actionBy = actionName
                    icon = R.drawable.ic_circle_checked_outline
                    statusColor = "#" + Integer.toHexString(
                        ContextCompat.getColor(
                            context,
                            R.color.standard_green
                        )
                    )
                }
                AppEnums.RequestTimeline.REQUEST_ACTION_REJECTED -> {
                    action = actionName + " " + context.getString(R.string.REQUEST_ACTION_REJECTED)
                    actionBy = actionName
                    statusColor = "#" + Integer.toHexString(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                    icon = R.drawable.ic_cross_circle_outline
                }
                AppEnums.RequestTimeline.REQUEST_ACTION_CANCELED -> {
                    action = actionName.toString() + " " + context.getString(R.string.REQUEST_ACTION_CANCELED)
                    actionBy = actionName
                    statusColor = "#" + Integer.toHexString(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                    icon = R.drawable.ic_circle_block_outline
                }
                AppEnums.RequestTimeline.REQUEST_ACTION_UPDATED -> {
                    action = context.getString(R.string.REQUEST_ACTION_UPDATED) + " " + actionName
                    actionBy = actionName
                    statusColor = "#" + Integer.toHexString(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    )
                    icon = R.drawable.attachment_icon
                }
                AppEnums.RequestTimeline.REQUEST_ATTACHMENT_ADDED -> {
                    action = actionName + " " + context.getString(R.string.REQUEST_ATTACHMENT_ADDED)
                    actionBy = actionName
                    statusColor = "#" + Integer.toHexString(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    )
                    icon = R.drawable.attachment_icon
                }
                else -> {
                }
            }
            // actionBy is non-null only when this entry matched a branch, which keeps unmatched
            // entries from producing rows.
            if (actionBy != null) {
                elementList.add(
                    RequestLayoutItemElement().apply {
                        type = RequestLayoutItemElement.action_prev
                        text = action
                        // Parses the log's createdAt as yyyy-MM-dd'T'HH:mm:ss in
                        // DateUtils.timeZone and renders it as "MMM dd, yyyy 'at' hh:mm a".
                        text1 = DateUtils.getCustomDateString("MMM dd, yyyy 'at' hh:mm a", dateTime, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss", addTimeZone = DateUtils.timeZone))
                        imageForHolder = icon ?: 0
                        imageTint = statusColor
                    }
                )
               // Reset after each row so that the next, possibly unmatched, entry does not reuse
               // this entry's actor.
               actionBy = null
            }
        }
    }

    /**
     * Adds a flag row for every CREATED log entry, naming the initiator or "System", with the
     * separator line visible. The time shown is the request's own createdAt, not the log entry's,
     * so several CREATED entries would all show the same time.
     */
    fun createdBy(context: Context, generalResponse: GeneralRequestResponse,elementList: MutableList<RequestLayoutItemElement>){

        generalResponse.logs.forEach { item->
            val timeline = item.action
            when (AppEnums.RequestTimeline.from(timeline)) {
                AppEnums.RequestTimeline.REQUEST_ACTION_CREATED -> {
                    var firstName = if (!item.initiator?.fullName.isNullOrEmpty()) item.initiator?.fullName else "System"
                    firstName += " " + context.getString(R.string.REQUEST_ACTION_CREATED)

                    elementList.add(RequestLayoutItemElement().apply {
                        lineVisibility = View.VISIBLE
                        type = RequestLayoutItemElement.action_prev
                        text = firstName
                        text1 = DateUtils.getCustomDateString("MMM dd, yyyy 'at' hh:mm a", generalResponse.createdAt, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss", addTimeZone = DateUtils.timeZone))
                        imageForHolder = R.drawable.ic_flag_outline
                    })
                }
                else -> {}
            }
        }
    }


    /**
     * Adds a row with no content, of the empty_space type, used to separate sections.
     */
    fun emptySpace(elementList: MutableList<RequestLayoutItemElement>) {
        elementList.add(RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.empty_space
        })
    }

    /**
     * Comment-input row for the current user, with avatar and name from UserInfo. The click reads
     * the element's text at click time, not at build time, and posts it only if it is non-empty.
     * This overload reports through LiveData, while the next one uses a callback.
     */
    fun addComment(elementList: MutableList<RequestLayoutItemElement>,
                   insertCommentLiveData: MutableLiveData<String>, context: Context){
        elementList.add(RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.add_comment_type
            imgPath= UserInfo.getFullUserImagePath(context)
            this.text1 = UserInfo.getUser().fullName
            onClickListener= View.OnClickListener {
                if (text.isNotEmpty()) {
                    insertCommentLiveData.postValue(text)
                }
            }
        })
    }

    /**
     * Same input row as the overload above, but the non-empty text is passed directly to
     * onSendPressed on the click thread.
     */
    fun addComment(elementList: MutableList<RequestLayoutItemElement>, context: Context, onSendPressed: (String) -> Unit) {
        elementList.add(RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.add_comment_type
            imgPath = UserInfo.getFullUserImagePath(context)
            this.text1 = UserInfo.getUser().fullName
            onClickListener = View.OnClickListener {
                if (text.isNotEmpty()) {
                    onSendPressed(text)
                }
            }
        })
    }
    /**
     * One preview row per request comment, using the comment field and the avatar path as
     * received. A null comments list adds nothing.
     */
    fun addPreviewComments(generalResponse: GeneralRequestResponse,
                   elementList: MutableList<RequestLayoutItemElement>){
        generalResponse.comments?.forEach { item ->

            elementList.add(RequestLayoutItemElement().apply {
                type = RequestLayoutItemElement.comment_type_prev
                imgPath = item.createdBy.avatarThumb
                this.text1 = item.createdBy.fullName
                text= item.comment
                text3= item.createdAt.getStringDateFromString1()
            })
        }
    }

    /**
     * Builds the same input row as the callback overload of addComment.
     */
    fun addCommentView(elementList: MutableList<RequestLayoutItemElement>, context: Context,onSendPressed: (String) -> Unit){
        elementList.add(RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.add_comment_type
            imgPath= UserInfo.getFullUserImagePath(context)
            this.text1 = UserInfo.getUser().fullName
            onClickListener= View.OnClickListener {
                if (text.isNotEmpty()) {
                    onSendPressed(text)
                }
            }
        })
    }

    /**
     * One download row per request attachment, showing its name. The click downloads by attachment
     * id through AttachmentDownloadManager with an empty completion lambda, and an id of -1 makes
     * the click do nothing.
     */
    fun addAttachments(context: Context,generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        generalResponse.attachments?.forEach { item ->
            elementList.add(RequestLayoutItemElement().apply {
                type = RequestLayoutItemElement.attachment_download
                hint = item.name
                text = item.name
                imageForHolder = R.drawable.attachment_icon
                onClickListener= View.OnClickListener {
                    if (item.id != -1) {
                        AttachmentDownloadManager.downloadAttachmentForRequest(context, item.id){}

                    }
                }
            })
        }
    }

    /**
     * adding waiting approvals and next step approval
     * plus actions and creator
     */
    fun approvalPart(context: Context, generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){
        // The fixed section order is: spacer, gray next-step rows, the orange current-approver
        // row, action rows, created rows, then comments. nextSteps and waitingApproval both
        // reverse lists inside generalResponse, so calling this twice on one response flips those
        // orders back.
        emptySpace(elementList)
        nextSteps(context,generalResponse, elementList)
        waitingApproval(context,generalResponse, elementList)
        actionBy(context,generalResponse, elementList)
        createdBy(context,generalResponse, elementList)
        addPreviewComments(generalResponse, elementList)
    }

    /**
     * Shared factory for read-only rows: the focusable message type with the given icon, hint and
     * text, and the no-op click.
     */
    fun createMessageTypeElement(text: String, hint: String, icon: Int): RequestLayoutItemElement {
        return RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.message_type_focusable
            imageForHolder = icon
            this.hint = hint
            this.text = text
            onClickListener = emptyClick
        }
    }

    /**
     * A template row whose click depends on status at build time. Only the exact, case-sensitive
     * string "APPROVED" enables downloading the template for reqId; any other status shows a fixed
     * English toast instead.
     */
    private fun createMessageTypeElementDocument(text: String, hint: String, icon: Int, status: String, context: Context, reqId: Int): RequestLayoutItemElement {
        return RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.messageWithTemplate
            imageForHolder = icon
            this.hint = hint
            this.text = text
            onClickListener = if (status=="APPROVED"){
                View.OnClickListener {
                            AttachmentDownloadManager.downloadTemplateForDocument(context, reqId){}
                }} else{ View.OnClickListener { Toaster.toast("Only templates for approved requests can be downloaded") }}

        }
    }

    /**
     * A status row tinted with the given color. When enabled, the click posts the status list, the
     * clicked view and the row's imageTint, read at click time through the element label, so a
     * tint changed after building is what gets sent. When disabled it uses the no-op click.
     */
    private fun CreateStatusElement(context: Context,text: String, hint: String, icon: Int
                                                             , color: String, statusList: List<StatusTask> = arrayListOf(),
                                                             showStatusPicker: MutableLiveData<DialogPostValue>,
                                                             enable: Boolean): RequestLayoutItemElement {
        return RequestLayoutItemElement().apply element@{
            type = RequestLayoutItemElement.message_type_focusable
            imageForHolder = icon
            imageTint = color
            this.hint = hint
            this.text = text
            onClickListener =
                if (enable){View.OnClickListener{
                view ->
           showStatusPicker.postValue(DialogPostValue().apply {
               title = context.getString(R.string.GENERAL_STATUS)
               listOfTaskStatuses = statusList
               this.view = view
               title1 = this@element.imageTint
           })
        } }else{ emptyClick }
        }
    }
    /**
     * The priority counterpart of the status row. The dialog title is the literal "Priority". The
     * row's imageView is read at click time, while the tint sent is the color argument captured
     * when the row was built.
     */
    private fun createPriorityElement(context: Context,text: String, hint: String, icon: Int
                                 , color: String, priorityList: List<TaskPriority> = arrayListOf(),
                                                               showPriorityPicker: MutableLiveData<DialogPostValue>,
                                                               enable: Boolean): RequestLayoutItemElement {
        return RequestLayoutItemElement().apply element@{
            type = RequestLayoutItemElement.message_type_focusable
            imageForHolder = icon
            imageTint = color
            this.hint = hint
            this.text = text
            onClickListener =
                if (enable ) { View.OnClickListener {
                    view ->
                    showPriorityPicker.postValue(DialogPostValue().apply {
                        title = "Priority"
                        listOfTaskPriorities = priorityList
                        this.view = view
                        imageView = this@element.imageView
                        imageTint = color
                    })
                }}else{emptyClick}
        }
    }

    /**
     * A due-date row whose enabled click posts only the clicked View, so the observer has to know
     * which field the view belongs to.
     */
    private fun createDueDateTypeElementTask(context: Context,text: String, hint: String, icon: Int, showDatePicker: MutableLiveData<View>, enable: Boolean): RequestLayoutItemElement {
        return RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.message_type_focusable
            imageForHolder = icon
            this.hint = hint
            this.text = text
            onClickListener = if (enable){ View.OnClickListener {
                view ->
                showDatePicker.postValue(view)
            }}else{emptyClick}
        }
    }

    //============================Task Part===========================================================
fun title(generalResponse: TaskItem, elementList: MutableList<RequestLayoutItemElement>,enable: Boolean) {
    // When enabled, the title is an editable message row with a pencil icon. When disabled, it
    // becomes a preview bubble with the creator's avatar and full name. A null title shows as an
    // empty string in both cases.
    elementList.add(RequestLayoutItemElement().apply {
        if (enable){
            type = RequestLayoutItemElement.message_type
            text = generalResponse.title ?: ""
            imageForHolder = R.drawable.ic_edit_pencil_outline
        }else{
            type = RequestLayoutItemElement.message_prev
        text = generalResponse.title ?: ""
        imgPath = generalResponse.creator?.avatarThumb
        text1 = generalResponse.creator?.fullName!!
    }})
}


    /**
     * A task with a description gets either an editable message row or a creator bubble, and its
     * text goes through TransformationUtil.transformMentions, with null becoming empty. Without a
     * description, a placeholder row with only the announcement-message hint is added in either
     * mode.
     */
    fun message(context: Context,generalResponse: TaskItem, elementList: MutableList<RequestLayoutItemElement>,enable: Boolean) {
        if (generalResponse.description != null) {
            val senderElement = RequestLayoutItemElement().apply {
                if (enable) {
                    type = RequestLayoutItemElement.message_type
                    imageForHolder = R.drawable.ic_text_align_left
                } else {
                    type = RequestLayoutItemElement.message_prev
                    imgPath = generalResponse.creator?.avatarThumb
                    text1 = generalResponse.creator?.fullName!!
                }
                text = TransformationUtil.transformMentions(generalResponse.description) ?: ""
            }
            elementList.add(senderElement)
        }else{
            elementList.add(RequestLayoutItemElement().apply {
                if (enable){
                    type = RequestLayoutItemElement.message_type
                }else{
                    type = RequestLayoutItemElement.message_prev
                }
                hint = context.getString(R.string.GENERAL_MESSAGE_ANNOUNCEMENT)
                imageForHolder = R.drawable.ic_text_align_left
        })
    }}

    /**
     * Always adds the assignee row, even for an empty list, with the no-assignees text as suffix.
     * The LiveData passed as showWhoIsOutDialog receives the assignee-picker payload here, with
     * the clicked view and the same list, and only when enabled.
     */
    fun assignee(
        context: Context,
        elementList: MutableList<RequestLayoutItemElement>,
        assigneeList: List<Creator>,
        showWhoIsOutDialog: MutableLiveData<DialogPostValue>,
        enable: Boolean) {

        elementList.add(RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.message_type_focusable
            hint = context.getString(R.string.GENERAL_ASSIGNEES)
            suffix = context.getString(R.string.GENERAL_NO_ASSIGNEES)
            typeIndex = RequestLayoutItemElement.ASSIGNEE
            additionalAssigneeList = assigneeList
            onClickListener = if(enable){View.OnClickListener {
                view->
                showWhoIsOutDialog.postValue(DialogPostValue().apply {
                    title = context.getString(R.string.GENERAL_ASSIGNEES)
                    this.view= view
                    listOfFilterAssigneeDisplays = assigneeList
                })
            }}else{emptyClick}

            imageForHolder= R.drawable.ic_user_add
        })
    }


    /**
     * Always adds the due-date row, whatever getShortDate returns for the task's dueDate.
     */
    fun dueDate(context: Context, generalResponse: TaskItem, elementList: MutableList<RequestLayoutItemElement>, showDatePicker: MutableLiveData<View>, enable: Boolean){
        elementList.add(createDueDateTypeElementTask(context,generalResponse.dueDate.getShortDate(), context.getString(
            R.string.GENERAL_DUE_DATE
        ), R.drawable.ic_calendar, showDatePicker, enable))
    }

    /**
     * Adds nothing when the task has no status or the status has no name. A status without a color
     * falls back to a fixed hex tint.
     */
    fun status(context: Context,generalResponse: TaskItem, elementList: MutableList<RequestLayoutItemElement>,statusList: List<StatusTask> = arrayListOf(),showStatusPicker: MutableLiveData<DialogPostValue>,
               enable: Boolean){
        generalResponse.status ?: return

        elementList.add(generalResponse.status?.name?.let {
            CreateStatusElement(context,it, context.getString(R.string.GENERAL_STATUS),R.drawable.ic_cross_circle_outline,
                generalResponse.status?.color ?: "#BEC9D0",statusList, showStatusPicker, enable)
        } ?: return)
    }

    fun priority(context: Context,generalResponse: TaskItem, elementList: MutableList<RequestLayoutItemElement>,priorityList: List<TaskPriority> = arrayListOf(),showPriorityPicker: MutableLiveData<DialogPostValue>,
                 enable: Boolean){
        // A task with no priority still gets a row, reading "no priority" with a fixed tint, and
        // it stays clickable when enabled so a priority can be picked. The return inside run skips
        // the named-priority path.
        generalResponse.priority ?: run {
            elementList.add(createPriorityElement(context,context.getString(R.string.GENERAL_NO_PRIORITY),
                context.getString(R.string.GENERAL_PRIORITY), R.drawable.priority,
                "#93A5B1",priorityList, showPriorityPicker,enable)
            )
            return
        }

        // Picks a name by language as generalRequestType does. A missing name in the chosen
        // language adds no row, even though a priority exists.
        if (UserInfo.getUser().language == "ar") {
            elementList.add(generalResponse.priority?.nameArabic?.let {
                createPriorityElement(context,it, context.getString(R.string.GENERAL_PRIORITY), R.drawable.priority,
                    generalResponse.priority?.color ?: "#BEC9D0",priorityList, showPriorityPicker,enable)
            } ?: return)
        } else{
            elementList.add(generalResponse.priority?.name?.let {
                createPriorityElement(context,it, context.getString(R.string.GENERAL_PRIORITY), R.drawable.priority,
                    generalResponse.priority?.color ?: "#BEC9D0",priorityList, showPriorityPicker,enable)
            } ?: return)
    }}

    /**
     * Task attachments are downloaded with the file name minus its last extension. A name with no
     * dot, or an id of -1, makes the click do nothing.
     */
    fun addAttachments(context: Context, attachments: List<TaskAttachment>?, elementList: MutableList<RequestLayoutItemElement>){
        attachments?.forEach { item ->
            elementList.add(RequestLayoutItemElement().apply {
                type = RequestLayoutItemElement.attachment_download
                hint = item.name
                text = item.name
                imageForHolder = R.drawable.attachment_icon
                onClickListener= View.OnClickListener {
                    val index =  item.name.let {
                        var result = -1

                        // Scans from the end for the last '.'. For "report.final.pdf" the index is
                        // 12, and "report.final" is passed on. A name that starts with its only
                        // dot gives index 0 and an empty base name.
                        for (i in it.indices.reversed()) {
                            val c = it[i]
                            if (c == '.') {
                                result = i
                                break
                            }
                        }
                        result
                    }
                    if (index != -1){
                    if (item.id != -1) {
                        AttachmentDownloadManager.downloadAttachmentForTask(item.name.subSequence(0, index).toString(),context, item.id){}

                        }
                    }
                }
            })
        }
    }

    /**
     * The task version of the closing sections holds just a spacer followed by the task comments.
     */
    fun approvalPartTask(context: Context,generalResponse: TaskItem, elementList: MutableList<RequestLayoutItemElement>){
        emptySpace(elementList)
        addPreviewCommentsTask(context,generalResponse.comments,elementList)
    }

    /**
     * Adds one checked-circle action row for each task log item whose initiator has a full name.
     * The row text is always the empty string and the date comes from getStringDateFromString1.
     * Items without a name are skipped.
     */
    private fun priorityActionTask(context: Context,generalResponse: GeneralItems<TaskLogItem>, elementList: MutableList<RequestLayoutItemElement>){
        generalResponse.items.forEach {
            val element = RequestLayoutItemElement()
            val dateTime = it.createdAt
            val initiator = it.initiator
            val actionName = initiator?.fullName
            val action = ""
            val icon = R.drawable.ic_circle_checked_outline
            val fullDate = dateTime.getStringDateFromString1()

            if (actionName != null) {
                element.apply {
                    type = RequestLayoutItemElement.action_prev
                    text = action
                    text1 = fullDate
                    imageForHolder = icon
                }
                elementList.add(element)
            }
        }
    }

    /**
     * Task comment rows. Unlike addPreviewComments, the avatar is resolved through
     * getFullAnnouncementImagePath, and a null avatar or name becomes empty. A null list adds
     * nothing.
     */
    fun addPreviewCommentsTask(context: Context,generalResponse: List<Comment>?,
                               elementList: MutableList<RequestLayoutItemElement>){
        generalResponse?.forEach { item ->

            elementList.add(RequestLayoutItemElement().apply {
                type = RequestLayoutItemElement.comment_type_prev
                imgPath= getFullAnnouncementImagePath(item.createdBy.avatarThumb.orEmpty())
                this.text1 = item.createdBy.fullName.orEmpty()
                text= item.comment
                text3= item.createdAt.getStringDateFromString1()
            })
        }
    }
    /**
     * Like createdBy, but it matches the raw action string instead of going through
     * AppEnums.RequestTimeline, and it formats the request's createdAt with
     * getStringDateFromString1 instead of the timestamp pattern.
     */
    private fun createdByTask(context: Context,generalResponse: GeneralRequestResponse, elementList: MutableList<RequestLayoutItemElement>){

        generalResponse.logs.forEach { item->
            val timeline = item.action
            when (timeline) {
                "REQUEST.ACTION.CREATED" -> {
                    var firstName = if (!item.initiator?.fullName.isNullOrEmpty()) item.initiator?.fullName else "System"
                    firstName += " " + context.getString(R.string.REQUEST_ACTION_CREATED)

                    elementList.add(RequestLayoutItemElement().apply {
                        lineVisibility = View.VISIBLE
                        type = RequestLayoutItemElement.action_prev
                        text = firstName
                        text1 = generalResponse.createdAt.getStringDateFromString1()
                        imageForHolder = R.drawable.ic_flag_outline
                    })
                }
                else -> {}
            }
        }
    }

}
