/*
 * Lets ViewModelProvider build PolicyViewModel with this factory's repository.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormenix.repository.PolicyRepository

class PolicyViewModelFactory(private val repository: PolicyRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts PolicyViewModel and its supertypes, so the new object fits T;
        // any other class ends in the throw.
        if (modelClass.isAssignableFrom(PolicyViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PolicyViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
