/*
 * Retrofit API for announcements: listing, creating, reading, editing and deleting them, reacting
 * to them, and adding, editing and deleting comments on their threads. Every method suspends and
 * returns a Response, so HTTP errors arrive as unsuccessful responses that callers must check
 * rather than as exceptions. Creating and editing send multipart forms, while comment calls
 * address a thread id and a comment id instead of an announcement id.
 */
package com.lormenix.services

import com.lormenix.api.models.announcment.Announcement
import com.lormenix.api.models.announcment.AnnouncementComments
import com.lormenix.api.models.announcment.AnnouncementItem
import com.lormenix.api.models.announcment.CommentSent
import com.lormenix.api.models.announcment.EditAnnouncementResponse
import com.lormenix.models.announcements.Announcer
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AnnouncementService {
    /**
     * Callers that omit perPage send 20.
     */
    @GET("api/v1/announcements")
    suspend fun announcements(
        @Query("perPage") perPage: Int = 20,
    ): Response<Announcement>

    @GET("api/v1/me/announcer")
    suspend fun checkAnnouncer(): Response<Announcer>

    /**
     * Each text field is its own nullable part, and Retrofit drops a null part, so leaving the
     * Arabic fields null sends only the others. The file parts must carry their own names, because
     * the list is added without one.
     */
    @POST("api/v1/announcements")
    @Multipart
    suspend fun postAnnouncement(
        @Part("title") title: RequestBody?,
        @Part("content") text: RequestBody?,
        @Part("titleArabic") arabicTitle: RequestBody?,
        @Part("contentArabic") textArabic: RequestBody?,
        @Part files: List<MultipartBody.Part?>?,
    ): Response<Announcement>

    /**
     * Edits with a POST to the same path that the GET and DELETE use, with the same multipart
     * layout as creation.
     */
    @POST("api/v1/announcements/{id}")
    @Multipart
    suspend fun editAnnouncement(
        @Path("id") id: Int,
        @Part("title") title: RequestBody?,
        @Part("content") text: RequestBody?,
        @Part("titleArabic") arabicTitle: RequestBody?,
        @Part("contentArabic") textArabic: RequestBody?,
        @Part files: List<MultipartBody.Part?>?,
    ): Response<EditAnnouncementResponse>

    /**
     * Same form as editAnnouncement, plus a deleteFile query flag sent as true or false.
     */
    @POST("api/v1/announcements/{id}")
    @Multipart
    suspend fun editAnnouncementDeleteImage(
        @Path("id") id: Int,
        @Part("title") title: RequestBody?,
        @Part("content") text: RequestBody?,
        @Part("titleArabic") arabicTitle: RequestBody?,
        @Part("contentArabic") textArabic: RequestBody?,
        @Part files: List<MultipartBody.Part?>?,
        @Query("deleteFile") deleteImage: Boolean
    ): Response<EditAnnouncementResponse>

    @GET("api/v1/announcements/{id}")
    suspend fun getAnnouncementDetail(
        @Path("id") id: Int,
    ): Response<AnnouncementItem>

    /**
     * Returns the raw body unparsed, so callers that need the new comment must read it themselves.
     */
    @POST("api/v1/threads/{id}/comments")
    suspend fun postComment(
        @Path("id") id: Int,
        @Body comment: CommentSent?,
    ): Response<ResponseBody>

    // Edit a Comment
    @PUT("api/v1/threads/{threads}/comments/{comments}")
    suspend fun editAnnouncementComment(
        @Path("threads") threads: Int,
        @Path("comments") comments: Int,
        @Body message: CommentSent?,
    ): Response<AnnouncementComments>

    // Delete A Comment
    @DELETE("api/v1/threads/{threads}/comments/{comments}")
    suspend fun deleteAnnouncementComment(
        @Path("threads") threads: Int,
        @Path("comments") comments: Int,
    ): Response<ResponseBody>

    // Delete Announcement
    @DELETE("api/v1/announcements/{id}")
    suspend fun deleteAnnouncement(
        @Path("id") id: Int,
    ): Response<ResponseBody>

    /**
     * Both ids go in the path and nothing goes in the body, so sending the same reaction twice
     * makes the same request.
     */
    @PUT("api/v1/announcements/{announcement}/reaction/{reaction}")
    suspend fun postReaction(
        @Path("announcement") announcement: Int,
        @Path("reaction") reaction: Int,
    ): Response<ResponseBody>
}
