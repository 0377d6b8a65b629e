/*
 * Routes each release-notes and feedback call of ReleaseNotesRemoteDataSource through
 * performGetOperationByObserver, handing it the call wrapped in a lambda together with the
 * caller's observer for a Resource of that call's result type. The repository holds no state
 * besides the data source, and the lambda body runs only when the helper invokes it.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.feedback.Feedback
import com.lormenix.api.models.feedback.FeedbackPost
import com.lormenix.api.models.releaseNotes.ReleaseNotes
import com.lormenix.api.models.releaseNotes.ReleaseNotesList
import com.lormenix.api.models.releaseNotes.ReleaseNotesSeen
import com.lormenix.api.remote.ReleaseNotesRemoteDataSource
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByObserver

class ReleaseNotesRepository(
        private val remoteDataSource: ReleaseNotesRemoteDataSource) {

    //Release Notes
    fun getReleaseNotes(observer: (Resource<ReleaseNotes>) -> Unit) = performGetOperationByObserver(
            networkCall = { remoteDataSource.getReleaseNotes() },
            observer = observer
    )

    /**
     * The id is captured by the lambda and forwarded unchanged, and the observer receives
     * ReleaseNotesSeen rather than ReleaseNotes.
     */
    fun seenReleaseNotes(id: Int, observer: (Resource<ReleaseNotesSeen>) -> Unit) = performGetOperationByObserver(
            networkCall = { remoteDataSource.seenReleaseNotes(id) },
            observer = observer
    )

    fun getAllReleaseNotes(observer: (Resource<ReleaseNotesList>) -> Unit) = performGetOperationByObserver(
            networkCall = { remoteDataSource.getAllReleaseNotes() },
            observer = observer
    )

    fun getReleaseNotesItem(id: Int, observer: (Resource<ReleaseNotes>) -> Unit) = performGetOperationByObserver(
            networkCall = { remoteDataSource.getReleaseNotesItem(id) },
            observer = observer
    )

    /**
     * The write goes through the same helper as the reads, with channel and feedback captured and
     * forwarded unchanged.
     */
    fun sendFeedback(channel: String, feedback: FeedbackPost, observer: (Resource<Feedback>) -> Unit) = performGetOperationByObserver(
            networkCall = { remoteDataSource.sendFeedback(channel, feedback) },
            observer = observer
    )
}
