/*
 * Models one task item read from JSON by Gson, with its creator, owner, step list and current step
 * nested inside.
 */
package com.lormenix.api.models.tasks

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so a missing key reads as null; Java serialization also needs each
 * non-null nested object to be Serializable.
 */
data class RequestTasksItems(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("group")
    val group: String?,
    @SerializedName("creator")
    val creator: Creator?,
    @SerializedName("owner")
    val owner: Owner?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("steps")
    val steps: List<Steps>?,
    @SerializedName("currentStep")
    val currentStep: CurrentStep?,
    @SerializedName("createdAt")
    val createdAt: String?,
    ): Serializable
