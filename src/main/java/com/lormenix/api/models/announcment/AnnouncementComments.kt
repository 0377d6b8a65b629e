/*
 * Models one comment on an announcement as read by Gson, including who wrote it, who last edited
 * it, and whether it was seen or rejected.
 */
package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.tasksNew.Creator
import java.io.Serializable

/**
 * The JSON key message fills the comment property, while updatedAt and updatedBy are nullable and
 * may be absent. Java serialization of an instance works only if Creator is Serializable too.
 */
data class AnnouncementComments(
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val comment : String,
    @SerializedName("createdBy")
    val createdBy : Creator,
    @SerializedName("createdAt")
    val createdAt : String,
    @SerializedName("rejectComment")
    val rejectComment : Boolean,
    @SerializedName("seen")
    val seen : Boolean,
    @SerializedName("updatedAt")
    val updatedAt : String? ,
    @SerializedName("updatedBy")
    val updatedBy : Creator?,
) : Serializable
