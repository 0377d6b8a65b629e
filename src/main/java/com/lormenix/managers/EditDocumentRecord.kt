/*
 * Sends an edit of an identification document record through ProfileManager's shared profile
 * service and returns the Retrofit Response without checking it.
 */
package com.lormenix.managers

import com.lormenix.models.profile.IdentificationDocuments
import okhttp3.RequestBody
import retrofit2.Response

/**
 * documentId is nullable and passed through as is, and every field arrives already wrapped as an
 * OkHttp RequestBody, so callers handle encoding.
 */
suspend fun editDocumentRecord(
    documentId: Int?,
    name: RequestBody,
    comment: RequestBody,
    expire: RequestBody,
    category: RequestBody,
    number: RequestBody,
    employeeId: RequestBody,
): Response<IdentificationDocuments> {
    return ProfileManager.profileService.editDocumentRecord(
        documentId,
        name,
        comment,
        expire,
        category,
        number,
        employeeId
    )
}
