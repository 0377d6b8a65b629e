/*
 * Maps two email addresses and two phone numbers to same-named JSON keys; each may be null.
 */
package com.lormenix.api.models.profile

import com.google.gson.annotations.SerializedName

data class ContactRequest(
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("personalEmail")
    val personalEmail: String?,
    @SerializedName("privateNumber")
    val privateNumber: String?
)
