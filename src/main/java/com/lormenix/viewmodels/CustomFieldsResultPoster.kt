/*
 * Posts a custom fields Resource unchanged to customFieldsLiveData on the profile view model given
 * at construction, with no filtering or caching.
 */
package com.lormenix.viewmodels

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.CustomFieldItem
import com.lormenix.utils.Resource

class CustomFieldsResultPoster(private val viewModel: ProfileViewModel) {
    fun post(resource: Resource<GeneralItems<CustomFieldItem>>) {
        viewModel.customFieldsLiveData.postValue(
            resource
        )
    }
}
