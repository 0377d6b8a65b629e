/*
 * Wraps one page of notifications: the Items list plus the Pagination block sent with it.
 */
package com.lormenix.api.models.notifications

import com.google.gson.annotations.SerializedName

data class Notifications(

    @SerializedName("items")
    val items: List<Items>,
    @SerializedName("pagination")
    val pagination: Pagination

)
