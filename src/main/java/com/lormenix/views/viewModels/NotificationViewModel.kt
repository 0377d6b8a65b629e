/*
 * Loads the current user's notifications page by page and tracks whether a next-page load is in
 * progress. getNotifications() fetches whatever page PagingLiveData currently points at, while
 * getMoreNotifications() first advances the page and raises loadingMore. The shared callback in
 * loadNotificationPerPage publishes the page, stores the page count and clears loadingMore.
 */
package com.lormenix.views.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.notifications.Items
import com.lormenix.api.models.notifications.Notifications
import com.lormenix.paging.PagingLiveData
import com.lormenix.utils.Resource
import xdroid.toaster.Toaster

class NotificationViewModel(private val application: Application) :
    AndroidViewModel(application) {

    val getNotifications = PagingLiveData<Notifications>()

    private val itemsNotification = MutableLiveData<List<Items>>()
    /**
     * Holds only the latest response's items: each success replaces the list instead of appending
     * to it, and a response without items gives an empty list.
     */
    val getItemNotifications: MutableLiveData<List<Items>> = itemsNotification

    private val loadingMore = MutableLiveData<Boolean>()
    val onLoadingMode: LiveData<Boolean> = loadingMore

    fun getNotifications() {
        loadNotificationPerPage()
    }

    fun getMoreNotifications() {
        if (getNotifications.thereIsMoreData()) {
            // Must be set before the request so the ERROR branch can tell that the failed request
            // was a next-page load.
            loadingMore.value = true

            getNotifications.currentPage += 1
            loadNotificationPerPage()
        }
    }

    private fun loadNotificationPerPage() {
        RestApi.getInstance(application)
            .notificationsRepository(application)
            .getAllNotifications(UserInfo.getUser().id, getNotifications.currentPage) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.let { data -> getNotifications.setValues(data) }
                        itemsNotification.value = it.data?.items?.toList() ?: listOf()
                        // Missing pagination is treated as a single page. loadingMore is reset
                        // on success and on error.
                        getNotifications.pages = it.data?.pagination?.pages ?: 1
                        loadingMore.value = false
                    }

                    Resource.Status.ERROR -> {
                        // Rolls back a failed next-page load. For example, if page 3 fails,
                        // currentPage returns to 2, so the next call retries page 3. A failed
                        // first load keeps its page.
                        if (loadingMore.value == true) {
                            getNotifications.currentPage -= 1
                        }
                        loadingMore.value = false
                        // A null error message throws here.
                        ErrorParse().transform(it.message!!, this@NotificationViewModel.application).let {
                            Toaster.toast(it.message)
                        }
                    }

                    Resource.Status.LOADING -> {
                    }
                }
            }
    }

    fun setNotificationSeen() {
        // The repository callback is empty, so success or failure of marking notifications seen is
        // not reported.
        RestApi.getInstance(application).notificationsRepository(application).setNotificationSeen(UserInfo.getUser().id) {

        }
    }
}
