/*
 * Loads company files, company folder records, employee documents and employee-record folders from
 * the dashboard repository, and publishes each successful result to both a plain LiveData and a
 * paging holder. Every fetch turns optional search text into the same JSON filter string and
 * passes it to a repository callback, along with any ids. Only a SUCCESS status changes state.
 * Company files and company folder records share one LiveData and one paging holder, and so do the
 * two employee fetches, so whichever response arrives last wins. setLoadingListener must run
 * before loadMoreFiles, which reads the lateinit listener.
 */
package com.lormenix.views.viewModels.companyFiles

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import com.lormenix.api.models.dashboard.companyFiles.EmployeeDocumentResponse
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.Resource
import com.lormenix.views.fragments.dashboard.companyFiles.CompanyFilesFragment
import com.lormenix.views.listeners.LoadingListener
import com.lormenix.views.viewModels.addNewItems.BaseItemFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompanyFilesViewModel(application : Application) : AndroidViewModel(application){

    lateinit var liveData: BaseItemFragmentViewModel
    private lateinit var loadingListener: LoadingListener
    private val companyFiles = MutableLiveData<List<CompanyFilesItem>>()
    val getCompanyFiles: MutableLiveData<List<CompanyFilesItem>> get() = companyFiles
    var employeeResponce:EmployeeDocumentResponse? = null

    private val employeeFiles = MutableLiveData<List<CompanyFilesItem>>()
    val getEmployeeFiles: MutableLiveData<List<CompanyFilesItem>> get() = employeeFiles

    private val employeeFolders = MutableLiveData<List<GeneralItemObject>>()
    val getEmployeeFolders: MutableLiveData<List<GeneralItemObject>> get() = employeeFolders

    var pagingLiveDataFiles = PagingLiveData<List<CompanyFilesItem>>()
    var pagingLiveDataEmployeDocuments = PagingLiveData<List<CompanyFilesItem>>()
    var pagingLiveDataEmployeeFolders = PagingLiveData<List<GeneralItemObject>>()

    private val type =  "employee-records"

    /**
     * A null search becomes "", which yields the filter "[]". Assigning value directly needs the
     * callback on the main thread, unlike the postValue used by the folder variant.
     */
    fun fetchCompanyFiles(searchString: String?) {
        RestApi.getInstance(getApplication()).dashboardRepository(getApplication())
            .getCompanyFiles(
                getHashMapFilter(searchString ?:"")
            ){
                when(it.status) {
                    Resource.Status.SUCCESS ->{
                        companyFiles.value = it.data?.items
                        // If items is null the LiveData receives null, but the paging holder gets
                        // an empty list, so paging never sees null.
                        pagingLiveDataFiles.setValues(it.data?.items?.toList() ?: listOf())
                    }
                    Resource.Status.ERROR -> {
                    }
                    else -> {}
                }
            }
    }

    /**
     * The id may be null and is passed through unchanged. Results overwrite the same state that
     * fetchCompanyFiles fills.
     */
    fun fetchCompanyFolderRecords(id: Int?, searchString: String?) {
        RestApi.getInstance(getApplication()).dashboardRepository(getApplication()).getFolderRecords(
            id,
            getHashMapFilter(searchString ?: "")
        ){
            when(it.status) {
                Resource.Status.SUCCESS ->{
                    companyFiles.postValue(it.data?.items)
                    pagingLiveDataFiles.setValues(it.data?.items?.toList() ?: listOf())
                }
                Resource.Status.ERROR -> {
                }
                else -> {}
            }
        }
    }

    /**
     * Employee documents are nested one level deeper, under records.items, than company files.
     */
    fun fetchEmployeeFiles(id: Int, searchString: String?) {
        RestApi.getInstance(getApplication()).dashboardRepository(getApplication())
            .getEmployeeDocuments(
                id,
                getHashMapFilter(searchString ?:"")
            ){
                when(it.status) {
                    Resource.Status.SUCCESS ->{
                        employeeFiles.value = it.data?.records?.items
                        pagingLiveDataEmployeDocuments.setValues(it.data?.records?.items?.toList() ?: listOf())
                    }
                    Resource.Status.ERROR -> {
                    }
                    else -> {}
                }
            }
    }

    /**
     * This writes to the same employeeFiles and paging holder as fetchEmployeeFiles, so showing a
     * folder replaces the document list.
     */
    fun fetchEmployeeFolderRecords(userId: Int, folderId: Int?, searchString: String?) {
        RestApi.getInstance(getApplication()).dashboardRepository(getApplication()).getEmployeeFolderRecords(
            userId,
            folderId,
            getHashMapFilter(searchString ?: "")
        ){
            when(it.status) {
                Resource.Status.SUCCESS ->{
                    employeeFiles.postValue(it.data?.records?.items)
                    pagingLiveDataEmployeDocuments.setValues(it.data?.records?.items?.toList() ?: listOf())
                }
                Resource.Status.ERROR -> {
                }
                else -> {}
            }
        }
    }

    /**
     * The folder list is requested by the fixed category in type, and no search filter is sent.
     */
    fun fetchEmployeeFolders(){
        RestApi.getInstance(getApplication()).dashboardRepository(getApplication())
            .getFolderList(
                type
            ){
                when(it.status) {
                    Resource.Status.SUCCESS ->{
                        // Unlike the other fetches, a null items list is posted here as an empty
                        // list, so observers never get null.
                        employeeFolders.postValue(it.data?.items ?: listOf())
                        pagingLiveDataEmployeeFolders.setValues(it.data?.items?.toList() ?: listOf())
                    }
                    Resource.Status.ERROR -> {
                    }
                    else -> {}
                }
            }
    }

    // JSON filter list; empty when there is no search text
    private fun getHashMapFilter(search: String): String {
        val searchFilter = if(search.isNotEmpty()) getHashMapForSearch(search) else null
        // The result is always a JSON array with zero or one object. For example, the search "abc"
        // gives one object with field r.name, type like and value abc, whose key order follows
        // HashMap iteration.
        return Gson().toJson(mutableListOf<HashMap<String, Any>>().apply {
            searchFilter?.let { this.add(it) }
        })

    }

    /**
     * This produces a "like" match against the r.name field, with the raw search text as its
     * value.
     */
    private fun getHashMapForSearch(search: String) : HashMap<String, Any>{
       return hashMapOf(
            "field" to "r.name",
            "type" to "like",
            "value" to search
        )
    }

    private fun getHashMapForOffBoarded() : HashMap<String, Any>{
        return hashMapOf(
            "field" to "e.status",
            "type" to "in",
            "value" to listOf(0,1)
        )
    }


    private fun finishLoadingWhenFetchingIsDone(){
        GlobalScope.launch {
            GlobalScope.launch(Dispatchers.Main) {
                loadingListener.onFinishLoading()
            }
        }
    }

    /**
     * The parameter is typed as CompanyFilesFragment but is stored only through its
     * LoadingListener role.
     */
    fun setLoadingListener(loadingListener: CompanyFilesFragment){
        this.loadingListener = loadingListener
    }

    /**
     * This asks only the company-files paging holder whether more data exists. It tells the
     * listener to start loading more and returns true, and it does not fetch anything itself.
     */
    fun loadMoreFiles() : Boolean{
        return if(pagingLiveDataFiles.thereIsMoreData()){
            loadingListener.onStartLoadingMore()
            true
        }else{
            false
        }
    }




}
