/*
 * Summarises an announcement's reactions: it counts them by type, checks whether a given employee
 * id has reacted with a type, and picks the drawable for each reaction button. Likes and hearts
 * are told apart only by an exact match on the reaction name, so an entry with any other name is
 * counted by neither.
 */
package com.lormenix.utils

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.lormenix.R
import com.lormenix.api.models.announcment.AnnouncementReactions

object ReactionUtils {

    /**
     * Entries are not deduplicated, so an employee with two like entries counts twice.
     */
    fun totalLikes(announcementReactions: List<AnnouncementReactions>): Int =
        announcementReactions.count { it.reaction.name == "REACTION.LIKE" }

    fun totalLoves(announcementReactions: List<AnnouncementReactions>): Int =
        announcementReactions.count { it.reaction.name == "REACTION.HART" }

    fun isLikedByMe(announcementReactions: List<AnnouncementReactions>, myID: Int): Boolean =
        announcementReactions.any { (it.reaction.name == "REACTION.LIKE") && it.employee.id == myID }

    fun isLovedByMe(announcementReactions: List<AnnouncementReactions>, myID: Int): Boolean =
        announcementReactions.any { (it.reaction.name == "REACTION.HART") && it.employee.id == myID }

    fun getLikeImage(context: Context, isLiked: Boolean): Drawable? {
        if (isLiked) return ContextCompat.getDrawable(context, R.drawable.ic_thumb_up_outline)
        else return ContextCompat.getDrawable(context, R.drawable.ic_thumb_up_outline)
    }

    fun getLovesImage(context: Context, isLoved: Boolean): Drawable? {
        if (isLoved) return ContextCompat.getDrawable(context, R.drawable.ic_heart_outline)
        else return ContextCompat.getDrawable(context, R.drawable.ic_heart_outline)
    }
}
