/*
 * Fetches a loan policy from RequestsManager.palmAPIRequestService, not requestService, passing
 * employee ids and dates as strings.
 */
package com.lormenix.managers

import com.lormenix.api.models.settings.NewLoanPolicy

import retrofit2.Response

suspend fun loanSettingsPolicy(
    employeeIds: String,
    dates: String
): Response<NewLoanPolicy> = RequestsManager.palmAPIRequestService.loanSettingsPolicy(employeeIds, dates)
