/*
 * Holds a company representative's profile as Gson maps it from JSON, each property bound to its
 * SerializedName key, with names in Latin and Arabic forms.
 */
package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName
import com.lormenix.models.Iqama
import java.io.Serializable

/**
 * nationalId has no default, so Kotlin callers must pass it, even as null; it and iqama must be
 * Serializable for Java serialization of this object to succeed.
 */
data class CompanyRepresentative(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("firstNameArabic") var firstNameArabic: String? = null,
    @SerializedName("lastNameArabic") var lastNameArabic: String? = null,
    @SerializedName("fullName") var fullName: String? = null,
    @SerializedName("fullNameArabic") var fullNameArabic: String? = null,
    @SerializedName("avatarThumb") var avatarThumb: String? = null,
    @SerializedName("avatarThumbPath") var avatarThumbPath: String? = null,
    @SerializedName("nationalId") var nationalId: NationalId?,
    @SerializedName("iqama") var iqama: Iqama? = null,
    @SerializedName("primaryEmail") var primaryEmail: String? = null
) : Serializable
