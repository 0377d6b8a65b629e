/*
 * Declares the Retrofit calls for announcements and feedback. Queries filtered by platform fetch
 * the newest unseen announcement or the full list, a GET by id loads one item, and a POST by id
 * marks an item seen. A last POST sends a feedback body to a channel. Each suspend call returns
 * the raw Response, so callers must check isSuccessful and read errorBody themselves.
 */
package com.lormenix.services

import com.lormenix.api.models.feedback.Feedback
import com.lormenix.api.models.feedback.FeedbackPost
import com.lormenix.api.models.releaseNotes.ReleaseNotes
import com.lormenix.api.models.releaseNotes.ReleaseNotesList
import com.lormenix.api.models.releaseNotes.ReleaseNotesSeen
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReleaseNotesService {
    @GET("api/v1/master-announcements/latest-unseen")
    suspend fun getReleaseNotes(@Query("platform") platform: String): Response<ReleaseNotes>

    @GET("api/v1/master-announcements")
    suspend fun getAllReleaseNotes(@Query("platform") platform: String): Response<ReleaseNotesList>

    @GET("api/v1/master-announcements/{id}")
    suspend fun getReleaseNotesItem(@Path("id") id: Int): Response<ReleaseNotes>

    @POST("api/v1/master-announcements/{id}/mark-seen")
    suspend fun seenReleaseNotes(@Path("id") id: Int): Response<ReleaseNotesSeen>

    /**
     * channel is a path segment, so Retrofit URL-encodes it and throws if it is null; the
     * converter serializes FeedbackPost as the request body.
     */
    @POST("api/v1/feedbacks/{channel}")
    suspend fun sendFeedback(@Path("channel") channel: String, @Body feedback: FeedbackPost): Response<Feedback>
}
