/*
 * Holds the integer that Gson reads from a response's "id" field, or null when it is missing.
 */
package com.lormenix.api.models.deleteRequest

import com.google.gson.annotations.SerializedName

data class DeleteRequestResponse(
    @SerializedName("id")
    val id: Int?
)
