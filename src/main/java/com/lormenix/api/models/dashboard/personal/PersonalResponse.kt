/*
 * Holds one employee's personal dashboard record as read from JSON, with each property bound to a
 * JSON key through its SerializedName annotation. It gathers Latin and Arabic names, status,
 * avatar and background paths, nested profile sections, contacts, addresses, education and
 * off-boarding booleans into one Serializable object.
 */
package com.lormenix.api.models.dashboard.personal

import com.google.gson.annotations.SerializedName
import com.lormenix.models.Flags
import com.lormenix.models.profile.About
import com.lormenix.models.profile.Address
import com.lormenix.models.profile.Contact
import com.lormenix.models.profile.Education
import com.lormenix.models.profile.EmployeeDocuments
import com.lormenix.models.profile.Employment
import com.lormenix.models.profile.Redacted
import java.io.Serializable

/**
 * Only id, about, contact, backgroundPath and the two off-boarding booleans are declared non-null,
 * so callers must handle every other property being absent. flags and redacted are var, so they
 * alone can be reassigned after parsing. Java serialization also writes the nested values, so
 * those types must be Serializable too.
 */
data class PersonalResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("fullName")
    val fullName: String?,

    @SerializedName("firstNameArabic")
    val firstNameArabic: String?,

    @SerializedName("lastNameArabic")
    val lastNameArabic: String?,

    @SerializedName("fullNameArabic")
    val fullNameArabic: String?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("avatarThumb")
    val avatarThumb: String?,

    @SerializedName("avatarThumbPath")
    val avatarThumbPath: String?,

    @SerializedName("about")
    val about: About,

    @SerializedName("employment")
    val employment: Employment?,

    @SerializedName("contact")
    val contact: Contact,

    @SerializedName("emergencyContacts")
    val emergencyContacts: List<PersonalEmergencyContact>?,

    @SerializedName("addresses")
    val addresses: List<Address>?,

    @SerializedName("backgroundPath")
    val backgroundPath: String,

    @SerializedName("toBeOffBoarded")
    val toBeOffBoarded: Boolean,

    @SerializedName("offBoarded")
    val offBoarded: Boolean,

    @SerializedName("employeeDocuments")
    val employeeDocuments: EmployeeDocuments?,

    @SerializedName("education")
    val education: ArrayList<Education>?,

    @SerializedName("flags")
    var flags: Flags?,

    @SerializedName("redacted")
    var redacted: Redacted?
) : Serializable
