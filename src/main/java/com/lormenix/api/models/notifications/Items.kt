/*
 * Describes one notification record as Gson reads it from JSON, with each property bound to the
 * key named in its SerializedName annotation.
 */
package com.lormenix.api.models.notifications

import com.google.gson.annotations.SerializedName

/**
 * actionInitiator is the only nullable property here, so a JSON null is expected there; receivedAt
 * and seenAt stay raw strings and are never parsed, and isSeen is read separately from seenAt.
 */
data class Items(@SerializedName("id")
                 val id: Int,
                 @SerializedName("employee")
                 val employee: Employee,
                 @SerializedName("actionInitiator")
                 val actionInitiator: ActionInitiator?,
                 @SerializedName("targetEmployee")
                 val targetEmployee: TargetEmployee,
                 @SerializedName("pictureDisplayObject")
                 val pictureDisplayObject: String,
                 @SerializedName("actionIconClass")
                 val actionIconClass: String,
                 @SerializedName("title")
                 val title: String,
                 @SerializedName("content")
                 val content: String,
                 @SerializedName("notificationType")
                 val notificationType: String,
                 @SerializedName("data")
                 val data: Data,
                 @SerializedName("receivedAt")
                 val receivedAt: String,
                 @SerializedName("seenAt")
                 val seenAt: String,
                 @SerializedName("isSeen")
                 val isSeen: Boolean)
