package com.lormenix.models

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Pagination
import java.io.Serializable

/**
 * The backend's paged list shape: one page of items and where it sits (pagination).
 */
data class GeneralItems<T>(
    @SerializedName("items") val items: ArrayList<T> = arrayListOf(),
    @SerializedName("pagination") val pagination: Pagination? = null
) : Serializable
