/*
 * Creates CreateRequestsViewModel for ViewModelProvider, passing in the repository held by this
 * factory.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormenix.repository.CreateRequestsRepository

class CreateRequestsViewModelFactory(private val repository: CreateRequestsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches CreateRequestsViewModel and its supertypes; a request for any other ViewModel
        // class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(CreateRequestsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CreateRequestsViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
