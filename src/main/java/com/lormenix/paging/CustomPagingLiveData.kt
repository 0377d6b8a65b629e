/*
 * Posts paged values of any type from any thread and keeps page counters, which clearData resets
 * along with the value.
 */
package com.lormenix.paging

import androidx.lifecycle.LiveData

class CustomPagingLiveData<T> : LiveData<T>() {
    var currentPage: Int = 1
    var pages: Int = 0

    fun setValues(data: T) {
        postValue(data)
    }

    fun thereIsMoreData() = currentPage <= pages && pages > 1

    fun clearData() {
        postValue(null)
        pages = 0
        currentPage = 1
    }
}
