/*
 * Carries the server's reply to a created request, parsed by Gson, with the creator and owner
 * typed from the tasks models.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.tasks.Creator
import com.lormenix.api.models.tasks.Owner
import java.io.Serializable

/**
 * Only message and status are declared non-nullable. Serializable lets an instance go through Java
 * serialization, which works at runtime only if Creator, Owner and RequestType can be serialized
 * too.
 */
data class CreateRequestResponse(

    @SerializedName("title")
    val title: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("type")
    val type : String?,

    @SerializedName("group")
    val group : String?,

    @SerializedName("creator")
    val creator : Creator?,

    @SerializedName("owner")
    val owner : Owner?,

    @SerializedName("message")
    val message: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("generalRequestType")
    val generalRequestType: RequestType?,

    ) : Serializable
