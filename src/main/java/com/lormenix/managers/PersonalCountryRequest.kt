/*
 * Calls getPersonalCountry with no parameters and returns its Retrofit Response without checking
 * for success.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.personal.PersonalAddressCountry
import retrofit2.Response

suspend fun personalCountryRequest(): Response<PersonalAddressCountry> {
    return DashboardManager.dashboardService.getPersonalCountry()
}
