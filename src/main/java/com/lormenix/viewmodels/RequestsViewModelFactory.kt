/*
 * Builds RequestsViewModel for ViewModelProvider with the repository held by this factory.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormenix.repository.RequestsRepository

class RequestsViewModelFactory(private val repository: RequestsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for RequestsViewModel or a class it extends, so the returned object fits T; other
        // classes throw.
        if (modelClass.isAssignableFrom(RequestsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RequestsViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
