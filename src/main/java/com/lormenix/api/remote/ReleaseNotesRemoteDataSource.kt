/*
 * Sends each ReleaseNotesService call, as a lambda, through getResult inherited from
 * BaseDataSource, so every method returns whatever getResult makes of that call.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.feedback.FeedbackPost
import com.lormenix.services.ReleaseNotesService

class ReleaseNotesRemoteDataSource constructor(
    private val releaseNotesService: ReleaseNotesService
) : BaseDataSource() {

    /**
     * Both list queries pass the fixed channel value "MOB", so callers cannot pick another
     * channel.
     */
    suspend fun getReleaseNotes() = getResult { releaseNotesService.getReleaseNotes("MOB") }
    suspend fun seenReleaseNotes(id: Int) = getResult { releaseNotesService.seenReleaseNotes(id) }
    suspend fun getAllReleaseNotes() = getResult { releaseNotesService.getAllReleaseNotes("MOB") }
    suspend fun getReleaseNotesItem(id: Int) = getResult { releaseNotesService.getReleaseNotesItem(id) }
    suspend fun sendFeedback(channel: String, feedback: FeedbackPost) =
        getResult { releaseNotesService.sendFeedback(channel, feedback) }
}
