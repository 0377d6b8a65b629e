/*
 * Backs the HR document request form: it builds the picker and text fields, keeps the user's
 * picks, and posts the request. On creation it loads document types from the server and builds a
 * fixed list of expiry options, which the two pickers hand to the UI through showPicker and
 * showExpirePicker. The UI reports picks back through setHelperNumberValue and getExpireID.
 * sendButtonClick then reads those stored ids and the form elements, posts text bodies plus
 * prepared attachments, and reports the result in statusLiveData.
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
import com.lormenix.views.fragments.DocumentExpire
import com.lormenix.views.viewModels.addNewItems.DialogPostValue
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ItemDocumentFragmentViewModel(application: Application) : BaseHrItemFragmentViewModel(application),
    DocumentExpire {
    /**
     * Argument to getDocumentTypes in init.
     */
    private val type = "document-templates"
    /**
     * Used in three places: as the first argument of postDocument, as the value of getRequestType
     * and in the approval flow lookup in getFlow, so changing it changes all three.
     */
    private val request = "document"
    /**
     * Document type picked by the user, set through setHelperNumberValue; it stays 0 if nothing is
     * picked and is then sent as "0".
     */
    private var documentTypeId : Int = 0
    /**
     * Options for the document type picker; empty until the init request returns items, so a
     * picker opened earlier shows nothing.
     */
    private var listOfFilterDisplays : MutableList<GeneralItemObject> = mutableListOf()
    private var expireDocuments : MutableList<GeneralItemObject> = mutableListOf()
    /**
     * Expiry option id from getExpireID; 0 means none was picked and maps to an empty expire value
     * on send.
     */
    private var expireID : Int = 0

    /**
     * Runs after the fields above are initialized, so they must stay above it: if moved below,
     * their initializers would run afterwards and wipe the expiry list built here. The type list
     * loads asynchronously, and its callback posts its status with false, whereas a send result
     * posts true.
     */
    init {
        RestApi.getInstance(getApplication()).createRequestRepository(application).getDocumentTypes(type) {
            statusLiveData.postValue(Pair(false, it))
            // A response without items leaves the current list, empty at first, in place.
            it.data?.items?.let {
                listOfFilterDisplays = it
            }
        }

        expireDocumentsList()
    }

    override fun getSubtitle(): String {
        return getApplication<Application>().resources.getString(R.string.EC_REQUESTS_DOCUMENT_REQUEST)
    }

    /**
     * Replaces the base class's single message field with three fields. The message field must
     * stay last of its type, because sendButtonClick takes the notes from the last message_type
     * element. Both pickers share document_type and differ only by their listener.
     */
    override fun getGenericElementList(): MutableList<RequestLayoutItemElement> {
        val list = mutableListOf<RequestLayoutItemElement>()
        // 2: input with a picker icon, 1: plain text input
        list.add(RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.document_type
            hint = getApplication<Application>().resources.getString(R.string.GENERAL_DOCUMENTATION_TYPE)
            imageForHolder = R.drawable.document_type_icon
            onClickListener = onDocumentTypeClick
        })
        list.add(RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.document_type
            hint = getApplication<Application>().getString(R.string.GENERAL_EXPIRE_IN)
            imageForHolder = R.drawable.ic_calendar_empty_outline
            onClickListener = onDocumentExpireClick
        })
        list.add(RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.message_type
            hint = getApplication<Application>().getString(R.string.GENERAL_TYPE_A_MESSAGE)
            imageForHolder = R.drawable.ic_text_align_left
        })

        return list
    }

    private val onIssueDateClick = View.OnClickListener { view ->
        showDatePicker.postValue(view)
    }

    /**
     * Reads listOfFilterDisplays at click time, so clicks made after the init request returns see
     * the loaded list; the clicked view is passed along with it.
     */
    private val onDocumentTypeClick = View.OnClickListener { view ->
        showPicker.postValue(
            DialogPostValue().apply {
                title = getApplication<Application>().getString(R.string.GENERAL_DOCUMENTATION_TYPE)
                listOfFilterDisplays = this@ItemDocumentFragmentViewModel.listOfFilterDisplays
                this.view = view
            }
        )
    }

    /**
     * Hands the 25 options built in expireDocumentsList to the expiry picker.
     */
    private val onDocumentExpireClick = View.OnClickListener { view ->
        showExpirePicker.postValue(
            DialogPostValue().apply {
                title = getApplication<Application>().getString(R.string.GENERAL_EXPIRE_IN)
                expireDocuments = this@ItemDocumentFragmentViewModel.expireDocuments
                this.view = view
            }
        )
    }

    /**
     * An empty element list sends nothing and posts no status. Otherwise the stored ids are used
     * as they stand, so a send without picks posts type "0" and an empty expire value. Example:
     * documentTypeId 4 and expireID 12 send "4" and "P2M".
     */
    override fun sendButtonClick(elements: List<RequestLayoutItemElement>, userId: Int) {
        if (elements.isNotEmpty()) {
            val typeID = documentTypeId.toString()
            val expire = expireDocumentsView(expireID)
            // the last text input holds the notes; type 11 elements are attachments
            val notes = elements.lastOrNull { x -> x.type == RequestLayoutItemElement.message_type }?.text ?: ""
            val fileList = elements.filter { it.type == RequestLayoutItemElement.attachment }
            val repository =
                RestApi.getInstance(getApplication()).createRequestRepository(getApplication())
            repository.postDocument(
                request,
                typeID.toRequestBody("text/plain".toMediaTypeOrNull()),
                expire.toRequestBody("text/plain".toMediaTypeOrNull()),
                notes.toRequestBody("text/plain".toMediaTypeOrNull()),
                notes.toRequestBody("text/plain".toMediaTypeOrNull()),
                FilesUtil.prepareAttachmentsForRequest(fileList, 0)
            ) {
                // The post result is reported only through statusLiveData; the method itself
                // returns nothing.
                statusLiveData.postValue(Pair(true, it))
            }

        }
    }

    override fun getRequestType(): String {
        return request
    }

    /**
     * Receives the picked document type id; sendButtonClick reads it later.
     */
    override fun setHelperNumberValue(value : Int) {
        documentTypeId = value
    }

     /**
      * Stores the picked expiry id rather than returning anything; expireDocumentsView turns it
      * into a duration on send.
      */
     override fun getExpireID(value : Int) {
        expireID = value
    }

    /**
     * Ids 1 to 25 here must match the keys in expireDocumentsView, because the picker reports the
     * id and the send maps it to a duration, so any new option has to be added in both places.
     * Example: id 12 shows "2 " plus the LCL_MONTHS text and is sent as "P2M".
     */
    private fun expireDocumentsList() {
        val list = mutableListOf<GeneralItemObject>()
        list.add(GeneralItemObject(1, "1 "+getApplication<Application>().getString(R.string.LCL_DAY)))
        list.add(GeneralItemObject(2, "2 "+getApplication<Application>().getString(R.string.LCL_DAYS)))
        list.add(GeneralItemObject(3, "3 "+getApplication<Application>().getString(R.string.LCL_DAYS)))
        list.add(GeneralItemObject(4, "4 "+getApplication<Application>().getString(R.string.LCL_DAYS)))
        list.add(GeneralItemObject(5, "5 "+getApplication<Application>().getString(R.string.LCL_DAYS)))
        list.add(GeneralItemObject(6, "6 "+getApplication<Application>().getString(R.string.LCL_DAYS)))

        list.add(GeneralItemObject(7, "1 "+getApplication<Application>().getString(R.string.LCL_WEEK)))
        list.add(GeneralItemObject(8, "2 "+getApplication<Application>().getString(R.string.LCL_WEEKS)))
        list.add(GeneralItemObject(9, "3 "+getApplication<Application>().getString(R.string.LCL_WEEKS)))
        list.add(GeneralItemObject(10, "4 "+getApplication<Application>().getString(R.string.LCL_WEEKS)))

        list.add(GeneralItemObject(11, "1 "+getApplication<Application>().getString(R.string.LCL_MONTH)))
        list.add(GeneralItemObject(12, "2 "+getApplication<Application>().getString(R.string.LCL_MONTHS)))
        list.add(GeneralItemObject(13, "3 "+getApplication<Application>().getString(R.string.LCL_MONTHS)))
        list.add(GeneralItemObject(14, "4 "+getApplication<Application>().getString(R.string.LCL_MONTHS)))
        list.add(GeneralItemObject(15, "5 "+getApplication<Application>().getString(R.string.LCL_MONTHS)))
        list.add(GeneralItemObject(16, "6 "+getApplication<Application>().getString(R.string.LCL_MONTHS)))
        list.add(GeneralItemObject(17, "7 "+getApplication<Application>().getString(R.string.LCL_MONTHS)))
        list.add(GeneralItemObject(18, "8 "+getApplication<Application>().getString(R.string.LCL_MONTHS)))
        list.add(GeneralItemObject(19, "9 "+getApplication<Application>().getString(R.string.LCL_MONTHS)))
        list.add(GeneralItemObject(20, "10 "+getApplication<Application>().getString(R.string.LCL_MONTHS)))
        list.add(GeneralItemObject(21, "11 "+getApplication<Application>().getString(R.string.LCL_MONTHS)))

        list.add(GeneralItemObject(22, "1 "+getApplication<Application>().getString(R.string.LCL_YEAR)))
        list.add(GeneralItemObject(23, "2 "+getApplication<Application>().getString(R.string.LCL_YEARS)))
        list.add(GeneralItemObject(24, "3 "+getApplication<Application>().getString(R.string.LCL_YEARS)))
        list.add(GeneralItemObject(25, "4 "+getApplication<Application>().getString(R.string.LCL_YEARS)))

        expireDocuments = list
    }

     override fun getFlow() {
        // Requests the approval flow for the document request, using the id from
        // UserInfo.getUser().
        getApprovalFlow(request, UserInfo.getUser().id)
    }

    /**
     * Maps an option id to an ISO 8601 duration in days, weeks, months or years. Any id outside 1
     * to 25, including 0 when nothing was picked, gives an empty string. Example: 9 gives "P3W".
     */
    private fun expireDocumentsView(expireDocumentId : Int) : String{
        return when(expireDocumentId){
            1-> "P1D"
            2-> "P2D"
            3-> "P3D"
            4-> "P4D"
            5-> "P5D"
            6-> "P6D"
            7-> "P1W"
            8-> "P2W"
            9-> "P3W"
            10-> "P4W"
            11-> "P1M"
            12-> "P2M"
            13-> "P3M"
            14-> "P4M"
            15-> "P5M"
            16-> "P6M"
            17-> "P7M"
            18-> "P8M"
            19-> "P9M"
            20-> "P10M"
            21-> "P11M"
            22-> "P1Y"
            23-> "P2Y"
            24-> "P3Y"
            25-> "P4Y"
            else -> ""
        }
    }

    /**
     * Drawable resource id for this request type's title image.
     */
    override fun getTitleImage(): Int {
        return R.drawable.document_request_icon
    }
}
