/*
 * Describes one attachment's metadata as read by Gson; being Serializable, it can be passed whole
 * through Java serialization.
 */
package com.lormenix.api.models.attachments

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AttachmentItem (
    @SerializedName("id")val id:Int,
    @SerializedName("name")val name:String,
    @SerializedName("mimeType") val mimeType:String,
    @SerializedName("size") val size:Long
): Serializable
