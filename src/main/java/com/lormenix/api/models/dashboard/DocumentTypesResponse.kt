/*
 * Gson maps one page of document types into its items and paging details.
 */
package com.lormenix.api.models.dashboard

import com.google.gson.annotations.SerializedName

data class DocumentTypesResponse(
    @SerializedName("items") val items: List<DocumentTypeItem>,
    @SerializedName("pagination") val pagination: Pagination
)
