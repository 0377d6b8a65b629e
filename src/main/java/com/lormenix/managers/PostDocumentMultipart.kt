/*
 * Forwards a multipart document request to the shared service as is. Callers build every
 * RequestBody field and file Part beforehand, and an empty files list is passed through.
 */
package com.lormenix.managers

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

suspend fun postDocument(
        request: String,
        documentTemplate: RequestBody,
        validity: RequestBody,
        message: RequestBody,
        addressTo: RequestBody,
        files: List<MultipartBody.Part>
): Response<Any> =
        CreateRequestsManager
                .createRequestService
                .postDocument(request, documentTemplate, validity, message, addressTo, files)
