/*
 * Forwards the profile-picture deletion result, still wrapped in its Resource, unchanged to the
 * view model's deleteProfileResponse through postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.utils.Resource
import okhttp3.ResponseBody

class DeleteProfilePictureHandler(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource<ResponseBody>) {
        viewModel.deleteProfileResponse.postValue(resource)
    }
}
