/*
 * Serves as a suspend callback that posts every termination-reasons Resource it receives into
 * ProfileViewModel's terminationReasonsLiveData, and postValue lets it run off the main thread.
 */
package com.lormenix.viewmodels

import com.example.example.NewTerminationReasons
import com.lormenix.models.GeneralItems
import com.lormenix.utils.Resource

internal class TerminationReasonsPoster(private val model: ProfileViewModel) : suspend (Resource<GeneralItems<NewTerminationReasons>>) -> Unit {
    override suspend fun invoke(resource: Resource<GeneralItems<NewTerminationReasons>>) {
        model.terminationReasonsLiveData.postValue(resource)
    }
}
