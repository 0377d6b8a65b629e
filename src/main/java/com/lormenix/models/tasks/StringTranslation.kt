/*
 * Pairs a "from" and a "to" string, either of which may be null.
 */
package com.lormenix.models.tasks

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StringTranslation(
    @SerializedName("from")
    val from: String?,
    @SerializedName("to")
    val to: String?
) : Serializable
