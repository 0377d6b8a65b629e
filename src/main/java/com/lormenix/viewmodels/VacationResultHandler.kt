/*
 * Relays each Resource into the model's sendVacationRequest via postValue, callable like a
 * function.
 */
package com.lormenix.viewmodels

import com.lormenix.utils.Resource

class VacationResultHandler(private val model: CreateRequestsViewModel) {
    suspend operator fun invoke(resource: Resource<Any>) {
        model.sendVacationRequest.postValue(resource)
    }
}
