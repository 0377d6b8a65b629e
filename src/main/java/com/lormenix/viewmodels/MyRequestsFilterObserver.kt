/*
 * Acts as a plain function value that posts each requests result into myRequestsResponse; unlike
 * the flow collectors, invoke is not suspending.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.requests.RequestResponse
import com.lormenix.utils.Resource

class MyRequestsFilterObserver(private val viewModel: RequestsViewModel) : Function1<Resource<RequestResponse>, Unit> {
    override fun invoke(value: Resource<RequestResponse>) {
        viewModel.myRequestsResponse.postValue(value)
    }
}
