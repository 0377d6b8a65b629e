/*
 * Wraps each posted page of data in a success Resource and tracks page counters; clearing posts a
 * success holding null and resets both counters.
 */
package com.lormenix.paging

import androidx.lifecycle.LiveData
import com.lormenix.utils.Resource

class PagingLiveData<T> : LiveData<Resource<T>>() {
    var currentPage: Int = 1
    var pages: Int = 0

    fun setValues(data: T) {
        postValue(Resource.success(data))
    }

    fun thereIsMoreData() = currentPage <= pages && pages > 1

    fun clearData() {
        postValue(Resource.success(null))
        pages = 0
        currentPage = 1
    }
}
