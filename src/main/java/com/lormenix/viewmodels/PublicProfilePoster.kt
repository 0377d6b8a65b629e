/*
 * Serves as a suspend callback that posts every public-profile Resource it receives into
 * ProfileViewModel's publicProfileLiveData.
 */
package com.lormenix.viewmodels

import com.lormenix.models.profile.PublicProfile
import com.lormenix.utils.Resource

internal class PublicProfilePoster(private val model: ProfileViewModel) : suspend (Resource<PublicProfile>) -> Unit {
    override suspend fun invoke(resource: Resource<PublicProfile>) {
        model.publicProfileLiveData.postValue(resource)
    }
}
