/*
 * View model that keeps the given CreateRequestsRepository and declares no other state.
 */
package com.lormenix.views.viewModels.addNewItems.hr

import androidx.lifecycle.ViewModel
import com.lormenix.repository.CreateRequestsRepository

class AccommodationFragmentViewModel(val repository: CreateRequestsRepository): ViewModel() {

}
