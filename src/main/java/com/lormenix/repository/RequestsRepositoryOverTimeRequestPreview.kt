/*
 * Previews an overtime request from three prebuilt OkHttp request bodies, running the call on
 * Dispatchers.IO and reporting the resulting Resource to a listener.
 */
package com.lormenix.repository

import com.lormenix.managers.RequestsManager
import com.lormenix.models.requests.OvertimePreview
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

suspend fun overTimeRequestPreview(ownerField: RequestBody, dateField: RequestBody, overtimeHours: RequestBody,listener: suspend (Resource<OvertimePreview>) -> Unit) = withContext(Dispatchers.IO) {
    // The bodies are passed on in owner, date and hours order.
    val response = RequestsManager.overTimeRequestPreview(ownerField,dateField,overtimeHours)
    listener(response)
}
