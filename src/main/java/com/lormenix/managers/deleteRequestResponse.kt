/*
 * Asks the shared request service to delete the request with this id.
 */
package com.lormenix.managers

suspend fun deleteRequestResponse(id: Int) = RequestsManager.requestService.deleteRequest(id = id)
