/*
 * Deletes a document record through the profile service, forwarding a null id as it is.
 */
package com.lormenix.managers

import okhttp3.ResponseBody
import retrofit2.Response

suspend fun deleteDocumentRecordCall(id: Int?): Response<ResponseBody> {
    return ProfileManager.profileService.deleteDocumentRecord(id)
}
