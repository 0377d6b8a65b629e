/*
 * Fetches currency data from the shared request service; it takes no arguments.
 */
package com.lormenix.managers

suspend fun currencyResponse() = RequestsManager.requestService.getCurrency()
