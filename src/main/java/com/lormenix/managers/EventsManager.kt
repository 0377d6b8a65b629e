/*
 * Exposes event creation through a singleton, which runs the events service call inside
 * BaseDataSource's getResult and returns a Resource instead of a raw Retrofit response.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.models.events.CreateEventRequest
import com.lormenix.models.events.Event
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.EventsService
import com.lormenix.utils.Resource

object EventsManager : BaseDataSource() {
    /**
     * Built by the factory when the object is first initialized; as an internal var, code in the
     * same module can reassign it.
     */
    internal var eventsService: EventsService =
        RetrofitServicesFactory().getEventsService()

    suspend fun createEvent(
        createEventRequest: CreateEventRequest
    ): Resource<Event> {
        // getResult receives the call as a lambda and converts its response into the Resource.
        return getResult {
            eventsService.createEvent(
                createEventRequest
            )
        }
    }

}
