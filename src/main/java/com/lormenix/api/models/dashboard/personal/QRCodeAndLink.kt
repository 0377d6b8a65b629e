/*
 * Pairs a nullable content string with a nullable url, each read by JSON key.
 */
package com.lormenix.api.models.dashboard.personal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QRCodeAndLink (
    @SerializedName("content")
    val content: String?,

    @SerializedName("url")
    val url: String?
) : Serializable
