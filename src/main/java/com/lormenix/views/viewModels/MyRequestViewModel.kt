/*
 * Loads the user's requests into four paged lists, one per status (pending, approved, rejected,
 * cancelled), each with its own total count. A refresh clears all four lists and starts four
 * parallel repository calls. Each call either goes through the type-specific endpoint or the
 * unfiltered one, depending on the request type taken from the active filter. Each call's job is
 * stored in one of two sets of per-status fields, so that a newer call can cancel an older one. A
 * background coroutine joins the four jobs and then tells the loading listener that loading is
 * done. Load-more calls reuse the same fetch paths but append a page without updating totals.
 */
package com.lormenix.views.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.requests.RequestItem
import com.lormenix.api.models.requests.RequestResponse
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.Resource
import com.lormenix.views.listeners.LoadingListener
import com.lormenix.views.models.FilterItem
import com.lormenix.views.models.RequestDisplayItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xdroid.toaster.Toaster

class MyRequestViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val STATUS_PENDING = "pending"
        /**
         * Unlike the other statuses, this value never reaches the server as it is: the filter
         * builder matches it by substring and replaces it with a hasOne filter on approved and
         * completed.
         */
        const val STATUS_APPROVED = "APPROVED"
        const val STATUS_REJECTED = "rejected"
        const val STATUS_CANCELLED = "cancelled"
    }

    /**
     * Jobs for the unfiltered endpoint; the four filter jobs below hold calls by request type, and
     * each set is cancelled when the other path starts.
     */
    private lateinit var pendingJob: Job
    private lateinit var approvedJob: Job
    private lateinit var rejectedJob: Job
    private lateinit var canceledJob: Job

    private lateinit var pendingFilterJob: Job
    private lateinit var approvedFilterJob: Job
    private lateinit var rejectedFilterJob: Job
    private lateinit var canceledFilterJob: Job

    /**
     * Only the newest join-and-notify coroutine is kept, so an older refresh cannot report
     * completion for a newer one.
     */
    private var finishLoadingJob: Job? = null

    internal var loadingListener: LoadingListener? = null

    /**
     * Stored for the request type only; nothing else in this class reads it after setFilter.
     */
    private lateinit var activeFilterItem: FilterItem

    /**
     * Each list carries its own page cursor (currentPage, pages), which parseResponse advances
     * after every successful page.
     */
    var pagingLiveDataPending = PagingLiveData<List<RequestDisplayItem>>()
    var pagingLiveDataApproved = PagingLiveData<List<RequestDisplayItem>>()
    var pagingLiveDataRejected = PagingLiveData<List<RequestDisplayItem>>()
    var pagingLiveDataCancelled = PagingLiveData<List<RequestDisplayItem>>()

    /**
     * Filled only by a full refresh; load-more calls pass no total and leave these values
     * unchanged.
     */
    var totalLiveDataPending = MutableLiveData<Int>()
    var totalLiveDataApproved = MutableLiveData<Int>()
    var totalLiveDataRejected = MutableLiveData<Int>()
    var totalLiveDataCancelled = MutableLiveData<Int>()

    /**
     * An empty string means no type filter; runAdequateFetchMethod and fetchRequestList branch on
     * it.
     */
    private var requestType = ""

    fun setLoadingListener(loadingListener: LoadingListener) {
        this.loadingListener = loadingListener
    }

    /**
     * Only records the filter; nothing is fetched until fetchRequestList is called.
     */
    fun setFilter(filterItem: FilterItem) {
        activeFilterItem = filterItem
        requestType = activeFilterItem.selectedFromList
    }

    fun fetchRequestList() {
        loadingListener?.onStartLoading()
        // Clearing first is required because parseResponse appends each page to the existing
        // value, so stale items would otherwise stay ahead of the fresh page.
        clearData()

        if (requestType.isEmpty()) { //no filter
            // Stops any in-flight calls from the other path, so their late results cannot append
            // to the lists just cleared.
            cancelFetchByTypeJobs()
            fetchAllRequests(STATUS_PENDING, pagingLiveDataPending, totalLiveDataPending)
            fetchAllRequests(STATUS_APPROVED, pagingLiveDataApproved, totalLiveDataApproved)
            fetchAllRequests(STATUS_REJECTED, pagingLiveDataRejected, totalLiveDataRejected)
            fetchAllRequests(STATUS_CANCELLED, pagingLiveDataCancelled, totalLiveDataCancelled)
            // Must run after the four fetches above, because it reads the lateinit job fields
            // those fetches assign.
            finishLoadingWhenFetchingIsDone()

        } else { //filtered by type
            cancelFetchAllJobs()
            fetchRequestsByType(requestType, STATUS_PENDING, pagingLiveDataPending, totalLiveDataPending)
            fetchRequestsByType(requestType, STATUS_APPROVED, pagingLiveDataApproved, totalLiveDataApproved)
            fetchRequestsByType(requestType, STATUS_REJECTED, pagingLiveDataRejected, totalLiveDataRejected)
            fetchRequestsByType(requestType, STATUS_CANCELLED, pagingLiveDataCancelled, totalLiveDataCancelled)
            finishLoadingDataByTypeWhenFetchingIsDone()

        }
    }

    private fun cancelFetchAllJobs() {
        if (::pendingJob.isInitialized && pendingJob.isActive) pendingJob.cancel()
        if (::approvedJob.isInitialized && approvedJob.isActive) approvedJob.cancel()
        if (::rejectedJob.isInitialized && rejectedJob.isActive) rejectedJob.cancel()
        if (::canceledJob.isInitialized && canceledJob.isActive) canceledJob.cancel()
    }

    private fun cancelFetchByTypeJobs() {
        if (::pendingFilterJob.isInitialized && pendingFilterJob.isActive) pendingFilterJob.cancel()
        if (::approvedFilterJob.isInitialized && approvedFilterJob.isActive) approvedFilterJob.cancel()
        if (::rejectedFilterJob.isInitialized && rejectedFilterJob.isActive) rejectedFilterJob.cancel()
        if (::canceledFilterJob.isInitialized && canceledFilterJob.isActive) canceledFilterJob.cancel()
    }

    /**
     * Returns whether another page was requested; when it returns false, no listener callback is
     * made.
     */
    fun loadMorePending(): Boolean {
        val canLoadMore = pagingLiveDataPending.thereIsMoreData()
        if (canLoadMore) {
            loadingListener?.onStartLoadingMore()
            runAdequateFetchMethod(STATUS_PENDING, pagingLiveDataPending)
        }
        return canLoadMore

    }

    fun loadMoreApproved(): Boolean {
        val canLoadMore = pagingLiveDataApproved.thereIsMoreData()
        if (canLoadMore) {
            loadingListener?.onStartLoadingMore()
            runAdequateFetchMethod(STATUS_APPROVED, pagingLiveDataApproved)
        }
        return canLoadMore
    }

    fun loadMoreRejected(): Boolean {
        val canLoadMore = pagingLiveDataRejected.thereIsMoreData()
        if (canLoadMore) {
            loadingListener?.onStartLoadingMore()
            runAdequateFetchMethod(STATUS_REJECTED, pagingLiveDataRejected)
        }
        return canLoadMore
    }

    fun loadMoreCancelled(): Boolean {
        val canLoadMore = pagingLiveDataCancelled.thereIsMoreData()
        if (canLoadMore) {
            loadingListener?.onStartLoadingMore()
            runAdequateFetchMethod(STATUS_CANCELLED, pagingLiveDataCancelled)
        }
        return canLoadMore

    }

    /**
     * Picks the endpoint from the current requestType, so a later page stays on the same path as
     * the first one; no total LiveData is passed.
     */
    private fun runAdequateFetchMethod(
        requestStatus: String,
        pagingLiveData: PagingLiveData<List<RequestDisplayItem>>
    ) {
        if (requestType.isEmpty()) {
            fetchAllRequests(requestStatus, pagingLiveData)

        } else {
            fetchRequestsByType(requestType, requestStatus, pagingLiveData)

        }
    }

    /**
     * For any status other than the four constants, this returns a new, unobserved
     * MutableLiveData, so writes to it go nowhere.
     */
    private fun getTotalLiveDataForStatus(status: String): MutableLiveData<Int> {
        return when (status) {
            STATUS_PENDING -> totalLiveDataPending

            STATUS_REJECTED -> totalLiveDataRejected

            STATUS_CANCELLED -> totalLiveDataCancelled

            STATUS_APPROVED -> totalLiveDataApproved

            else -> MutableLiveData()
        }
    }

    /**
     * Requests one page for a single type and status, starting at the list's currentPage; the
     * callback updates the total, appends items on success and handles errors.
     */
    private fun fetchRequestsByType(
        requestType: String,
        requestStatus: String,
        pagingLiveData: PagingLiveData<List<RequestDisplayItem>>,
        totalLiveData: MutableLiveData<Int>? = null
    ) {
        val job = RestApi.getInstance(getApplication<Application>()).requestsRepository(getApplication<Application>()).getRequests(
            requestType,
            getHashMapFilterForStatus(requestStatus),
            pagingLiveData.currentPage
        ) {
            // A response without pagination sets the total to 0, not to the previous value.
            totalLiveData?.let { liveData -> liveData.value = it.data?.pagination?.total ?: 0 }
            doneFetching(it.status, { response ->  parseResponse(pagingLiveData, response)}, it)

            // Only the pending fetch shows a toast, so when all four parallel calls fail together,
            // the user sees one message rather than four.
            if (requestStatus == STATUS_PENDING && it.status == Resource.Status.ERROR)
                Toaster.toast(ErrorParse().transform(it.message!!, getApplication<Application>()).message)
        }

        // Registering the job cancels any still-active earlier job for the same status, so a rapid
        // second load-more replaces the first.
        setJobFilterForStatus(job, requestStatus)
    }

    private fun fetchAllRequests(
        requestStatus: String,
        pagingLiveData: PagingLiveData<List<RequestDisplayItem>>,
        totalLiveData: MutableLiveData<Int>? = null
    ) {
        // Same flow as fetchRequestsByType, but without a type argument, and the job goes into the
        // unfiltered job set.
        val job = RestApi.getInstance(getApplication<Application>()).requestsRepository(getApplication<Application>()).getRequestsWithFilter(
            getHashMapFilterForStatus(requestStatus),
            pagingLiveData.currentPage
        ) {
            totalLiveData?.let { liveData -> liveData.value = it.data?.pagination?.total ?: 0 }
            doneFetching(it.status, { response ->  parseResponse(pagingLiveData, response)}, it)

            if (requestStatus == STATUS_PENDING && it.status == Resource.Status.ERROR)
                Toaster.toast(ErrorParse().transform(it.message!!, getApplication<Application>()).message)
        }

        setJobForStatus(job, requestStatus)
    }

    /**
     * A status outside the four constants leaves the job unstored, so it can be neither cancelled
     * nor joined.
     */
    private fun setJobForStatus(job: Job, status: String) {
        when (status) {

            STATUS_PENDING -> {
                if (::pendingJob.isInitialized && pendingJob.isActive) pendingJob.cancel()
                pendingJob = job
            }

            STATUS_REJECTED -> {
                if (::rejectedJob.isInitialized && rejectedJob.isActive) rejectedJob.cancel()
                rejectedJob = job
            }

            STATUS_CANCELLED -> {
                if (::canceledJob.isInitialized && canceledJob.isActive) canceledJob.cancel()
                canceledJob = job
            }

            STATUS_APPROVED -> {
                if (::approvedJob.isInitialized && approvedJob.isActive) approvedJob.cancel()
                approvedJob = job
            }
        }
    }

    private fun setJobFilterForStatus(job: Job, status: String) {
        when (status) {

            STATUS_PENDING -> {
                if (::pendingFilterJob.isInitialized && pendingFilterJob.isActive) pendingFilterJob.cancel()
                pendingFilterJob = job
            }

            STATUS_REJECTED -> {
                if (::rejectedFilterJob.isInitialized && rejectedFilterJob.isActive) rejectedFilterJob.cancel()
                rejectedFilterJob = job
            }

            STATUS_CANCELLED -> {
                if (::canceledFilterJob.isInitialized && canceledFilterJob.isActive) canceledFilterJob.cancel()
                canceledFilterJob = job
            }

            STATUS_APPROVED -> {
                if (::approvedFilterJob.isInitialized && approvedFilterJob.isActive) approvedFilterJob.cancel()
                approvedFilterJob = job
            }
        }
    }

    /**
     * Example: a response with currentPage 2 and pages 5 sets pages to 5 and currentPage to 3 for
     * the next load-more; with no pagination, currentPage becomes 1 and pages becomes 0.
     */
    private fun parseResponse(pagingLiveData: PagingLiveData<List<RequestDisplayItem>>, response: Resource<RequestResponse>) {
        if (response.status == Resource.Status.SUCCESS) {
            pagingLiveData.pages = response.data?.pagination?.pages ?: 0
            pagingLiveData.currentPage = (response.data?.pagination?.currentPage?.plus(1)) ?: 1

            // The new page goes after the items already shown, which is why fetchRequestList
            // clears the lists before a refresh.
            val dataFetched = pagingLiveData.value?.data ?: listOf()
            val newList = response.data?.requestItems?.toList() ?: listOf()

            pagingLiveData.setValues(dataFetched + transformItems(newList))

            // Called here only on success; on an error doneFetching ends the indicator and lists
            // are left unchanged.
            loadingListener?.onFinishLoadingMore()
        }
    }

    /**
     * Runs the handler only for SUCCESS; an ERROR only ends the load-more indicator.
     */
    private fun doneFetching(status: Resource.Status, onSuccess: (Resource<RequestResponse>) -> Unit, response: Resource<RequestResponse>) {
        if (status == Resource.Status.SUCCESS) {
            onSuccess.invoke(response)
        } else if (status == Resource.Status.ERROR) {
            loadingListener?.onFinishLoadingMore()
        }
    }

    /**
     * Builds the server filter as a one-element JSON array. For example, "rejected" becomes an
     * array holding a map of field r.status, type eq and value rejected.
     */
    private fun getHashMapFilterForStatus(status: String): String {
        val filterData = HashMap<String, String>()

        // The check is case-sensitive; only a status containing the uppercase constant takes the
        // hasOne branch.
        return if (status.contains(STATUS_APPROVED))
            Gson().toJson(listOf(getHashMapOperation(status)))
        else
            Gson().toJson(listOf(getHashMapForStatus(status)))
    }

    /**
     * Copies six fields of each item one to one, keeping the server's order.
     */
    private fun transformItems(listOfRequestItems: List<RequestItem>): List<RequestDisplayItem> {
        val listOfRequestDisplayItem = ArrayList<RequestDisplayItem>()

        for (requestItem in listOfRequestItems) {
            listOfRequestDisplayItem.add(
                RequestDisplayItem(
                    requestItem.id,
                    requestItem.type,
                    requestItem.group,
                    requestItem.status,
                    requestItem.createdAt,
                    requestItem.steps
                )
            )
        }

        return listOfRequestDisplayItem
    }

    /**
     * Resets all four lists whichever status is being refreshed.
     */
    private fun clearData() {
        pagingLiveDataPending.clearData()
        pagingLiveDataApproved.clearData()
        pagingLiveDataRejected.clearData()
        pagingLiveDataCancelled.clearData()
    }

    private fun getHashMapForStatus(status: String): HashMap<String, String> {
        val filterData = HashMap<String, String>()
        filterData["field"] = "r.status"
        filterData["type"] = "eq"
        filterData["value"] = status

        return filterData
    }

    /**
     * The argument does not affect the result; the value is always the fixed pair approved and
     * completed.
     */
    private fun getHashMapOperation(operation: String): HashMap<String, Any> {
        val filterData = HashMap<String, Any>()

        val listOfValue = listOf("approved", "completed")

        filterData["field"] = "r.status"
        filterData["type"] = "hasOne"
        filterData["value"] = listOfValue

        return filterData
    }

    /**
     * Runs on GlobalScope, which is not tied to this ViewModel, so onCleared has to cancel it.
     * joinAll also returns when a job is cancelled, so a cancelled fetch still lets the finish
     * callback fire.
     */
    private fun finishLoadingWhenFetchingIsDone() {
        finishLoadingJob?.cancel()
        finishLoadingJob = GlobalScope.launch {
            listOf(pendingJob, approvedJob, rejectedJob, canceledJob).joinAll()
            // The join runs on a background dispatcher, and the listener callback is moved to the
            // main thread.
            withContext(Dispatchers.Main) {
                loadingListener?.onFinishLoading()
            }
        }
    }

    /**
     * Mirror of the method above for the four filter jobs; it has the same requirement that all
     * four were assigned first.
     */
    private fun finishLoadingDataByTypeWhenFetchingIsDone() {
        finishLoadingJob?.cancel()
        finishLoadingJob = GlobalScope.launch {
            listOf(pendingFilterJob, approvedFilterJob, rejectedFilterJob, canceledFilterJob).joinAll()
            withContext(Dispatchers.Main) {
                loadingListener?.onFinishLoading()
            }
        }
    }

    /**
     * Cancels the completion watcher and both job sets. Cancel checks guard any job that was never
     * created, so clearing before any fetch does not throw.
     */
    override fun onCleared() {
        super.onCleared()
        finishLoadingJob?.cancel()
        cancelFetchAllJobs()
        cancelFetchByTypeJobs()
    }
}
