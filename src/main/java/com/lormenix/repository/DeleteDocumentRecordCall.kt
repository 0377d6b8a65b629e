/*
 * Deletes a document record through ProfileManager and passes the resulting Resource straight to
 * the suspend listener.
 */
package com.lormenix.repository

import com.lormenix.managers.ProfileManager
import com.lormenix.utils.Resource
import okhttp3.ResponseBody

class DeleteDocumentRecordCall(
    private val documentId: Int?,
    private val listener : suspend (Resource<ResponseBody>) -> Unit,
) {

    suspend fun execute() {

        val result = ProfileManager.deleteDocumentRecord(documentId)

        listener(result)

    }

}
