/*
 * Serves as a non-suspending function value that posts each requests result into
 * typeMyRequestsResponse, a separate field from the one MyRequestsFilterObserver fills.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.requests.RequestResponse
import com.lormenix.utils.Resource

class TypeMyRequestsFilterObserver(private val viewModel: RequestsViewModel) : Function1<Resource<RequestResponse>, Unit> {
    override fun invoke(value: Resource<RequestResponse>) {
        viewModel.typeMyRequestsResponse.postValue(value)
    }
}
