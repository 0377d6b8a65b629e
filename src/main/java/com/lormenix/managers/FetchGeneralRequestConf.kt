/*
 * Returns the shared createRequestService's Retrofit Response unchanged, so callers check the
 * status and body themselves.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.GeneralRequestConf
import retrofit2.Response

suspend fun getGeneralRequestConf(): Response<GeneralRequestConf> =
        CreateRequestsManager.createRequestService.getGeneralRequestConf()
