/*
 * Gson mapping of an error body: code, message, details, and a validJWT flag declared with a
 * default of true.
 */
package com.lormenix.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") var message: String,
    @SerializedName("details") val details: ErrorDetails,
    @SerializedName("validJWT") var validJWT: Boolean = true
) : Serializable
