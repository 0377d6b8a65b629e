/*
 * Wraps one request with two nullable deletion flags. A null flag means the key was absent or sent
 * as null.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class PreviewRequest(
    @SerializedName("request") val request: GeneralRequestResponse,
    @SerializedName("isDeletable") val isDeletable: Boolean?,
    @SerializedName("isDeletableByEmployee") val isDeletableByEmployee: Boolean?
)
