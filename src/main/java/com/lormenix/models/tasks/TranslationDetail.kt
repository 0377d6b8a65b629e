/*
 * Holds a name and a nameArabic value, both nullable strings mapped by Gson.
 */
package com.lormenix.models.tasks

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TranslationDetail(
@SerializedName("name") val name: String?,
@SerializedName("nameArabic") val nameArabic: String?
) : Serializable
