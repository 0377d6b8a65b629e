/*
 * Relays each Resource into the model's sendRemoteWorkRequest via postValue, callable like a
 * function.
 */
package com.lormenix.viewmodels

import com.lormenix.utils.Resource

class RemoteWorkResultHandler(private val model: CreateRequestsViewModel) {
    suspend operator fun invoke(resource: Resource<Any>) {
        model.sendRemoteWorkRequest.postValue(resource)
    }
}
