/*
 * Exposes the notification fetches and the mark-as-seen call of a NotificationDataSource through
 * the callback helper. Each method returns the coroutine Job that runs its request, and results
 * reach the caller only through the observer as Resource values.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.notifications.Notifications
import com.lormenix.api.remote.NotificationDataSource
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByObserver
import kotlinx.coroutines.Job
import okhttp3.ResponseBody

class NotificationRepository(private val notificationDataSource: NotificationDataSource) {


    fun getUnseenNotifications(id :Int ,observer : (Resource<Notifications>) -> Unit): Job = performGetOperationByObserver(
            networkCall = { notificationDataSource.getUnseenNotifications(id) },
            observer
    )

    /**
     * currentPage is forwarded along with id, so the caller keeps track of which page to request
     * next.
     */
    fun getAllNotifications(id :Int ,currentPage :Int , observer : (Resource<Notifications>) -> Unit): Job = performGetOperationByObserver(
        networkCall = { notificationDataSource.getAllNotifications(id, currentPage) },
        observer
    )


    fun setNotificationSeen(id :Int , observer : (Resource<out ResponseBody>) -> Unit): Job = performGetOperationByObserver(
        networkCall = { notificationDataSource.setNotificationSeen(id) },
        observer
    )



}
