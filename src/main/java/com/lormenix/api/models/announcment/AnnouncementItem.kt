/*
 * Holds one announcement as Gson parses it from JSON. Its author, reactions, comments, comment
 * thread and file are nested as further models, so Java serialization of an announcement also
 * needs each of those nested types to be Serializable.
 */
package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets fields by reflection and does not enforce Kotlin nullability, so a non-null field
 * missing from the JSON can still be null. imagePath is the only var, so it alone can be
 * reassigned after parsing.
 */
data class AnnouncementItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("author")
    val author: Author?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("imagePath")
    var imagePath: String?,
    @SerializedName("videoPath")
    val videoPath: String?,
    @SerializedName("announcementReactions")
    val announcementReactions: List<AnnouncementReactions>,
    @SerializedName("comments")
    val comments: List<AnnouncementComments>,
    @SerializedName("title")
    val title: String,
    @SerializedName("titleArabic")
    val titleArabic: String?,
    @SerializedName("contentArabic")
    val contentArabic: String?,
    @SerializedName("isDefault")
    val isDefault : Boolean,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("commentThread")
    val commentThread: CommentThread,

    @SerializedName("file")
    val file: AnnouncementFile?

    ) : Serializable
