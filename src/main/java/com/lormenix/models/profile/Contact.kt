package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An employee's contact details (the fields ContactRequest edits).
 */
data class Contact(
    @SerializedName("email") var email: String? = null,
    @SerializedName("mobileNumber") var mobileNumber: String? = null,
    @SerializedName("personalEmail") var personalEmail: String? = null,
    @SerializedName("privateNumber") var privateNumber: String? = null
) : Serializable
