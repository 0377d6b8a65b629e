/*
 * A Serializable Gson model of one emergency contact's id, name, email and mobile phone.
 */
package com.lormenix.api.models.dashboard.personal

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.createRequests.GeneralItemObject
import java.io.Serializable

/**
 * Only relationship is nullable, so a missing or null relationship in the JSON is allowed.
 */
data class PersonalEmergencyContact(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("mobilePhone")
    val mobilePhone: String,
    @SerializedName("relationship")
    val relationship: GeneralItemObject?
) : Serializable
