/*
 * Gson model of a task status with English and Arabic names, a color string, a type and a default
 * flag.
 */
package com.lormenix.api.models.tasksNew

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only id and isDefault are non-null types; the name, color and type fields are declared nullable.
 */
data class StatusTask(

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("nameArabic")
    val nameArabic: String?,

    @SerializedName("color")
    val color: String?,

    @SerializedName("isDefault")
    val isDefault: Boolean,

    @SerializedName("type")
    val type: String?

) : Serializable
