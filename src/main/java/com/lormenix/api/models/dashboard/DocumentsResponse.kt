/*
 * Gson maps one page of documents into its items and shared paging details.
 */
package com.lormenix.api.models.dashboard

import com.google.gson.annotations.SerializedName

data class DocumentsResponse(
    @SerializedName("items") val items: List<DocumentItem>,
    @SerializedName("pagination") val pagination: Pagination
)
