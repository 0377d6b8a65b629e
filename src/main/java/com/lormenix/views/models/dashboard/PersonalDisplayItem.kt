/*
 * Holds one person's profile and contact fields as nullable strings, plus mutable offboarding,
 * code and redaction values, in a Serializable data class.
 */
package com.lormenix.views.models.dashboard

import com.lormenix.models.profile.Redacted
import java.io.Serializable

/**
 * Generated equals and hashCode include the var fields, so changing offBoarded, code or redacted
 * changes equality. Java serialization throws if code holds a non-serializable object.
 */
data class PersonalDisplayItem(
    val id:String?,
    val name: String?,
    val jobTitle: String?,
    val iconPath: String?,
    val birthday: String?,
    val gender: String?,
    val religion: String?,
    val nationality: String?,
    val linkedInProfile: String?,
    val mobileNumber: String?,
    val phoneNumber: String?,
    val workEmail: String?,
    val privateEmail: String?,
    val workAddress: String?,
    val homeAddress: String?,
    val emergencyPhoneNumber: String?,
    val emergencyEmail: String?,
    var offBoarded: Boolean = false,
    var code: Any?,
    var redacted: Redacted?
): Serializable
