/*
 * Carries the feedback body with device and app details but no reporter, tenant or status fields,
 * unlike Feedback; only platform is non-null.
 */
package com.lormenix.api.models.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackPost(
    @SerializedName("description")
    val description: String?,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("systemVersion")
    val systemVersion: String?,
    @SerializedName("model")
    val model:String?,
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("device")
    var device:String?,
    @SerializedName("display")
    val display:String?,

)
