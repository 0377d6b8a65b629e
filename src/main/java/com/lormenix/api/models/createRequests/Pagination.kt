/*
 * Paging counts that Gson reads from a list response. @Parcelize generates the Parcelable code, so
 * the object can travel in a Bundle or Intent.
 */
package com.lormenix.api.models.createRequests

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pagination(
    @SerializedName("total") val total: Int,
    @SerializedName("pages") val pages: Int,
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("perPage") val perPage: Int
) : Parcelable
