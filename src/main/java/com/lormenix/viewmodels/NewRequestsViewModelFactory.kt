/*
 * Lets ViewModelProvider create NewRequestsViewModel with the repository handed to this factory.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormenix.repository.NewRequestsRepository

class NewRequestsViewModelFactory(private val repository: NewRequestsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for NewRequestsViewModel and any class it extends, so the cast holds; every other
        // requested class throws below.
        if (modelClass.isAssignableFrom(NewRequestsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewRequestsViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
