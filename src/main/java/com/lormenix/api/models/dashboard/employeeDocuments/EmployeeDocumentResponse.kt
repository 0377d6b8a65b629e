/*
 * Holds one page of employee documents with the pagination block read from the same JSON response.
 */
package com.lormenix.api.models.dashboard.employeeDocuments

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.dashboard.Pagination

data class EmployeeDocumentResponse(
    @SerializedName("items") val items: List<EmployDocumentsItem>,
    @SerializedName("pagination") val pagination: Pagination
)
