/*
 * Serves as a suspend callback that posts every QR-code-and-link Resource it receives into
 * ProfileViewModel's qrCodeAndLinkLiveData.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.dashboard.personal.QRCodeAndLink
import com.lormenix.utils.Resource

internal class QrCodeAndLinkPoster(private val model: ProfileViewModel) : suspend (Resource<QRCodeAndLink>) -> Unit {
    override suspend fun invoke(resource: Resource<QRCodeAndLink>) {
        model.qrCodeAndLinkLiveData.postValue(resource)
    }
}
