/*
 * Forwards each AllowEditTimeSheet Resource unchanged to the view model's isTimeSheetEditAllow
 * through postValue, so callers never touch that field.
 */
package com.lormenix.viewmodels

import com.lormenix.models.attendance.AllowEditTimeSheet
import com.lormenix.utils.Resource

class TimeSheetEditAllowPoster(private val viewModel: TimeTrackingViewModel) {
    fun post(resource: Resource<AllowEditTimeSheet>) {
        viewModel.isTimeSheetEditAllow.postValue(resource)
    }
}
