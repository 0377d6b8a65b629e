/*
 * Wraps release-notes fetches: each method runs a ReleaseNotesManager call on the IO dispatcher
 * and hands the response to the given listener instead of returning it.
 */
package com.lormenix.repository

import com.lormenix.api.models.releaseNotes.ReleaseNotes
import com.lormenix.api.models.releaseNotes.ReleaseNotesList
import com.lormenix.managers.ReleaseNotesManager
import com.lormenix.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReleaseNotesRepository() {

    suspend fun getReleaseNotes(listener: KListener<ReleaseNotes>) {
        withContext(Dispatchers.IO){
            val response = ReleaseNotesManager.getReleaseNotes()
            // The listener runs on the IO dispatcher and this call suspends until it completes.
            listener(response)
        }

    }

    suspend fun getAllReleaseNotes(listener: KListener<ReleaseNotesList>) {
        withContext(Dispatchers.IO){
            val response = ReleaseNotesManager.getAllReleaseNotes()
            listener(response)
        }

    }

}
