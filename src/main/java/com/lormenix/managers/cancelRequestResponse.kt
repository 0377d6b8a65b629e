/*
 * Asks the shared request service to cancel the request with this id.
 */
package com.lormenix.managers

suspend fun cancelRequestResponse(id: Int) =
    RequestsManager.requestService.cancelRequest(id = id)
