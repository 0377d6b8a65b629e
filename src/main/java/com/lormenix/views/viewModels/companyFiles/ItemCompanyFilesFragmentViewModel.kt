/*
 * Backs a form that files a company document, with an employee-records folder. Construction starts
 * an asynchronous folder-list request, and the returned items are kept for later. Both
 * element-list builders attach the same folder click listener, which posts that stored list to
 * `showPicker` so the view can open a chooser. The chosen number comes back through
 * `setHelperNumberValue` into `folderListId`. Titles, icons and the approval flow fill in the
 * hooks of `BaseItemFragmentViewModel`.
 */
package com.lormenix.views.viewModels.companyFiles

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.DocumentTypes
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.utils.Resource
import com.lormenix.views.adapters.RequestLayoutItemElement
import com.lormenix.views.viewModels.addNewItems.BaseItemFragmentViewModel
import com.lormenix.views.viewModels.addNewItems.DialogPostValue

class ItemCompanyFilesFragmentViewModel(application: Application) :
    BaseItemFragmentViewModel(application) {

    /**
     * Holds the number picked in the folder chooser, written only by `setHelperNumberValue`; it
     * stays without a value until a pick is made.
     */
    var folderListId = MutableLiveData<Int>()
    /**
     * Folder category passed to `getFolderList`, so only folders of this kind are offered.
     */
    private val type = "employee-records"
    /**
     * Starts empty and is replaced only when the folder response has non-null data and items.
     */
    private var listOfFilterDisplays: List<GeneralItemObject> = ArrayList()


    init {
        // Runs once per ViewModel instance, so the folder list is fetched one time and not
        // refreshed afterwards.
        RestApi.getInstance(application).dashboardRepository(application)
            .getFolderList(type)
        { result ->
            statusLiveData.postValue(Pair(false, result))
            result.data?.let { types ->
                types.items?.let {
                    // If the reply has no data or no items, the list stays empty, and the picker
                    // then opens with no entries.
                    listOfFilterDisplays = it
                }
            }


        }
    }

    /**
     * Used both as the request type reported to the base class and as the key for
     * `getApprovalFlow`.
     */
    private val request = "general"

    override fun getRequestType(): String {
        return request
    }

    override fun getTitle(): String {
        return getApplication<Application>().getString(R.string.EC_REQUESTS_HR_REQUEST)
    }

    override fun getTitleImage(): Int {
        return R.drawable.general_request_icon
    }

    override fun getGradientColor(): Int {
        return R.drawable.activity_top_background_blue
    }

    /**
     * Reads `listOfFilterDisplays` at click time, so a click before the folder reply arrives posts
     * an empty list. The clicked view rides along in the dialog value.
     */
    private val onFolderLIstClick = View.OnClickListener {
        showPicker.postValue(
            DialogPostValue().apply {
                this.listOfFilterDisplays = this@ItemCompanyFilesFragmentViewModel.listOfFilterDisplays
                this.view = it
                this.title = "Folder list"
            }
        )
    }

    /**
     * Uses `setValue`, so LiveData requires this to be called on the main thread.
     */
    override fun setHelperNumberValue(value: Int) {
        folderListId.value = value

    }

    /**
     * Builds five rows in this fixed order: name, link to file, folder, expiry date and
     * description. The view lays them out in that order.
     */
    override fun getGenericElementList(): MutableList<RequestLayoutItemElement> {
        val elements = ArrayList<RequestLayoutItemElement>()
        val requestLayoutItemElement = RequestLayoutItemElement()

        RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.message_type
            imageForHolder = R.drawable.ic_edit_pencil_outline
            hint = getApplication<Application>().getString(R.string.GENERAL_NAME_HINT)
            elements.add(this)
        }

        RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.message_type
            imageForHolder = R.drawable.ic_link
            hint = getApplication<Application>().getString(R.string.GENERAL_LINK_TO_FILE)
            elements.add(this)
        }


        RequestLayoutItemElement().apply {
            imageForHolder = R.drawable.folder_opened
            type = RequestLayoutItemElement.document_type
            hint = getApplication<Application>().getString(R.string.GENERAL_FOLDER)
            // Shares the single folder listener, so both element lists open the same chooser.
            onClickListener = onFolderLIstClick
            elements.add(this)
        }

        RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.message_type_focusable
            imageForHolder = R.drawable.ic_calendar
            hint = getApplication<Application>().getString(R.string.EXPIRE_DATE)
            // Hands the tapped view to the date picker so the view knows which field to fill.
            onClickListener = View.OnClickListener { showDatePicker.postValue(it) }
            elements.add(this)
        }

        RequestLayoutItemElement().apply {
            imageForHolder = R.drawable.ic_edit_pencil_outline
            type = RequestLayoutItemElement.message_type
            hint = getApplication<Application>().getString(R.string.GENERAL_DESCRIPTION)
            imageForHolder = R.drawable.ic_text_align_left
            elements.add(this)
        }
        return elements
    }

    override fun getFlow() {
        // Asks for the approval flow of the `general` request for the signed-in user's id.
        getApprovalFlow(request, UserInfo.getUser().id)
    }

    /**
     * Builds the same rows as `getGenericElementList` but leaves out the link field, for four rows
     * in total.
     */
    fun getElementList(): List<RequestLayoutItemElement> {
        val elements = ArrayList<RequestLayoutItemElement>()
        val requestLayoutItemElement = RequestLayoutItemElement()

        RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.message_type
            imageForHolder = R.drawable.ic_edit_pencil_outline
            hint = getApplication<Application>().getString(R.string.GENERAL_NAME_HINT)
            elements.add(this)
        }



        RequestLayoutItemElement().apply {
            imageForHolder = R.drawable.folder_opened
            type = RequestLayoutItemElement.document_type
            hint = getApplication<Application>().getString(R.string.GENERAL_FOLDER)
            onClickListener = onFolderLIstClick
            elements.add(this)
        }

        RequestLayoutItemElement().apply {
            type = RequestLayoutItemElement.message_type_focusable
            imageForHolder = R.drawable.ic_calendar
            hint = getApplication<Application>().getString(R.string.EXPIRE_DATE)
            onClickListener = View.OnClickListener { showDatePicker.postValue(it) }
            elements.add(this)
        }

        RequestLayoutItemElement().apply {
            imageForHolder = R.drawable.ic_edit_pencil_outline
            type = RequestLayoutItemElement.message_type
            hint = getApplication<Application>().getString(R.string.GENERAL_DESCRIPTION)
            imageForHolder = R.drawable.ic_text_align_left
            elements.add(this)
        }
        return elements
    }

}
