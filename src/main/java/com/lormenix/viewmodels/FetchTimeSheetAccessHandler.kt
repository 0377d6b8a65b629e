/*
 * Unlike the other handlers here, unwraps the Resource and posts only its data to
 * _timeSheetAccessLiveData, so observers never get the wrapper.
 */
package com.lormenix.viewmodels

import com.lormenix.models.TimeSheetAccessResponse
import com.lormenix.utils.Resource

class FetchTimeSheetAccessHandler(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource<TimeSheetAccessResponse>) {
        // When data is null nothing is posted, so observers keep their previous value.
        resource.data?.let {
            viewModel._timeSheetAccessLiveData.postValue(it)
        }
    }
}
