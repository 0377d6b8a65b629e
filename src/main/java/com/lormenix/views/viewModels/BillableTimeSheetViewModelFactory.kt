/*
 * Lets a ViewModelProvider build BillableTimeSheetViewModel around a given
 * BillableTimeSheetRepository, which a no-argument constructor could not receive.
 */
package com.lormenix.views.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormenix.repository.BillableTimeSheetRepository

class BillableTimeSheetViewModelFactory(private val repository: BillableTimeSheetRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws, so this factory serves only BillableTimeSheetViewModel
        // or its supertypes.
        if (modelClass.isAssignableFrom(BillableTimeSheetViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BillableTimeSheetViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
