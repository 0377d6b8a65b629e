/*
 * Carries one announcement's display data as a mutable holder that supports Java serialization:
 * author, English and Arabic title and text, media links, reaction counts with the viewer's own
 * flags, comments, and an attached file.
 */
package com.lormenix.models.announcements

import com.lormenix.api.models.announcment.AnnouncementComments
import com.lormenix.api.models.announcment.AnnouncementFile

import java.io.Serializable

/**
 * This is not a data class, so equality is by reference; serializing it also needs the runtime
 * AuthorInfo, comment list, comment and file objects to be serializable.
 */
class ActivityInfoItem
(
    var id: Int,
    var author: AuthorInfo?,
    var title: String,
    var arabicTitle: String,
    var text: String,
    var textArabic : String,
    var imageURL: String,
    var videoURL: String?,
    var url: String,
    var likes: Int,
    var love: Int,
    var comments: Int,
    var commentList: List<AnnouncementComments>,
    var date: String,
    var likedByMe: Boolean,
    var lovedByMe: Boolean,
    var commentThreadId: Int,
    var file: AnnouncementFile?
) : Serializable
