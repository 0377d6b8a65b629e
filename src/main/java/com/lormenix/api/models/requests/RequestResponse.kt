/*
 * One page of results: the JSON items array becomes requestItems, plus Pagination.
 */
package com.lormenix.api.models.requests

import com.google.gson.annotations.SerializedName

data class RequestResponse(
    @SerializedName("items") val requestItems : List<RequestItem>,
    @SerializedName("pagination") val pagination : Pagination
)
