/*
 * Creates an identification document record by handing already-encoded RequestBody fields to the
 * profile service.
 */
package com.lormenix.managers

import com.lormenix.models.profile.IdentificationDocuments
import okhttp3.RequestBody
import retrofit2.Response

suspend fun createDocumentRecordCall(
    name: RequestBody,
    comment: RequestBody,
    expire: RequestBody,
    category: RequestBody,
    number: RequestBody,
    employeeId: RequestBody
): Response<IdentificationDocuments> {
    // All six arguments share one type, so the compiler cannot catch a swapped order here.
    return ProfileManager.profileService.createDocumentRecord(
        name, comment, expire, category, number, employeeId
    )
}
