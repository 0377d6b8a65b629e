/*
 * Fetches categories for a request type string from the shared request service.
 */
package com.lormenix.managers

suspend fun categoriesResponse(requestType: String) = RequestsManager.requestService.getCategories(requestType = requestType)
