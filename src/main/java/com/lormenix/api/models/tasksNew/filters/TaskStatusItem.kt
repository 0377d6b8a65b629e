/*
 * One task status entry that Gson maps from JSON keys of the same names.
 */
package com.lormenix.api.models.tasksNew.filters

import com.google.gson.annotations.SerializedName

/**
 * Unlike TaskPriority, its string fields are declared non-null, it adds a type field, and it is
 * not Serializable.
 */
data class TaskStatusItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameArabic")
    val nameArabic: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("type")
    val type: String
)
