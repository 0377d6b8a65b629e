/*
 * Relays each Resource into the model's sendSpecialTimeRequest via postValue, callable like a
 * function.
 */
package com.lormenix.viewmodels

import com.lormenix.utils.Resource

class SpecialTimeResultHandler(private val model: CreateRequestsViewModel) {
    suspend operator fun invoke(resource: Resource<Any>) {
        model.sendSpecialTimeRequest.postValue(resource)
    }
}
