/*
 * Gson reads a JSON object of document counts, one Int per kind: contracts, visa, ids, personal
 * and other.
 */
package com.lormenix.api.models.dashboard

import com.google.gson.annotations.SerializedName

data class DocumentCountItem(
    @SerializedName("contracts")
    val contracts: Int,
    @SerializedName("visa")
    val visa: Int,
    @SerializedName("ids")
    val ids: Int,
    @SerializedName("personal")
    val personal: Int,
    @SerializedName("other")
    val other: Int
)
