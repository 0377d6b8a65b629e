/*
 * Fetches the list of pay request settings items from RequestsManager.requestService and takes no
 * arguments.
 */
package com.lormenix.managers

import com.lormenix.api.models.settings.PayRequestSettingsItem

import retrofit2.Response

suspend fun payRequestSettings(): Response<List<PayRequestSettingsItem>> =
    RequestsManager.requestService.payRequestSettings()
