/*
 * Creates PeopleViewModel for ViewModelProvider around the repository given at construction.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormenix.repository.PeopleRepository

class PeopleViewModelFactory(private val repository: PeopleRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes only for PeopleViewModel or its supertypes, which keeps the unchecked cast sound;
        // other classes throw.
        if (modelClass.isAssignableFrom(PeopleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PeopleViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
