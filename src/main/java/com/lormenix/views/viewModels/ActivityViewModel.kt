/*
 * Loads counts, announcements, release notes and the personal dashboard through RestApi
 * repositories, and publishes the results as LiveData. Each fetch method passes a callback that
 * receives a Resource and branches on its status. The callback writes into a private
 * MutableLiveData, which is exposed through a read-only getter property. The task-count methods
 * write 0 for LOADING and ERROR, so observers see zero until a successful response arrives.
 */
package com.lormenix.views.viewModels

import android.app.Application
import android.util.Log
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.announcment.Announcement
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.api.models.pushNotifications.PushNotificationRequesterRequest
import com.lormenix.api.models.releaseNotes.ReleaseNotes
import com.lormenix.utils.Resource

import okhttp3.ResponseBody

import xdroid.toaster.Toaster

/**
 * Uses AndroidViewModel so that each repository call can pass the application context instead of a
 * view context.
 */
class ActivityViewModel(application: Application) : AndroidViewModel(application) {

    private val tasksCount = MutableLiveData<Int>()
    /**
     * Kotlin keeps this property and the function getTaskCount() apart, so `getTaskCount` and
     * `getTaskCount()` are two different members.
     */
    val getTaskCount: LiveData<Int> get() = tasksCount

    private val tasksNewCount = MutableLiveData<Int>()
    val getTaskNewCount: LiveData<Int> get() = tasksNewCount

    private val releaseNotes = MutableLiveData<Resource<ReleaseNotes>>()
    val getReleaseNotes: LiveData<Resource<ReleaseNotes>> get() = releaseNotes

    private val announcement = MutableLiveData<Resource<Announcement>>()
    val getAnnouncement: LiveData<Resource<Announcement>> get() = announcement

    private val notificationCount = MutableLiveData<Int>()
    val getNotificationsCount: LiveData<Int> get() = notificationCount

    /**
     * Stores the announcer flag in SessionManager rather than in LiveData. Any status other than
     * SUCCESS, and a SUCCESS with null data, leaves the saved flag unchanged.
     */
    fun checkAnnouncer() {
        RestApi.getInstance(getApplication()).announcementsRepository(getApplication())
                .checkAnnouncer {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            if (it.data != null) {
                                val isAnnouncer = it.data.isAnnouncer
                                SessionManager.saveAnnouncer(isAnnouncer, getApplication())
                            }
                        }
                        else -> {}
                    }
                }
    }

    fun getTaskCount() {
        // Sends the filter as a JSON array holding one condition object, status equal to PENDING,
        // with 100 as the second argument.
        RestApi.getInstance(getApplication())
                .taskRepository(getApplication())
                .getFilterTasks(
                        Gson().toJson(
                                listOf(mapOf("field" to "r.status", "type" to "eq", "value" to "PENDING"))
                        ), 100) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // Becomes null if either data or pagination is null, so observers must
                            // handle a null count.
                            tasksCount.value = it.data?.pagination?.total
                        }
                        Resource.Status.LOADING -> {
                            tasksCount.value = 0
                        }
                        Resource.Status.ERROR -> {
                            tasksCount.value = 0
                        }
                        else -> {}
                    }
                }
    }
    /**
     * Unlike the other fields, this one is public and mutable. fetchPersonal writes to it only
     * when a response carries data.
     */
    val liveData = MutableLiveData<PersonalResponse>()
    fun fetchPersonal() {
        RestApi.getInstance(getApplication())
            .dashboardRepository(getApplication())
            .getPersonal(try{
                // A missing stored user gives id 0. An exception while reading it falls through to
                // the catch block and the id held by UserInfo.
                SessionManager.getUser(getApplication())?.id ?: 0
            } catch (e: Exception) {
                // Stored user unreadable: fall back to the cached user info
                Log.d("QWEx",e.toString())
                UserInfo.getUser().id
            }) {
                if (it.data != null) {
                    liveData.value = it.data
                }
            }
    }

    fun getTaskNewCount() {
        // Sends a single filter (type equal to ACTIVE), then 100, descending order on t.id, and 1
        // as the last argument.
        RestApi.getInstance(getApplication())
                .taskRepository(getApplication())
                .getTasks(
                        Gson().toJson(
                                listOf(mapOf("field" to "s.type", "type" to "eq", "value" to "ACTIVE"))
                        ), 100, "desc", "t.id", 1
                ) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            tasksNewCount.value = it.data?.pagination?.total
                        }
                        Resource.Status.LOADING -> {
                            tasksNewCount.value = 0
                        }
                        Resource.Status.ERROR -> {
                            tasksNewCount.value = 0
                        }
                        else -> {}
                    }
                }
    }


    /**
     * The optional view is shown before the request and hidden on SUCCESS or ERROR. During LOADING
     * it stays visible.
     */
    fun getAnnouncement(view: View?) {
        view?.visibility = View.VISIBLE
        RestApi.getInstance(getApplication()).announcementsRepository(getApplication()).getAnnouncement {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    announcement.value = it
                    view?.visibility = View.GONE
                }
                Resource.Status.LOADING -> {
                    announcement.value = it
                }
                Resource.Status.ERROR -> {
                    view?.visibility = View.GONE
                    // The raw error message goes through ErrorParse to build the text shown in the
                    // toast. No value is written to announcement on error.
                    Toaster.toast(ErrorParse().transform(it.message!!, getApplication()).message)
                }
                else -> {}
            }
        }
    }

    fun getNotificationsCount() {
        RestApi.getInstance(getApplication()).notificationsRepository(getApplication())
                .getUnseenNotifications(UserInfo.getUser().id) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // Only SUCCESS updates the count. LOADING and ERROR keep whatever
                            // value observers last received.
                            notificationCount.value = it.data?.pagination?.total
                        }
                        else -> {}
                    }
                }
    }

    /**
     * Returns the repository's LiveData directly, so the caller observes the registration result
     * itself.
     */
    fun registerPushNotifications(request: PushNotificationRequesterRequest): LiveData<Resource<ResponseBody>> {
        return RestApi.getInstance(getApplication()).pushNotificationRepository(getApplication()).register(request)
    }

    fun sendLikeReaction(id: Int, reaction:Int) {
        // The callback is empty, so the outcome of the reaction is ignored.
        RestApi.getInstance(getApplication()).announcementsRepository(getApplication()).sendReaction(id, reaction) {}
    }

    fun getReleaseNotes() {
        RestApi.getInstance(getApplication()).releaseNotesRepository(getApplication()).getReleaseNotes {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    releaseNotes.value = it
                }
                Resource.Status.LOADING -> {
                    // LOADING clears the previous notes to null. ERROR leaves the last value in
                    // place.
                    releaseNotes.value = null
                }
                else -> {}
            }
        }
    }
}
