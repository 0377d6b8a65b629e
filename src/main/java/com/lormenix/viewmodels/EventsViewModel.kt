/*
 * Creates an event through EventsRepository and publishes the outcome on a LiveData. A loading
 * state is posted first, then a coroutine asks the repository to create the event. The
 * repository's callback posts whatever Resource it delivers.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormenix.models.events.CreateEventRequest
import com.lormenix.models.events.Event
import com.lormenix.repository.EventsRepository
import com.lormenix.utils.Resource
import kotlinx.coroutines.launch

class EventsViewModel (val eventsRepository: EventsRepository) : ViewModel() {

    private val _eventCreationLiveData = MutableLiveData<Resource<Event>>()
    val eventCreationLiveData : MutableLiveData<Resource<Event>> = _eventCreationLiveData

    fun createEvent(createEventRequest : CreateEventRequest){
        // Posted before the coroutine launches, so loading is queued ahead of the callback's
        // result.
        _eventCreationLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            eventsRepository.createEvents(createEventRequest){
                eventCreationLiveData.postValue(it)
            }
        }
    }
}
