/*
 * Employee record that Gson fills from JSON by the annotated keys; only the two Arabic name fields
 * are declared nullable, so every other name must arrive as a string.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets an instance, and any object nesting it, pass through Java serialization.
 */
data class LoanPolicyEmployee(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("firstNameArabic")
    val firstNameArabic: String?,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("fullNameArabic")
    val fullNameArabic: String?
): Serializable
