/*
 * Forwards each personal-profile Resource it is invoked with into ProfileViewModel's
 * personalProfileLiveData, so a suspend callback can update observers.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.utils.Resource

internal class PersonalProfilePoster(private val model: ProfileViewModel) : suspend (Resource<PersonalResponse>) -> Unit {
    override suspend fun invoke(resource: Resource<PersonalResponse>) {
        model.personalProfileLiveData.postValue(resource)
    }
}
