/*
 * Submits a document request with its template, validity, message, recipient fields and file parts
 * via CreateRequestsManager.postDocument, then passes the returned Resource to the listener.
 */
package com.lormenix.repository

import com.lormenix.managers.CreateRequestsManager
import com.lormenix.utils.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun postDocumentAndDeliver(
    request: String,
    documentTemplate: RequestBody,
    validity: RequestBody,
    message: RequestBody,
    addressTo: RequestBody,
    files: List<MultipartBody.Part>,
    listener: suspend (resource: Resource<*>) -> Unit
) {
    // The listener runs only after postDocument returns, and it is never called if that call
    // throws.
    listener.invoke(
        CreateRequestsManager.postDocument(
            request = request,
            documentTemplate = documentTemplate,
            validity = validity,
            message = message,
            addressTo = addressTo,
            files = files
        )
    )
}
