/*
 * Wraps each AnnouncementManager call in a suspend function that moves to Dispatchers.IO, waits
 * for the manager's Resource result and hands it to the caller's listener. The class holds no
 * state, and every method follows this same path, so the methods can be called in any order. The
 * listener is invoked inside withContext, so it runs on an IO thread, and the outer suspend call
 * resumes only after the listener has finished.
 */
package com.lormenix.repository

import com.lormenix.api.models.announcment.Announcement
import com.lormenix.api.models.announcment.AnnouncementComments
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.announcment.CommentSent
import com.lormenix.api.models.announcment.EditAnnouncementResponse
import com.lormenix.managers.AnnouncementManager
import com.lormenix.models.announcements.Announcer
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class AnnouncementRepository {

    suspend fun getAnnouncement(perPage: Int, listener: suspend (Resource<Announcement>) -> Unit) {
        // An exception thrown by the manager escapes withContext to the caller, and the listener
        // is then skipped; an exception thrown by the listener also reaches the caller.
        withContext(Dispatchers.IO) {
            val res = AnnouncementManager.getAnnouncements(perPage)
            // Because this call still runs on the IO dispatcher, any listener code tied to a
            // particular thread has to switch context itself.
            listener(res)
        }
    }

    suspend fun sendReaction(id: Int, reaction: Int, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            val res = AnnouncementManager.postReaction(id, reaction)
            listener(res)
        }
    }

    suspend fun sendComment(id: Int, comment: CommentSent, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            val res = AnnouncementManager.postComment(id, comment)
            listener(res)
        }
    }

    /**
     * files may be null; it and the four text bodies reach the manager in the same order they are
     * received.
     */
    suspend fun postAnnouncement(title: RequestBody, text: RequestBody, arabicTitle: RequestBody,textArabic: RequestBody,files: List<MultipartBody.Part>?, listener: suspend (Resource<Announcement>) -> Unit) {
        withContext(Dispatchers.IO) {
            val res = AnnouncementManager.postAnnouncement(title,text, arabicTitle, textArabic,files)
            listener(res)
        }
    }

    /**
     * Unlike postAnnouncement, the listener here receives an EditAnnouncementResponse rather than
     * an Announcement.
     */
    suspend fun editAnnouncement(id: Int,title: RequestBody, text: RequestBody,arabicTitle: RequestBody,textArabic: RequestBody,files: List<MultipartBody.Part>?,listener: suspend (Resource<EditAnnouncementResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            val res = AnnouncementManager.editAnnouncement(id, title, text, arabicTitle,textArabic,files)
            listener(res)
        }
    }

    /**
     * The only difference from editAnnouncement is the extra deleteImage flag, which is passed to
     * a separate manager method.
     */
    suspend fun editAnnouncementDeleteImage(id: Int,title: RequestBody, text: RequestBody,arabicTitle: RequestBody,textArabic: RequestBody,files: List<MultipartBody.Part>?,deleteImage: Boolean,listener: suspend (Resource<EditAnnouncementResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            val res = AnnouncementManager.editAnnouncementDeleteImage(id, title, text, arabicTitle,textArabic,files,deleteImage)
            listener(res)
        }
    }

    /**
     * Both ids are forwarded unchanged; the listener receives AnnouncementComments, not a raw
     * ResponseBody.
     */
    suspend fun editAnnouncementComment(commentThreadId: Int, commentId: Int,message: CommentSent, listener: suspend (Resource<AnnouncementComments>) -> Unit) {
        withContext(Dispatchers.IO) {
            val res = AnnouncementManager.editAnnouncementComment(commentThreadId, commentId, message)
            listener(res)
        }
    }

    suspend fun deleteAnnouncementComment(commentThreadId: Int,commentId: Int, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            val res = AnnouncementManager.deleteAnnouncementComment(commentThreadId, commentId)
            listener(res)
        }
    }

    /**
     * No local check is made on id; the listener only gets whatever Resource the manager returns.
     */
    suspend fun deleteAnnouncement(id: Int, listener: suspend (Resource<ResponseBody>) -> Unit) {
        withContext(Dispatchers.IO) {
            val res = AnnouncementManager.deleteAnnouncement(id)
            listener(res)
        }
    }

    suspend fun getAnnouncementDetail(id: Int,listener: suspend (Resource<AnnouncementItem>) -> Unit){
        withContext(Dispatchers.IO) {
            val res = AnnouncementManager.getAnnouncementDetails(id)
            listener(res)
        }
    }

    /**
     * There is no input here, so what gets checked is decided entirely inside AnnouncementManager.
     */
    suspend fun checkAnnouncer(listener: suspend (Resource<Announcer>) -> Unit){
        withContext(Dispatchers.IO) {
            val res = AnnouncementManager.checkAnnouncer()
            listener(res)
        }
    }

}
