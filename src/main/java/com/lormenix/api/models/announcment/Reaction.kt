package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The kind of a reaction (its name matches AnnouncementReactions' LIKE/LOVE).
 */
data class Reaction(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
) : Serializable
