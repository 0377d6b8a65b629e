/*
 * Publishes the location validation result to validateLocationLiveData through postValue for
 * observers.
 */
package com.lormenix.viewmodels

import com.lormenix.models.ValidateLocationResponse
import com.lormenix.utils.Resource

private fun TimeTrackingViewModel.postValidateLocation(response: Resource<ValidateLocationResponse>) {
    validateLocationLiveData.postValue(response)
}
