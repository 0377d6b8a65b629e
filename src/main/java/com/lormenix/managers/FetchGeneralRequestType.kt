/*
 * Does the same as getGeneralRequestConf but fetches the request type, returning the service's
 * Response unchecked.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.GeneralRequestType
import retrofit2.Response

suspend fun getGeneralRequestType(): Response<GeneralRequestType> =
        CreateRequestsManager.createRequestService.getGeneralRequestType()
