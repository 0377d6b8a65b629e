/*
 * Sends a comment to a thread through the repository and exposes the request's progress and result
 * as observable state.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lormenix.api.models.createRequests.CommentsRequest
import com.lormenix.api.models.createRequests.CommentsResponse
import com.lormenix.repository.CommentsRepository
import com.lormenix.utils.Resource

import kotlinx.coroutines.launch

class CommentsViewModel(val repository: CommentsRepository) : ViewModel() {

    /**
     * One holder shared by every postComment call, so observers from earlier calls also receive
     * later posts' updates.
     */
    private var postCommentsLiveData = MutableLiveData<Resource<CommentsResponse>>()

    fun postComment(commentThreadId: Int, comment: String) : LiveData<Resource<CommentsResponse>> {
        viewModelScope.launch {
            postCommentsLiveData.postValue(Resource.loading())
            val request = CommentsRequest(comment)
            repository.postComment(commentThreadId, request) {
                postCommentsLiveData.postValue(it)
            }
        }
        // Returned at once, before the coroutine finishes; observers see the loading state, then
        // whatever the repository callback delivers.
        return postCommentsLiveData
    }
}
