/*
 * Adds comment sending to AnnouncementViewModel for a given id.
 */
package com.lormenix.views.viewModels

import android.app.Application
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.announcment.CommentSent

class DialogActivityInfoViewModel(application: Application) :
    AnnouncementViewModel(application) {
    fun sendComment(id: Int, comment: String) {
        // The text is wrapped in CommentSent. The method returns Unit, so callers get no result
        // from it.
        RestApi.getInstance(getApplication()).announcementsRepository(getApplication())
            .sendComment(id, CommentSent(comment)) {
                // The result is not used.
            }
    }
}
