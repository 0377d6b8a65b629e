/*
 * Carries one emergency contact's email, mobile phone, name and relationship, all nullable and
 * written under the same JSON key names.
 */
package com.lormenix.api.models.dashboard.personal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendPersonalEmergencyContact (
    @SerializedName("email")
    val email: String?,

    @SerializedName("mobilePhone")
    val mobilePhone: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("relationship")
    val relationship: String?
) : Serializable
