/*
 * Posts each overtime preview resource to the view model's preview LiveData, allowing
 * background-thread callers.
 */
package com.lormenix.viewmodels

import com.lormenix.models.requests.OvertimePreview
import com.lormenix.utils.Resource

class OvertimePreviewHandler(private val viewModel: RequestsViewModel) {
    fun handle(resource: Resource<OvertimePreview>) {
        viewModel.overTimeRequestPreview.postValue(resource)
    }
}
