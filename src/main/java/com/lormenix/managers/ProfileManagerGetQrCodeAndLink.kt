/*
 * Requests the QR code and link for an employee id from the profile service.
 */
package com.lormenix.managers

import com.lormenix.api.models.dashboard.personal.QRCodeAndLink
import retrofit2.Response

internal suspend fun getQrCodeAndLink(employeeId: Int): Response<QRCodeAndLink> =
    ProfileManager.profileService.getQrCodeAndLink(employeeId)
