/*
 * Passes a multipart company-document upload straight to the dashboard service and returns the raw
 * Retrofit response for the caller to inspect.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.companyFiles.CompanyFilesItem
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Text fields arrive already encoded as RequestBody values and files as prebuilt parts, passed
 * positionally in the service's order.
 */
internal suspend fun dashboardManagerPostNewCompanyDocumentRequest(
    id: Int,
    name: RequestBody,
    parent: RequestBody,
    expiryDate: RequestBody,
    description: RequestBody,
    isPublic: RequestBody,
    files: List<MultipartBody.Part>
): Response<CompanyFilesItem> {
    return DashboardManager.dashboardService.postNewCompanyDocument(
        id,
        name,
        parent,
        expiryDate,
        description,
        isPublic,
        files
    )
}
