/*
 * Holds one task priority that Gson maps from JSON keys of the same names, and it is Serializable.
 */
package com.lormenix.api.models.tasksNew

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * name, nameArabic and color are nullable, while id and isDefault are not.
 */
data class TaskPriority(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nameArabic")
    val nameArabic: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("isDefault")
    val isDefault: Boolean
):Serializable
