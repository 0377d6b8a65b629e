/*
 * Posts each result Resource to the model's sendOverTimeRequest LiveData; the operator invoke lets
 * callers use an instance like a function.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.excuseRequest.ExcuseRequestResponse
import com.lormenix.utils.Resource

class OverTimeResultHandler(private val model: CreateRequestsViewModel) {
    suspend operator fun invoke(resource: Resource<ExcuseRequestResponse>) {
        model.sendOverTimeRequest.postValue(resource)
    }
}
