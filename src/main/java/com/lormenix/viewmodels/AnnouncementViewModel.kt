/*
 * Connects announcement screens to AnnouncementRepository by running each repository call inside
 * viewModelScope and posting the result its callback delivers into a LiveData. The list, detail
 * and delete methods post a loading state and return their backing LiveData, which callers observe
 * for the later result. Reactions, comments and the announcer check publish through read-only
 * streams instead. On a successful announcer check, the announcer flag is also stored through
 * SessionManager.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.announcment.Announcement
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.announcment.CommentSent
import com.lormenix.models.announcements.Announcer
import com.lormenix.repository.AnnouncementRepository
import com.lormenix.utils.Resource
import com.lormenix.views.base.LormeNixApplication
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class AnnouncementViewModel(val repository: AnnouncementRepository) : ViewModel() {

    /**
     * Each backing LiveData is created once per ViewModel, so repeated calls return the same
     * object, and an observer of an earlier call also sees later results.
     */
    private val announcement = MutableLiveData<Resource<Announcement>>()
    private val deleteAnnouncementLiveData = MutableLiveData<Resource<ResponseBody>>()
    private val announcementDetailLiveData = MutableLiveData<Resource<AnnouncementItem>>()

    private val _announcerLiveData = MutableLiveData<Resource<Announcer>>()
    /**
     * distinctUntilChanged compares with equals and drops a value equal to the last one emitted,
     * so two equal Resource results in a row reach observers only once.
     */
    val announcerLiveData: LiveData<Resource<Announcer>> = _announcerLiveData.distinctUntilChanged()

    private val _announcementReactionLiveData = MutableLiveData<Resource<ResponseBody>>()
    val announcementReactionLiveData: LiveData<Resource<ResponseBody>> = _announcementReactionLiveData.distinctUntilChanged()


    private val _announcementCommentLiveData = MutableLiveData<Resource<ResponseBody>>()
    val announcementCommentLiveData: LiveData<Resource<ResponseBody>> =
        _announcementCommentLiveData.distinctUntilChanged()


    fun getAnnouncement(perPage: Int = 20): LiveData<Resource<Announcement>> {
        // Loading is posted before the coroutine is launched, so observers get a pending state
        // even before the repository call begins.
        announcement.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getAnnouncement(perPage) {
                announcement.postValue(it)
            }
        }
        return announcement
    }

    /**
     * The outcome reaches observers only through announcementReactionLiveData; this method returns
     * nothing.
     */
    fun sendLikeReaction(id: Int, reaction: Int) {
        viewModelScope.launch {
            repository.sendReaction(id, reaction) {
                _announcementReactionLiveData.postValue(it)
            }
        }
    }

    fun sendComment(id: Int, commentSent: CommentSent) {
        viewModelScope.launch {
            repository.sendComment(id, commentSent) {
                _announcementCommentLiveData.postValue(it)
            }
        }
    }

    fun checkAnnouncer() {
        viewModelScope.launch {
            repository.checkAnnouncer { result ->
                _announcerLiveData.postValue(result)
                // Only a SUCCESS result with non-null data updates the stored flag, while loading
                // and error results just pass through the LiveData.
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        result.data?.let {
                            SessionManager.saveAnnouncer(
                                it.isAnnouncer,
                                LormeNixApplication.applicationContext()!!
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun deleteAnnouncement(id: Int): LiveData<Resource<ResponseBody>> {
        viewModelScope.launch {
            // Here loading is posted inside the coroutine, whereas getAnnouncement posts it before
            // launching.
            deleteAnnouncementLiveData.postValue(Resource.loading())
            repository.deleteAnnouncement(id) {
                deleteAnnouncementLiveData.postValue(it)
            }
        }
        return deleteAnnouncementLiveData
    }

    fun getAnnouncementDetail(id: Int): LiveData<Resource<AnnouncementItem>> {
        viewModelScope.launch {
            announcementDetailLiveData.postValue(Resource.loading())
            repository.getAnnouncementDetail(id) {
                announcementDetailLiveData.postValue(it)
            }
        }
        return announcementDetailLiveData
    }

    private fun createAnnouncement(
        title: RequestBody,
        text: RequestBody,
        arabicTitle: RequestBody,
        textArabic: RequestBody,
        files: List<MultipartBody.Part>
    ) {
        viewModelScope.launch {
            // The callback is empty, so the outcome of the post never reaches any LiveData in this
            // class.
            repository.postAnnouncement(title, text, arabicTitle, textArabic, files) {}
        }
    }

}
