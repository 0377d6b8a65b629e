/*
 * Holds one page of excuse types, mapped by Gson from the "items" and "pagination" JSON fields,
 * and kept Serializable.
 */
package com.lormenix.api.models.excuseRequest

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import com.lormenix.models.profile.Pagination

data class Excuse(
    @SerializedName("items")
    val items: List<ExcuseItems>,
    @SerializedName("pagination")
    val pagination: Pagination
): Serializable {
}
