/*
 * Fetches remote-work policies by handing the query-parameter map unchanged to requestService,
 * returning the raw Retrofit response.
 */
package com.lormenix.managers

import com.lormenix.models.GeneralItems
import com.lormenix.models.requests.RemotePolicyContainer
import retrofit2.Response

suspend fun RequestsManager.remoteWorkPolicies(params: Map<String,String>): Response<GeneralItems<RemotePolicyContainer>> {
    return requestService.remoteWorkPolicies(params)
}
