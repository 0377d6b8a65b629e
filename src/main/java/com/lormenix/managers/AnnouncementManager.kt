/*
 * Routes announcement operations through one Retrofit-built service and returns their outcomes as
 * Resource values. Each method builds a lambda that calls one service method with its arguments
 * unchanged, and passes it to getResult, inherited from BaseDataSource. The lambda's result
 * becomes the method's return value. There is no shared mutable state beyond the single service
 * instance, and calls need no particular order.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.announcment.Announcement
import com.lormenix.api.models.announcment.AnnouncementComments
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.announcment.CommentSent
import com.lormenix.api.models.announcment.EditAnnouncementResponse
import com.lormenix.models.announcements.Announcer
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.AnnouncementService
import com.lormenix.utils.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

object AnnouncementManager : BaseDataSource() {
    /**
     * Built once, when the object is first used, and shared by every method below, so each call
     * goes through the same service instance.
     */
    private val announcementService: AnnouncementService = RetrofitServicesFactory().getAnnouncementsService()

    suspend fun getAnnouncements(perPage: Int): Resource<Announcement> {
        // perPage is forwarded without any check, so zero or negative values go to the service
        // unchanged.
        return getResult { announcementService.announcements(perPage) }
    }

    suspend fun postReaction(id: Int, reaction: Int): Resource<okhttp3.ResponseBody> {
        return getResult { announcementService.postReaction(id, reaction) }
    }

    suspend fun postComment(id: Int, comment: CommentSent): Resource<okhttp3.ResponseBody> {
        return getResult { announcementService.postComment(id, comment) }
    }

    /**
     * The title and body arrive in two language variants as ready-made RequestBody parts. files
     * may be null, and null is passed on as-is rather than replaced with an empty list.
     */
    suspend fun postAnnouncement(
        title: RequestBody,
        text: RequestBody,
        arabicTitle: RequestBody,
        textArabic: RequestBody,
        files: List<MultipartBody.Part>?
    ): Resource<Announcement> {
        return getResult {
            announcementService.postAnnouncement(title, text, arabicTitle, textArabic, files)
        }
    }

    suspend fun editAnnouncement(
        id: Int,
        title: RequestBody,
        text: RequestBody,
        arabicTitle: RequestBody,
        textArabic: RequestBody,
        files: List<MultipartBody.Part>?
    ): Resource<EditAnnouncementResponse> {
        return getResult {
            announcementService.editAnnouncement(
                id,
                title,
                text,
                arabicTitle,
                textArabic,
                files
            )
        }
    }

    /**
     * Takes the same arguments as editAnnouncement plus deleteImage, but calls a separate service
     * method that also receives the flag.
     */
    suspend fun editAnnouncementDeleteImage(
        id: Int,
        title: RequestBody,
        text: RequestBody,
        arabicTitle: RequestBody,
        textArabic: RequestBody,
        files: List<MultipartBody.Part>?,
        deleteImage: Boolean,
    ): Resource<EditAnnouncementResponse> {
        return getResult {
            announcementService.editAnnouncementDeleteImage(
                id,
                title,
                text,
                arabicTitle,
                textArabic,
                files,
                deleteImage
            )
        }
    }

    /**
     * A comment is addressed by its thread id and its own id, passed in that order.
     */
    suspend fun editAnnouncementComment(
        commentThreadId: Int,
        commentId: Int,
        message: CommentSent
    ): Resource<AnnouncementComments> {
        return getResult {
            announcementService.editAnnouncementComment(
                commentThreadId,
                commentId,
                message
            )
        }
    }

    suspend fun deleteAnnouncementComment(
        commentThreadId: Int,
        commentId: Int
    ): Resource<okhttp3.ResponseBody> {
        return getResult {
            announcementService.deleteAnnouncementComment(
                commentThreadId,
                commentId
            )
        }
    }

    suspend fun deleteAnnouncement(id: Int): Resource<ResponseBody> {
        return getResult { announcementService.deleteAnnouncement(id) }
    }

    suspend fun getAnnouncementDetails(id: Int): Resource<AnnouncementItem> {
        return getResult { announcementService.getAnnouncementDetail(id) }
    }

    /**
     * Takes no arguments, so the service alone decides which announcer is checked.
     */
    suspend fun checkAnnouncer(): Resource<Announcer> {
        return getResult { announcementService.checkAnnouncer() }
    }

}
