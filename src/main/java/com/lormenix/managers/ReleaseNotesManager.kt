/*
 * Wraps release-note and feedback requests in a singleton: each suspend method runs one
 * releaseNotesService call inside getResult and returns the outcome as a Resource. The service is
 * created once, when the object is first accessed, and every call shares it.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.feedback.Feedback
import com.lormenix.api.models.feedback.FeedbackPost
import com.lormenix.api.models.releaseNotes.ReleaseNotes
import com.lormenix.api.models.releaseNotes.ReleaseNotesList
import com.lormenix.api.models.releaseNotes.ReleaseNotesSeen
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.utils.Resource

object ReleaseNotesManager : BaseDataSource() {

    private val releaseNotesService = RetrofitServicesFactory().getReleaseNotesService()


    suspend fun getReleaseNotes() : Resource<ReleaseNotes> = getResult {
        // Both list fetches send the fixed value "MOB"; the id-based calls send only the id.
        releaseNotesService.getReleaseNotes("MOB")
    }


    suspend fun seenReleaseNotes(id : Int) : Resource<ReleaseNotesSeen> = getResult {
        releaseNotesService.seenReleaseNotes(id)
    }


    suspend fun getAllReleaseNotes() : Resource<ReleaseNotesList> = getResult {
        releaseNotesService.getAllReleaseNotes("MOB")
    }


    suspend fun getReleaseNotesItem(id : Int) : Resource<ReleaseNotes> = getResult {
        releaseNotesService.getReleaseNotesItem(id)
    }


    suspend fun sendFeedback(
        channel : String,
        feedback : FeedbackPost,
    ) : Resource<Feedback> = getResult {
        // Unlike the fetches, the channel here comes from the caller.
        releaseNotesService.sendFeedback(channel,feedback)
    }


}
