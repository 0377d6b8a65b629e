/*
 * Base view model for sending a reaction to an announcement.
 */
package com.lormenix.views.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.lormenix.api.core.RestApi

abstract class AnnouncementViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Sends the reaction by announcement id and ignores the response in an empty callback.
     */
    fun sendLikeReaction(id: Int, reaction: Int) {
        RestApi.getInstance(getApplication()).announcementsRepository(getApplication()).sendReaction(id,reaction) {
        }
    }
}
