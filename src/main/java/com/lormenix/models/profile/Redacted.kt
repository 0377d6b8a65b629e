/*
 * Holds five nullable Boolean flags that Gson reads from JSON keys matching the property names.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An absent key leaves null, distinct from false.
 */
data class Redacted(
    @SerializedName("avatar") var avatar: Boolean? = null,
    @SerializedName("birthDate") var birthDate: Boolean? = null,
    @SerializedName("linkedInProfile") var linkedInProfile: Boolean? = null,
    @SerializedName("email") var email: Boolean? = null,
    @SerializedName("phoneNumber") var phoneNumber: Boolean? = null
) : Serializable
