/*
 * Requests accruals for one employee from the profile service, sending an AccrualsRequest
 * alongside the id, and returns the Response unchecked.
 */
package com.lormenix.managers

import com.lormenix.models.profile.financials.accruals.AccrualsRequest
import com.lormenix.models.profile.financials.accruals.AccrualsResponse
import retrofit2.Response

suspend fun getAccruals(
    employeeId: Int,
    request: AccrualsRequest
) : Response<AccrualsResponse> {
    return ProfileManager.profileService.getAccruals(employeeId, request)
}
