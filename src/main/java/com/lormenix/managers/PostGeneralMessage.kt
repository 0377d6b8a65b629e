/*
 * Posts a MessageGeneralRequest through postMessageGeneralRequest on the shared service, passing
 * the request string as given and returning the Response without checks.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.api.models.createRequests.MessageGeneralRequest
import retrofit2.Response

suspend fun postGeneralMessage(request: String, messageGeneralRequest: MessageGeneralRequest): Response<CreateRequestResponse> =
        CreateRequestsManager.createRequestService.postMessageGeneralRequest(request, messageGeneralRequest)
