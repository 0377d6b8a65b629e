/*
 * Relays each CreateRequestResponse Resource into the model's suggestionRequestResponse via
 * postValue; the operator invoke lets an instance be called like a function.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.createRequests.CreateRequestResponse
import com.lormenix.utils.Resource

class SuggestionResultHandler( private val model:CreateRequestsViewModel) {
    suspend operator fun invoke(resource: Resource<CreateRequestResponse>) {
            model.suggestionRequestResponse.postValue(resource)
        }
}
