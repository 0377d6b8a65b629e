/*
 * Supplies ViewModelProvider with CommentsViewModel instances that share the one repository given
 * to this factory.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lormenix.repository.CommentsRepository

class CommentsViewModelFactory(private val repository: CommentsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only CommentsViewModel or a supertype of it passes, so the created object fits T; every
        // other class throws.
        if (modelClass.isAssignableFrom(CommentsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CommentsViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
