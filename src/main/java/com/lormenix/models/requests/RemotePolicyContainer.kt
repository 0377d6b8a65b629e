/*
 * Wraps a RemotePolicy with start date, end date and status strings; since every parameter has a
 * default, Kotlin also generates a no-argument constructor.
 */
package com.lormenix.models.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemotePolicyContainer(
    @SerializedName("policy")
    val policy: RemotePolicy? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("status")
    var status: String? = null
) : Serializable
