/*
 * Lets a ViewModelProvider build AllRequestsViewModel around a given AllRequestsRepository, which
 * a no-argument constructor could not receive.
 */
package com.lormenix.views.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormenix.repository.AllRequestsRepository

class AllRequestsViewModelFactory(private val repository: AllRequestsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws, so this factory serves only AllRequestsViewModel or
        // its supertypes.
        if (modelClass.isAssignableFrom(AllRequestsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AllRequestsViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
