/*
 * Wraps one page of Currency items with its Pagination data, as Gson reads them from a JSON
 * response.
 */
package com.lormenix.api.models.payRequestCommon

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.contracts.Currency

import com.lormenix.models.profile.Pagination

data class CurrencyResponse(
    @SerializedName("items")
    val items: List<Currency>,
    @SerializedName("pagination")
    val pagination: Pagination
)
