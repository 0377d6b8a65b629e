/*
 * Posts each comment response resource to the view model's LiveData; postValue allows calls from
 * background threads.
 */
package com.lormenix.viewmodels

import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.utils.Resource

class CommentResponseHandler(private val viewModel: RequestsViewModel) {
    fun handle(resource: Resource<CommentsResponse>) {
        viewModel.commentResponse.postValue(resource)
    }
}
