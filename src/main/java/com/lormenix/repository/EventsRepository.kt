/*
 * Creates an event through EventsManager on the IO dispatcher and hands the resulting Resource to
 * a suspending callback.
 */
package com.lormenix.repository

import com.lormenix.managers.EventsManager
import com.lormenix.models.events.CreateEventRequest
import com.lormenix.models.events.Event
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventsRepository {

    suspend fun createEvents(createEventRequest: CreateEventRequest, listener: suspend (Resource<Event>) -> Unit) {
        withContext(Dispatchers.IO) {
            val response = EventsManager.createEvent(createEventRequest)
            // The listener also runs in the IO context, so createEvents resumes only after it
            // finishes.
            listener(response)
        }
    }
}
