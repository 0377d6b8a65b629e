/*
 * Declares the single Retrofit endpoint that creates a company event, returning the created Event
 * inside a Response.
 */
package com.lormenix.services

import com.lormenix.models.events.CreateEventRequest
import com.lormenix.models.events.Event

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EventsService {
    @POST("api/v1/company/events")
    suspend fun createEvent(
        @Body createEventRequest: CreateEventRequest
    ): Response<Event>
}
