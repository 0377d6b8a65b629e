/*
 * Gson model of what a notification points to. _type and objectId are required, while employee,
 * request, task, announcement, parent, type and requestType may each be null.
 */
package com.lormenix.api.models.notifications

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("_type")
    val _type: String,
    @SerializedName("employee")
    val employee: Int?,
    @SerializedName("request")
    val request: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("task")
    val task: Int?,
    @SerializedName("parent")
    val parent: Parent?,
    @SerializedName("objectId")
    val objectId: Int,
    @SerializedName("requestType")
    val requestType: String?,
    @SerializedName("announcement")
    val announcement: Int?
)
