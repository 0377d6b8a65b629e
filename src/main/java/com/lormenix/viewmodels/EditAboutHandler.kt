/*
 * Passes each Resource<About> result straight to the view model's personalAbout through postValue,
 * without reading it.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.About
import com.lormenix.utils.Resource

class EditAboutHandler(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource<About>) {
        viewModel.personalAbout.postValue(resource)
    }
}
