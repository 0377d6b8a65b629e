/*
 * Previews the future balance for a partial leave by sending a FutureBalanceRequest on
 * Dispatchers.IO and reporting the resulting Resource to a listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.customCalendar.FutureBalancePartialLeaveResponse
import com.lormenix.api.models.customCalendar.FutureBalanceRequest
import com.lormenix.managers.RequestsManager
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun previewForPartialLeave(request : FutureBalanceRequest, listener: suspend (Resource<FutureBalancePartialLeaveResponse>) -> Unit) = withContext(Dispatchers.IO) {
    val response = RequestsManager.previewForPartialLeave(request)
    // The listener runs inside withContext, so it also executes on the IO dispatcher.
    listener(response)
}
