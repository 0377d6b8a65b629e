/*
 * Lets a ViewModelProvider build ApprovalsViewModel around a given ApprovalsRepository, which a
 * no-argument constructor could not receive.
 */
package com.lormenix.views.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormenix.repository.ApprovalsRepository

class ApprovalsViewModelFactory(private val repository: ApprovalsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws, so this factory serves only ApprovalsViewModel or its
        // supertypes.
        if (modelClass.isAssignableFrom(ApprovalsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ApprovalsViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
