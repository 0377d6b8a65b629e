/*
 * Holds notification state for one screen: a paged list, an unseen count, a loading-more flag and
 * push registration results, each filled from NotificationRepository callbacks launched in
 * viewModelScope. The list calls share getNotifications.currentPage: a load-more raises it before
 * loading, and a failed load-more steps it back. A null employee id makes every call except
 * registration do nothing.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lormenix.api.models.notifications.Notifications
import com.lormenix.api.models.pushNotifications.PushNotificationRequesterRequest
import com.lormenix.paging.PagingLiveData
import com.lormenix.repository.NotificationRepository
import com.lormenix.utils.Resource

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class NotificationViewModel(val repository: NotificationRepository) : ViewModel() {

    val getNotifications = PagingLiveData<Notifications>()
    private val _notificationCount: MutableLiveData<Int?> = MutableLiveData()
    val notificationsCount: LiveData<Int?> = _notificationCount
    private val loadingMore: MutableLiveData<Boolean> = MutableLiveData()
    val onLoadingMode: LiveData<Boolean> = loadingMore

    private val pushNotificationLiveData: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    /**
     * Loads whatever page currentPage holds; it does not reset it to the first page.
     */
    fun getNotifications(employeeId: Int?) {
        employeeId?.let { loadNotificationPerPage(employeeId) }
    }

    fun getMoreNotifications(employeeId: Int?) {
        // thereIsMoreData gates paging, so once the last page loads, further calls do nothing.
        if (employeeId != null && getNotifications.thereIsMoreData()) {
            loadingMore.postValue(true)
            // The page rises before the request, so with currentPage 1 this asks for page 2.
            getNotifications.currentPage += 1
            loadNotificationPerPage(employeeId)
        }
    }

    private fun loadNotificationPerPage(employeeId: Int) {
        viewModelScope.launch {
            repository.getAllNotifications(employeeId, getNotifications.currentPage) { result ->
                result.data?.let { getNotifications.setValues(it) }

                // This falls back to one page when the result has no pagination. A failed load-more
                // steps the page back and keeps the page count, so the next load-more asks it again.
                if (result.status == Resource.Status.ERROR) {
                    if (loadingMore.value == true) getNotifications.currentPage -= 1
                } else getNotifications.pages = result.data?.pagination?.pages ?: 1
                loadingMore.postValue(false)
            }
        }
    }

    fun setNotificationSeen(employeeId: Int?) {

        viewModelScope.launch {
            employeeId?.let {
                // The empty callback drops the result, so this call posts nothing to the count or
                // the list.
                repository.setNotificationSeen(it) { }
            }
        }
    }

    fun getNotificationsCount(employeeId: Int?) {
        viewModelScope.launch {
            employeeId?.let {
                repository.getUnseenNotifications(it){ result->
                    when(result.status){

                        // The count is the pagination total of the unseen list; loading and error
                        // leave the last count in place.
                        Resource.Status.SUCCESS -> { _notificationCount.postValue(result.data?.pagination?.total)
                        }
                        Resource.Status.LOADING -> { }
                        Resource.Status.ERROR -> {  }
                    }}
            }
        }
    }

    /**
     * Returns the same LiveData on each call, which shows loading first and then the repository
     * result.
     */
    fun registerPushNotifications(request: PushNotificationRequesterRequest): LiveData<Resource<ResponseBody>> {
        pushNotificationLiveData.postValue(Resource.loading())

        viewModelScope.launch {
            repository.register(request){ result ->

                pushNotificationLiveData.postValue(result)
            }
        }

        return pushNotificationLiveData
    }
}
