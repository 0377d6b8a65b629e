/*
 * Holds a step's numeric id and its status as a String, read by Gson.
 */
package com.lormenix.api.models.tasks

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Like Creator, this is Serializable, so it can be written with Java serialization.
 */
data class CurrentStep(
    @SerializedName("id")
    val id: Int,

    @SerializedName("status")
    val status: String
): Serializable
