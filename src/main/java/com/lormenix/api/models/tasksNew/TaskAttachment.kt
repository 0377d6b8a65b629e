/*
 * Gson model of a file attached to a task, made Serializable for Java serialization.
 */
package com.lormenix.api.models.tasksNew

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * name is non-null, while mimeType and the Double size may be null.
 */
data class TaskAttachment(

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("mimeType")
    val mimeType: String?,

    @SerializedName("size")
    val size: Double?

) : Serializable
