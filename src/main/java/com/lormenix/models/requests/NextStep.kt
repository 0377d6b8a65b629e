/*
 * Gson-mapped step pairing a transition string with an approver typed Any?, so its shape stays
 * unchecked.
 */
package com.lormenix.models.requests

import com.google.gson.annotations.SerializedName

data class NextStep(
    @SerializedName("approver")
    val approver: Any? = null,
    @SerializedName("transition")
    val transition: String?
)
