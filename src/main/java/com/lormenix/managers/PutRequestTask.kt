/*
 * Applies the named task string as an action on request id through requestService.requestAction.
 */
package com.lormenix.managers

import com.lormenix.api.models.createRequests.PreviewRequest

import retrofit2.Response

suspend fun putRequestTask(id: Int, task: String): Response<PreviewRequest> =
    RequestsManager.requestService.requestAction(id, task)
