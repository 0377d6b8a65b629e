/*
 * Builds WidgetsViewModel from the three repositories the factory holds, so the view model
 * receives them through its constructor.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lormenix.repository.AnnouncementRepository
import com.lormenix.repository.PeopleRepository
import com.lormenix.repository.WidgetsRepository

class WidgetsViewModelFactory(
    private val widgetsRepository: WidgetsRepository,
    private val peopleRepository: PeopleRepository,
    private val announcementRepository: AnnouncementRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts WidgetsViewModel or any supertype of it, such as ViewModel
        // itself, so the cast below holds.
        if (modelClass.isAssignableFrom(WidgetsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WidgetsViewModel(widgetsRepository, peopleRepository, announcementRepository) as T
        }
        // A request for any other class fails here instead of returning an unrelated instance.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
