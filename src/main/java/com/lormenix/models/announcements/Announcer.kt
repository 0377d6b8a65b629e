/*
 * Wraps the single isAnnouncer flag that Gson reads from the JSON key of that name.
 */
package com.lormenix.models.announcements

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Announcer(
    @SerializedName("isAnnouncer")
    val isAnnouncer: Boolean
) : Serializable
