/*
 * Points to a related object by objectId, where type and requestType may be null.
 */
package com.lormenix.api.models.notifications

import com.google.gson.annotations.SerializedName

data class Parent(
    @SerializedName("type")
    val type: String?,
    @SerializedName("objectId")
    val objectId: Int,
    @SerializedName("requestType")
    val requestType: String?,
)
