/*
 * Serves as a suspend callback that posts every subordinates Resource it receives into
 * ProfileViewModel's subordinatesDetails LiveData.
 */
package com.lormenix.viewmodels

import com.lormenix.models.SubordinatesResponse
import com.lormenix.utils.Resource

internal class SubOrdinatesPoster(private val model: ProfileViewModel) : suspend (Resource<SubordinatesResponse>) -> Unit {
    override suspend fun invoke(resource: Resource<SubordinatesResponse>) {
        model.subordinatesDetails.postValue(resource)
    }
}
