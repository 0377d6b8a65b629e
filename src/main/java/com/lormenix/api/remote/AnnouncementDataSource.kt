/*
 * Wraps every AnnouncementService call for announcements, their comments and reactions, and the
 * announcer check in the inherited getResult, so callers receive whatever getResult builds rather
 * than the raw service response. Each method is a suspend function that forwards its arguments
 * unchanged and keeps no state, so calls need no set order.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.announcment.CommentSent
import com.lormenix.services.AnnouncementService
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AnnouncementDataSource(private val announcementService: AnnouncementService): BaseDataSource() {

    suspend fun getAnnouncements() = getResult { announcementService.announcements() }

    suspend fun postReaction(id: Int, reaction: Int) =
        getResult { announcementService.postReaction(id, reaction) }

    suspend fun postComment(id: Int, comment: CommentSent?) =
        getResult { announcementService.postComment(id, comment) }

    /**
     * Nullable text parts and file list are handed to the service as they are, with no checks or
     * defaults here.
     */
    suspend fun postAnnouncement(
        title: RequestBody?,
        text: RequestBody?,
        arabicTitle: RequestBody?,
        textArabic: RequestBody?,
        files: List<MultipartBody.Part>?) =
        getResult { announcementService.postAnnouncement(title,text,arabicTitle,textArabic,files) }

    suspend fun editAnnouncement(
        id: Int,
        title: RequestBody?,
        text: RequestBody?,
        arabicTitle: RequestBody?,
        textArabic: RequestBody?,
        files: List<MultipartBody.Part>?) =
        getResult { announcementService.editAnnouncement(id,title,text,arabicTitle,textArabic,files) }

    /**
     * Same forwarding as editAnnouncement, plus the deleteImage flag passed as its last argument.
     */
    suspend fun editAnnouncementDeleteImage(
        id: Int,
        title: RequestBody?,
        text: RequestBody?,
        arabicTitle: RequestBody?,
        textArabic: RequestBody?,
        files: List<MultipartBody.Part>?,
        deleteImage: Boolean) =
        getResult { announcementService.editAnnouncementDeleteImage(id,title,text,arabicTitle,textArabic,files,deleteImage) }

    /**
     * A comment is addressed by both its thread id and its own id, here and in
     * deleteAnnouncementComment.
     */
    suspend fun editAnnouncementComment(
        commentThreadId: Int,
        commentId: Int,
        message: CommentSent?) =
        getResult { announcementService.editAnnouncementComment(commentThreadId, commentId, message) }

    suspend fun deleteAnnouncementComment(
        commentThreadId: Int,
        commentId: Int) =
        getResult { announcementService.deleteAnnouncementComment(commentThreadId, commentId) }

    suspend fun deleteAnnouncement(
        id: Int
    ) = getResult { announcementService.deleteAnnouncement(id) }

    /**
     * Takes no arguments and sends only the bare service call through getResult.
     */
    suspend fun checkAnnouncer() = getResult { announcementService.checkAnnouncer() }


}
