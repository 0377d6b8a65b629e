/*
 * Pairs a status string with an approver whose JSON shape is left untyped, and implements
 * Serializable.
 */
package com.lormenix.api.models.notifications

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApprovalStatus(
    @SerializedName("status")
    val status: String,
    @SerializedName("approver")
    val approver: Any?
) : Serializable
