/*
 * Holds one logged action parsed from JSON: the initiating Employee, an action string, a creation
 * time and a TaskData payload, all nullable and Serializable.
 */
package com.lormenix.models.tasks

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Employee
import java.io.Serializable

data class TaskLogItem(
     @SerializedName("id") val id: Int?,
    @SerializedName("initiator") val initiator: Employee?,
    @SerializedName("data") val data: TaskData?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("action") val action: String?
    ) : Serializable
