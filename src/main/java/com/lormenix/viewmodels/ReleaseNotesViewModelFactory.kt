/*
 * Creates ReleaseNotesViewModel for ViewModelProvider, passing it the repository given to this
 * factory.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormenix.repository.ReleaseNotesRepository

class ReleaseNotesViewModelFactory(private val repository: ReleaseNotesRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // ReleaseNotesViewModel and its supertypes pass; a request for any other ViewModel class
        // reaches IllegalArgumentException below.
        if (modelClass.isAssignableFrom(ReleaseNotesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ReleaseNotesViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
