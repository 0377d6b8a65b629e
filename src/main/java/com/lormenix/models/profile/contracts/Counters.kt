/*
 * Holds nullable employee, bank and location counts from JSON; this class does not implement
 * Serializable.
 */
package com.lormenix.models.profile.contracts

import com.google.gson.annotations.SerializedName

data class Counters(
    @SerializedName("employees")
    var employees: Int? = null,

    @SerializedName("banks")
    var banks: Int? = null,

    @SerializedName("locations")
    var locations: Int? = null
)
