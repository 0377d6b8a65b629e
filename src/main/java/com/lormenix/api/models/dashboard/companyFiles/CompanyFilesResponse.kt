/*
 * Gson maps one page of company files into its items and the paging details shared with other list
 * responses.
 */
package com.lormenix.api.models.dashboard.companyFiles

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.dashboard.Pagination

data class CompanyFilesResponse(
        @SerializedName("items")
        val items: List<CompanyFilesItem>,

        @SerializedName("pagination")
        val pagination: Pagination
)
