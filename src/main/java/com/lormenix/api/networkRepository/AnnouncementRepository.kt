/*
 * Wraps every announcement operation (fetching, reacting, commenting, posting, editing, deleting
 * and checking announcer status) in the same pattern: one AnnouncementDataSource call is placed in
 * a lambda and handed, with the caller's observer, to performGetOperationByObserver. The observer
 * receives Resource values typed to that call's result. The coroutine Job that comes back lets
 * callers cancel or await the work. The class holds no state besides the injected data source, so
 * its methods can be called in any order.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.announcment.Announcement
import com.lormenix.api.models.announcment.AnnouncementComments
import com.lormenix.api.models.announcment.CommentSent
import com.lormenix.api.models.announcment.EditAnnouncementResponse
import com.lormenix.api.remote.AnnouncementDataSource
import com.lormenix.models.announcements.Announcer
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByObserver
import kotlinx.coroutines.Job
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class AnnouncementRepository(
    private val announcementDataSource: AnnouncementDataSource
) {
    /**
     * The data source call is passed as a lambda rather than invoked here, so it runs only when
     * performGetOperationByObserver runs it.
     */
    fun getAnnouncement(
        observer: (Resource<Announcement>) -> Unit
    ): Job =
        performGetOperationByObserver({ announcementDataSource.getAnnouncements() }, observer)

    fun sendReaction(
        id: Int, reaction: Int,
        observer: (Resource<ResponseBody>) -> Unit
    ): Job =
        performGetOperationByObserver(
            { announcementDataSource.postReaction(id, reaction) },
            observer
        )

    fun sendComment(
        id: Int, comment: CommentSent,
        observer: (Resource<ResponseBody>) -> Unit
    ): Job =
        performGetOperationByObserver(
            { announcementDataSource.postComment(id, comment) },
            observer
        )

    /**
     * The four RequestBody arguments share a type, so they are forwarded by position in the same
     * order the data source expects; swapping two would still compile but send the wrong text
     * fields.
     */
    fun postAnnouncement(
        title: RequestBody,
        text: RequestBody,
        arabicTitle: RequestBody,
        textArabic: RequestBody,
        files: List<MultipartBody.Part>, observer: (Resource<Announcement>) -> Unit): Job =
        performGetOperationByObserver(
            { announcementDataSource.postAnnouncement(
                title,text, arabicTitle, textArabic,
                files) },
            observer)

    fun editAnnouncement(
        id: Int,
        title: RequestBody,
        text: RequestBody,
        arabicTitle: RequestBody,
        textArabic: RequestBody,
        files: List<MultipartBody.Part>,
        observer: (Resource<EditAnnouncementResponse>) -> Unit
    ): Job =
        performGetOperationByObserver(
            {
                announcementDataSource.editAnnouncement(
                    id, title, text, arabicTitle, textArabic, files
                )
            },
            observer
        )

    /**
     * Forwards the same fields as editAnnouncement plus the deleteImage flag, which goes to a
     * separate data source call.
     */
    fun editAnnouncementDeleteImage(
        id: Int,
        title: RequestBody,
        text: RequestBody,
        arabicTitle: RequestBody,
        textArabic: RequestBody,
        files: List<MultipartBody.Part>, deleteImage: Boolean,
        observer: (Resource<EditAnnouncementResponse>) -> Unit
    ): Job =
        performGetOperationByObserver(
            {
                announcementDataSource.editAnnouncementDeleteImage(
                    id, title, text, arabicTitle, textArabic, files, deleteImage
                )
            },
            observer
        )

    /**
     * A null message is forwarded unchanged; nothing here checks it.
     */
    fun editAnnouncementComment(
        commentThreadId: Int, commentId: Int, message: CommentSent?,
        observer: (Resource<AnnouncementComments>) -> Unit
    ): Job =
        performGetOperationByObserver(
            { announcementDataSource.editAnnouncementComment(commentThreadId, commentId, message) },
            observer
        )

    fun deleteAnnouncementComment(
        commentThreadId: Int, commentId: Int,
        observer: (Resource<ResponseBody>) -> Unit
    ): Job =
        performGetOperationByObserver(
            { announcementDataSource.deleteAnnouncementComment(commentThreadId, commentId) },
            observer
        )

    /**
     * The return type is inferred from performGetOperationByObserver, where the other methods
     * declare Job explicitly.
     */
    fun deleteAnnouncement(id: Int, observer: (Resource<ResponseBody>) -> Unit) =
        performGetOperationByObserver(
            { announcementDataSource.deleteAnnouncement(id) },
            observer
        )

    /**
     * The result type is nullable, so a successful Resource may still carry a null Announcer that
     * observers must handle.
     */
    fun checkAnnouncer(
        observer: (Resource<Announcer?>) -> Unit
    ): Job =
        performGetOperationByObserver(
            { announcementDataSource.checkAnnouncer() },
            observer
        )
}
