/*
 * Holds one subordinate employee as read by Gson from JSON, with each field bound to the key named
 * in its SerializedName annotation. Names come in Latin and Arabic forms, and status is a plain
 * integer code rather than a Status object. The type implements java.io.Serializable, so
 * PersonalAbout, EmploymentSubordinate, Contact, PersonalEmergencyContact and PersonalAddress must
 * be Serializable too, or Java serialization fails with NotSerializableException.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.models.profile.Contact
import com.lormenix.models.profile.EmploymentSubordinate
import com.lormenix.models.profile.PersonalAbout
import com.lormenix.models.profile.PersonalAddress
import java.io.Serializable

/**
 * Gson sets fields by reflection, so a missing key leaves about, contact, the lists or
 * backgroundPath null despite their non-null types, and reading them then throws.
 */
data class SubOrdinates(@SerializedName("id") val id: Int,
                        @SerializedName("firstName") val firstName: String?,
                        @SerializedName("lastName") val lastName: String?,
                        @SerializedName("fullName") val fullName: String?,

                        @SerializedName("firstNameArabic") val firstNameArabic: String?,
                        @SerializedName("lastNameArabic") val lastNameArabic: String?,
                        @SerializedName("fullNameArabic") val fullNameArabic: String?,

                        @SerializedName("status") val status: Int?,
                        @SerializedName("avatarThumb") val avatarThumb: String?,
                        @SerializedName("avatarThumbPath") val avatarThumbPath: String?,
                        @SerializedName("about") val about: PersonalAbout,
                        @SerializedName("employment") val employment: EmploymentSubordinate?,
                        @SerializedName("contact") val contact: Contact,
                        @SerializedName("emergencyContacts") val emergencyContacts: List<PersonalEmergencyContact>,

                        @SerializedName("addresses") val addresses: List<PersonalAddress>,
                        @SerializedName("backgroundPath") val backgroundPath: String,
                        @SerializedName("toBeOffBoarded") val toBeOffBoarded: Boolean,
                        @SerializedName("offBoarded") val offBoarded: Boolean) : Serializable
