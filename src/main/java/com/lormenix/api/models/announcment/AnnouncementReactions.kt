/*
 * Records one employee's reaction to an announcement and when it was made.
 */
package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * createdAt stays a raw string; nothing here parses it.
 */
data class AnnouncementReactions(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reaction")
    val reaction: Reaction,
    @SerializedName("employee")
    val employee: Employee,
    @SerializedName("createdAt")
    val createdAt: String,
) : Serializable
