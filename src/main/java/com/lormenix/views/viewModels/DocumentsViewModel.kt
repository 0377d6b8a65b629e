/*
 * Loads one page of documents at a time for a category and search text, then requests each listed
 * document's attachments and publishes display items through pagingLiveDataDocuments. load resets
 * the pager, raises loadGeneration and picks the icon before fetching, while loadMore fetches only
 * when the pager reports more data. fetch turns the active filter and documentType into a JSON
 * filter, and parse updates the page counters from the response. For a non-empty page,
 * fetchAttachments republishes the whole page from every attachment response of the current
 * generation, using the shared attachmentDetail map. setLoadingListener must run before load or
 * loadMore, because the listener is lateinit.
 */
package com.lormenix.views.viewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.google.gson.Gson
import com.lormenix.R
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.attachments.AttachmentItem
import com.lormenix.api.models.dashboard.DocumentItem
import com.lormenix.api.models.dashboard.DocumentsResponse
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.Resource
import com.lormenix.views.listeners.LoadingListener
import com.lormenix.views.models.FilterItem
import com.lormenix.views.models.dashboard.DocumentDisplayItem

import kotlinx.coroutines.Job

class DocumentsViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var loadingListener: LoadingListener
    private var documentsJob: Job? = null
    /**
     * Zero means no icon chosen yet; a type matching none of the cases in setDocumentIcon keeps
     * whatever value was there before.
     */
    private var documentIcon = 0
    var pagingLiveDataDocuments = PagingLiveData<List<DocumentDisplayItem>>()
    /**
     * Keyed by document id and filled by fetchAttachments; the same map object is handed to every
     * callback and is not emptied by load.
     */
    private var attachmentDetail: MutableMap<Int, List<AttachmentItem>> = mutableMapOf()
    /**
     * An empty text adds no search condition in getHashMapFilter.
     */
    private var activeFilterItem: FilterItem = FilterItem("", "")
    /**
     * document type can be one of 'contracts', 'personal', 'ids', 'visa', 'other'
     */
    private var documentType: String = ""
    // Raised on every load, so attachment responses of an earlier load are ignored.
    private var loadGeneration = 0

    fun setLoadingListener(loadingListener: LoadingListener) {
        this.loadingListener = loadingListener
    }

    fun setFilter(filterItem: FilterItem) {
        this.activeFilterItem = filterItem
    }

    /**
     * type can be one of 'contracts', 'personal', 'ids', 'visa', 'other'
     */
    fun load(type: String) {
        this.documentType = type
        this.loadGeneration++
        setDocumentIcon()
        this.loadingListener.onStartLoading()
        // Emptied before fetch, which reads currentPage from this pager for the request.
        this.pagingLiveDataDocuments.clearData()
        this.fetch()
    }

    private fun setDocumentIcon() {
        when(this.documentType) {
            "contracts" -> this.documentIcon = R.drawable.document_contracts
            "ids" -> this.documentIcon = R.drawable.document_ids
            "visa" -> this.documentIcon = R.drawable.document_visa
            "other" -> this.documentIcon = R.drawable.document_other
            "personal" -> this.documentIcon = R.drawable.document_personal
        }
    }

    /**
     * Returns whether a request was started; false means thereIsMoreData reported no further page
     * and the listener is not told anything.
     */
    fun loadMore(): Boolean {
        val result = this.pagingLiveDataDocuments.thereIsMoreData()
        if (result) {
            this.loadingListener.onStartLoadingMore()
            this.fetch()
        }
        return result
    }

    private fun fetch() {
        // Keeps one documents request in flight; cancelling a still active one also ends both
        // loading indicators.
        cancelFetchJob()
        this.documentsJob = RestApi
            .getInstance(getApplication())
            .dashboardRepository(getApplication())
            .getDocuments(
                UserInfo.getUser().id, getHashMapFilter(
                    searchText = this.activeFilterItem.text,
                    category = this.documentType
                ),
                this.pagingLiveDataDocuments.currentPage
            ) { resource: Resource<DocumentsResponse> ->
                this.parse(this.pagingLiveDataDocuments, resource)
            }
    }

    private fun parse(
        pagingLiveData: PagingLiveData<List<DocumentDisplayItem>>,
        resource: Resource<DocumentsResponse>
    ) {
        when (resource.status) {
            // Errors take the same path as success: with no data, pages becomes 0, currentPage
            // becomes 1, and an empty list is published; any other status is ignored.
            Resource.Status.ERROR,
            Resource.Status.SUCCESS -> {
                pagingLiveData.pages = resource.data?.pagination?.pages ?: 0
                // Stores the next page to request, for example server page 2 gives 3, and a
                // missing pagination gives 1.
                pagingLiveData.currentPage = (resource.data?.pagination?.currentPage?.plus(1)
                    ?: 1)
                var items: List<DocumentItem> = listOf()
                val hasItems = resource.data?.items?.isNotEmpty() ?: false
                // With items, values are set once per attachment response, each time with all
                // attachments gathered so far; a failed one sets them without its own.
                if (hasItems) {
                    fetchAttachments(resource.data?.items) {
                        items = (resource.data?.items?.toList() ?: listOf())
                        pagingLiveData.setValues(
                            transformDocumentItems(
                                items, it
                            )
                        )
                    }
                } else {
                    // A null or empty item list still publishes, so observers see an empty list.
                    items = (resource.data?.items?.toList() ?: listOf())
                    pagingLiveData.setValues(
                        transformDocumentItems(
                            items, attachmentDetail
                        )
                    )
                }
                // Called without waiting for attachment callbacks; both finish calls run so that
                // either the first-load or the load-more indicator ends.
                loadingListener.onFinishLoading()
                loadingListener.onFinishLoadingMore()
            }
            else -> {}
        }
    }

    /**
     * Issues one getAttachments request per document with no ordering between them, and passes the
     * shared map itself to callback each time.
     */
    fun fetchAttachments(
        documentItems: List<DocumentItem>?,
        callback: (MutableMap<Int, List<AttachmentItem>>) -> Unit
    ) {
        // Captured so that responses arriving after a newer load are still stored in the map but
        // no longer trigger callback.
        val generation = this.loadGeneration
        documentItems?.forEach { element ->
            RestApi.getInstance(getApplication()).dashboardRepository(getApplication())
                .getAttachments(element.id) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // A later response for the same id replaces the earlier list.
                        this.attachmentDetail[element.id] =
                            it.data!!.attachmentItems
                        if (generation == this.loadGeneration) callback(this.attachmentDetail)
                    }
                    // The document is still shown, without its attachments.
                    Resource.Status.ERROR -> if (generation == this.loadGeneration) callback(this.attachmentDetail)
                    else -> {}
                }
            }

        }
    }

    /**
     * Returns null when both are empty; otherwise a JSON array of one or two conditions, e.g. text
     * "abc" and type "visa" give a search object on ed.name followed by one on c.category, with
     * key order following HashMap iteration.
     */
    private fun getHashMapFilter(searchText: String, category: String): String? {
        return when {
            searchText.isEmpty() && category.isEmpty() -> null
            searchText.isNotEmpty() && category.isEmpty() -> Gson().toJson(
                arrayListOf(getHashMapForSearch(searchText))
            )
            searchText.isEmpty() && category.isNotEmpty() -> Gson().toJson(
                arrayListOf(getHashMapForType(category))
            )
            else -> Gson().toJson(
                arrayListOf(getHashMapForSearch(searchText), getHashMapForType(category))
            )
        }
    }

    private fun getHashMapForSearch(searchText: String): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap.put("field", "ed.name")
        hashMap.put("type", "like")
        hashMap.put("value", searchText)
        return hashMap
    }

    /**
     * Same shape as the search condition, but matched against c.category with the documentType
     * value.
     */
    private fun getHashMapForType(category: String): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap.put("field", "c.category")
        hashMap.put("type", "like")
        hashMap.put("value", category)
        return hashMap
    }

    /**
     * Every item gets the current documentIcon; when it is zero, each item's category is tried
     * until one is recognized, and that icon then stays for this and later items and loads. A
     * document with no attachment entry gets a null attachmentDetailsList, and the file count
     * reads "1 file" or, for example, "0 files".
     */
    internal fun transformDocumentItems(
        documentItems: List<DocumentItem>,
        attachments: MutableMap<Int, List<AttachmentItem>>
    ): ArrayList<DocumentDisplayItem> {
        val list = ArrayList<DocumentDisplayItem>()
        documentItems.forEach { element ->
            if (documentIcon == 0) this.documentIcon =
                getDocumentIconByCategory(element.category.name)
            list.add(
                DocumentDisplayItem(
                    title = element.name,
                    description = element.category.name,
                    numberOfFiles = "${element.attachmentCount} ${if (element.attachmentCount == 1) "file" else "files"}",
                    icon = documentIcon,
                    showTimeIcon = true,
                    value = null,
                    createdAt = element.createdAt,
                    expire = element.expire,
                    comment = element.comment,
                    number = element.number,
                    documentID = element.id,
                    attachmentDetailsList = attachments.get(element.id)
                )
            )
        }
        return list
    }

    fun cancelFetchJob() {
        // Touches the listener only when a job is active, so it needs setLoadingListener first
        // only in that case.
        if (this.documentsJob != null && this.documentsJob!!.isActive) {
            this.documentsJob!!.cancel()
            this.loadingListener.onFinishLoading()
            this.loadingListener.onFinishLoadingMore()
        }
    }

    /**
     * Matches the category display names; an unrecognized name returns 0, which keeps
     * transformDocumentItems trying the next item.
     */
    private fun getDocumentIconByCategory(category: String): Int {
        when(category) {
            "Contract" -> return R.drawable.document_contracts
            "Id's" -> return R.drawable.document_ids
            "Visa" -> return R.drawable.document_visa
            "Other" -> return R.drawable.document_other
            "Personal" -> return R.drawable.document_personal
        }
        return 0
    }
}
