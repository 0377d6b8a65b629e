/*
 * Relays each Resource into the model's resumeWorkResponse via postValue, callable like a
 * function.
 */
package com.lormenix.viewmodels

import com.lormenix.utils.Resource

class ResumeWorkResultHandler(private val model: CreateRequestsViewModel) {
suspend operator fun invoke(resource: Resource<Any>) {
    model.resumeWorkResponse.postValue(resource)
}
}
