/*
 * Requests the QR code and link for an employee id from ProfileManager and passes the result to
 * the listener.
 */
package com.lormenix.repository

import com.lormenix.api.models.dashboard.personal.QRCodeAndLink
import com.lormenix.managers.ProfileManager
import com.lormenix.utils.Resource

suspend fun ProfileRepository.getQrCodeAndLink(
    employeeId: Int,
    listener: suspend (Resource<QRCodeAndLink>) -> Unit
) {

    listener(ProfileManager.getQrCodeAndLink(employeeId))

}
