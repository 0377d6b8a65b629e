package com.lormenix.api.models.dashboard.companyFiles

import com.google.gson.annotations.SerializedName

/**
 * An employee's file records (or one folder's), as a page of the same items the company files
 * list holds.
 */
data class EmployeeDocumentResponse(
    @SerializedName("records") val records: CompanyFilesResponse?
)
