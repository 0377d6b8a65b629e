/*
 * Wraps one Employee under key employee; MeInfoResponse lists these.
 */
package com.lormenix.api.models.profile

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("employee")
    val employee: Employee
)
