/*
 * Holds a company profile that Gson fills from JSON, with nested ContactPerson and Address objects
 * read from the contactPerson and address keys.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("id") val id: Int,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("fullNameArabic") val fullNameArabic: String,
    @SerializedName("registartionNumber") val registartionNumber: String,
    @SerializedName("vatNumber") val vatNumber: String,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("contactPerson") val contactPerson: ContactPerson,
    @SerializedName("address") val address: Address,
    @SerializedName("companyLogo") val companyLogo: String,
    @SerializedName("companyLogoPath") val companyLogoPath: String,
    @SerializedName("companyBackground") val companyBackground: String,
    @SerializedName("companyBackgroundPath") val companyBackgroundPath: String,
    @SerializedName("molNumber") val molNumber: String
)
