/*
 * Holds one page of announcement items plus the paging data sent with it.
 */
package com.lormenix.api.models.announcment

import com.google.gson.annotations.SerializedName

/**
 * With no import, Pagination here resolves to this package's class, not the adjustment one.
 */
data class Announcement(
    @SerializedName("items")
    val items: List<AnnouncementItem>,
    @SerializedName("pagination")
    val pagination: Pagination
)
