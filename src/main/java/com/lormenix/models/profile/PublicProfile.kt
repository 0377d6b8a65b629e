/*
 * Models a profile as Gson reads it, nesting a PersonalAddress as workAddress, a Job, Flags and a
 * Redacted that holds a Boolean per field; the linkedInProfile property is read from the JSON key
 * linkedIn.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import com.lormenix.models.Flags
import com.lormenix.models.Job
import java.io.Serializable

/**
 * Only nationality has no default, so Kotlin callers must always pass it; every property is a
 * nullable var and can be reassigned after Gson fills it.
 */
data class PublicProfile(
    @SerializedName("id") var id: Int? = null,

    @SerializedName("birthdate") var birthdate: String? = null,

    @SerializedName("nationality") var nationality: Nationality?,

    @SerializedName("linkedIn") var linkedInProfile: String? = null,

    @SerializedName("workAddress") var workAddress: PersonalAddress? = null,

    @SerializedName("avatar") var avatar: String? = null,

    @SerializedName("workEmail") var workEmail: String? = null,

    @SerializedName("fullName") var fullName: String? = null,

    @SerializedName("mobile") var mobile: String? = null,

    @SerializedName("fullNameArabic") var fullNameArabic: String? = null,

    @SerializedName("job") var job: Job? = null,

    @SerializedName("flags") var flags: Flags? = null,

    @SerializedName("redacted") var redacted: Redacted? = null
) : Serializable
