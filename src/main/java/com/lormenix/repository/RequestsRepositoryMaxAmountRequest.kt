/*
 * Fetches the maximum amount for one employee on Dispatchers.IO and reports the resulting Resource
 * to a listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.settings.MaxAmount
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun maxAmountRequest(employeeId: Int, listener: suspend (Resource<MaxAmount>) -> Unit) = withContext(Dispatchers.IO) {
    val response = RequestsManager.maxAmountRequest(employeeId)
    // The caller stays suspended until this listener returns.
    listener(response)
}
